package androidx.lifecycle.twohundredeighteen.state;

/**
 * Final with a private constructor, so it can never be instantiated or subclassed; it holds no
 * members.
 */
public final class StateConstants
{
	private StateConstants() { }
	
}
