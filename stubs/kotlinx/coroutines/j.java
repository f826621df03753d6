// Stand-in for the scrambled kotlinx.coroutines.j its four callers import: hands back kotlinx-coroutines' IO dispatcher for background work.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class j {

    private j() {
    }

    public static CoroutineContext twohundredeighteenbzzmged() {
        return Dispatchers.getIO();
    }
}
