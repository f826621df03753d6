/*
 * String keys for values passed in extras, grouped into parameter keys and action names.
 */
package com.didi.sdk.business.api.serving.common;

public interface ServingKeys {

    interface Extras {

        /**
         * The key strings mix a params_ prefix, plain words and camelCase, so callers should use
         * these constants rather than retype the strings.
         */
        interface Params {

            String ORDER_OID = "params_oid";

            String ORDER_BUSINESS_ID = "order_business_id";
            String ORDER_PASSENGER_ID = "order_passenger_id";
            String ORDER_STATE = "o_state";
            String TRAVEL_ID = "params_travel_id";
            String IM_PRODUCT_ID = "im_product_id";
            String PAY_STATUS = "params_pay_status";
            String DATA = "params_data";
            String IS_ORDER_PRE_FINISHED = "isOrderPreFinished";
        }

        /**
         * Action strings are compared as exact text; ACTION_GET_PAYMENT is the only upper-case
         * one.
         */
        interface ActionNames {
            String ACTION_ORDER_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
            String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";
            String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            String ACTION_ORDER_CHANGE_ROUTE = "action_order_change_route";
            String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";
            String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";
            String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
        }
    }
}
