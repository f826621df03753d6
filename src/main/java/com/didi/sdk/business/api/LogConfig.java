package com.didi.sdk.business.api;

import android.content.Context;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** The logger's settings: where logs are uploaded, who sends them, and how a crash is written. */
public final class LogConfig {

    public final Context context;
    /**
     * The map is stored as given, so later changes to it by the caller show here too.
     */
    public final Map<String, Object> commonParams;
    public final String uploadUrl;
    public final String deviceId;
    public final String token;
    /**
     * Turns a crash's throwable into the text written for it. It is null unless set.
     */
    public final Function1<Throwable, String> crashMessageCreator;

    /**
     * Takes the builder's values as they are. Unset fields stay null and none is checked.
     */
    private LogConfig(Builder b) {
        context = b.context;
        commonParams = b.commonParams;
        uploadUrl = b.uploadUrl;
        deviceId = b.deviceId;
        token = b.token;
        crashMessageCreator = b.crashMessageCreator;
    }

    /**
     * Each setter returns the builder for chaining. Calling a setter again replaces the earlier
     * value.
     */
    public static final class Builder {
        private Context context;
        private Map<String, Object> commonParams;
        private String uploadUrl;
        private String deviceId;
        private String token;
        private Function1<Throwable, String> crashMessageCreator;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setCommonParams(Map<String, Object> commonParams) {
            this.commonParams = commonParams;
            return this;
        }

        public Builder setUploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setCrashMessageCreator(Function1<Throwable, String> creator) {
            this.crashMessageCreator = creator;
            return this;
        }

        /**
         * A builder may build many configs. Each takes the values set at that moment, but all
         * share one commonParams map.
         */
        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
