/*
 * Collects the string names of service operations as constants; interface fields are implicitly
 * public, static and final, so the modifiers written here add nothing.
 */
package com.didichuxing.tracklib.twohundredeighteengacvvv;

public interface ServiceEndpoints {
    public static final String END_DISTRACTION = "pf.dss.endDistraction";
    public static final String DISTRACTION_EXEMPT = "pf.dss.distractionExempt";
    public static final String END_JOURNEY = "pf.dss.endJourney";
    public static final String START_DISTRACTION = "pf.dss.startDistraction";
    public static final String START_JOURNEY = "pf.dss.startJourney";
    /**
     * The two heartbeat names are separate strings, so each caller picks the plain or the IMU
     * variant explicitly.
     */
    public static final String HEARTBEAT = "pf.dss.heatbeat";
    public static final String HEARTBEAT_WITH_IMU = "pf.dss.heartbeatWithIMU";
    public static final String REPORT_COLLISION = "pf.dss.reportCollision";
    public static final String REPORT_DRIVING_RISK = "pf.dss.reportDrivingRisk";
    /**
     * Unlike the pf.dss names, this one and GET_DRIVING_WARN_DATA_BY_LOCATION use the dss.xuanwu.b
     * prefix.
     */
    public static final String REPORT_BUMP_ALERT = "dss.xuanwu.b.reportBumpAlert";
    public static final String REPORT_DRIVER_INFO = "pf.dss.reportDriverInfo";
    public static final String REPORT_RISK_BEHAVIOR = "pf.dss.reportRiskBehavior";
    public static final String REPORT_SUDDEN_INFO = "pf.dss.reportSuddenInfo";
    public static final String UPLOAD_RISK_INFO = "pf.dss.uploadRiskInfo";
    public static final String GET_DRIVING_WARN_DATA_BY_LOCATION = "dss.xuanwu.b.getDrivingWarnDataByLocation";
    public static final String GET_RULE_INFO = "pf.dss.getRuleInfo";
    /**
     * These two use the lj.dss.d prefix, and KOP_TIME below has its own short name.
     */
    public static final String RIDE_SAFE_CALL = "lj.dss.d.rideSafeCall";
    public static final String RIDE_SAFE_POINTS = "lj.dss.d.rideSafePoints";
    public static final String KOP_TIME = "kop.time";
}
