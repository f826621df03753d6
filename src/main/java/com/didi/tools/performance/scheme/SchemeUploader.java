/*
 * Singleton that posts a launch result to the upload endpoint. setContext must be called first:
 * SchemeHandler checks the stored Context before writing job data, and upload opens SchemePrefs
 * with it. upload sends only when the stored enable flag is true; doUpload then wraps the model
 * with the saved job id and a "version(build)" string into JSON, posts it asynchronously and logs
 * the outcome.
 */
package com.didi.tools.performance.scheme;

import android.content.Context;

import com.didi.tools.performance.scheme.model.StartUploadModel;
import com.didi.tools.performance.scheme.util.JsonUtils;
import com.didi.tools.performance.scheme.util.SchemeLogger;
import com.didi.tools.performance.scheme.util.SchemePrefs;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SchemeUploader {

    private Context context;
    private SchemePrefs prefs;

    private SchemeUploader() {
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public static SchemeUploader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder class so INSTANCE is created lazily and only once, on the first getInstance call,
     * under JVM class-initialisation rules.
     */
    private static class InstanceHolder {
        private static final SchemeUploader INSTANCE = new SchemeUploader();
    }

    public void upload(StartUploadModel data) {
        // Kept in the field because doUpload reads the job id and versions from it.
        prefs = SchemePrefs.getInstance(context);
        boolean enableUploadFlag = prefs.getBoolean(SchemePrefs.enableUploadFlag, false);
        if (!enableUploadFlag) return;
        doUpload(data);
    }

    private final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    private void doUpload(final StartUploadModel model) {
        final SchemeLogger logger = SchemeLogger.getInstance();
        logger.info(SchemeConfig.startTime, "[doUpload] execute");
        OkHttpClient mOkhttpClient = new OkHttpClient.Builder().build();
        Map<String, Object> map = new HashMap<>();
        String jobId = prefs.getString(SchemePrefs.jobId,"0");
        // For app version "1.2.0" and build "345" this gives "1.2.0(345)"; with neither stored it
        // gives "()".
        String version = prefs.getString(SchemePrefs.appVersionKey,"")+"("+prefs.getString(SchemePrefs.buildVersion,"")+")";
        map.put(SchemePrefs.jobId, jobId);
        map.put("data", model);
        map.put("version",version);
        String json_map = JsonUtils.toJson(map);
        logger.info(SchemeConfig.startTime, "params [job_id] = " + jobId);
        logger.info(SchemeConfig.startTime, "upload data" + json_map);
        RequestBody body = RequestBody.create(jsonMediaType, json_map);

        Request request = new Request.Builder()
                .url(SchemeConfig.uploadUrl)
                .post(body)
                .build();
        // enqueue runs the call on OkHttp's background threads and returns at once, so upload
        // never blocks on the network; the result only reaches the log.
        mOkhttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                logger.error(SchemeConfig.startTime, "upload fail ---> " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                logger.info(SchemeConfig.startTime, "upload success ---> boot_info = " + model.toString());
            }
        });

    }


}
