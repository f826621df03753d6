package com.didi.unifylogin.base.net.pojo.response;

public class DeleteAccountResponse extends BaseResponse {
    public static class DeleteContent {
    }
}
