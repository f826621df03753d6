package com.didi.sdk.business.api;

import android.app.Application;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/** The toggle service's settings: the app, the server, the namespace and the params sent with each fetch. */
public final class ToggleConfig {

    public final Application application;
    public final String baseUrl;
    public final String namespace;
    /**
     * Called for each fetch, not once, so the params can change between fetches.
     */
    public final Function0<Map<String, Object>> paramsProvider;

    /**
     * Takes the builder's values as they are. Unset fields stay null and none is checked.
     */
    private ToggleConfig(Builder b) {
        application = b.application;
        baseUrl = b.baseUrl;
        namespace = b.namespace;
        paramsProvider = b.paramsProvider;
    }

    public static final class Builder {
        private Application application;
        private String baseUrl;
        private String namespace;
        private Function0<Map<String, Object>> paramsProvider;

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder namespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder paramsProvider(Function0<Map<String, Object>> paramsProvider) {
            this.paramsProvider = paramsProvider;
            return this;
        }

        /**
         * The builder may be reused. Each build takes the values set at that moment.
         */
        public ToggleConfig build() {
            return new ToggleConfig(this);
        }
    }
}
