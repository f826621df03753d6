package androidx.lifecycle.twohundredeighteen.state.cache;

/**
 * Final with a private constructor, so it can never be instantiated or subclassed; it holds no
 * members.
 */
public final class StateCacheConstants {
	private StateCacheConstants() {}
}
