/*
 * Keeps per-node timer slots and one default slot, each holding a timeout and a range that turn
 * invalid when set to INVALID_MARK. expireUpTo invalidates slots whose key is at or below the
 * given id and resets the rest to the configured values. updateSlot and updateDefault change only
 * slots that are still valid, and each success records the update time. TimerSlot getters return 0
 * for invalid slots.
 */
package com.didi.hawiinav.route.data;

import com.didi.hawaii.utils.HWSystem;

import java.util.HashMap;
import java.util.Map;

public final class SlotManager {
    /**
     * Sentinel for timeout or range; a slot with either field equal to it counts as expired.
     */
    static final int INVALID_MARK = Integer.MIN_VALUE;
    final Map<Integer, TimerSlot> slots = new HashMap<>();
    private final TimerSlot defaultSlot;
    private final RouteNode config;
    volatile int expiredUpTo = -1;
    private boolean updated;
    private long lastUpdateTime;

    SlotManager(RouteNode config) {
        this.config = config;
        // timeoutSeconds wins when it is positive; otherwise minutes are converted, so
        // timeoutMinutes 5 gives 300. The default slot gets id -1.
        if (config.timeoutSeconds > 0) {
            defaultSlot = new TimerSlot(-1, config.timeoutSeconds, config.defaultRange);
        } else {
            defaultSlot = new TimerSlot(-1, config.timeoutMinutes * 60, config.defaultRange);
        }
    }

    // Slots with an id up to the given one are invalidated, the others get the configured values again.
    void expireUpTo(int id) {
        // updated is cleared first, so isUpdated reports only updates made after this call.
        // Example with id 3: keys 1 to 3 become invalid, and key 4 gets timeoutMinutes*60 with
        // defaultRange.
        updated = false;
        expiredUpTo = id;
        TimerSlot timerSlot;
        for (Map.Entry<Integer, TimerSlot> item : slots.entrySet()) {
            timerSlot = item.getValue();
            if (null == timerSlot) {
                continue;
            }
            if (item.getKey() <= expiredUpTo) {
                timerSlot.range = INVALID_MARK;
                timerSlot.timeout = INVALID_MARK;
            } else {
                timerSlot.setRange(config.timeoutMinutes * 60, config.defaultRange);
            }
        }
    }

    void clearSlots() {
        slots.clear();
    }

    /**
     * This also revives the default slot if it was invalid, because setRange overwrites both
     * fields with configured values.
     */
    void resetDefault() {
        defaultSlot.setRange(config.timeoutMinutes * 60, config.defaultRange);
    }

    /**
     * Returns false for an unknown or invalid slot, and this method will not revive an invalid
     * one; otherwise it stores both values and marks the update.
     */
    boolean updateSlot(int slotId, int timeout, int range) {
        TimerSlot slot = slots.get(slotId);
        if (null == slot || slot.isExpired()) {
            return false;
        }
        markUpdated();
        slot.timeout = timeout;
        slot.range = range;
        return true;
    }

    boolean updateDefault(int timeout, int range) {
        if (defaultSlot.isExpired()) {
            return false;
        }
        markUpdated();
        defaultSlot.timeout = timeout;
        defaultSlot.range = range;
        return true;
    }

    public boolean isUpdated() {
        return updated;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public TimerSlot getDefaultSlot() {
        return defaultSlot;
    }

    public TimerSlot getSlot(int nodeId) {
        return slots.get(nodeId);
    }

    /**
     * lastUpdateTime is refreshed on every successful update, not just the first.
     */
    private void markUpdated() {
        if (!updated) {
            updated = true;
        }
        lastUpdateTime = HWSystem.currentTime();
    }

    public static class TimerSlot {
        private final int id;

        private int timeout;
        private int range;

        TimerSlot(int id, int timeout, int range) {
            this.id = id;
            this.timeout = timeout;
            this.range = range;
        }

        public void setRange(int timeout, int range) {
            this.timeout = timeout;
            this.range = range;
        }

        /**
         * Either field at INVALID_MARK marks the slot expired; the getters then return 0 instead
         * of the sentinel.
         */
        public boolean isExpired() {
            return (timeout == INVALID_MARK || range == INVALID_MARK);
        }

        public int getTimeout() {
            if (isExpired()) {
                return 0;
            }
            return timeout;
        }

        public int getRange() {
            if (isExpired()) {
                return 0;
            }
            return range;
        }

        public int getId() {
            return id;
        }
    }
}
