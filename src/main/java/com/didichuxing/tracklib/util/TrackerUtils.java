package com.didichuxing.tracklib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.didichuxing.tracklib.model.TimedRecord;

import java.util.Queue;

/** The tracker's preferences and queue trimming. */
public class TrackerUtils {
    private static final String PREFS_NAME = "tracklib";

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }

    /** Drops head items stamped more than windowMillis before the newest (last) item. */
    public static <T extends TimedRecord> void trimQueue(Queue<T> queue, long windowMillis) {
        T newest = null;
        // Walks the whole queue to reach the last item, since Queue has no tail access.
        for (T item : queue) {
            newest = item;
        }
        // An empty queue or a window of zero or less leaves the queue unchanged.
        if (newest == null || windowMillis <= 0) {
            return;
        }
        // E.g. newest at 10000 ms with a 3000 ms window: items stamped before 7000 are dropped.
        long oldestAllowed = newest.getTimeStamp() - windowMillis;
        // Stops at the first item inside the window, so this relies on the queue being in time
        // order. Older items behind that one stay.
        while (!queue.isEmpty() && queue.peek().getTimeStamp() < oldestAllowed) {
            queue.poll();
        }
    }
}
