/*
 * Formats log messages and routes them to Android logcat when debug mode is on, and to a remote
 * logger when the remote-log switch is enabled. The public log methods all funnel into printLog
 * with a level, an optional throwable, a module tag and a format with arguments. The module
 * becomes a prefix tag, and formatting failures are swallowed and replaced with fallback text.
 */
package com.sdk.poibase;

import android.text.TextUtils;
import android.util.Log;

public final class MapLog {

    /**
     * Remote sink named "maplog"; used only when the remote switch is on.
     */
    private static final com.didi.sdk.logging.twohundredeighteenskwvx logger = com.didi.sdk.logging.twohundredeighteenvcvxqskk.
            twohundredeighteengacvvv("maplog");

    /**
     * Logcat tag used for every local line; the module name goes inside the message instead.
     */
    private static String tag = "maplog";

    private static boolean debugMode = false;

    /**
     * Re-read from LogSwitch on every printLog call, so the remote switch takes effect at once.
     */
    private static boolean logToRemote;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * A null or empty module leaves the tag as "". The suffix is always "" here.
     */
    private static LogPrefix createPrefix(String module) {
        LogPrefix prefix = new LogPrefix();
        if (!TextUtils.isEmpty(module)) {
            prefix.tag = module;
        }
        return prefix;
    }

    private static void printLog(int level, Throwable e, String module, String format, Object... args) {
        // Nothing is logged when there is neither message text nor a throwable.
        if (TextUtils.isEmpty(format) && e == null) {
            return;
        }

        logToRemote = LogSwitch.isRemoteLogEnabled();

        LogPrefix prefix = null;

        String localLog = null;
        String remoteLog = null;

        if (debugMode) {
            prefix = createPrefix(module);
            // Keeps the fallback text if String.format throws, for example on a bad pattern or too
            // few arguments. A null or empty format gives "".
            String log = TextUtils.isEmpty(format) ? "" : "日志打印--format --exception";
            try {
                log = String.format(format, args);
            } catch (Exception ex) {
            }
            remoteLog = log;
            // Used only for logcat. The remote path reuses the bare formatted text and adds tag
            // and suffix through its own format.
            localLog = prefix.tag + " " + log + " " + prefix.suffix;

            if (!TextUtils.isEmpty(localLog)) {
                // Only ERROR and WARN pass the throwable on to logcat. INFO, DEBUG and VERBOSE
                // drop it, and any other level logs nothing.
                switch (level) {
                    case Log.ERROR:
                        Log.e(tag, localLog, e);
                        break;
                    case Log.WARN:
                        Log.w(tag, localLog, e);
                        break;
                    case Log.INFO:
                        Log.i(tag, localLog);
                        break;
                    case Log.DEBUG:
                        Log.d(tag, localLog);
                        break;
                    case Log.VERBOSE:
                        Log.v(tag, localLog);
                        break;
                }
            }
        }

        if (logToRemote) {
            if (prefix == null) {
                prefix = createPrefix(module);
            }
            // Formats here only when the debug branch did not already do so, so the message is
            // built once per call.
            if (null == remoteLog) {
                String log = TextUtils.isEmpty(format) ? "" : "日志打印--format --exception";
                try {
                    log = String.format(format, args);
                } catch (Exception ex) {
                }
                remoteLog = log;
            }

            // Only INFO, WARN and ERROR reach the remote logger. VERBOSE and DEBUG stay local. The
            // INFO case ignores any throwable.
            switch (level) {
                case Log.INFO:
                    logger.twohundredeighteensjaofwtev("%s %s %s", prefix.tag, remoteLog, prefix.suffix);
                    break;
                case Log.WARN:
                    if (e == null) {
                        logger.twohundredeighteenbzzmged("%s %s %s", prefix.tag, remoteLog, prefix.suffix);
                    } else {
                        logger.twohundredeighteensrqzq(String.format("%s %s %s", prefix.tag, remoteLog, prefix.suffix), e);
                    }
                    break;
                case Log.ERROR:
                    if (e == null) {
                        logger.twohundredeighteenroxyrz("%s %s %s", prefix.tag, remoteLog, prefix.suffix);
                    } else {
                        logger.twohundredeighteensjaofwtev(String.format("%s %s %s", prefix.tag, remoteLog, prefix.suffix), e);
                    }
                    break;
            }
        }
    }

    public static void logVerbose(String module, String format, Object... args) {
        printLog(Log.VERBOSE, null, module, format, args);
    }

    public static void logDebug(String module, String format, Object... args) {
        printLog(Log.DEBUG, null, module, format, args);
    }

    public static void logInfo(String module, String format, Object... args) {
        printLog(Log.INFO, null, module, format, args);
    }

    public static void logWarn(String module, String format, Object... args) {
        printLog(Log.WARN, null, module, format, args);
    }

    /**
     * Passes no format, so the message text is "" and the throwable alone carries the content.
     */
    public static void logWarn(String module, Throwable e) {
        printLog(Log.WARN, e, module, null);
    }

    public static void logWarn(Throwable e) {
        printLog(Log.WARN, e, null, null);
    }

    /**
     * Same behavior as the matching logWarn overload.
     */
    public static void logWarning(String module, String format, Object... args) {
        printLog(Log.WARN, null, module, format, args);
    }

    public static void logWarning(String module, Throwable e) {
        printLog(Log.WARN, e, module, null);
    }

    public static void logWarning(Throwable e) {
        printLog(Log.WARN, e, null, null);
    }

    private static class LogPrefix {
        private String tag = "";
        private String suffix = "";
    }

}
