package com.didi.sdk.foundation.net;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.business.api.BusinessEnvironment;
import com.didi.sdk.business.api.BusinessLog;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didi.sdk.foundation.net.core.initconfig.INetPrivacyParamStrategy;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;
import com.peltelin.driver.app.third.net.NetParams;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends requests with okhttp to the request's own address, or else to the environment's base
 * address, with the params and headers that the app's privacy rules add or drop for that address;
 * parses the JSON answer with gson into the type the callback names, and calls back on the
 * thread the request asks for (the main thread unless it asks for a worker).
 */
public final class NetClient {

    private static final String TAG = "NetClient";
    /**
     * The body type for POST_JSON requests.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static final NetClient instance = new NetClient();

    /**
     * newBuilder() shares this client's connection pool and dispatcher, so the per-request client
     * in enqueue is cheap.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    /**
     * Posts callbacks to the main thread for every request that does not ask for WORKER.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    private NetClient() {
    }

    public static NetClient getInstance() {
        return instance;
    }

    public static NetClient get() {
        return instance;
    }

    /** The base address for a service; all services share the environment's. */
    public static String getBaseUrl(String service) {
        return BusinessEnvironment.getInstance().getHost();
    }

    /** A full address for a host, with https when it names none; the environment's for an empty one. */
    public static String buildUrl(String host) {
        if (host == null || host.isEmpty()) {
            return BusinessEnvironment.getInstance().getHost();
        }
        return host.contains("://") ? host : "https://" + host;
    }

    /** Gives a scheme-relative address ("//host/...") the https scheme; other addresses stay. */
    public static String fixUrl(String url) {
        return url != null && url.startsWith("//") ? "https:" + url : url;
    }

    /** The facts about this device and environment that requests carry. */
    public static Map<String, Object> getPlatformInfo(String environment) {
        Map<String, Object> info = new HashMap<>();
        info.put("os", "android");
        info.put("os_version", Build.VERSION.RELEASE);
        info.put("model", Build.MODEL);
        info.put("environment", environment);
        return info;
    }

    /**
     * All four entry points are the same; the returned okhttp Call can be used to cancel.
     */
    public <T> Object send(NetRequest request, NetRequestCallback<T> callback) {
        return enqueue(request, callback);
    }

    public <T> Object execute(NetRequest request, NetRequestCallback<T> callback) {
        return enqueue(request, callback);
    }

    public <T> Object sendRequest(NetRequest request, NetRequestCallback<T> callback) {
        return enqueue(request, callback);
    }

    public <T> Object request(NetRequest request, NetRequestCallback<T> callback) {
        return enqueue(request, callback);
    }

    private <T> Call enqueue(NetRequest request, NetRequestCallback<T> callback) {
        String tag = request.getTag();
        // Retrying on connection failure is set per request, from request.retry.
        Call call = client.newBuilder().retryOnConnectionFailure(request.retry).build()
                .newCall(toHttpRequest(request));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                BusinessLog.getInstance().warn(TAG, tag + " failed", e);
                // A transport error reaches the callback as errno -1 with the exception message,
                // or with "null" when the exception has none.
                deliverError(request, callback, tag, new BaseNetResponse(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                // The body is read in full before the status check, so its stream is used up and
                // closed on every path. A missing body reads as "".
                String body = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    // A non-2xx answer gives errno set to the HTTP status, e.g. 404, and the body
                    // is dropped.
                    deliverError(request, callback, tag, new BaseNetResponse(response.code(), response.message()));
                    return;
                }
                Object result;
                try {
                    Type type = responseType(callback);
                    // A String callback gets the raw body, as AdTrackCallback does; other types go
                    // through gson, and an empty body parses to null.
                    result = type == String.class ? body : gson.fromJson(body, type);
                } catch (RuntimeException e) {
                    deliverError(request, callback, tag, new BaseNetResponse(-1, String.valueOf(e.getMessage())));
                    return;
                }
                // With no callback the request is still sent and its answer is dropped.
                if (callback != null) {
                    @SuppressWarnings("unchecked") T parsed = (T) result;
                    onThread(request, () -> callback.onReceiveResponse(tag, parsed));
                }
            }
        });
        return call;
    }

    private Request toHttpRequest(NetRequest request) {
        // A null or empty host falls back to the environment's host, as buildUrl does.
        String base = request.host == null || request.host.isEmpty()
                ? BusinessEnvironment.getInstance().getHost() : request.host;
        String url = join(base, request.path);
        // A copy, so the privacy rules never change request.params; LinkedHashMap keeps the
        // caller's order.
        Map<String, Object> params = new LinkedHashMap<>(request.params);
        Map<String, Object> headers = new LinkedHashMap<>();
        INetPrivacyParamStrategy privacy = NetParams.INSTANCE.getPrivacyParamStrategy();
        // Additions come before removals, so the removal rules also apply to the params that were
        // just added.
        if (privacy != null && privacy.hasPrivacyParamConfig(url)) {
            params.putAll(privacy.getAddPrivacyParam(url));
            // The rules see the joined url with its path but without a query.
            params.keySet().removeIf(key -> privacy.shouldRemovePrivacyParam(key, url));
        }
        if (privacy != null && privacy.hasPrivacyHeaderConfig(url)) {
            headers.putAll(privacy.getAddHeaderParam(url));
            headers.keySet().removeIf(key -> privacy.shouldRemovePrivacyHeader(key, url));
        }
        Request.Builder http = new Request.Builder();
        for (Map.Entry<String, Object> e : headers.entrySet()) {
            http.header(e.getKey(), String.valueOf(e.getValue()));
        }
        if (request.method == NetRequestType.GET) {
            // A malformed url makes HttpUrl.get throw here, on the caller's thread, before any
            // callback; the POST path does the same in url().
            HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                // A param whose value is null is left out of the query, and out of the form as
                // well.
                if (e.getValue() != null) {
                    httpUrl.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            return http.url(httpUrl.build()).get().build();
        }
        RequestBody body;
        // Only POST_JSON sends a JSON body; every other type that is not GET goes out as a form
        // POST.
        if (request.method == NetRequestType.POST_JSON) {
            body = RequestBody.create(JSON, gson.toJson(params));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) {
                    form.add(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            body = form.build();
        }
        return http.url(url).post(body).build();
    }

    private static String join(String base, String path) {
        // An empty path leaves the base unchanged.
        if (path == null || path.isEmpty()) {
            return base;
        }
        boolean slashEnd = base.endsWith("/");
        boolean slashStart = path.startsWith("/");
        if (slashEnd && slashStart) {
            return base + path.substring(1);
        }
        // Exactly one slash joins the two parts: "a/" with "/b", "a" with "b", and "a/" with "b"
        // all give "a/b".
        return slashEnd || slashStart ? base + path : base + "/" + path;
    }

    private void deliverError(NetRequest request, NetRequestCallback<?> callback, String tag, BaseNetResponse error) {
        if (callback != null) {
            onThread(request, () -> callback.onReceiveError(tag, error));
        }
    }

    private void onThread(NetRequest request, Runnable runnable) {
        // WORKER runs the callback on okhttp's own thread; any other thread type posts it to the
        // main thread.
        if (request.threadType == ThreadType.WORKER) {
            runnable.run();
        } else {
            main.post(runnable);
        }
    }

    /** The T that the callback's class gives NetRequestCallback; String when it names none (raw or wildcard). */
    static Type responseType(Object callback) {
        // A null callback never reads the type; String keeps the raw body.
        if (callback == null) {
            return String.class;
        }
        Type found = find(callback.getClass(), new HashMap<>());
        // A type variable, a wildcard or no binding at all falls back to String. A lambda or a raw
        // implementation names no T, so it also gets String.
        return found instanceof Class || found instanceof ParameterizedType ? found : String.class;
    }

    /**
     * Searches the interfaces first, then the superclass, and carries the bound type variables
     * upward. For example, Sub extends Base<Foo> with Base<R> implementing NetRequestCallback<R>
     * resolves to Foo.
     */
    private static Type find(Type type, Map<TypeVariable<?>, Type> bindings) {
        Class<?> raw;
        Map<TypeVariable<?>, Type> own = new HashMap<>();
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            raw = (Class<?>) p.getRawType();
            TypeVariable<?>[] vars = raw.getTypeParameters();
            Type[] args = p.getActualTypeArguments();
            for (int i = 0; i < vars.length; i++) {
                Type arg = args[i];
                // A variable argument is swapped for what the subclass bound it to; one that is
                // not bound stays a variable.
                own.put(vars[i], arg instanceof TypeVariable && bindings.containsKey(arg) ? bindings.get(arg) : arg);
            }
        } else if (type instanceof Class) {
            raw = (Class<?>) type;
        } else {
            return null;
        }
        if (raw == NetRequestCallback.class) {
            // A raw NetRequestCallback has no entry here, so this returns null and the caller uses
            // String.
            return own.get(NetRequestCallback.class.getTypeParameters()[0]);
        }
        for (Type parent : raw.getGenericInterfaces()) {
            Type found = find(parent, own);
            if (found != null) {
                return found;
            }
        }
        // Object's superclass is null, and that ends the climb.
        return raw.getGenericSuperclass() == null ? null : find(raw.getGenericSuperclass(), own);
    }
}
