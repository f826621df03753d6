package com.didi.sdk.business.api.push;

/** Receives the push centre's common messages of one type, as their raw text. */
public interface CommonDiPushListener {

    /**
     * Only messages whose type equals this value reach onReceived.
     */
    int getTargetMsgType();

    /**
     * msg may be null: ModuleManager.dispatch passes it on unchecked.
     */
    void onReceived(String msg);
}
