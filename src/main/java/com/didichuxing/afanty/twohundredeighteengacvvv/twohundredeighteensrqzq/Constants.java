/*
 * Shared string constants: map keys for collected fields, a log tag, a charset name and a
 * file-provider suffix. It holds only compile-time constants, so it has no state and needs no
 * setup.
 */
package com.didichuxing.afanty.twohundredeighteengacvvv.twohundredeighteensrqzq;

public class Constants {

    public static final String KEY_CITY_ID = "cityId";
    public static final String KEY_SMI = "smi";
    public static final String KEY_CARRIER = "carrier";
    public static final String KEY_AV = "av";
    public static final String KEY_SEQ = "seq";

    public static final String KEY_RID = "rid";
    public static final String KEY_HUIDU_ID = "huiduid";
    public static final String KEY_UID = "uid";
    public static final String KEY_AVN = "avn";
    public static final String KEY_LOGCAT = "logcat";

    /**
     * Starts with a dot, so it is appended to another name rather than used alone.
     */
    public static final String FILE_PROVIDER_SUFFIX = ".mas.feedback.fileProvider";

    public static final String KEY_SCREENSHOTS = "screenshots";
    public static final String KEY_SI = "si";
    public static final String KEY_IMSI = "imsi";
    public static final String KEY_MI = "mi";


    public static final String KEY_SS = "ss";
    public static final String KEY_NT = "nt";
    public static final String KEY_AN = "an";
    public static final String KEY_NAV = "nav";
    public static final String KEY_OT = "ot";

    public static final String KEY_OV = "ov";
    public static final String KEY_OVN = "ovn";
    public static final String KEY_LANG = "lang";
    /**
     * LogUtil passes this same text to Log.i and Log.e as its own literal, so changing one does
     * not change the other.
     */
    public static final String LOG_TAG = "omegasdk";
    /**
     * A standard charset name accepted by String.getBytes and URL encoders.
     */
    public static final String CHARSET_UTF8 = "UTF-8";

    public static final String KEY_OID = "oid";
    /**
     * Holds the same text as KEY_OID, so both name one and the same key in any map.
     */
    public static final String KEY_OID_ALT = "oid";
    public static final String KEY_BUSINESS_ID = "businessId";
    public static final String KEY_F_SEQ = "f_seq";

    public static final String KEY_IS_DEBUG = "isDebug";
    public static final String KEY_PCC = "pcc";
    public static final String KEY_CUSTOM_INFO = "custom_info";
    public static final String KEY_MSG_ID = "msgid";
    public static final String KEY_M = "m";

    public static final String KEY_CCC = "ccc";
    public static final String KEY_B = "b";

    public static final String KEY_PT = "pt";
}
