package com.didi.unifylogin.base.net.pojo.response;

public class GateKeeperResponse extends BaseResponse {
    public static class Role {
    }
}
