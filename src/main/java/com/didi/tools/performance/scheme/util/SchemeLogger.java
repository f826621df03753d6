/*
 * Pluggable logging facade for the scheme code. getInstance returns whatever setInstance
 * installed, or lazily creates a LogcatLogger at DEBUG level; both are synchronized so the shared
 * instance is swapped and created under one lock. LogcatLogger writes each message to Logcat when
 * its level allows, and always forwards a formatted copy, with the first throwable's stack trace,
 * to a file logger from the logging SDK.
 */
package com.didi.tools.performance.scheme.util;

import android.util.Log;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

public abstract class SchemeLogger {


    private static SchemeLogger instance;

    public static synchronized void setInstance(SchemeLogger schemeLogger) {
        instance = schemeLogger;
    }

    public static synchronized SchemeLogger getInstance() {
        if (instance == null) {
            instance = new LogcatLogger(Log.DEBUG);
        }
        return instance;
    }

    /**
     * The level argument is not stored here; LogcatLogger keeps its own copy.
     */
    public SchemeLogger(int level) {
    }

    public abstract void verbose(String tag, String content, Throwable... throwable);

    public abstract void debug(String tag, String content, Throwable... throwable);

    public abstract void info(String tag, String content, Throwable... throwable);

    public abstract void warn(String tag, String content, Throwable... throwable);

    public abstract void error(String tag, String content, Throwable... throwable);


    public static class LogcatLogger extends SchemeLogger {
        /**
         * Minimum Logcat priority; Android priorities run from VERBOSE 2 to ERROR 6, so a level of
         * DEBUG suppresses only verbose Logcat output.
         */
        private final int level;
        private final Logger speedLogger = LoggerFactory.getLogger("performanceSpeed", "per-speed");

        public LogcatLogger(int level) {
            super(level);
            this.level = level;
        }

        /**
         * The level check gates only Logcat; speedLogger receives every call regardless, and
         * verbose messages reach it at debug level.
         */
        public void verbose(String tag, String content, Throwable... throwable) {
            String errorLog = formatMessage(content, throwable);
            if (level <= Log.VERBOSE) {
                // Only the first throwable is used; any further ones in the varargs are ignored.
                if (throwable.length >= 1) {
                    Log.v(tag, content, throwable[0]);
                } else {
                    Log.v(tag, content);
                }
            }
            speedLogger.debug(errorLog);
        }

        public void debug(String tag, String content, Throwable... throwable) {
            String errorLog = formatMessage(content, throwable);
            if (level <= Log.DEBUG) {
                if (throwable.length >= 1) {
                    Log.d(tag, content, throwable[0]);
                } else {
                    Log.d(tag, content);
                }
            }
            speedLogger.debug(errorLog);
        }

        public void info(String tag, String content, Throwable... throwable) {
            String errorLog = formatMessage(content, throwable);
            if (level <= Log.INFO) {
                if (throwable.length >= 1) {
                    Log.i(tag, content, throwable[0]);
                } else {
                    Log.i(tag, content);
                }
            }
            speedLogger.info(errorLog);
        }

        @Override
        public void warn(String tag, String content, Throwable... throwable) {
            String errorLog = formatMessage(content, throwable);
            if (level <= Log.WARN) {
                if (throwable.length >= 1) {
                    Log.w(tag, content, throwable[0]);
                } else {
                    Log.w(tag, content);
                }
            }
            speedLogger.warn(errorLog);
        }

        @Override
        public void error(String tag, String content, Throwable... throwable) {
            String errorLog = formatMessage(content, throwable);
            if (level <= Log.ERROR) {
                if (throwable.length >= 1) {
                    Log.e(tag, content, throwable[0]);
                } else {
                    Log.e(tag, content);
                }
            }
            speedLogger.error(errorLog);
        }

        /**
         * With no throwable the content is returned unchanged; otherwise " error:" and the full
         * stack trace of the first throwable are appended.
         */
        private String formatMessage(String content, Throwable... throwable) {
            if (throwable.length == 0) {
                return content;
            }
            return content + " error:" + Log.getStackTraceString(throwable[0]);
        }
    }
}
