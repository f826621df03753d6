package com.weltetor.loc.transfer.adapter.service;

import com.weltetor.twohundredeighteengacvvv.twohundredeighteengacvvv.twohundredeighteengacvvv.EventCallback;
import com.weltetor.twohundredeighteengacvvv.twohundredeighteengacvvv.twohundredeighteengacvvv.LogSink;
import com.weltetor.twohundredeighteengacvvv.twohundredeighteengacvvv.twohundredeighteengacvvv.TransferAdapterFacade;
import com.weltetor.twohundredeighteengacvvv.twohundredeighteengacvvv.twohundredeighteengacvvv.TransferListener;
import com.weltetor.twohundredeighteengacvvv.twohundredeighteengacvvv.twohundredeighteengacvvv.TransferService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The transfer service the facade finds through the service loader: it keeps the running transfer ids, tells
 * the registered callbacks and listeners each start and stop with the facade's codes, and logs to LogSinkRegistry.
 */
public class TransferServiceImpl implements TransferService {
    /**
     * Copy-on-write lists let notify iterate while other threads add or remove receivers without
     * the lock.
     */
    private final CopyOnWriteArrayList<EventCallback> callbacks = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<TransferListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Only the synchronized start and stop by id touch this map, and the no-argument forms go
     * through them.
     */
    private final Map<Integer, Map<String, String>> running = new HashMap<>();

    @Override
    public synchronized void start(int id, Map<String, String> params) {
        // The caller's map is copied so that later changes to it leave the stored entry alone.
        // "id" then overwrites any "id" key in params.
        Map<String, String> copy = params == null ? new HashMap<>() : new HashMap<>(params);
        copy.put("id", String.valueOf(id));
        // Starting an id that is already running replaces its entry, and no stop event is sent for
        // the old one.
        running.put(id, copy);
        LogSinkRegistry.info("transfer start " + id);
        notify(TransferAdapterFacade.CODE_START, copy);
    }

    @Override
    public synchronized void stop(int id, Map<String, String> params) {
        Map<String, String> was = running.remove(id);
        // Stopping an id that is not running is only logged, and no stop event goes out.
        if (was == null) {
            LogSinkRegistry.debug("transfer " + id + " was not running");
            return;
        }
        if (params != null) {
            // Stop params override start params with the same key, "id" included.
            was.putAll(params);
        }
        LogSinkRegistry.info("transfer stop " + id);
        notify(TransferAdapterFacade.CODE_STOP, was);
    }

    @Override
    public void start(EventCallback callback) {
        if (callback != null) {
            callbacks.addIfAbsent(callback);
        }
    }

    @Override
    public void stop(EventCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void start(TransferListener listener) {
        // onStart fires only for a newly added listener, so adding one twice calls it once.
        if (listener != null && listeners.addIfAbsent(listener)) {
            listener.onStart();
        }
    }

    @Override
    public void stop(TransferListener listener) {
        // onStop fires only if the listener was registered.
        if (listeners.remove(listener)) {
            listener.onStop();
        }
    }

    @Override
    public void start() {
        // The no-argument forms use id 0.
        start(0, null);
    }

    @Override
    public void stop() {
        stop(0, null);
    }

    @Override
    public void start(int id) {
        start(id, null);
    }

    @Override
    public void start(LogSink logSink) {
        LogSinkRegistry.sink = logSink;
    }

    private void notify(int code, Map<String, String> params) {
        // The view is live: a later stop with params adds to the same map that the start event's
        // receivers were given.
        Map<String, String> view = Collections.unmodifiableMap(params);
        for (EventCallback callback : callbacks) {
            // Receivers run under the service lock after the map has changed. A throw skips the
            // remaining receivers and leaves start or stop.
            callback.onEvent(code, view);
        }
        for (TransferListener listener : listeners) {
            listener.onEvent(code);
            listener.onEvent(code, view);
        }
    }
}
