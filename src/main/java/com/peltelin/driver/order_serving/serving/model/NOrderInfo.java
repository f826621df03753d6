package com.peltelin.driver.order_serving.serving.model;

import java.io.Serializable;

/** An order the driver serves, as the serving pages and caches keep it. */
public class NOrderInfo implements Serializable {

    /** The status of an order whose trip is under way and charged. */
    public static final int STATUS_CHARGING = 4;

    /**
     * Starts as an empty string, not null. The other fields start at zero, false or null.
     */
    public String mOrderId = "";
    public int mStatus;
    /** 1 for an appointment (booked ahead) order. */
    public int mOrderType;
    public RecordInfo mRecordInfo;
    public boolean isServing;
    public boolean isEndChargeEnabled;
    public double mToLat;
    public double mToLng;
    public String travelId;

    public int getOrderStatus() {
        return mStatus;
    }

    public boolean isAppointOrder() {
        // Any other mOrderType, including the default 0, is not an appointment.
        return mOrderType == 1;
    }

    /** The order's audio-recording state. */
    public static class RecordInfo implements Serializable {
        /**
         * Boxed, so it is null when unset. Check for null before unboxing.
         */
        public Integer flag;
    }
}
