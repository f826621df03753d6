package com.didi.unifylogin.base.net.pojo.response;

public class ActionResponse extends BaseResponse {
    public static class Action {
    }
}
