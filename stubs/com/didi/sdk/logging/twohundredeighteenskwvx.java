// Stand-in for the remote logging SDK's logger interface (com.didi.sdk.logging) under the scrambled name the code uses.
package com.didi.sdk.logging;

public interface twohundredeighteenskwvx {
    void twohundredeighteensjaofwtev(String format, Object... args);

    void twohundredeighteenbzzmged(String format, Object... args);

    void twohundredeighteensrqzq(String msg, Throwable t);

    void twohundredeighteenroxyrz(String format, Object... args);

    void twohundredeighteensjaofwtev(String msg, Throwable t);
}
