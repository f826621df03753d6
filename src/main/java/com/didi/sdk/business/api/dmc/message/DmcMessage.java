/*
 * Represents a DMC message as metadata fields plus a body of type T that Gson deserializes from
 * JSON. One constructor copies the metadata from a protobuf UnifyReq and parses its msg_body. The
 * other takes a bare JSONObject as the body, filling the metadata with UnifyReq defaults and empty
 * strings.
 */
package com.didi.sdk.business.api.dmc.message;

import com.didi.sdk.business.api.dmc.BodyType;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

public final class DmcMessage<T> {

    private static final String logPrefix = "DmcMsg -> ";

    // DMC error codes
    public @interface ErrorCode {
        int CODE_15000 = 15000;
        int CODE_10034 = 10034;
        int CODE_991003 = 991003;
        int CODE_991004 = 991004;
        int CODE_991005 = 991005;
        int CODE_991001 = 991001;
        int CODE_991002 = 991002;
        int CODE_991008 = 991008;
        int CODE_991006 = 991006;
        int CODE_10011 = 10011;
        int CODE_10061 = 10061;
        int CODE_90001 = 90001;
        int CODE_90000 = 90000;
        int CODE_16000 = 16000;
        int CODE_990005 = 990005;
    }

    public Integer id;
    public String messageId;
    public String msgType;
    public Integer businessId;
    public Integer expireTime;
    public String level;
    public String media;
    public T body;


    /**
     * Copies each metadata field from the request unchanged, then parses msg_body into the runtime
     * type that TypeResolver derives from the BodyType token; malformed JSON surfaces as
     * JsonParseException.
     */
    public DmcMessage(UnifyReq req, BodyType<T> type) throws JsonParseException {
        this.id = req.id;
        this.messageId = req.msg_id;
        this.msgType = req.msg_type;
        this.businessId = req.business_id;
        this.expireTime = req.expire_time;
        this.level = req.level;
        this.media = req.media;
        Gson gson = new Gson();
        body = gson.fromJson(
            req.msg_body, TypeResolver.resolveType(type));
    }

    /**
     * Used when only a JSON body exists: id, business id and expiry take UnifyReq's defaults, the
     * string fields become empty, and the whole object is re-serialized and parsed as the body.
     */
    public DmcMessage(JSONObject jsonObject, BodyType<T> type) throws JsonParseException {
        this.id = UnifyReq.DEFAULT_ID;
        this.messageId = "";
        this.msgType = "";
        this.businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        this.expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        this.level = "";
        this.media = "";
        Gson gson = new Gson();
        body = gson.fromJson(jsonObject.toString(), TypeResolver.resolveType(type));
    }


}
