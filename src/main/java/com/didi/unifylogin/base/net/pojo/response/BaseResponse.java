package com.didi.unifylogin.base.net.pojo.response;

public class BaseResponse {
    /**
     * Filled from error answers too: LoginModel puts errno and errmsg into these two fields.
     */
    public int errno;
    public String error;
}
