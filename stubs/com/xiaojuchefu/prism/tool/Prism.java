// Stand-in for the Prism UI-event tracker (outside code): keeps its settings and whether it was started.
package com.xiaojuchefu.prism.tool;

import android.app.Application;

public final class Prism {

    private static String packageName;
    private static String omegaHost;
    private static Application app;

    private Prism() {
    }

    public static void setPackageName(String name) {
        packageName = name;
    }

    public static void setOmegaHost(String host) {
        omegaHost = host;
    }

    public static void init(Application application) {
        app = application;
    }
}
