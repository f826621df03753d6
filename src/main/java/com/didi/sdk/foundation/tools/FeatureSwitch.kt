package com.didi.sdk.foundation.tools

/** The app's feature switches. */
object FeatureSwitch {
    /** isAllowOutPush: whether the driver lets pushes reach them outside the app. */
    class Switches(@Volatile var isAllowOutPush: Boolean = false)

    /**
     * One shared instance; the flag is volatile, so a write on one thread is seen on others.
     */
    @JvmStatic
    val switches = Switches()
}
