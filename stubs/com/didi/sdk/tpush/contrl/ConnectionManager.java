// Stand-in for the long-link client's connection (com.didi.sdk.tpush): no server; it records sent packets.
package com.didi.sdk.tpush.contrl;

import com.didi.sdk.tpush.IConnectionRspListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class ConnectionManager {
    private static final ConnectionManager INSTANCE = new ConnectionManager();
    private final CopyOnWriteArraySet<IConnectionRspListener> listeners = new CopyOnWriteArraySet<>();
    private final List<byte[]> sent = new ArrayList<>();
    private boolean connected;
    private long nextId = 1;

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    public void addConnectionRspListener(IConnectionRspListener l) {
        listeners.add(l);
    }

    public void removeConnectionRspListener(IConnectionRspListener l) {
        listeners.remove(l);
    }

    public boolean isConnected() {
        return connected;
    }

    /** Starts the link; with no server to reach, the stand-in is connected at once. */
    public void start(boolean isOffline) {
        onConnection(0);
    }

    public void stop() {
        connected = false;
    }

    /** Opens (code 0) or fails (other codes) the link and tells the listeners. */
    public void onConnection(int code) {
        connected = code == 0;
        for (IConnectionRspListener l : listeners) {
            l.onConnection(code);
        }
    }

    /** Queues the payload and writes its 8-byte big-endian message id into out. */
    public synchronized void packMessage(int type, byte[] payload, byte[] out) {
        sent.add(payload);
        long id = nextId++;
        for (int i = 7; i >= 0; i--) {
            out[i] = (byte) id;
            id >>>= 8;
        }
    }

    public synchronized List<byte[]> sentMessages() {
        return new ArrayList<>(sent);
    }
}
