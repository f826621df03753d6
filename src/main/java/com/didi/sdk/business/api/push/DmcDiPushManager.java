package com.didi.sdk.business.api.push;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The DMC push listeners that business modules register at run time, for the push centre to deliver to. */
public final class DmcDiPushManager {

    private static final DmcDiPushManager INSTANCE = new DmcDiPushManager();

    /**
     * A set, so registering the same listener twice keeps one entry. Copy-on-write, so the set can
     * be iterated while others register.
     */
    private final Set<DmcDiPushListener<?>> listeners = new CopyOnWriteArraySet<>();

    private DmcDiPushManager() {
    }

    public static DmcDiPushManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null listener is ignored.
     */
    public void register(DmcDiPushListener<?> listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void unregister(DmcDiPushListener<?> listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Same as register.
     */
    public void registerListener(DmcDiPushListener<?> listener) {
        register(listener);
    }

    /**
     * Same as unregister.
     */
    public void unregisterListener(DmcDiPushListener<?> listener) {
        unregister(listener);
    }

    /**
     * The live set, not a copy: changes made through it reach the manager.
     */
    public Set<DmcDiPushListener<?>> getListeners() {
        return listeners;
    }
}
