/*
 * Shared constants for the address picker: switch flags, mode numbers, switch keys, parameter
 * names, action strings, selection-type tags, language codes and event names, plus a marker
 * annotation. Nothing here computes a value; other code reads these fields by name, and three of
 * them are mutable.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {
    public static final boolean FLAG_SWITCH_OFF = false;
    public static final boolean FLAG_ROUTE_ENABLED = false;
    /**
     * currentMode and defaultMode are plain static ints, not final, so any code in the process can
     * reassign them; 2 and 1 are only their starting values, and readers see whatever was last
     * written.
     */
    public static int currentMode = 2;
    public static int defaultMode = 1;
    public static final String ADDRESS_TYPE_KEY = "addressType";
    public static final int VALUE_ONE_A = 1;
    public static final int VALUE_TWO_A = 2;
    /**
     * Unlike its neighbours this value is not final, so it can be changed at runtime and is not a
     * compile-time constant that switch case labels could use.
     */
    public static int VALUE_THREE_A = 3;
    /**
     * The A, B and C groups repeat the same numbers (1 and 2), so an int alone cannot tell which
     * group it was taken from.
     */
    public static final int VALUE_ONE_C = 1;
    public static final int VALUE_TWO_C = 2;
    public static final String KEY_SUG_SWITCH = "sug_switch";
    public static final String KEY_NORESULT_SWITCH = "noresult_switch";
    public static final String KEY_REC_SWITCH = "rec_switch";
    public static final String KEY_SEARCH_RECORD_SWITCH = "SEARCH_RECORD_SWITCH";
    public static final String PARAM_DESTINATION_MODE = "map_destination_mode_param";
    public static final String PARAM_MAP_CHOOSE_TYPE = "map_choose_type_param";
    public static final String ACTION_END_DRAG_MAP = "native_map_end_drag_map";
    public static final String ACTION_DEPARTURE_SELECTED = "sdk_address_departure_selected_action";
    public static final String ACTION_ADDRESS_SELECTED = "sdk_address_address_selected_action";
    public static final String ACTION_FINISH_SUG = "sdk_address_finish_sug_activity";
    public static final String ACTION_CITY_SELECTED_INNER = "sdk_address_city_selected_action_for_inner";
    public static final String ACTION_CITY_SELECTED = "sdk_address_city_selected_action";
    public static final String ACTION_HOME_COMPANY_SELECTED = "sdk_address_home_and_company_selected_action";
    public static final String ACTION_UPDATE_COMPANY_ADDRESS = "sdk_address_update_company_address";
    public static final String ACTION_REC_LEFT_DRAG = "sdk_address_rec_left_drag_action";
    public static final String ACTION_LOGOUT_BROADCAST = "sdk_address_logout_broadcast_action";
    public static final String MODULE_MAP_ADDRESS = "map-address";
    public static final String TOP_TIP_CONTENT_SEARCH_ENTRANCE = "top_tip_content_search_entrance";
    public static final String TYPE_SUG_MAP_CHOOSE = "sug_map_choose_t";
    public static final String TYPE_REC_MAP_CHOOSE = "rec_map_choose_t";
    public static final String TYPE_NO_SUG_MAP_CHOOSE = "no_sug_map_choose_t";
    public static final String TYPE_SUG_BOTTOM_MAP_CHOOSE = "sug_bottom_map_choose_t";
    public static final String TYPE_TOP_TAB_MAP_CHOOSE = "top_tab_map_choose_t";
    public static final String TYPE_ADDR = "addr";
    public static final String VALUE_REC = "rec";
    public static final String KEY_CODE = "code";
    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_EN_US = "en-US";
    public static final String EVENT_CONFIRM_BY_ADDRESS_PAGE = "enter_poi_confirm_by_address_page";
    public static final String EVENT_CONFIRM_BY_WAYPOINT_PAGE = "enter_poi_confirm_by_way_point_page";
    public static final int VALUE_ONE_B = 1;
    public static final int VALUE_TWO_B = 2;

    /**
     * SOURCE retention means the compiler drops this annotation from class files, so it can only
     * serve source-level checks; it declares no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceTypeDef {

    }
}
