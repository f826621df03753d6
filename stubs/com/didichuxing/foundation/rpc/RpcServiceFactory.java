// Stand-in for the RPC framework's service factory (com.didichuxing.foundation.rpc): each service method call is a JSON POST over okhttp to the base address plus the method's name, parsed with gson into the callback's type and answered on the main thread.
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RpcServiceFactory {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient httpClient = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The http client all services send with. */
    public static void setHttpClient(OkHttpClient client) {
        httpClient = client;
    }

    public RpcServiceFactory(Context context) {
    }

    @SuppressWarnings("unchecked")
    public <T extends RpcService> T newRpcService(Class<T> type, String baseUrl) {
        HttpUrl base = HttpUrl.get(baseUrl);
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName() + "@" + baseUrl;
            }
            call(base.resolve(method.getName()), method, args);
            return null;
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void call(HttpUrl url, Method method, Object[] args) {
        int last = args.length - 1;
        RpcService.Callback callback = (RpcService.Callback) args[last];
        Type resultType = ((ParameterizedType) method.getGenericParameterTypes()[last]).getActualTypeArguments()[0];
        String body = last > 0 ? GSON.toJson(args[0]) : "{}";
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, body)).build();
        httpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String text = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException("http " + response.code());
                    }
                    Object value = GSON.fromJson(text, resultType);
                    MAIN.post(() -> callback.onSuccess(value));
                } catch (IOException | RuntimeException e) {
                    IOException error = e instanceof IOException ? (IOException) e : new IOException(e);
                    MAIN.post(() -> callback.onFailure(error));
                } finally {
                    response.close();
                }
            }
        });
    }
}
