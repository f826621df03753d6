package com.didi.payment.base.router;

import com.didi.payment.base.model.PayInfo;

/** Opens payment web pages in the host's own web container, when the host registers one. */
public abstract class PayWebRouter {
    private static PayWebRouter instance;

    public static PayWebRouter getInstance() {
        // Null until a host calls setInstance, so callers must handle null.
        return instance;
    }

    public static void setInstance(PayWebRouter router) {
        instance = router;
    }

    public abstract void open(PayInfo info);
}
