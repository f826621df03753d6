/*
 * Mutable snapshot of an order's status and business id for order filters. copyFrom copies both
 * ints out of a ServingOrder, so later changes to that order are not seen here. The with- methods
 * set the field on this same object and return it rather than a new copy. Each is- check compares
 * mStatus with one fixed code, so at most one of them is true at a time.
 */
package com.didi.sdk.business.core.broadorder.api.twohundredeighteengacvvv;

import com.didi.sdk.business.api.serving.model.ServingOrder;

/**
 * 用于播单过滤的订单状态与业务线
 */
public class FilterOrder implements FilterOrderView {
    public int mStatus;
    public int mBusinessId = 0;

    private FilterOrder() {
    }

    private FilterOrder(int status, int businessId) {
        mStatus = status;
        mBusinessId = businessId;
    }

    /**
     * The order must not be null, or the getter call throws NullPointerException.
     */
    public static FilterOrderView copyFrom(ServingOrder order) {
        return new FilterOrder(order.getStatus(), order.getBusinessId());
    }

    @Override
    public int getStatus() {
        return mStatus;
    }

    @Override
    public FilterOrderView withStatus(int status) {
        return setStatus(status);
    }

    public FilterOrder setStatus(int status) {
        mStatus = status;
        return this;
    }

    @Override
    public int getBusinessId() {
        return mBusinessId;
    }

    @Override
    public FilterOrderView withBusinessId(int businessId) {
        return setBusinessId(businessId);
    }

    public FilterOrder setBusinessId(int businessId) {
        mBusinessId = businessId;
        return this;
    }

    @Override
    public boolean isFrozen() {
        return mStatus == 2011;
    }

    @Override
    public boolean isWaiting() {
        return mStatus == 1;
    }

    @Override
    public boolean isRunning() {
        return mStatus == 2;
    }

    @Override
    public boolean isCanceled() {
        return mStatus == 4;
    }

    @Override
    public String toString() {
        return "FilterOrder{" +
                "mStatus=" + mStatus +
                ", mBusinessId=" + mBusinessId +
                '}';
    }
}
