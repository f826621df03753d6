/*
 * Keeps items in arrival order up to a capacity, evicting from the head to make room and reporting
 * each evicted item to an optional listener; the read methods peek, poll, drain or copy without
 * evicting.
 */
package com.didichuxing.tracklib.twohundredeighteengacvvv;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class BoundedQueue<T> {
    private int capacity;
    private Listener<T> listener;
    private Deque<T> items;

    // Constructors
    public BoundedQueue(int capacity) {
        items = new LinkedList<>();

        // A non-positive capacity leaves the field at 0, so each add evicts everything first and
        // the queue holds at most one item.
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }
    public BoundedQueue(int capacity, Listener<T> listener) {
        this(capacity);

        if (listener != null) {
            this.listener = listener;
        }
    }

    // Write operation
    public void add(T item) {
        if (item == null) {
            return;
        }

        // Eviction runs oldest first: with capacity 3 holding a, b, c, adding d polls a and hands
        // it to the listener before d is appended.
        while (items.size() >= capacity && !items.isEmpty()) {
            T evictedItem = items.poll();
            if (listener != null) {
                listener.onEvicted(evictedItem);
            }
        }
        items.add(item);
    }
    public List<T> drainAll() {
        List<T> result = new ArrayList<>(items.size());
        while (items.peek() != null) {
            T item = items.poll();
            result.add(item);
        }

        return result;
    }
    public T peek() {
        return items.peek();
    }
    public T peekLast() {
        return items.peekLast();
    }

    public T pollFirst() {
        return items.pollFirst();
    }
    public void clear() {
        items.clear();
    }
    public List<T> snapshot() {
        return new ArrayList<>(items);
    }
    public int size() {
        return items.size();
    }

    public interface Listener<T> {
        void onEvicted(T item);
    }
}
