package com.didi.sdk.business.api;

import java.util.concurrent.CopyOnWriteArraySet;

/** The signed-in driver: login state, its listeners, and the driver's facts. */
public final class DriverInfoService {

    private static final DriverInfoService INSTANCE = new DriverInfoService();

    /**
     * Copy-on-write: notification runs over a snapshot, so a listener may add another while being
     * notified. Adding one listener twice keeps one entry.
     */
    private final CopyOnWriteArraySet<DriverInfoServiceProvider.LoginStateChangedListener> listeners =
            new CopyOnWriteArraySet<>();
    private volatile boolean login;
    private String pid;
    private String carLevel;
    private String registeredCity;

    private DriverInfoService() {
    }

    public static DriverInfoService getInstance() {
        return INSTANCE;
    }

    public static DriverInfoService instance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return login;
    }

    /** Sets the login state and the driver's facts, and tells the listeners when the state changes. */
    public void setLogin(boolean login, String pid, String carLevel, String registeredCity) {
        // Listeners hear only real changes: setting true twice notifies once, but the driver's
        // facts are updated every time.
        boolean changed = this.login != login;
        this.login = login;
        this.pid = pid;
        this.carLevel = carLevel;
        this.registeredCity = registeredCity;
        if (changed) {
            for (DriverInfoServiceProvider.LoginStateChangedListener listener : listeners) {
                listener.onLoginStateChanged(login);
            }
        }
    }

    public void addLoginStateChangedListener(DriverInfoServiceProvider.LoginStateChangedListener listener) {
        // A null listener is ignored.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public String getPid() {
        return pid;
    }

    public String getCarLevel() {
        return carLevel;
    }

    public String getRegisteredCity() {
        return registeredCity;
    }
}
