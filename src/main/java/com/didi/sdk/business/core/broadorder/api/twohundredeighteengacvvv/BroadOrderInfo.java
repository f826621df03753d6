/*
 * Read-only view of one order: its title, flags such as urgent, reserved, shared, serial or
 * charter, its start, end and via points, passenger count, duration, rank and level. It declares
 * only getters, so callers cannot change an order through it.
 */
package com.didi.sdk.business.core.broadorder.api.twohundredeighteengacvvv;

import com.didi.sdk.business.api.MapServiceProvider;

import java.util.List;

public interface BroadOrderInfo {
    int DEFAULT_STATUS = 2;

    String getTitle();

    boolean isFavorite();

    boolean isUrgent();

    boolean isReserved();

    int getCategory();

    List<MapServiceProvider.Poi> getViaPois();

    int getPassengerCount();

    MapServiceProvider.Poi getStartPoi();

    String getOrderNo();

    String getNote();

    String getEndAddress();

    boolean isExpress();

    int getDuration();

    boolean isSerial();

    boolean isShared();

    boolean isHighPriority();

    boolean isStriveable();

    boolean isCharter();

    MapServiceProvider.Poi getEndPoi();

    int getRank();

    int getLevel();
}
