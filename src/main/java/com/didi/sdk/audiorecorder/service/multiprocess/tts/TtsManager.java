package com.didi.sdk.audiorecorder.service.multiprocess.tts;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The TTS side: the audio being played is handed to every connected {@link TtsClient}.
 */
public class TtsManager {

    /** A listener of the TTS side, kept while registered. */
    public interface Callback {
    }

    private static final TtsManager INSTANCE = new TtsManager();
    private final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Copy-on-write, so clients may connect or disconnect while onTtsData iterates.
     */
    final CopyOnWriteArrayList<TtsClient> clients = new CopyOnWriteArrayList<>();

    public static TtsManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(Callback callback) {
        callbacks.addIfAbsent(callback);
    }

    /** One played chunk of TTS PCM, sent to the clients whose app id is playing. */
    public void onTtsData(String appId, byte[] data, int size) {
        // Each client filters by its own app id; the loop sees the list as it was when the loop
        // began.
        for (TtsClient client : clients) {
            client.deliver(appId, data, size);
        }
    }
}
