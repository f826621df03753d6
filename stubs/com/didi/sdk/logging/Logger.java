// Stand-in for the logging SDK's logger interface (com.didi.sdk.logging).
package com.didi.sdk.logging;

public interface Logger {
    void debug(String msg);

    void info(String msg);

    void warn(String msg);

    void error(String msg);
}
