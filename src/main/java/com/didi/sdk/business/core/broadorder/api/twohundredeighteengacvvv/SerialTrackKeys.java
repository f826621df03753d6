/*
 * String keys for tracking actions and parameters around serial orders.
 */
package com.didi.sdk.business.core.broadorder.api.twohundredeighteengacvvv;

import com.didi.sdk.business.api.ThemeManager;

public class SerialTrackKeys {
    /**
     * Built once, when the class is first loaded, from the ThemeManager prefix at that moment; the
     * other keys are fixed literals.
     */
    public static final String ACTION_STRIVE_SUCCESS = ThemeManager.getInstance().getActionPrefix() + ".action_strive_success";
    public static final String ACTION_VIEW_SHOW = "action_serial_view_show";
    public static final String ACTION_RECEIVED_VIEW_SHOW = "action_serial_received_view_show";
    public static final String PARAM_STRIVE_OID = "param_serial_strive_oid";

    public static final String PARAM_BROAD_ORDER = "param_serial_broad_order";
}
