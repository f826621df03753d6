/*
 * Sends analytics events for the voice assistant: each public static method names an event through
 * AssistantTracker.event, chains put calls to add key/value fields, and ends with send, so each
 * call emits one event. Shared context such as product and recognized text is read from
 * AssistantManager.get() at send time. Several events add g_BizId=driving only when
 * AssistantConfig.Driving.isDriving() is true, while reportStatusCode adds it unconditionally. Two
 * private helpers format coordinates into strings, with opposite output orders and different
 * empty-value rules.
 */
package com.didi.map.sdk.assistant.business;

import android.text.TextUtils;

import com.didi.map.sdk.assistant.AssistantConfig;
import com.didi.map.sdk.assistant.action.ActionConstants;
import com.didi.map.sdk.assistant.log.Logger;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.sdk.poibase.model.RpcPoiBaseInfo;

/**
 * 语音助手埋点上报
 */
public class AssistantReporter {
    // 模块名称
    private static final String TAG = "AssistantOmega";
    public static final int INT_VALUE_1 = 1;
    public static final int INT_VALUE_2 = 2;
    public static final int INT_VALUE_3 = 3;
    public static final String STR_VALUE_1 = "1";
    public static final String STR_VALUE_2 = "2";

    public static void reportStatusCode(int errorCode) {
        // Always tags g_BizId as driving, skipping the isDriving check that the session events
        // use.
        AssistantTracker.EventBuilder builder = AssistantTracker.event("tech__navi_hmi_didi_assistant_bt")
                .put("g_BizId", "driving")
                .put("errorcode", errorCode);

        builder.send();
    }

    public static void reportDownloadSuccess() {
        AssistantTracker.EventBuilder builder = AssistantTracker.event("tech_navi_hmi_didi_assistant_download_success");
        builder.send();

    }

    public static void reportDownloadBegin() {
        AssistantTracker.EventBuilder builder = AssistantTracker.event("tech_navi_hmi_didi_assistant_download_begin");
        builder.send();
    }

    // 助手激活时的上报
    public static void reportActive(RpcPoiBaseInfo posInfo, String uid, String pageId, String method, String sessionId) {
        // Location becomes "lng,lat" from the POI, or an empty string when the POI is null;
        // product is read from AssistantManager on every call.
        AssistantTracker.EventBuilder builder = AssistantTracker.event("pub_navi_hmi_didi_assistant_active_en")
                .put("location", locationOf(posInfo))
                .put("user_id", uid)
                .put("page_id", pageId)
                .put("method", method)
                .put("session_id", sessionId)
                .put("product", AssistantManager.get().getProduct());
        // g_BizId is added only while driving, so events sent outside driving carry no business id
        // field at all.
        if (AssistantConfig.Driving.isDriving()) {
            builder.put("g_BizId", "driving");
        }
        builder.send();
    }

    public static void reportListenSwitch(RpcPoiBaseInfo posInfo, String text, String uid, String pageId, String method, String sessionId) {
        // Same fields as reportActive plus the recognized text, but without the product field.
        AssistantTracker.EventBuilder builder = AssistantTracker.event("pub_navi_hmi_didi_assistant_listen_sw")
                .put("location", locationOf(posInfo))
                .put("user_id", uid)
                .put("text", text)
                .put("page_id", pageId)
                .put("method", method)
                .put("session_id", sessionId);
        if (AssistantConfig.Driving.isDriving()) {
            builder.put("g_BizId", "driving");
        }
        builder.send();
    }

    // 语音助手action埋点上报
    public static void reportAction(ActionResult response, String uid, String reqId, String action, String actionResult) {
        // session_id is filled from the reqId argument.
        AssistantTracker.EventBuilder builder = AssistantTracker.event("pub_navi_hmi_didi_assistant_action_bt")
                .put("user_id", uid)
                .put("session_id", reqId)
                .put("action", action)
                .put("action_result", actionResult)
                .put("product", AssistantManager.get().getProduct());
        if (AssistantConfig.Driving.isDriving()) {
            builder.put("g_BizId", "driving");
        }
        // chat_purpose is added only when the response exists, its action equals chat_broadcast,
        // and the purpose text is non-empty; any other action is sent without it.
        if (response != null && ActionConstants.AssistantEvents.CHAT_BROADCAST.equals(response.action)) {
            String chatPurpose = response.getChatPurpose();
            if (!TextUtils.isEmpty(chatPurpose)) {
                builder.put("chat_purpose", chatPurpose);
            }
        }
        builder.send();
    }

    /**
     * 声控关闭埋点
     *
     * @param method 1 上报为 v，2 上报为 c，4 上报为 f，其他上报为 a
     */
    public static void reportListenClose(RpcPoiBaseInfo poi, String pageId, String uid, String reqId, int method) {
        // The default "a" covers every code not listed, including 3, 0 and negatives; for example
        // method 4 sends "f" and method 3 sends "a".
        String method_str = "a";
        switch (method) {
            case 1:
                method_str = "v";
                break;
            case 2:
                method_str = "c";
                break;
            case 4:
                method_str = "f";
                break;
        }

        // The log shows the raw integer, while the event carries the mapped letter.
        Logger.get().log(TAG, "didiAssistantCloseReport:" +
                "session_id:" + reqId +
                ", method:" + method);
        AssistantTracker.EventBuilder builder = AssistantTracker.event("pub_navi_hmi_didi_assistant_listen_ex")
                .put("location", locationOf(poi))
                .put("user_id", uid)
                .put("session_id", reqId)
                .put("method", method_str)
                .put("page_id", pageId);
        if (AssistantConfig.Driving.isDriving()) {
            builder.put("g_BizId", "driving");
        }
        // Recognized text is read from AssistantManager at close time and attached only when
        // non-empty.
        String text = AssistantManager.get().getText();
        if (!TextUtils.isEmpty(text)) {
            builder.put("text", text);
        }
        builder.send();
    }

    public static void reportAssistantError(int errorCode, String desc) {
        Logger.get().log(TAG, "didiAssistanceReportError:" +
                "type" + ":" + errorCode +
                ", desc:" + desc);
        // type holds the numeric error code and desc the free-text description, both also written
        // to the log above.
        AssistantTracker.EventBuilder builder = AssistantTracker.event("tech_navi_android_assistant_error")
                .put("type", errorCode)
                .put("desc", desc);
        builder.send();
    }

    public static void reportIconShow(String uid, double lngD, double latD, String pageId) {
        Logger.get().log(TAG, "didiAssistantIconShow page_id:" + pageId);
        // Passes (lngD, latD) to coordinateOf, which writes its second argument first, so the
        // field reads "lat,lng", the reverse of locationOf's order.
        AssistantTracker.EventBuilder builder = AssistantTracker.event("pub_navi_hmi_didi_assistant_sw")
                .put("user_id", uid)
                .put("location", coordinateOf(lngD, latD))
                .put("page_id", pageId);
        if (AssistantConfig.Driving.isDriving()) {
            builder.put("g_BizId", "driving");
        }
        builder.send();
    }

    public static void reportIconShowWithMic(String uid, double lngD, double latD, String pageId
            , boolean hasMicPermission, int product) {
        Logger.get().log(TAG, "didiAssistantIconShow page_id:" + pageId);
        AssistantTracker.EventBuilder builder = AssistantTracker.event("pub_navi_hmi_didi_assistant_sw")
                .put("user_id", uid)
                .put("location", coordinateOf(lngD, latD))
                .put("page_id", pageId)
                .put("micpermission", hasMicPermission ? 1 : 0)
                .put("product", product);
        if (AssistantConfig.Driving.isDriving()) {
            builder.put("g_BizId", "driving");
        }
        builder.send();
    }

    /**
     * Returns "lng,lat"; for example, lng 116.4 and lat 39.9 give "116.4,39.9", and a null POI
     * gives an empty string.
     */
    private static String locationOf(RpcPoiBaseInfo posInfo) {
        return posInfo == null ? "" : posInfo.lng + "," + posInfo.lat;
    }

    /**
     * Writes coorY before coorX, so coordinateOf(116.4, 39.9) returns "39.9,116.4". If either
     * value is exactly 0 the result is empty, so an unset zero coordinate yields no location field
     * value.
     */
    private static String coordinateOf(double coorX, double coorY) {
        if (coorX != 0 && coorY != 0) {
            return coorY + "," + coorX;
        } else {
            return "";
        }
    }

    public static void reportExceptionReason(int reason, String uid) {
        Logger.get().log(TAG, "didiAssistanceReportExceptionReason:" + "reason" + ":" + reason);
        // Sends only the reason code and user id, with no location or driving tag.
        AssistantTracker.EventBuilder builder = AssistantTracker.event("tech_map_assistant_exception_reason")
                .put("reason", reason)
                .put("user_id", uid);
        builder.send();
    }

    public static void reportRecordRelease(String keymethod, boolean outer) {
        Logger.get().log(TAG, "didiAssistantOnRecordRelease");
        // outer is put as a boolean, whereas micpermission in reportIconShowWithMic is mapped to 1
        // or 0.
        AssistantTracker.EventBuilder builder = AssistantTracker.event("tech_map_assistant_record_source")
                .put("method", keymethod)
                .put("outer", outer);
        builder.send();
    }

    public static void reportTargetSelected(
            String uid,
            String time,
            double coorx,
            double coory,
            String source_page,
            String target_page,
            String target_type) {

        // Sets g_menuid to driving unconditionally instead of g_BizId; location goes through
        // coordinateOf, so a 0 in either coordinate yields an empty string.
        AssistantTracker.EventBuilder builder = AssistantTracker.event("pub_navi_voiceassistant_target_en")
                .put("user_id", uid)
                .put("time", time)
                .put("location", coordinateOf(coorx, coory))
                .put("from_page_id", source_page)
                .put("target_page_id", target_page)
                .put("target_type", target_type)
                .put("g_menuid", "driving");
        builder.send();
    }

    /**
     * 唤醒异常上报
     */
    public static void reportWakeSceneError(int errorCode) {
        // Only the error code is sent, with no user or location fields.
        AssistantTracker.EventBuilder builder = AssistantTracker.event("tech_map_assistant_wakescene_error")
                .put("errorcode", errorCode);
        builder.send();
    }

    /**
     * @param passengerId 乘客 id
     * @param tripId 行程 id
     */
    public static void reportChangeDestination(String passengerId, String tripId, String poiType, String actionType) {
        // The four strings are sent as given, without location or a driving tag.
        AssistantTracker.EventBuilder builder = AssistantTracker.event("pub_navi_voiceassistant_changedestination_en")
                .put("passenger_id", passengerId)
                .put("tripid", tripId)
                .put("poi_type", poiType)
                .put("action_type", actionType);
        builder.send();
    }

    public static void reportGuideShow(double coorx, double coory, String id, String s) {
        // Guide events fix page_id to "navi" here, while the Home variants send "homepage" under
        // the same event names.
        AssistantTracker.EventBuilder builder = AssistantTracker.event("pub_driver_navi_hmi_didi_assistant_guide_sw")
                .put("location", coordinateOf(coorx, coory))
                .put("user_id", id)
                .put("text", s)
                .put("page_id", "navi");
        builder.send();
    }

    public static void reportGuideClick(double coorx, double coory, String id, String s) {
        // The click event name lacks the pub_ prefix that the matching show event has;
        // reportGuideClickHome sends the same name with a different page_id.
        AssistantTracker.EventBuilder builder = AssistantTracker.event("driver_navi_hmi_didi_assistant_guide_ck")
                .put("location", coordinateOf(coorx, coory))
                .put("user_id", id)
                .put("text", s)
                .put("page_id", "navi");
        builder.send();
    }

    public static void reportGuideClickHome(double coorx, double coory, String id, String s) {
        AssistantTracker.EventBuilder builder = AssistantTracker.event("driver_navi_hmi_didi_assistant_guide_ck")
                .put("location", coordinateOf(coorx, coory))
                .put("user_id", id)
                .put("text", s)
                .put("page_id", "homepage");
        builder.send();
    }

    public static void reportGuideShowHome(double coorx, double coory, String id, String s) {
        AssistantTracker.EventBuilder builder = AssistantTracker.event("pub_driver_navi_hmi_didi_assistant_guide_sw")
                .put("location", coordinateOf(coorx, coory))
                .put("user_id", id)
                .put("text", s)
                .put("page_id", "homepage");
        builder.send();
    }

    public static void reportPopupShow(double coorx, double coory, String id) {
        // The popup show, click and exit events send only location and user id, differing only in
        // their sw, ck and ex suffixes.
        AssistantTracker.EventBuilder builder = AssistantTracker.event("pub_driver_navi_hmi_didi_assistant_popup_sw")
                .put("location", coordinateOf(coorx, coory))
                .put("user_id", id);
        builder.send();
    }

    public static void reportPopupClick(double coorx, double coory, String id) {
        AssistantTracker.EventBuilder builder = AssistantTracker.event("pub_driver_navi_hmi_didi_assistant_popup_ck")
                .put("location", coordinateOf(coorx, coory))
                .put("user_id", id);
        builder.send();
    }

    public static void reportPopupExit(double coorx, double coory, String id) {
        AssistantTracker.EventBuilder builder = AssistantTracker.event("pub_driver_navi_hmi_didi_assistant_popup_ex")
                .put("location", coordinateOf(coorx, coory))
                .put("user_id", id);
        builder.send();
    }

    public static void reportOutwayClick() {
        // Sends the event with no fields.
        AssistantTracker.EventBuilder builder = AssistantTracker.event("pub_navi_hmi_didi_assistant_outway_bt");
        builder.send();
    }

    public static void reportHttpFail(String api, int errorCode) {
        // name carries the API identifier and type carries the error code.
        AssistantTracker.EventBuilder builder = AssistantTracker.event("tech_map_http_res_fail")
                .put("name", api)
                .put("type", errorCode);
        builder.send();
    }

}
