// Stand-in for the logging SDK's factory (com.didi.sdk.logging): loggers that write to logcat under "module-name".
package com.didi.sdk.logging;

import android.util.Log;

public class LoggerFactory {
    public static Logger getLogger(String name, String module) {
        final String tag = module + "-" + name;
        return new Logger() {
            @Override
            public void debug(String msg) {
                Log.d(tag, msg);
            }

            @Override
            public void info(String msg) {
                Log.i(tag, msg);
            }

            @Override
            public void warn(String msg) {
                Log.w(tag, msg);
            }

            @Override
            public void error(String msg) {
                Log.e(tag, msg);
            }
        };
    }
}
