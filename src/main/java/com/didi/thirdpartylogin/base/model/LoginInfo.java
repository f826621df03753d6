/*
 * Holds the result of a third-party platform login: the platform's authorization token, the user's
 * open id, the token's expiry time, a status code, the login type and extra content as a string.
 * Every setter returns the same object, so values can be filled in one chained call, for example
 * new LoginInfo().setToken(t).setOpenId(id).setLoginType(type).
 */
package com.didi.thirdpartylogin.base.model;

public class LoginInfo {
    /**
     * 平台提供的授权码
     */
    private String token;
    /**
     * user id
     */
    private String openId;

    /**
     * token 过期时间
     */
    private long expireTime;
    private int status;
    /**
     * 登陆类型
     */
    private int loginType;

    /**
     * 扩展内容
     */
    private String extra;

    public String getOpenId() {
        return openId;
    }

    public LoginInfo setOpenId(String openId) {
        this.openId = openId;
        return this;
    }

    public int getLoginType() {
        return loginType;
    }

    public LoginInfo setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public String getToken() {
        return token;
    }

    public LoginInfo setToken(String token) {
        this.token = token;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public LoginInfo setStatus(int status) {
        this.status = status;
        return  this;
    }

    public String getExtra() {
        return extra;
    }

    public LoginInfo setExtra(String extra) {
        this.extra = extra;
        return  this;
    }

    public long getExpireTime() {
        return expireTime;
    }

    /**
     * No unit or range check is applied; whatever long the caller passes is stored as is, and a
     * field never set reads as 0.
     */
    public LoginInfo setExpireTime(long expireTime) {
        this.expireTime = expireTime;
        return this;
    }
}
