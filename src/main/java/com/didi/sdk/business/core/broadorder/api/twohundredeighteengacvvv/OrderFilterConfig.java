/*
 * Contract for filter request parameters, with status and point codes. Getters return Integer, so
 * a parameter that was never set can be null. Setters return the config so calls can be chained.
 */
package com.didi.sdk.business.core.broadorder.api.twohundredeighteengacvvv;

/**
 * 播单过滤器请求参数
 * 指定请求的目标状态（STATE_XXX）、范围半径、城市、车型以及分页偏移
 *
 */
public interface OrderFilterConfig {
    int STATE_NONE = 0;
    int STATE_ENABLED = 1;
    int STATE_LOCKED = 2;
    int STATE_EXPIRED = 3;
    int STATE_REJECTED = 4;
    int STATE_DONE = 5;
    int STATE_CLOSED = 6;

    /**
     * Aliases: STATE_ACTIVE is 1 and STATE_PENDING is 2, the status reset uses.
     */
    int STATE_ACTIVE = STATE_ENABLED;
    int STATE_PENDING = STATE_LOCKED;

    int CODE_START_POI = 1001;
    int CODE_END_POI = 1002;
    int CODE_VIA_POI = 1003;
    int CODE_EXTRA_POI = 1004;

    Integer getStatus();

    OrderFilterConfig setStatus(int status);

    Integer getRadius();

    OrderFilterConfig setRadius(int radius);

    Integer getCityId();

    OrderFilterConfig setCityId(int cityId);

    Integer getCarType();

    OrderFilterConfig setCarType(int carType);

    Integer getOffset();

    OrderFilterConfig setOffset(int offset);

    OrderFilterConfig reset();
}
