/*
 * Mutable value object holding a token, an account, a from-cache flag and an integer scene code
 * for a login call. Every setter except setSceneCode returns this, so calls can be chained.
 */
package com.didi.unifylogin.listener.session;

public class LoginRequest {
    private String token;
    private String account;
    private boolean fromCache;
    private int sceneCode;

    public String getToken() {
        return token;
    }

    public LoginRequest setToken(String token) {
        this.token = token;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public LoginRequest setAccount(String account) {
        this.account = account;
        return this;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public LoginRequest setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
        return this;
    }

    public int getSceneCode() {
        return sceneCode;
    }

    /**
     * Returns void, unlike the other setters, so it has to be the last call in a chain or a
     * separate statement.
     */
    public void setSceneCode(int sceneCode) {
        this.sceneCode = sceneCode;
    }

}
