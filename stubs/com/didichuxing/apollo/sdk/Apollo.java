// Stand-in for the toggle service's entry point com.didichuxing.apollo.sdk.Apollo: toggles come from one in-memory store.
package com.didichuxing.apollo.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Apollo {

    private static final Map<String, Toggle> TOGGLES = new ConcurrentHashMap<>();

    private Apollo() {
    }

    /** A toggle nobody set is off. */
    public static Toggle getToggle(String name) {
        return getToggle(name, false);
    }

    /** A toggle nobody set takes the caller's default allow flag and carries no params. */
    public static Toggle getToggle(String name, boolean defaultAllow) {
        Toggle toggle = name == null ? null : TOGGLES.get(name);
        return toggle != null ? toggle : new Toggle(defaultAllow, null, null);
    }

    /** Fills the store; the program's settings or a test's own call set toggles here. */
    public static void setToggle(String name, boolean allow, Map<String, ?> params) {
        setToggle(name, allow, null, params);
    }

    public static void setToggle(String name, boolean allow, String hitGroup, Map<String, ?> params) {
        TOGGLES.put(name, new Toggle(allow, hitGroup, params));
    }
}
