package com.didi.sdk.foundation.net;

import android.content.Context;

import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request: the base address (empty for the environment's), the path or API name under it, the
 * parameters, how it is sent and on which thread its answer arrives.
 */
public class NetRequest {

    /**
     * The params map is the builder's own map, not a copy: params added to the builder after
     * build() also appear in the built request.
     */
    final String host;
    final String path;
    final Map<String, Object> params;
    final NetRequestType method;
    final ThreadType threadType;
    final boolean retry;

    protected NetRequest(Builder builder) {
        this.host = builder.host;
        this.path = builder.path;
        this.params = builder.params;
        this.method = builder.method;
        this.threadType = builder.threadType;
        this.retry = builder.retry;
    }

    /** The API name or path, given back to the callback as its tag. */
    public String getTag() {
        return path;
    }

    public static class Builder {
        String host;
        /**
         * Empty rather than null, so getTag never returns null; path() keeps that by turning null
         * into empty.
         */
        String path = "";
        /**
         * Params iterate in the order first added; a repeated key keeps its first position but
         * takes the last value.
         */
        final Map<String, Object> params = new LinkedHashMap<>();
        /**
         * Unless set, a request is a form POST answered on the main thread, with retry on.
         */
        NetRequestType method = NetRequestType.POST;
        ThreadType threadType = ThreadType.MAIN;
        boolean retry = true;

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder setHost(String host) {
            return host(host);
        }

        public Builder setBaseUrl(String baseUrl) {
            return host(baseUrl);
        }

        public Builder setUrl(String url) {
            return host(url);
        }

        public Builder url(String url) {
            return host(url);
        }

        /**
         * Every path setter (setPath, api, operation, setApiName, setMethod, and name in Request)
         * ends here; the last one called wins.
         */
        public Builder path(String path) {
            this.path = path == null ? "" : path;
            return this;
        }

        public Builder setPath(String path) {
            return path(path);
        }

        public Builder api(String api) {
            return path(api);
        }

        public Builder operation(String operation) {
            return path(operation);
        }

        public Builder setApiName(String apiName) {
            return path(apiName);
        }

        /**
         * A null value is stored as it is; a repeated key replaces the earlier value.
         */
        public Builder param(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder addParam(String key, Object value) {
            return param(key, value);
        }

        /**
         * A null map adds nothing; keys already present take the map's values.
         */
        public Builder param(Map<String, ?> values) {
            if (values != null) {
                params.putAll(values);
            }
            return this;
        }

        public Builder params(Map<String, ?> values) {
            return param(values);
        }

        public Builder addParams(Map<String, ?> values) {
            return param(values);
        }

        /**
         * Stored as the param named token, so a later param("token", ...) replaces it.
         */
        public Builder token(String token) {
            return param("token", token);
        }

        public Builder setToken(String token) {
            return token(token);
        }

        /**
         * Sets how the request is sent; setMethod(String) sets the path instead.
         */
        public Builder method(NetRequestType method) {
            this.method = method;
            return this;
        }

        public Builder setRequestType(NetRequestType method) {
            return method(method);
        }

        /** The API method name: the path under the base address. */
        public Builder setMethod(String method) {
            return path(method);
        }

        /**
         * false means GET, never POST_JSON.
         */
        public Builder isPost(boolean post) {
            return method(post ? NetRequestType.POST : NetRequestType.GET);
        }

        public Builder threadType(ThreadType threadType) {
            this.threadType = threadType;
            return this;
        }

        public Builder setThreadType(ThreadType threadType) {
            return threadType(threadType);
        }

        /** Whether a failed connection is tried again. */
        public Builder retry(boolean retry) {
            this.retry = retry;
            return this;
        }

        /** Requests go unsigned: no signing key is held here. */
        public Builder sign(boolean sign) {
            return this;
        }

        public Builder context(Context context) {
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
