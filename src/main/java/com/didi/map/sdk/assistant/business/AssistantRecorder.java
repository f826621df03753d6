/*
 * Recording contract: toggles recording and listening, starts recording with a RecordCallback, and
 * exposes recognized text plus session, user, page, location and POI accessors for reporting code.
 */
package com.didi.map.sdk.assistant.business;

import com.didi.map.sdk.assistant.orange.Latlng;
import com.didi.map.sdk.assistant.RecordCallback;
import com.sdk.poibase.model.RpcPoiBaseInfo;

/**
 * 内部接口，提供录音功能
 */
public interface AssistantRecorder {

    void setRecording(boolean isRecording);

    void stopRecording();

    void startRecordingWithCallback(boolean isRecording, RecordCallback callback);

    String getText();

    void setListening(boolean isRecording);

    String getSessionId();

    String getUserId();

    String getPageId();

    Latlng getLatLng();

    RpcPoiBaseInfo getPoiInfo();
}
