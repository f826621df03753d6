// Stand-in for the security onesdk's audio capture monitor com.didi.security.onesdk.OneSdkAudioMonitor (the capture itself is a device).
package com.didi.security.onesdk;

import com.didi.safety.onesdk.AudioFinishListener;

import java.util.ArrayList;
import java.util.List;

public final class OneSdkAudioMonitor {
    private static boolean audioRecording;
    private static final List<AudioFinishListener> WAITING = new ArrayList<>();

    private OneSdkAudioMonitor() {
    }

    public static synchronized boolean isAudioRecording() {
        return audioRecording;
    }

    /** Tells the listener when the capture has ended: at once if none runs. */
    public static void waitAudioFinish(AudioFinishListener listener) {
        synchronized (OneSdkAudioMonitor.class) {
            if (audioRecording) {
                WAITING.add(listener);
                return;
            }
        }
        listener.onAudioFinish();
    }

    /** The capture started or ended; an end tells every waiting listener. */
    public static void setAudioRecording(boolean recording) {
        List<AudioFinishListener> finished = new ArrayList<>();
        synchronized (OneSdkAudioMonitor.class) {
            audioRecording = recording;
            if (!recording) {
                finished.addAll(WAITING);
                WAITING.clear();
            }
        }
        for (AudioFinishListener listener : finished) {
            listener.onAudioFinish();
        }
    }
}
