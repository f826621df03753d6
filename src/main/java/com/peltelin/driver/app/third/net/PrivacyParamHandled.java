package com.peltelin.driver.app.third.net;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One url's privacy rule from the toggle: the header and param keys to remove and to add. */
public class PrivacyParamHandled {

    /**
     * Gson leaves an absent block null, so callers must check for null.
     */
    @SerializedName("remove")
    private Keys removeData;
    @SerializedName("add")
    private Keys addData;

    public Keys getRemoveData() {
        return removeData;
    }

    public Keys getAddData() {
        return addData;
    }

    public static class Keys {
        /**
         * An absent list is null, not empty.
         */
        @SerializedName("header")
        private List<String> headerKeys;
        @SerializedName("param")
        private List<String> paramKeys;

        public List<String> getHeaderKeys() {
            return headerKeys;
        }

        public List<String> getParamKeys() {
            return paramKeys;
        }
    }
}
