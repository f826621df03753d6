/*
 * Gathers shared constants: preference key names, file and path names, a charset, and nested
 * interfaces grouping thresholds, limits, status and result codes, storage and database names, and
 * configuration keys with bit flags. DriverContext appends DRIVER_COUNTRY_KEY and
 * DRIVER_COORDINATE_KEY to the driver id and hashes the result to form its preference keys.
 */
package com.didichuxing.tracklib.twohundredeighteengacvvv;

public class TrackerConstants {
    public static final String DEVICE_ID_FILE = "device_id.txt";
    public static final String CALL_RECORD_KEY = "SP_CALL_RECORD";
    public static final String EVENT_PHONE_KEY = "SP_EVENT_PHONE";
    public static final String EVENT_BACKGROUND_KEY = "SP_EVENT_BACKGROUND";
    public static final String DRIVER_COUNTRY_KEY = "SP_KEY_DRIVER_COUNTRY";
    public static final String DRIVER_COORDINATE_KEY = "SP_KEY_DRIVER_COORDINATE";
    public static final String WARN_DATA_KEY = "SP_KEY_WARN_DATA";
    public static final String WARN_DATA_VERSION_KEY = "SP_KEY_WARN_DATA_VERSION";
    public static final String DEVICE_ID_AUTHORITY = ".provider.securitytracker.deviceid";
    public static final String DEVICE_ID_COLUMN = "COLUMN_DEVICE_ID";
    /**
     * UTF-8 is a charset every Java platform must support, so a lookup by this name does not fail.
     */
    public static final String CHARSET_NAME = "UTF-8";
    public static final String SECURITY_TRACKER_PATH = "/security_tracker/";
    public static final String DEVICE_ID_NAME = "device_id";
    public static final String DRIVER_NAME_KEY = "SP_DRIVER_NAME";
    public static final String DRIVER_INFO_KEY = "SP_DRIVER_INFO";
    /**
     * Held as a string rather than an int, so it compares directly with ids kept as text.
     */
    public static final String INVALID_ID = "-1";
    public static final String RULE_VERSION = "CJ-1.0.0";
    public static final String LAST_WARN_CITY_KEY = "SP_KEY_LAST_WARN_WARNING_CITY";

    /**
     * The values come in signed pairs around zero: 100 and -100, 200 and -200.
     */
    public interface Thresholds {
        int ZERO_LIMIT = 0;
        int LOWER_LIMIT = 100;
        int MID_LOWER_LIMIT = -100;
        int UPPER_LIMIT = 200;
        int LOWEST_LIMIT = -200;
    }
    public interface TrackBizTypes {
        /**
         * The biz type DriverContext checks when choosing the "C" driver id prefix.
         */
        int TRACK_BIZ_TYPE = 259;
    }
    public interface Storage {
        String MMKV_NAME = "security_tracker_mmkv";
    }
    public interface Limits {
        int MAX_RECORD_COUNT = 5000;
        int MAX_BATCH_COUNT = 3;
        int MIN_COUNT = 10;
    }
    /**
     * Several code groups reuse the same small integers, so a value such as 2 means different
     * things in ResultCodes, StatusCodes, EventTypes and RiskLevels; compare values only within
     * one group.
     */
    public interface ResultCodes {
        int RESULT_ONE = 1;
        int RESULT_TWO = 2;
        int RESULT_MINUS_ONE = -1;
        int RESULT_THREE = 3;
        int RESULT_FOUR = 4;
    }
    public interface StatusCodes {
        int STATUS_ONE = 1;
        int STATUS_TWO = 2;
        int STATUS_ZERO = 0;
        int STATUS_THREE = 3;
        int STATUS_FOUR = 4;
        int STATUS_NINE = 9;
    }
    public interface StateValues {
        int STATE_ONE = 1;
        int STATE_TWO = 2;
    }
    public interface LevelValues {
        int LEVEL_ONE = 1;
        int LEVEL_TWO = 2;
    }
    public interface SourceTypes {
        int SOURCE_ONE = 1;
        int SOURCE_TWO = 2;
        int SOURCE_THREE = 3;
    }
    public interface EventTypes {
        int EVENT_TWO = 2;
        int EVENT_FOUR = 4;
        int EVENT_THREE = 3;
        int EVENT_ZERO = 0;
        int EVENT_MINUS_ONE = -1;
        int EVENT_ONE = 1;
        int EVENT_MINUS_TWO = -2;
    }
    public interface RiskLevels {
        int RISK_ZERO = 0;
        int RISK_ONE = 1;
        int RISK_TWO = 2;
        int RISK_THREE = 3;
        int RISK_FOUR = 4;
        int RISK_FIVE = 5;
    }
    public interface Databases {
        String DATABASE_NAME = "security_tracker_database";
        String REQUESTS_NAME = "security_tracker_requests";
    }
    public interface ConfigKeys {
        /**
         * These string keys sit beside the int flags in one interface, and like all interface
         * fields they are implicitly public, static and final.
         */
        String BIZ_CONFIG_KEY = "tracks_biz_config_android";
        String ENABLE_LOG_KEY = "enable_log";
        String ENABLE_NETWORK_CACHE = "enable_network_cache";
        String OMEGA_LIMIT_HEART_BEAT = "omega_limit_heart_beat";
        String OMEGA_LIMIT_COMMON = "omega_limit_common";
        String OPEN_CONFIG_MAP = "tracks_open_config_map_android";
        String CONFIG_LIMIT_MAP = "tracks_config_limit_map";
        String OPEN_EXEMPT_DISTRACTION = "tracks_open_exempt_distraction";
        String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";
        /**
         * Flag values are powers of two, so they can be combined with bitwise OR and tested with
         * AND. FLAG_ONE, FLAG_1C, FLAG_1B and FLAG_1 all equal 0x1, and FLAG_32A equals FLAG_32B,
         * so a combined mask cannot tell those names apart.
         */
        int FLAG_ONE = 0x1;
        int FLAG_1C = 0x1;
        int FLAG_1B = 0x1;
        int FLAG_1 = 0x1;
        int FLAG_2 = 0x2;
        int FLAG_4 = 0x4;
        int FLAG_8 = 0x8;
        int FLAG_16 = 0x10;
        int FLAG_32A = 0x20;
        int FLAG_32B = 0x20;
        int FLAG_64 = 0x40;
        int FLAG_128 = 0x80;
        int FLAG_256 = 0x100;
        int FLAG_512 = 0x200;
        int FLAG_1024 = 0x400;
    }
}
