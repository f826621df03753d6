// Stand-in for the analytics tracker's event com.didichuxing.omega.sdk.common.record.Event: a name and its attributes.
package com.didichuxing.omega.sdk.common.record;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public class Event {

    private final String name;
    private final Map<String, Object> attrs = new LinkedHashMap<>();

    public Event(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void putAllAttrs(Map<String, ?> values) {
        if (values != null) {
            attrs.putAll(values);
        }
    }

    /** Adds "net_type": the active network's type name, or "none" without one. */
    public void putNetType() {
        String type = "none";
        Context context = SwarmUtil.getApplication();
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                type = info.getTypeName();
            }
        }
        attrs.put("net_type", type);
    }
}
