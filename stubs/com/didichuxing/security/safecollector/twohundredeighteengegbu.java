// Stand-in for the device collector's host-package lookup.
package com.didichuxing.security.safecollector;

import android.content.Context;

public final class twohundredeighteengegbu {
    public static String twohundredeighteensrqzq(Context context) {
        return context.getPackageName();
    }
}
