/*
 * Lifecycle listener for the assistant; only onVoiceChanged carries data, a voice-open flag.
 */
package com.didi.map.sdk.assistant;

public interface AssistantCallback {

    void onReady();

    void onStart();

    void onStop();

    void onPause();

    void onCancel();

    void onTimeout();

    void onFinish();

    void onVoiceChanged(boolean voiceOpen);

    void onError();
}
