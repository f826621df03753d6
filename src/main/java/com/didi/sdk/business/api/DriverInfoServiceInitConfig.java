package com.didi.sdk.business.api;

import java.util.List;

/** What the sign-in service asks of the app: whether the privacy protocol is signed, and the laws to show. */
public interface DriverInfoServiceInitConfig {

    boolean isPrivacyProtocolSigned();

    /**
     * A Law can only come from Law.create, which refuses an empty title or page.
     */
    List<DriverInfoServiceProvider.Law> getLawList();
}
