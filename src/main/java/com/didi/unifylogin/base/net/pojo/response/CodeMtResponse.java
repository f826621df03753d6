package com.didi.unifylogin.base.net.pojo.response;

public class CodeMtResponse extends BaseResponse {
    /**
     * Gson matches fields by name, so this spelling must equal the JSON key.
     */
    public int code_type;
    public String prompt;
    public boolean voiceSupport;
}
