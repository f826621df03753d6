package androidx.lifecycle.state.storage;

/**
 * Final with a private constructor, so it can never be instantiated or subclassed; it holds no
 * members.
 */
public final class StateStorageConstants {
	private StateStorageConstants() {}
}
