package com.peltelin.driver.order_serving.serving.component.recommendpsg.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

/** The server's recommend-passenger card: its content, its button, and the popup page it may open. */
public class RecommendPsgResponse extends BaseNetResponse {

    /**
     * Null when absent; the presenter hides the card then.
     */
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("icon_url")
        private String iconUrl;
        @SerializedName("content_style")
        private StyleInfo contentStyle;
        @SerializedName("btn_style")
        private StyleInfo btnStyle;
        @SerializedName("duration")
        private int duration;
        @SerializedName("vibrate_flag")
        private int vibrateFlag;
        /**
         * The presenter opens the popup only when this is non-empty.
         */
        @SerializedName("url")
        public String url;
        /**
         * 0 when absent.
         */
        @SerializedName("height_ratio")
        public float heightRatio;
        @SerializedName("style_info")
        public StyleInfo styleInfo;

        public String getIconUrl() {
            return iconUrl;
        }

        public StyleInfo getContentStyle() {
            return contentStyle;
        }

        public StyleInfo getBtnStyle() {
            return btnStyle;
        }

        public int getDuration() {
            return duration;
        }

        public int getVibrateFlag() {
            return vibrateFlag;
        }
    }

    /** A part's text and colours; colours are "#RRGGBB" strings. */
    public static class StyleInfo {
        @SerializedName("text")
        private String text;
        @SerializedName("start_color")
        private String startColor;
        @SerializedName("end_color")
        private String endColor;
        @SerializedName("text_color")
        private String textColor;
        @SerializedName("bg_start_color")
        public String bgStartColor;
        @SerializedName("bg_end_color")
        public String bgEndColor;
        @SerializedName("close_text")
        public String closeText;
        @SerializedName("close_text_color")
        public String closeTextColor;

        public String getText() {
            return text;
        }

        public String getStartColor() {
            return startColor;
        }

        public String getEndColor() {
            return endColor;
        }

        public String getTextColor() {
            return textColor;
        }
    }
}
