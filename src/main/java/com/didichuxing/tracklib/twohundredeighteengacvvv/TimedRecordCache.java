/*
 * Buffers timestamped records in a concurrent queue, admitting each one only if it passes
 * minimum-interval and duplicate-timestamp checks against the last admitted record, then trimming
 * by the window length. Readers copy, drain, slice by time or take the newest N; lastItem survives
 * drain and clear, so later adds are still compared with it.
 */
package com.didichuxing.tracklib.twohundredeighteengacvvv;

import com.didichuxing.tracklib.model.TimedRecord;
import com.didichuxing.tracklib.util.TrackerLog;
import com.didichuxing.tracklib.util.TrackerUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TimedRecordCache<T extends TimedRecord> {
    private static final String TAG = "CacheCollection";
    private Queue<T> queue;
    private long windowMillis;
    private long minIntervalMillis = 0;
    private boolean allowDuplicates = true;
    private T lastItem;

    public TimedRecordCache(long windowMillis) {
        this(windowMillis, true);
    }
    public TimedRecordCache(long windowMillis, boolean allowDuplicates) {
        queue = new ConcurrentLinkedQueue<>();

        this.windowMillis = windowMillis;
        this.allowDuplicates = allowDuplicates;
    }

    public void add(T data) {
        if (data == null) {
            return;
        }

        // Both checks read lastItem, which is replaced only after a record is queued, so a
        // rejected record never becomes the comparison point.
        if (!passesMinInterval(data)) {
            return;
        }

        if (!isNewItem(data)) {
            return;
        }

        queue.add(data);
        TrackerUtils.trimQueue(queue, windowMillis);

        lastItem = data;
    }
    private boolean isNewItem(T data) {
        // Only the single last record is compared, so with duplicates disallowed the timestamps
        // 10, 20, 10 are all accepted.
        return allowDuplicates || lastItem == null || data.getTimeStamp() != lastItem.getTimeStamp();
    }
    private boolean passesMinInterval(T data) {
        if (minIntervalMillis > 0 && lastItem != null) {
            long diff = data.getTimeStamp() - lastItem.getTimeStamp();
            // Only a strictly positive gap shorter than the minimum is rejected: with 1000 ms and
            // the last record at 5000, 5600 is dropped while 6000, 5000 and 4000 pass.
            return !(diff > 0 && diff < minIntervalMillis);
        }

        return true;
    }
    public void setAllowDuplicates(boolean allowDuplicates) {
        this.allowDuplicates = allowDuplicates;
    }
    public List<T> getAll() {
        return new ArrayList<>(queue);
    }

    public List<T> drain() {
        List<T> drained = new LinkedList<>();
        while (true) {
            T item = queue.poll();
            if (item == null) {
                break;
            }
            drained.add(item);
        }

        return drained;
    }
    public void clear() {
        queue.clear();
    }
    public long getWindowMillis() {
        return windowMillis;
    }
    public void setWindowMillis(long windowMillis) {
        this.windowMillis = windowMillis;
    }
    public boolean isEmpty() {
        return queue.isEmpty();
    }
    public int size() {
        return queue.size();
    }
    public T peek() {
        return queue.peek();
    }
    public void setMinIntervalMillis(long minIntervalMillis) {
        this.minIntervalMillis = minIntervalMillis;
    }

    public T getLastItem() {
        return lastItem;
    }
    public boolean isOlderThan(long timeMillis) {
        T item = peek();
        if (item == null) {
            return false;
        }

        // Uses the head, the earliest queued record, and reads its timestamp on the
        // System.currentTimeMillis clock; an empty cache is never reported as old.
        return System.currentTimeMillis() - item.getTimeStamp() >= timeMillis;
    }
    public List<T> getRange(long startMillis, long endMillis) {
        TrackerLog.log("[" + TAG + "] startMillis: " + startMillis + " endMillis: " + endMillis + " size: " + queue.size());
        List<T> rangeItems = new LinkedList<>();

        // The range is half-open, so with start 100 and end 200 a record at 100 is included and
        // one at 200 is not; non-positive or reversed bounds return an empty list.
        if (startMillis > 0 && endMillis > 0 && endMillis > startMillis) {
            for (T data : queue) {
                if (data.getTimeStamp() >= startMillis && data.getTimeStamp() < endMillis) {
                    rangeItems.add(data);
                }
            }
        }

        return rangeItems;
    }
    public List<T> getLast(int newest) {
        List<T> newestList = new ArrayList<>(newest);

        int counter = 0;
        // With 5 queued and newest 2, the first 3 are skipped and the last two come back oldest
        // first; a negative newest makes the ArrayList constructor throw.
        int skipCount = queue.size() - newest;
        if (skipCount < 0) {
            skipCount = 0;
        }

        for (T element : queue) {
            counter++;
            if (counter > skipCount) {
                newestList.add(element);
            }
        }

        return newestList;
    }

    public long getMinIntervalMillis() {
        return minIntervalMillis;
    }
}
