/*
 * Order view for serving screens that joins the IM and order info interfaces. It adds start, end
 * and waypoint POIs, driver name and phone, order number, car type and status.
 */
package com.didi.sdk.business.api.serving.common;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceProvider;

import java.util.List;

public interface ServingOrder extends IMServiceProvider.ImOrderInfo, OrderServiceProvider.OrderInfo {

    /**
     * DEFAULT_TYPE has the same value as TYPE_NORMAL (1), so a default order counts as normal.
     */
    int TYPE_NONE = 0;

    int TYPE_NORMAL = 1;

    int DEFAULT_TYPE = 1;

    /**
     * getProductId and getBusinessType are redeclared from the inherited interfaces; one
     * implementation serves both.
     */
    @Override
    int getProductId();

    @Override
    int getBusinessType();

    MapServiceProvider.Poi getStartPoi();

    MapServiceProvider.Poi getEndPoi();

    String getDriverName();

    String getPhoneNumber();

    List<MapServiceProvider.Poi> getWaypoints();

    String getOrderNo();

    boolean isSpecialCar();

    boolean isPriorityOrder();

    boolean isMultiStop();

    boolean isAirport();

    boolean isCarpool();

    boolean isSharedRide();

    boolean isCommuting();

    boolean isInsured();

    boolean isRouteChanged();

    /**
     * Each boolean query reports one state or trait of the order.
     */
    boolean isEnded();

    boolean isAssigned();

    boolean isWaiting();

    boolean isPassengerOnBoard();

    boolean isPaid();

    boolean isEvaluated();

    boolean isCancelable();

    boolean isPreCall();

    boolean isVipService();

    boolean isFemaleDriver();

    int getCarType();

    int getOrderStatus();

    boolean isLocationEnabled();
}
