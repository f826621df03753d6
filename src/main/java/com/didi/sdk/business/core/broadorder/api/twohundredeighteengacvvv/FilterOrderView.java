/*
 * Status and business id of an order, with status checks; the with- methods return a view so calls
 * can be chained.
 */
package com.didi.sdk.business.core.broadorder.api.twohundredeighteengacvvv;

public interface FilterOrderView {
    int getStatus();

    boolean isWaiting();

    boolean isRunning();

    boolean isFrozen();

    boolean isCanceled();

    int getBusinessId();

    FilterOrderView withStatus(int status);

    FilterOrderView withBusinessId(int businessId);
}
