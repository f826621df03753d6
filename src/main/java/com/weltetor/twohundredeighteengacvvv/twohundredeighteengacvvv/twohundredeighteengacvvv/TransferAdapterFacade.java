/*
 * Gives callers one process-wide entry point that forwards each start and stop overload to a
 * TransferService resolved once, when the singleton is built. Each public method reads the stored
 * service and returns quietly when it is null, so calls made without a resolved implementation do
 * nothing and throw nothing. The state-code constants are here for callers and listeners to
 * compare against; none of the methods read them.
 */
package com.weltetor.twohundredeighteengacvvv.twohundredeighteengacvvv.twohundredeighteengacvvv;

import java.util.Map;

public class TransferAdapterFacade {

    /**
     * Some codes share a value, so a received code cannot tell the names in a pair apart: begin
     * and start are both 1, and resume and running are both 2.
     */
    public static final int CODE_BEGIN =1;
    public static final int CODE_START =1;
    public static final int CODE_RESUME =2;
    public static final int CODE_RUNNING =2;
    public static final int CODE_PAUSE =3;
    public static final int CODE_STOP =4;
    public static final int CODE_ERROR =5;
    public static final int CODE_FINISH =6;
    public static final int CODE_IDLE =0;

    /**
     * Set only in the constructor; if it is null, every public method becomes a no-op.
     */
    private TransferService service = null;
    private TransferAdapterFacade() {
        // Resolve the implementation through the service provider loader
        service = (TransferService) com.didichuxing.foundation.twohundredeighteenbrycsi.twohundredeighteengacvvv_2.twohundredeighteengacvvv(TransferService.class).twohundredeighteengacvvv();
    }

    /**
     * The JVM builds INSTANCE the first time Holder is used, which happens only in getInstance,
     * and class initialisation makes that creation thread-safe without locking.
     */
    private static class Holder {
        static final TransferAdapterFacade INSTANCE = new TransferAdapterFacade();
    }

    private static volatile TransferAdapterFacade instance;


    public static TransferAdapterFacade getInstance() {
        return Holder.INSTANCE;
    }


    public void start(int id, Map<String, String> params) {

        final TransferService delegate = getDelegate();
        if (delegate==null)
            return;
        delegate.start(id, params);
    }

    public void stop(int id, Map<String, String> params) {

        final TransferService delegate = getDelegate();
        if (delegate==null)
            return;
        delegate.stop(id, params);

    }

    public void start(EventCallback callback) {
        final TransferService delegate = getDelegate();
        if (delegate==null)
            return;
        delegate.start(callback);
    }

    public void stop(EventCallback callback) {
        final TransferService delegate = getDelegate();
        if (delegate==null)
            return;
        delegate.stop(callback);
    }

    public void start(TransferListener listener) {

        final TransferService delegate = getDelegate();
        if (delegate==null)
            return;
        delegate.start(listener);

    }

    public void stop(TransferListener listener) {
        final TransferService delegate = getDelegate();
        if (delegate==null)
            return;
        delegate.stop(listener);

    }

    public void start() {

        final TransferService delegate = getDelegate();
        if (delegate==null)
            return;
        delegate.start();
    }

    public void stop() {

        final TransferService delegate = getDelegate();
        if (delegate==null)
            return;
        delegate.stop();
    }

    public void start(int id) {

        final TransferService delegate = getDelegate();
        if (delegate==null)
            return;
        delegate.start(id);
    }

    public void start(LogSink logSink) {
        final TransferService delegate = getDelegate();
        if (delegate==null)
            return;
        delegate.start(logSink);
    }

    /**
     * All forwarding methods read the service through here, so each applies the same null check.
     */
    private TransferService getDelegate() {
        return service;
    }
}
