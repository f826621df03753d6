package com.didi.map.sdk.assistant.net.action;

public class ActionResult {
    public String action;
    /**
     * The public field and the getter read the same value, which is null until set.
     */
    public String chatPurpose;

    public String getChatPurpose() {
        return chatPurpose;
    }
}
