package com.didi.sdk.audiorecorder.core.detect;

import android.content.Context;

import com.didi.sdk.audiorecorder.helper.recorder.pcm.Pcm8kFeedListener;

/**
 * The detect lifecycle around a recognizer: recorded frames are fed in while detecting, in the mode the detect
 * was started with (4 = ACE, where the frames are mixed with the TTS audio being played).
 */
public abstract class DetectProxy implements Pcm8kFeedListener {

    /** A speech recognizer fed with 8 kHz PCM. */
    public interface Recognizer {
        void acceptWaveformByte(byte[] pcm8k);
    }

    /** Mixes a recorded frame with the reference (TTS) audio of the same moment. */
    public interface AceProcessor {
        byte[] sendData(byte[] pcm8k, byte[] reference, int bytesPerSample);
    }

    protected final Context context;
    protected Recognizer recognizer;
    protected boolean detecting;
    protected int detectMode;
    /** Plain echo removal: the reference's 16-bit samples are taken off the recorded ones. */
    protected AceProcessor aceProcessor = (pcm8k, reference, bytesPerSample) -> {
        // Works on a copy, so the caller's frame stays as recorded.
        byte[] out = pcm8k.clone();
        // Stops at the shorter array, so recorded bytes past the reference's end pass through
        // unchanged.
        for (int i = 0; i + 1 < out.length && i + 1 < reference.length; i += bytesPerSample) {
            // Little-endian 16-bit sample, sign-extended by the short cast: bytes 0x34, 0x12 give
            // 0x1234 = 4660.
            int mic = (short) ((pcm8k[i] & 0xFF) | (pcm8k[i + 1] << 8));
            int ref = (short) ((reference[i] & 0xFF) | (reference[i + 1] << 8));
            // Clamped to the 16-bit range: -30000 minus 10000 gives -32768, not a wrapped value.
            int mixed = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, mic - ref));
            out[i] = (byte) mixed;
            out[i + 1] = (byte) (mixed >> 8);
        }
        return out;
    };

    public DetectProxy(Context context) {
        this.context = context;
    }

    public void setRecognizer(Recognizer recognizer) {
        this.recognizer = recognizer;
    }

    public void startDetect(int detectMode) {
        this.detectMode = detectMode;
        detecting = true;
        onDetectStart();
    }

    public void stopDetect() {
        detecting = false;
        onDetectStop();
    }

    @Override
    public void onPcm8kFeed(byte[] data, int size) {
        // Frames that arrive before a recognizer is set, or outside start and stop, are dropped.
        if (recognizer != null && detecting) {
            recognizer.acceptWaveformByte(data);
        }
    }

    protected void onDetectStart() {
    }

    protected void onDetectStop() {
    }
}
