/*
 * Mutable, chainable filter parameters: status, radius, city id, car type and page offset.
 * Instances come only from create, which starts from the reset defaults, or from copyOf, which
 * takes each value from another config. Every setter changes this same object and returns it, so
 * calls can be chained, and a change is seen by every holder of the instance.
 */
package com.didi.sdk.business.core.broadorder.api.twohundredeighteengacvvv;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DefaultOrderFilterConfig implements OrderFilterConfig {

    /**
     * The initializer value 3 never reaches callers: create overwrites it with STATE_PENDING (2)
     * through reset, and copyOf overwrites it with the source's status. Null in radius, cityId or
     * carType means the value was never set.
     */
    public Integer status = 3, radius, cityId, carType;
    public int offset = 0;// 分页偏移

    private DefaultOrderFilterConfig() {
    }

    public static OrderFilterConfig create() {
        return new DefaultOrderFilterConfig().reset();
    }

    /**
     * A new config with the source's values; the source is left as it is.
     */
    public static OrderFilterConfig copyOf(OrderFilterConfig source) {
        // All five fields are assigned here, so the copy does not share state with the source. If
        // the source's getOffset returns null, unboxing it into the int field throws
        // NullPointerException.
        DefaultOrderFilterConfig copy = new DefaultOrderFilterConfig();
        copy.status = source.getStatus();
        copy.radius = source.getRadius();
        copy.cityId = source.getCityId();
        copy.carType = source.getCarType();
        copy.offset = source.getOffset();
        return copy;
    }

    @Override
    public Integer getStatus() {
         return status;
    }

    @Override
    public OrderFilterConfig setStatus(@TypeDef int status) {
        this.status = Integer.valueOf(status);
        return this;
    }

    @Override
    public Integer getRadius() {
        return radius;
    }

    @Override
    public OrderFilterConfig setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public Integer getCityId() {
        return cityId;
    }

    @Override
    public OrderFilterConfig setCityId(int cityId) {
        this.cityId = Integer.valueOf(cityId);
        return this;
    }

    @Override
    public Integer getCarType() {
        return carType;
    }

    @Override
    public OrderFilterConfig setCarType(int carType) {
        this.carType = Integer.valueOf(carType);
        return this;
    }

    @Override
    public Integer getOffset() {
        return offset;
    }

    @Override
    public OrderFilterConfig setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    /**
     * Restores the defaults of status 2, offset 0 and no radius, city or car type, then returns
     * this, so a config can be built as create().setCityId(...).
     */
    @Override
    public OrderFilterConfig reset() {
        status = Integer.valueOf(STATE_PENDING);
        cityId = null;
        radius = null;
        carType = null;
        offset = 0;
        return this;
    }

    /**
     * 播单类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeDef {
        int TYPE_NONE = 0;
        int TYPE_SHARED = 1;
        int TYPE_DYNAMIC = 2;
        int TYPE_CUSTOM = 3;
        int TYPE_GROUP = 4;
        int TYPE_OTHER = 5;
        int TYPE_TIMED = 6;
        int TYPE_PROMO = 7;
        int TYPE_FIXED = 8;
        int TYPE_LOCKED = 9;
    }

}
