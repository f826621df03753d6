package com.didi.sdk.audiorecorder.helper.recorder.pcm;

/** Receives recorded 8 kHz 16-bit PCM frames. */
public interface Pcm8kFeedListener {
    void onPcm8kFeed(byte[] data, int size);
}
