package com.didi.sdk.business.core.carstatus.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A dialog the server puts in the driver's way: its text, its buttons and the status it stands for. */
public class InterceptModel {

    /**
     * Passed to the choice listener as its dialogId.
     */
    @SerializedName("type")
    public int type;
    /**
     * Gson fills the private fields by reflection, so no setter is needed to read them.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("pickup_status")
    private int pickupStatus;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("buttons")
    public List<Button> buttons;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPickupStatus() {
        return pickupStatus;
    }

    /** A dialog button: its text and the choice it reports. */
    public static class Button {
        @SerializedName("text")
        public String text;
        /**
         * The int reported to the choice listener when this button is pressed.
         */
        @SerializedName("choice")
        public int choice;
    }
}
