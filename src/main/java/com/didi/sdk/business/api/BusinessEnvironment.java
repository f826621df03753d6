package com.didi.sdk.business.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The current environment and the base address that requests go to. The address is settable, so a
 * run can point every request at another server (a test at its local one).
 */
public final class BusinessEnvironment {

    public static final String ONLINE = "online";

    /**
     * The one instance every caller shares; a host, token or uid set through it is seen by all
     * readers.
     */
    private static final BusinessEnvironment INSTANCE = new BusinessEnvironment();

    private String environment = ONLINE;
    /**
     * Default base address. It already ends in '/', as setHost would make it.
     */
    private String host = "https://api.peltelin.example/";
    private String token;
    private String uid;
    /**
     * No setter exists, so every request carries the channel "default".
     */
    private String channel = "default";

    private BusinessEnvironment() {
    }

    public static BusinessEnvironment getInstance() {
        return INSTANCE;
    }

    public static BusinessEnvironment get() {
        return INSTANCE;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    /** The base address every request goes to, ending in '/'. */
    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host.endsWith("/") ? host : host + "/";
    }

    /**
     * This and every host getter below return the same field, so one setHost redirects all of
     * them.
     */
    public String baseUrl() {
        return host;
    }

    public String getServerUrl() {
        return host;
    }

    public String getApiHost() {
        return host;
    }

    public String getApiV1DriverUrl() {
        return host;
    }

    public String orderListUrl() {
        return host;
    }

    public String getOrderHost() {
        return host;
    }

    public String getFeatureHost() {
        return host;
    }

    public String getPayHost() {
        return host;
    }

    public String getMasHost() {
        return host;
    }

    public String getOmegaHost() {
        return host;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Null until ContextProvider.init has run.
     */
    public Context getContext() {
        return ContextProvider.getInstance().getAppContext();
    }

    /** The parameters every request carries: the signed-in driver's token and uid, and the city. */
    public Map<String, Object> getCommonParams() {
        // Builds a new map on each call, so callers may add to it. token and uid stay null until
        // set, and city_id is 0 until CityStore.update.
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("uid", uid);
        params.put("channel", channel);
        params.put("city_id", CityStore.getInstance().getCityId());
        return params;
    }

    public Map<String, Object> commonParams() {
        return getCommonParams();
    }
}
