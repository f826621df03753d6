/*
 * Static helpers that report address-picker user actions through OmegaSDK.trackEvent. Each builds
 * a fresh HashMap of attributes, usually the caller's entrancePageId and callerId from a
 * PoiSelectParam plus action-specific fields, then picks the event name and page_id from
 * param.addressType. A null param makes those methods return without sending anything, and in most
 * of them an addressType outside the handled values also sends nothing. The helpers keep no state
 * of their own; trackCityQueryClick also reads the shared source type from SourceTypeHolder, so it
 * fires only after that has been set to 102.
 */
package com.sdk.address.util;

import android.text.TextUtils;

import com.didi.sdk.util.CommonUtils;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;
import com.sdk.poibase.model.common.RpcCommonPoi;

import java.util.HashMap;
import java.util.Map;

public class AddressTrackUtil {

    private static final String TAG = "PoiSelectorAddressTrack";

    //点击切换城市事件
    public static void trackCitySwitch(PoiSelectParam param, RpcCity city) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // city_id and city_name are added only for a non-null city, so the event still fires
        // without them when city is null.
        if (city != null) {
            map.put("city_id", city.cityId);
            map.put("city_name", city.name);
        }
        // addressType 1 yields the pickup page_id and event, 2 the destination ones; any other
        // value builds the map but sends nothing.
        if (param.addressType == 1) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromswtcity_ck", map);
        } else if (param.addressType == 2) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_toswtcity_ck", map);
        }
    }

    //点击切换城列表事件
    public static void trackCityListClick(PoiSelectParam param, String displayName, String query) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        map.put("display_name", displayName);
        // A null or empty query is sent as "" so the attribute is always a string; displayName
        // above is passed through as given and may be null, which HashMap accepts.
        map.put("query", TextUtils.isEmpty(query) ? "" : query);
        if (param.addressType == 1) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromlistcity_ck", map);
        } else if (param.addressType == 2) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_tolistcity_ck", map);
        }
    }

    //点击搜索城市事件
    public static void trackCityQueryClick(PoiSelectParam param, String query) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        map.put("query", TextUtils.isEmpty(query) ? "" : query);
        // Unlike the other city events, this one also requires the shared source type to equal
        // SOURCE_CODE_102; with the default -1 or any other code nothing is sent, even for
        // addressType 1 or 2.
        if (SourceTypeHolder.getSourceType() == SourceTypeHolder.SOURCE_CODE_102) {
            if (param.addressType == 1) {
                map.put("page_id", "indvpickup");
                OmegaSDK.trackEvent("didisix_indvpickup_fromqrycity_ck", map);
            } else if (param.addressType == 2) {
                map.put("page_id", "indvdestination");
                OmegaSDK.trackEvent("didisix_destconfirm_toqrycity_ck", map);
            }
        }
    }

    //点击历史推荐点实现
    public static void trackRecommendClick(PoiSelectParam param, int rank, long chooseTime, RpcPoi poi) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // POI fields are copied only when poi is non-null and isBaseInfoValid() returns true;
        // otherwise the event carries just rank, choose_time and the fixed srctag besides the
        // caller ids.
        if (poi != null && poi.isBaseInfoValid()) {
            map.put("display_name", poi.base_info.displayname);
            map.put("display_address", poi.base_info.address);
            map.put("poi_id", poi.base_info.poi_id);
            map.put("poi_lat", poi.base_info.lat);
            map.put("poi_lng", poi.base_info.lng);
            map.put("searchid", poi.searchId);
        }
        map.put("rank", rank);
        map.put("choose_time", chooseTime);
        map.put("srctag", "ud_recent");
        if (param.addressType == 1) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromrecomlst_ck", map);
        } else if (param.addressType == 2) {
            // tag_name and is_dropoff_confirm are added only on the destination branch; for
            // example a valid poi with tags [A, B] sends tag_name A and ignores B, and an empty
            // tag list omits tag_name.
            if (poi != null && poi.isBaseInfoValid()) {
                if (!CommonUtils.CollectionUtils.isEmpty(poi.base_info.poi_tag)) {
                    map.put("tag_name", poi.base_info.poi_tag.get(0).name);
                }
                if (poi.extend_info != null) {
                    map.put("is_dropoff_confirm", poi.extend_info.enableEnterConfirmDropOffPage);
                }
            }
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_torecomlst_ck", map);
        }
    }

    //点击搜索框事件
    public static void trackSearchInputClick(PoiSelectParam param, String query, String searchId) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("searchid", searchId);
        map.put("caller_id", param.callerId);
        // query goes in unchanged here, so a null query is stored as null rather than turned into
        // "" as in the neighbouring helpers; searchId comes from the argument, not from a poi.
        map.put("query", query);
        if (param.addressType == 1) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromqryinput_ck", map);
        } else if (param.addressType == 2) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_toqryinput_ck", map);
        }
    }

    //点击suggest item事件
    public static void trackSuggestClick(PoiSelectParam param, int rank, int rankSub,
                                         long chooseTime, String query, RpcPoi poi) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        if (poi != null && poi.isBaseInfoValid()) {
            map.put("display_name", poi.base_info.displayname);
            map.put("display_address", poi.base_info.address);
            map.put("poi_id", poi.base_info.poi_id);
            map.put("poi_lat", poi.base_info.lat);
            map.put("poi_lng", poi.base_info.lng);
            map.put("searchid", poi.searchId);
        }
        map.put("query", TextUtils.isEmpty(query) ? "" : query);
        map.put("rank", rank);
        map.put("rank_sub", rankSub);
        map.put("srctag", "autocomplete");
        map.put("choose_time", chooseTime);
        // Unlike trackRecommendClick, the tag and drop-off attributes are added before the
        // addressType branch, so pickup and destination events both carry them.
        if (poi != null && poi.isBaseInfoValid()) {
            if (!CommonUtils.CollectionUtils.isEmpty(poi.base_info.poi_tag)) {
                map.put("tag_name", poi.base_info.poi_tag.get(0).name);
            }
            if (poi.extend_info != null) {
                map.put("is_dropoff_confirm", poi.extend_info.enableEnterConfirmDropOffPage);
            }
        }
        if (param.addressType == 1) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromsuglst_ck", map);
        } else if (param.addressType == 2) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_tosuglst_ck", map);
        }
    }


    //点击home地址
    public static void trackHomeAddressClick(PoiSelectParam param, RpcCommonPoi poi) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        map.put("display_name", "home");
        if (poi != null) {
            map.put("display_address", poi.address);
            map.put("poi_id", poi.poi_id);
            map.put("poi_lng", poi.longitude);
            map.put("poi_lat", poi.latitude);
        }

        // page_id comes from a two-way test, so only addressType 1 maps to the pickup page and
        // every other value, including 3 or 4, maps to the destination page; the event name is the
        // same for both and is always sent.
        map.put("page_id", param.addressType == 1 ? "indvpickup" : "indvdestination");
        OmegaSDK.trackEvent("didisix_destconfirm_tohmaddr_ck", map);
    }

    //点击工作地址
    public static void trackCompanyAddressClick(PoiSelectParam param, RpcCommonPoi poi) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        map.put("display_name", "company");
        if (poi != null) {
            map.put("display_address", poi.address);
            map.put("poi_id", poi.poi_id);
            map.put("poi_lng", poi.longitude);
            map.put("poi_lat", poi.latitude);
        }

        // Same two-way page_id choice as the home click: any addressType other than 1 is reported
        // as the destination page.
        map.put("page_id", param.addressType == 1 ? "indvpickup" : "indvdestination");
        OmegaSDK.trackEvent("didisix_destconfirm_towkaddr_ck", map);
    }

    //点击清空搜索框事件
    public static void trackClearClick(PoiSelectParam param, String query) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);

        // The query attribute is added only on the pickup branch; the destination clear event
        // carries just the caller ids and page_id.
        if (param.addressType == 1) {
            map.put("page_id", "indvpickup");
            map.put("query", TextUtils.isEmpty(query) ? "" : query);
            OmegaSDK.trackEvent("didisix_indvpickup_fromclear_ck", map);
        } else if (param.addressType == 2) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_toclear_ck", map);
        }
    }

    //点击取消键事件
    public static void trackCancel(PoiSelectParam param) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        if (param.addressType == 1) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("didisix_indvpickup_fromcancel_ck", map);
        } else if (param.addressType == 2) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("didisix_destconfirm_toback_ck", map);
        } else if (param.addressType == 3) {
            map.put("page_id", "home");
            OmegaSDK.trackEvent("map_homecompany_setting_cancel_ck", map);
        } else if (param.addressType == 4) {
            map.put("page_id", "company");
            OmegaSDK.trackEvent("map_homecompany_setting_cancel_ck", map);
        }
    }

    public static void trackSwitch(PoiSelectParam param) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // No page_id is added here; the event name alone distinguishes pickup from destination.
        if (param.addressType == 1) {
            OmegaSDK.trackEvent("didisix_indvpickup_sw", map);
        } else if (param.addressType == 2) {
            OmegaSDK.trackEvent("didisix_destconfirm_sw", map);
        }
    }

    //退出事件
    public static void trackQuit(PoiSelectParam param, RpcPoi fromPoi, RpcPoi toPoi) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("entrance_page_id", param.entrancePageId);
        map.put("caller_id", param.callerId);
        // Each endpoint contributes its lat/lng only when present and valid, so either pair may be
        // missing from the quit event.
        if (fromPoi != null && fromPoi.isBaseInfoValid()) {
            map.put("from_lat", fromPoi.base_info.lat);
            map.put("from_lng", fromPoi.base_info.lng);
        }
        if (toPoi != null && toPoi.isBaseInfoValid()) {
            map.put("to_lat", toPoi.base_info.lat);
            map.put("to_lng", toPoi.base_info.lng);
        }

        if (param.addressType == 1) {
            OmegaSDK.trackEvent("didisix_indvpickup_quit", map);
        } else if (param.addressType == 2) {
            // Only the destination quit reports the query, taken from param.query rather than an
            // argument.
            map.put("query", param.query);
            OmegaSDK.trackEvent("didisix_destconfirm_quit", map);
        }
    }

    /**
     * Takes no PoiSelectParam and has no null guard; isRec and isSuccess pick one of four events,
     * and the query is attached only when isRec is false, e.g. isRec=false, isSuccess=false sends
     * the sug failed event with query, cache_city_id and error_code.
     */
    public static void trackLocalCacheUse(int cacheCityId, String query, boolean isRec, boolean isSuccess, int errorCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("cache_city_id", cacheCityId);
        map.put("error_code", errorCode);
        if (!isRec) {
            map.put("query", query);
        }
        if (isRec) {
            if (isSuccess) {
                OmegaSDK.trackEvent("tech_map_rec_use_local_cache", map);
            } else {
                OmegaSDK.trackEvent("tech_map_rec_use_local_cache_failed", map);
            }
        } else {
            if (isSuccess) {
                OmegaSDK.trackEvent("tech_map_sug_use_local_cache", map);
            } else {
                OmegaSDK.trackEvent("tech_map_sug_use_local_cache_failed", map);
            }
        }
    }

    /**
     * Uses the same page_id mapping as trackCancel for types 1 to 4 but separate back event names;
     * other values send nothing.
     */
    public static void trackBack(PoiSelectParam param) {
        if (param == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("caller_id", param.callerId);
        map.put("entrance_page_id", param.entrancePageId);
        if (param.addressType == 1) {
            map.put("page_id", "indvpickup");
            OmegaSDK.trackEvent("map_indvpickup_back_ck", map);
        } else if (param.addressType == 2) {
            map.put("page_id", "indvdestination");
            OmegaSDK.trackEvent("map_destconfirm_back_ck", map);
        } else if (param.addressType == 3) {
            map.put("page_id", "home");
            OmegaSDK.trackEvent("map_homecompany_setting_back_ck", map);
        } else if (param.addressType == 4) {
            map.put("page_id", "company");
            OmegaSDK.trackEvent("map_homecompany_setting_back_ck", map);
        }
    }

    public static void trackSaveCommonAddressSwitch() {
        // Sends an event with an empty attribute map, a fresh HashMap per call.
        OmegaSDK.trackEvent("kf_sug_save_common_address_sw", new HashMap<String, Object>());
    }

    /**
     * The boolean is reported as the integer result 1 or 0.
     */
    public static void trackSaveCommonAddressClick(boolean success) {
        Map<String, Object> map = new HashMap<>();
        if (success) {
            map.put("result", 1);
        } else {
            map.put("result", 0);
        }
        OmegaSDK.trackEvent("kf_sug_save_common_address_ck", map);
    }

    /**
     * Both strings are forwarded unchecked as address_type and bt_type.
     */
    public static void trackSetAddress(String addressType, String btType) {
        Map<String, Object> map = new HashMap<>();
        map.put("address_type", addressType);
        map.put("bt_type", btType);
        OmegaSDK.trackEvent("kf_sug_set_address_ck", map);
    }
}
