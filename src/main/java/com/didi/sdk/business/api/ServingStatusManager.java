package com.didi.sdk.business.api;

import kotlin.jvm.functions.Function0;

/** Whether the driver is serving an order now, as the app's order cache tells it. */
public final class ServingStatusManager {

    private static final ServingStatusManager INSTANCE = new ServingStatusManager();

    private Function0<Boolean> servingProvider;

    private ServingStatusManager() {
    }

    public static ServingStatusManager getInstance() {
        return INSTANCE;
    }

    /**
     * Passing null makes isServing false again.
     */
    public void setServingProvider(Function0<Boolean> servingProvider) {
        this.servingProvider = servingProvider;
    }

    public boolean isServing() {
        // False until a provider is set. The provider is asked on each call, so the answer follows
        // the order cache.
        return servingProvider != null && servingProvider.invoke();
    }
}
