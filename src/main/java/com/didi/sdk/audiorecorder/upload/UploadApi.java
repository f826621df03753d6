/*
 * Declares an RPC service with one POST call that sends upload fields as named parameters. It
 * delivers the Gson-deserialized UploadResponse to a callback.
 */
package com.didi.sdk.audiorecorder.upload;

import com.didi.sdk.audiorecorder.model.UploadResponse;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Param;

public interface UploadApi extends RpcService {

    @Post
    @Deserialization(using = GsonDeserializer.class)
    void upload(
            @Param(name = "ticket") String ticket,
            @Param(name = "oids") String oids,
            @Param(name = "business_id") String businessId,
            @Param(name = "caller") String caller,
            @Param(name = "lang") String lang,
            @Param(name = "sensitive_words") String sensitiveWords,
            @Param(name = "extra_info") String extraInfo,
            RpcService.Callback<UploadResponse> callback
    );
}
