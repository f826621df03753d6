/*
 * String keys and event ids used for reporting analytics events. ParamKeys names the keys of the
 * property map that callers pass to the tracker, and EventIds names the events themselves. Only
 * the string values reach the report, so a constant can be renamed freely, but changing a value
 * changes what gets reported.
 */
package com.kf.universal.base.tracker;

/**
 * Holds only constants inside nested classes, with no state or behaviour.
 */
public class Constants {

    /**
     * 上报埋点参数
     */
    public static class ParamKeys {

        /**
         * 业务id
         */
        public static final String BUSINESS_ID = "business_id";
        /**
         * 订单id
         */
        public static final String ORDER_ID = "order_id";
        /**
         * 来源
         */
        public static final String SOURCE = "source";
        /**
         * 状态
         */
        public static final String STATUS = "status";
        /**
         * 支付渠道
         */
        public static final String PAY_CHANNEL = "pay_channel";
        /**
         * Plain snake_case strings are used as map keys exactly as written.
         */
        public static final String BILL_STATUS = "bill_status";
        /**
         * 场景
         */
        public static final String SCENE = "scene";

        /**
         * The tracker fills this key, together with business id, order id, car level and source,
         * on every event whenever pay parameters are held. Any value a caller puts under these
         * keys is overwritten.
         */
        public static final String ORDER_STATUS = "order_status";
        /**
         * The value is written without a separator, unlike the other multi-word keys here.
         */
        public static final String CARLEVEL = "carlevel";
        public static final String TITLE = "title";
        public static final String PAY_TYPE = "pay_type";
        public static final String PAY_MODEL = "pay_model";
        public static final String TYPE = "type";

        /**
         * 商品id
         */
        public static final String SKU_ID = "sku_id";

        public static final String SKU_TYPE = "sku_type";

        /**
         * Keys without their own doc comment are still sent verbatim, like the documented ones.
         */
        public static final String IS_FULL_SCREEN = "is_full_screen";

        /**
         * 账单明细编号
         */
        public static final String DETAIL_ID = "detail_id";

        public static final String FEE_TIP_TYPE = "fee_tip_type";

        /**
         * 实名认证状态
         */
        public static final String REALNAME_STATUS = "realname_status";

        public static final String REALNAME_NAME = "realname_name";

        public static final String CONTRACT_NAME = "contract_name";

        public static final String AUTHORIZATION_STATUS = "authorization_status";

        public static final String CASH_SHOW_STATUS = "cash_show_status";

        /**
         * The extra space after final has no effect on the value.
         */
        public static final  String DEFAULT_CHECKBOX = "default_checkbox";
    }

    /**
     * Event ids passed as the first argument of the tracker's track methods.
     */
    public static class EventIds {
        /**
         * These four ids share a fin_pay_xzyf_cashier_ prefix, while the rest use kf_pay_,
         * kf_bubble_ or kf_end_price_.
         */
        public static final String CASHIER_SW = "fin_pay_xzyf_cashier_sw";
        public static final String CASHIER_CONTRACT_SW = "fin_pay_xzyf_cashier_contract_sw";
        public static final String CASHIER_CONTRACT_CK = "fin_pay_xzyf_cashier_contract_ck";
        public static final String CASHIER_POLICY_SELECTBOX_CK = "fin_pay_xzyf_cashier_policy_selectbox_ck";

        public static final String PAGE_BILL_CK = "kf_pay_page_bill_ck";
        public static final String PAGE_BILL_REFUND_CK = "kf_pay_page_bill_refund_ck";
        /**
         * Mixed-case segments such as payWay and payIt form part of the id string and are sent
         * exactly as written.
         */
        public static final String PAY_WAY_CK = "kf_pay_payWay_ck";
        public static final String PAY_IT_CK = "kf_pay_payIt_ck";
        public static final String PAY_IT_SUCCESS_SW = "kf_pay_payIt_success_sw";
        public static final String FEE_WARNING_SW = "kf_pay_feewarning_sw";
        public static final String FEE_WARNING_CK = "kf_pay_feewarning_ck";
        /**
         * An event id, distinct from DEFAULT_CHECKBOX in ParamKeys, which is a property key.
         */
        public static final String DEFAULT_CHANNEL = "kf_pay_default_channel";
        public static final String PAY_BILL_SW = "kf_pay_bill_sw";
        public static final String ECONOMIC_CARD_SW = "kf_pay_economic_card_sw";
        public static final String ECONOMIC_CARD_BUTTON_CK = "kf_pay_economic_card_button_ck";

        /**
         * PAY_WAY_SW lives under the kf_bubble_ prefix, while PAY_WAY_CK above uses kf_pay_, so
         * the two are separate ids despite their similar names.
         */
        public static final String PAY_WAY_SW = "kf_bubble_payWay_sw";
        public static final String PAY_WAY_ITEM_CK = "kf_bubble_payWay_item_ck";
        public static final String PAY_WAY_OK_CK = "kf_bubble_payWay_ok_ck";

        // 预支付
        public static final String PRE_PAY_SW = "kf_bubble_prePay_sw";
        /**
         * Each group in this block reuses the prePay segment written in camelCase.
         */
        public static final String PRE_PAY_ITEM_CK = "kf_bubble_prePay_item_ck";
        public static final String PRE_PAY_MONTH_PAY_SW = "kf_bubble_prePay_monthPay_sw";
        public static final String PRE_PAY_AGREE_CK = "kf_bubble_prePay_agree_ck";
        public static final String PRE_PAY_OK_CK = "kf_bubble_prePay_ok_ck";

        // 尾款说明
        public static final String END_PRICE_EXPLAIN_SW = "kf_end_price_explain_sw";
        public static final String END_PRICE_EXPLAIN_CK = "kf_end_price_explain_ck";

        // 尾款问题
        public static final String END_PRICE_QUESTIONS_SW = "kf_end_price_questions_sw";
        /**
         * The questions and explain groups each pair a _sw id with a _ck id.
         */
        public static final String END_PRICE_QUESTIONS_CK = "kf_end_price_questions_ck";

        // 商品icon
        public static final String GOODS_ICON_CK = "kf_pay_goods_icon_ck";
        // 商品tag
        public static final String GOODS_TAG_SW = "kf_pay_goods_tag_sw";

    }

}
