package com.didi.tools.performance.launch;

import com.didi.tools.performance.LaunchConstants;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects the feature timings of one launch and sends them with the launch's boot info as one event.
 */
public class LaunchRecorder {
    /**
     * Shared across threads; every access goes through the class lock.
     */
    private static final List<Map<String, Object>> customs = new ArrayList<>();

    public static synchronized void record(Map<String, Object> module) {
        customs.add(module);
    }

    /** A feature that started at startTime (ms) and ends now. */
    public static void record(String importance, long startTime) {
        Map<String, Object> module = new HashMap<>();
        module.put(LaunchConstants.nameKey, importance);
        module.put(LaunchConstants.typeKey, "功能点");
        // Cost in ms from startTime to now.
        module.put(LaunchConstants.totalCost, System.currentTimeMillis() - startTime);
        record(module);
    }

    /** Sends the boot info with the features recorded so far, then starts a new record. */
    public static synchronized void upload(Map<String, Object> bootInfo) {
        Map<String, Object> event = new HashMap<>(bootInfo);
        long total = 0;
        for (Map<String, Object> module : customs) {
            Object cost = module.get(LaunchConstants.totalCost);
            // Entries without a numeric cost add nothing to the total.
            if (cost instanceof Number) total += ((Number) cost).longValue();
        }
        // A copy, since customs is cleared below before the event goes out.
        event.put(LaunchConstants.customs, new ArrayList<>(customs));
        event.put(LaunchConstants.stagesTotalDuration, total);
        // Cleared before sending, so the next record starts empty even if sending throws.
        customs.clear();
        OmegaSDK.trackEvent(LaunchConstants.techDaggerLaunch, event);
    }
}
