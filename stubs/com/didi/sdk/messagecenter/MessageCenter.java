// Stand-in for the third-party message centre (com.didi.sdk.messagecenter): no vendor channel here; it hands the
// messages a run or test feeds it to the subscribed handlers.
package com.didi.sdk.messagecenter;

import android.content.Context;
import com.didi.sdk.messagecenter.model.ExternalMessage;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MessageCenter {
    private static final Map<Class<?>, ExternalMessage.Handler> handlers = new ConcurrentHashMap<>();
    private static Context context;
    private static Object config;
    private static boolean connected;
    private static String uid = "";

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static void setConfig(Object c) {
        config = c;
    }

    public static Object getConfig() {
        return config;
    }

    public static Binder bind(Object owner) {
        return new Binder();
    }

    public static void unsubscribe(Class<?> type) {
        handlers.remove(type);
    }

    public static void connect() {
        connected = context != null;
    }

    public static void disconnect() {
        connected = false;
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void setUid(String u) {
        uid = u == null ? "" : u;
    }

    public static String getUid() {
        return uid;
    }

    /** A message arrives on the channel. */
    public static void deliver(String body) {
        ExternalMessage.Handler h = handlers.get(ExternalMessage.class);
        if (h != null && connected) {
            h.onPassThroughMessageArrive(new ExternalMessage<>(body));
        }
    }

    /** The user taps a message's notification. */
    public static void click(String body) {
        ExternalMessage.Handler h = handlers.get(ExternalMessage.class);
        if (h != null) {
            h.onMessageClick(new ExternalMessage<>(body));
        }
    }

    public static class Binder {
        public Subscription subscribe(Class<?> type) {
            return new Subscription(type);
        }
    }

    public static class Subscription {
        private final Class<?> type;

        Subscription(Class<?> type) {
            this.type = type;
        }

        public void handler(ExternalMessage.Handler handler) {
            handlers.put(type, handler);
        }
    }
}
