package com.didi.sdk.foundation.net;

import java.util.Map;

/** A request named by its API, built with the name-first vocabulary; it is sent like any NetRequest. */
public class Request extends NetRequest {
    protected Request(Builder builder) {
        super(builder);
    }

    /**
     * The overrides only narrow the return type, so name() can follow param or params in a chain;
     * name sets the same path as api or setPath.
     */
    public static class Builder extends NetRequest.Builder {
        public Builder name(String name) {
            path(name);
            return this;
        }

        @Override
        public Builder param(String key, Object value) {
            super.param(key, value);
            return this;
        }

        @Override
        public Builder params(Map<String, ?> values) {
            super.params(values);
            return this;
        }

        @Override
        public Request build() {
            return new Request(this);
        }
    }
}
