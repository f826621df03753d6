package com.didi.sdk.audiorecorder.model;

/** The upload call's reply, parsed by Gson. */
public class UploadResponse {
}
