/*
 * Keeps one shared directory, "feedback" under the app's cache dir, which initFeedbackDir creates.
 * getFeedbackDir returns null until initFeedbackDir has run with a non-null Context.
 */
package com.didichuxing.afanty.twohundredeighteengacvvv.twohundredeighteensrqzq;

import android.content.Context;

import java.io.File;

public class FeedbackCacheDir {

    private static File cacheDirectory;

    //初始化反馈上报文件目录
    public static void initFeedbackDir(Context context) {
        // A null context leaves any earlier directory in place.
        if (context == null) {
            return;
        }

        File appCacheDir = context.getCacheDir();
        cacheDirectory = new File(appCacheDir, "feedback");

        ensureDirExists(cacheDirectory);
    }

    public static File getFeedbackDir() {
        return cacheDirectory;
    }

    public static void ensureDirExists(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
