package androidx.lifecycle.twohundredeighteenefbwtrode;

/**
 * Final with a private constructor, so it can never be instantiated or subclassed; it holds no
 * members.
 */
public final class EventConstants {
	private EventConstants() {}
}
