package androidx.lifecycle.twohundredeighteenbrycsi;

/**
 * Final with a private constructor, so it can never be instantiated or subclassed; it holds no
 * members.
 */
public final class StorageConstants {
	/**
	 * Private so no instance can be created from outside this class.
	 */
	private StorageConstants() {}
}
