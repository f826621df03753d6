/*
 * Gives the coverage tooling one shared, replaceable logger. getInstance returns whatever
 * setInstance last stored, or, on first use with none set, creates a LogcatLogger at DEBUG level.
 * Both methods lock on the class, so the lazy creation happens once. Subclasses implement the five
 * level methods. The nested LogcatLogger writes each message to Android logcat, filtered by its
 * level, and also to an SDK logger obtained with the names jvmti and coverage.
 */
package com.didi.tools.jvmti.twohundredeighteensrqzq;

import android.util.Log;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

public abstract class CoverageLogger {

    private static volatile CoverageLogger instance;

    public static synchronized void setInstance(CoverageLogger instance) {
        CoverageLogger.instance = instance;
    }

    public static synchronized CoverageLogger getInstance() {
        if (instance == null) {
            instance = new LogcatLogger(Log.DEBUG);
        }
        return instance;
    }

    /**
     * The base constructor keeps nothing; a subclass that filters by level, such as LogcatLogger,
     * stores the value itself.
     */
    public CoverageLogger(int level) {

    }

    public abstract void verbose(String tag, String message, Throwable... throwables);

    public abstract void debug(String tag, String message, Throwable... throwables);

    public abstract void info(String tag, String message, Throwable... throwables);

    public abstract void warn(String tag, String message, Throwable... throwables);

    public abstract void error(String tag, String message, Throwable... throwables);

    /**
     * Writes to logcat when the level allows it and always forwards to the SDK logger.
     */
    public static class LogcatLogger extends CoverageLogger {
        private final int level;

        /**
         * Each LogcatLogger instance obtains its own SDK logger handle when it is constructed.
         */
        private final Logger logger = LoggerFactory.getLogger("jvmti", "coverage");

        public LogcatLogger(int level) {
            super(level);
            this.level = level;
        }

        @Override
        public void verbose(String tag, String message, Throwable... throwables) {
            // The SDK message gets the first throwable's stack trace appended, while logcat
            // receives the plain message with the throwable passed separately.
            String m = format(message, throwables);
            // Lower level values let more through: with level DEBUG (3), verbose (2) fails this
            // check and skips logcat, while debug (3) and higher pass.
            if (level <= Log.VERBOSE) {
                // Only the first throwable is used; this holds in every level method.
                if (throwables.length >= 1) {
                    Log.v(tag, message, throwables[0]);
                } else {
                    Log.v(tag, message);
                }
            }
            // Verbose messages reach the SDK logger at debug severity, and this call runs whatever
            // the level.
            logger.debug(m);
        }

        @Override
        public void debug(String tag, String message, Throwable... throwables) {
            String m = format(message, throwables);
            if (level <= Log.DEBUG) {
                if (throwables.length >= 1) {
                    Log.d(tag, message, throwables[0]);
                } else {
                    Log.d(tag, message);
                }
            }
            logger.debug(m);
        }

        @Override
        public void info(String tag, String message, Throwable... throwables) {
            String m = format(message, throwables);
            if (level <= Log.INFO) {
                if (throwables.length >= 1) {
                    Log.i(tag, message, throwables[0]);
                } else {
                    Log.i(tag, message);
                }
            }
            logger.info(m);
        }

        @Override
        public void warn(String tag, String message, Throwable... throwables) {
            String m = format(message, throwables);
            if (level <= Log.WARN) {
                if (throwables.length >= 1) {
                    Log.w(tag, message, throwables[0]);
                } else {
                    Log.w(tag, message);
                }
            }
            logger.warn(m);
        }

        @Override
        public void error(String tag, String message, Throwable... throwables) {
            String m = format(message, throwables);
            if (level <= Log.ERROR) {
                if (throwables.length >= 1) {
                    Log.e(tag, message, throwables[0]);
                } else {
                    Log.e(tag, message);
                }
            }
            logger.error(m);
        }

        /**
         * With no throwables the message is returned unchanged; otherwise it becomes the message,
         * then " error:", then the stack trace text.
         */
        private String format(String message, Throwable... throwables) {
            String msg = message;
            if (throwables.length != 0) {
                msg = msg + " error:" + Log.getStackTraceString(throwables[0]);
            }
            return msg;
        }
    }

}
