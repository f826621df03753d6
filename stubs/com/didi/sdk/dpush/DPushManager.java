// Stand-in for the long-link push client's listener registry (com.didi.sdk.dpush): delivers what a run or test feeds it.
package com.didi.sdk.dpush;

import com.didi.sdk.push.ByteArrayPushResponse;
import com.didi.sdk.push.PushKey;
import com.didi.sdk.push.PushReceiveListener;
import java.util.ServiceLoader;
import java.util.concurrent.CopyOnWriteArraySet;

public class DPushManager {
    private static final DPushManager INSTANCE = new DPushManager();
    private final CopyOnWriteArraySet<AbsPushRcvDataListener> listeners = new CopyOnWriteArraySet<>();

    public static DPushManager getInstance() {
        return INSTANCE;
    }

    public void addPushListener(AbsPushRcvDataListener listener) {
        listeners.add(listener);
    }

    public void removePushListener(AbsPushRcvDataListener listener) {
        listeners.remove(listener);
    }

    /** Delivers one message from the link: to every added listener, and to the registered receive listeners of its type. */
    @SuppressWarnings("unchecked")
    public void deliver(int msgType, byte[] data) {
        for (AbsPushRcvDataListener l : listeners) {
            l.onReceive(msgType, data);
        }
        long key = PushKey.Creator.createPushMsgKey(msgType).generateKey();
        for (PushReceiveListener l : ServiceLoader.load(PushReceiveListener.class)) {
            if (!(l instanceof PushKey) || ((PushKey) l).generateKey() == key) {
                l.onReceive(new ByteArrayPushResponse(msgType, data));
            }
        }
    }
}
