package com.didi.map.sdk.assistant.business;

public class AssistantManager {
    /**
     * Created eagerly when the class loads, and get() always returns this same instance.
     */
    private static final AssistantManager INSTANCE = new AssistantManager();
    /**
     * Stays 0 until setProduct is called.
     */
    private int product;
    /**
     * Stays null until setRecorder is called; until then getText returns null.
     */
    private AssistantRecorder recorder;

    public static AssistantManager get() {
        return INSTANCE;
    }

    public int getProduct() {
        return product;
    }

    public void setProduct(int product) {
        this.product = product;
    }

    public void setRecorder(AssistantRecorder recorder) {
        this.recorder = recorder;
    }

    /** The text the recorder recognised last, or null without a recorder. */
    public String getText() {
        return recorder == null ? null : recorder.getText();
    }
}
