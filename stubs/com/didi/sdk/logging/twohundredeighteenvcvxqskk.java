// Stand-in for the remote logging SDK's logger factory (com.didi.sdk.logging) under the scrambled name the code uses; its loggers write to logcat.
package com.didi.sdk.logging;

import android.util.Log;

public final class twohundredeighteenvcvxqskk {
    public static twohundredeighteenskwvx twohundredeighteengacvvv(final String name) {
        return new twohundredeighteenskwvx() {
            public void twohundredeighteensjaofwtev(String format, Object... args) {
                Log.i(name, String.format(format, args));
            }

            public void twohundredeighteenbzzmged(String format, Object... args) {
                Log.w(name, String.format(format, args));
            }

            public void twohundredeighteensrqzq(String msg, Throwable t) {
                Log.w(name, msg, t);
            }

            public void twohundredeighteenroxyrz(String format, Object... args) {
                Log.e(name, String.format(format, args));
            }

            public void twohundredeighteensjaofwtev(String msg, Throwable t) {
                Log.e(name, msg, t);
            }
        };
    }
}
