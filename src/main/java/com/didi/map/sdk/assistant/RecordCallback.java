package com.didi.map.sdk.assistant;

/**
 * Declares no methods, so implementing it requires nothing.
 */
public interface RecordCallback {
}
