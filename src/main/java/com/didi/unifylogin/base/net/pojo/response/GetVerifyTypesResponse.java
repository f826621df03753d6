package com.didi.unifylogin.base.net.pojo.response;

public class GetVerifyTypesResponse extends BaseResponse {
    public static class Data {
    }
}
