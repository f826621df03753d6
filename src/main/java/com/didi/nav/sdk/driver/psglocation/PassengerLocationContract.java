package com.didi.nav.sdk.driver.psglocation;

public interface PassengerLocationContract {
    /**
     * Declares no methods, so any view can take this role.
     */
    interface LocationView {
    }
}
