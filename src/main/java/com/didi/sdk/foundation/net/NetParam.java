package com.didi.sdk.foundation.net;

import com.didichuxing.foundation.rpc.annotation.ThreadType;

/** A request named by its base address and API name, as the config API builds it. */
public class NetParam extends NetRequest {

    protected NetParam(Builder builder) {
        super(builder);
    }

    /**
     * Each override only narrows the return type, so a chain can go on to baseUrl or apiName after
     * a parent setter.
     */
    public static class Builder extends NetRequest.Builder {

        /**
         * Sets the same field as host, url and setUrl; the last one called wins.
         */
        public Builder baseUrl(String baseUrl) {
            host(baseUrl);
            return this;
        }

        public Builder apiName(String apiName) {
            setApiName(apiName);
            return this;
        }

        @Override
        public Builder addParam(String key, Object value) {
            super.addParam(key, value);
            return this;
        }

        @Override
        public Builder threadType(ThreadType threadType) {
            super.threadType(threadType);
            return this;
        }

        @Override
        public NetParam build() {
            return new NetParam(this);
        }
    }
}
