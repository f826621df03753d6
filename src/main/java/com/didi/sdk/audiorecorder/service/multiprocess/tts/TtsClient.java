package com.didi.sdk.audiorecorder.service.multiprocess.tts;

/**
 * Receives the TTS audio of one app id from {@link TtsManager} while connected, in pieces of at most the
 * buffer size.
 */
public class TtsClient {

    public interface OnDataListener {
        void onData(byte[] data, int size);
    }

    /**
     * volatile, so a change made by reconnect is seen by deliver on any thread.
     */
    private volatile String appId;
    private final int bufferSize;
    private OnDataListener listener;

    public TtsClient(String appId, int bufferSize) {
        this.appId = appId;
        this.bufferSize = bufferSize;
    }

    public void setOnDataListener(OnDataListener listener) {
        this.listener = listener;
    }

    public void connect() {
        // addIfAbsent makes a repeated connect harmless.
        TtsManager.getInstance().clients.addIfAbsent(this);
    }

    public void disconnect() {
        TtsManager.getInstance().clients.remove(this);
    }

    public void reconnect(String appId) {
        disconnect();
        this.appId = appId;
        connect();
    }

    void deliver(String appId, byte[] data, int size) {
        if (listener == null || !appId.equals(this.appId)) return;
        // Pieces of at most bufferSize bytes: 1000 bytes with bufferSize 320 give 320, 320, 320
        // and 40.
        for (int off = 0; off < size; off += bufferSize) {
            int n = Math.min(bufferSize, size - off);
            // A fresh array for each piece, so the listener may keep it.
            byte[] piece = new byte[n];
            System.arraycopy(data, off, piece, 0, n);
            listener.onData(piece, n);
        }
    }
}
