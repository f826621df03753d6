// The push SDK's log switch (com.didi.sdk.push).
package com.didi.sdk.push;

public class PushLog {
    /**
     * One level for the whole process; the last setLevel wins.
     */
    private static int level = 8;

    public static void setLevel(int l) {
        level = l;
    }

    public static int getLevel() {
        return level;
    }
}
