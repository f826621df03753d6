package com.didi.sdk.business.api;

/** The IM service's types that orders and the contact button use. */
public interface IMServiceProvider {

    /** An order as the IM service reads it. */
    interface ImOrderInfo {
        int getProductId();

        int getBusinessType();
    }

    /** The parameters that open an IM session. */
    interface InvokeImParamsI {
    }

    /** How the contact button shows, by code. */
    class ContactBtnControlInfo {
        /**
         * Final, so an info's code cannot change once made.
         */
        public final int code;

        public ContactBtnControlInfo(int code) {
            this.code = code;
        }
    }
}
