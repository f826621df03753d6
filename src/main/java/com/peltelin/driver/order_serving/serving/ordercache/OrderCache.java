package com.peltelin.driver.order_serving.serving.ordercache;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The orders the driver is serving now; the serving pages update it. */
public final class OrderCache {

    public static final OrderCache instance = new OrderCache();

    /**
     * Volatile: update and clear swap the whole list, so readers get a consistent snapshot without
     * locking.
     */
    private volatile List<NOrderInfo> orders = Collections.emptyList();

    private OrderCache() {
    }

    public static OrderCache getInstance() {
        return instance;
    }

    /** The current order: the first one served. */
    public NOrderInfo getOrderInfo() {
        // Reads the field once so that isEmpty and get(0) see the same list.
        List<NOrderInfo> current = orders;
        return current.isEmpty() ? null : current.get(0);
    }

    public void update(List<NOrderInfo> orders) {
        // The list is copied, so later changes to the caller's list do not reach the cache. A null
        // list throws.
        this.orders = new ArrayList<>(orders);
    }

    public void clear() {
        orders = Collections.emptyList();
    }

    public List<NOrderInfo> getServingOrders() {
        List<NOrderInfo> serving = new ArrayList<>();
        for (NOrderInfo order : orders) {
            if (order.isServing) {
                serving.add(order);
            }
        }
        return serving;
    }

    public NOrderInfo getIntoChargeOrder() {
        // Returns the first order in list order with status 4, or null when there is none.
        for (NOrderInfo order : orders) {
            if (order.mStatus == NOrderInfo.STATUS_CHARGING) {
                return order;
            }
        }
        return null;
    }
}
