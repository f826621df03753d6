package com.didi.sdk.business.api.push;

import com.didi.sdk.business.api.push.model.DmcMsg;

/** Receives the push centre's DMC messages of the given types, with the body parsed into T. */
public interface DmcDiPushListener<T> {

    /**
     * A message whose type is in this array is meant for this listener.
     */
    int[] getTargetMsgTypes();

    void onReceived(DmcMsg<T> dmcMsg);
}
