package com.didi.payment.base.twohundredeighteenezdithd;

public class OmegaEvent {
    public final String system;
    public final String module;
    public final String event;

    /**
     * All three are fixed at construction, and none is checked for null.
     */
    public OmegaEvent(String system, String module, String event) {
        this.system = system;
        this.module = module;
        this.event = event;
    }
}
