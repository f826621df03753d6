/*
 * Holds the string constants used as analytics event names and as keys in event parameter maps.
 * EventNames values are passed to OmegaSDK as the event key. CommonKeys values name the entries in
 * the attached parameter map. SignTracker fills passengerId and cityId through its three-argument
 * trackEvent, and picks wechatBindError or alipayBindError by pay type.
 */
package com.didi.payment.sign.twohundredeighteenbrycsi;

public class SignTrackingKeys {
    /**
     * Event names are grouped by prefix: kf_payset_sign_channel for the sign-channel panel,
     * kf_autopay for the auto-pay popup, tone_p_x_wallet_payment for wallet payment entries, and
     * tong_p_x for bind errors. In the first three groups a _sw suffix marks a display and _ck a
     * click. Of the bind errors, SignTracker.trackBindError only ever selects the WeChat and
     * Alipay names.
     */
    public static class EventNames {
        //签约渠道面板展示
        public static final String signChannelSwitch = "kf_payset_sign_channel_sw";
        //签约渠道点击
        public static final String signChannelClick = "kf_payset_sign_channel_ck";
        //签约渠道关闭面板点击
        public static final String signChannelCloseClick = "kf_payset_sign_channel_close_ck";
        //签约渠道关闭面板提示确认点击
        public static final String signChannelClosePopupConfirmClick = "kf_payset_sign_channel_close_popup_confirm_ck";
        //签约渠道关闭面板提示取消点击
        public static final String signChannelClosePopupCancelClick = "kf_payset_sign_channel_close_popup_cancel_ck";

        //免密支付弹窗展示
        public static final String autoPayPopupSwitch = "kf_autopay_popup_sw";
        //免密支付弹窗关闭点击
        public static final String autoPayPopupCloseClick = "kf_autopay_popup_close_ck";
        //免密支付导航栏返回点击
        public static final String autoPayReturnButtonClick = "kf_autopay_return_bt_ck";
        //免密支付子列表item点击
        public static final String autoPayPaywayItemClick = "kf_autopay_payway_item_ck";

        /**
         * These four names carry no description, and only their suffix tells a display event (_sw)
         * from a click event (_ck).
         */
        public static final String travelCardSwitch = "tone_p_x_wallet_payment_travelcard_sw";
        public static final String travelCardClick = "tone_p_x_wallet_payment_travelcard_ck";
        public static final String paymentGuideClick = "tone_p_x_wallet_payment_payment_guide_ck";
        public static final String paymentInsuredClick = "tone_p_x_wallet_payment_payment_insured_ck";
        //统一支付特惠返利展示
        public static final String rebateSwitch = "tone_p_x_wallet_payment_tehuifanli_sw";
        //统一支付特惠返利点击
        public static final String rebateClick = "tone_p_x_wallet_payment_tehuifanli_ck";

        /**
         * 19pay绑卡失败事件
         */
        public static final String payBindError = "tong_p_x_19pay__bind_error";
        /**
         * 绑卡失败事件，微信
         */
        public static final String wechatBindError = "tong_p_x_password_free_wechat_bind_error";
        /**
         * 绑卡失败，支付宝
         */
        public static final String alipayBindError = "tong_p_x_password_free_alipay_bind_error";
        /**
         * 绑卡失败事件，Qq
         */
        public static final String qqBindError = "tong_p_x_password_free_qq_bind_error";
        /**
         * 绑卡失败事件，网银
         */
        public static final String netbankBindError = "tong_p_x_password_free_netbank_bind_error";
    }

    /**
     * These are parameter-map keys. SignTracker.trackEvent writes cityId and passengerId,
     * replacing any entry of the same name that the caller supplied. The other four keys are not
     * set anywhere in SignTracker.
     */
    public static class CommonKeys {
        public static final String cityId = "city_id";
        public static final String passengerId = "passenger_id";
        public static final String channelId = "channel_id";
        public static final String btText = "bt_txt";
        public static final String autoPayStatus = "auto_pay_status";
        public static final String payChannel = "pay_channel";
    }

}
