/*
 * Fixed string and int values that name the page or action a flow was entered from, for tracking
 * attributes; several strings equal page names written as literals elsewhere in this package, such
 * as checkpage, startdestination and indvdestination.
 */
package com.sdk.address.util;

/**
 * 埋点进入来源参数
 */
public class EntranceConstants {

    public static final String ENTRANCE_SETTING_PAGE = "setting_page";
    public static final String ENTRANCE_CHECK_PAGE = "checkpage";
    public static final String ENTRANCE_PICKUP_CONFIRM = "pickupconfirm";
    public static final String ENTRANCE_SEARCH_LIST_CLICK = "search_list_item_click_entrance";
    public static final String ENTRANCE_SEARCH_MARKER_CLICK = "search_marker_click_entrance";
    public static final String ENTRANCE_SEARCH_SECOND_PAGE = "search_second_page_entrance";
    public static final String ENTRANCE_INDV_DESTINATION = "indvdestination";
    public static final String ENTRANCE_HOMEPAGE = "homepage";
    public static final String ENTRANCE_START_DESTINATION = "startdestination";
    public static final int ENTRANCE_CODE_360 = 360;
}
