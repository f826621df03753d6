/*
 * Receives raw bytes tagged with a long event ID and answers with a boolean.
 */
package com.didi.common.navigation.listener.event;

public interface DataCallback {

    boolean onData(long eventID, byte[] data);
}
