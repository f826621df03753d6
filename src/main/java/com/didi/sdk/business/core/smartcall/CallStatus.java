package com.didi.sdk.business.core.smartcall;

/** The states of a security call that the app reports to the server. */
public class CallStatus {

    public enum Status {
        /** The app may not show the call, so the call was not handled. */
        NO_PERMISSION(-1);

        private final int code;

        Status(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
