// Stand-in for the analytics tracker's user-state setting com.didichuxing.omega.sdk.analysis.OMGUserStateSetting.
package com.didichuxing.omega.sdk.analysis;

public class OMGUserStateSetting {

    public enum OMGUserState {
        OMGUserStatePartialAuthorized
    }
}
