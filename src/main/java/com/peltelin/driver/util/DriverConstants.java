/*
 * Holds shared string keys and integer codes as interface fields, which Java makes implicitly
 * public, static and final, so any class can read them or implement the interface to use them
 * unqualified. Most string values are short lowercase keys, a few are uppercase action names, and
 * one is a file name.
 */
package com.peltelin.driver.util;

public interface DriverConstants {

    String paramsOid = "params_oid";
    String newOrderParam = "params_new_order";
    String orderTypeParam = "params_order_type";
    /**
     * A value's spelling does not always follow its field name's pattern (here the prefix is
     * param_, not params_), so callers should use the constant rather than retype the string.
     */
    String runningOrderResultParam = "param_running_order_result";
    String oidsParam = "params_oids";
    String sceneParam = "params_scene";
    String payMsg = "msg_pay";
    String msgParam = "params_msg";
    String getPaymentAction = "ACTION_GET_PAYMENT";


    String collectInfoParam = "param_collect_info";
    String travelIdParam = "params_travel_id";
    String endChargeResponseParam = "params_end_charge_response";


    /**
     * These values are key strings, not the URLs themselves.
     */
    String apiV2Url = "api_v2_url";
    String apiUrl = "api_url";
    String passportUrl = "passport_url";
    String servStandardUrl = "serv_standard_url";
    String feeDetailUrl = "fee_detail_url";

    String pushIp = "push_ip";
    String pushPort = "push_port";

    String announceActionMsg = "msg_action_announce";
    String runningOrderResultAction = "action_running_order_result";
    String devFileName = "udache_dev.txt";

    String emptyString = "";
    String payTypeTextParam = "params_pay_type_txt";
    String payStatusParam = "params_pay_status";
    String ttsParam = "params_tts";

    String apiV2OtherUrl = "api_v2_other_url";

    String showDialogCard = "show_dialog_card";
    String gopickNewOrderParam = "params_gopick_new_order";

    /**
     * Each code's name repeats its own number, so the name adds nothing beyond the value.
     */
    int code312 = 312;
    int code313 = 313;
    int code450 = 450;
    int code283 = 283;
    int code276 = 276;
    int code280 = 280;
    int code100 = 100;
    int code258 = 258;
    int code260 = 260;
    int code3 = 3;
    int zeroCode = 0;
    int oneCode = 1;
    /**
     * codeOneB holds the same value as oneCode, so the two compare equal wherever used.
     */
    int codeOneB = 1;
    int code10 = 10;
    int minusOne = -1;

    String msgExtraProtobufBytes = "msg_extra_protobuf_bytes";

}
