package com.didi.unifylogin.base.net.pojo.response;

public class SetEmailResponse extends BaseResponse {
    public static class PromoConfig {
    }
}
