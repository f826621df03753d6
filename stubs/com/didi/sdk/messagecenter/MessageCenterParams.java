// Stand-in for the third-party message centre's account parameters (com.didi.sdk.messagecenter).
package com.didi.sdk.messagecenter;

public abstract class MessageCenterParams {
    public abstract String getToken();

    public abstract String getUid();

    public abstract String getPhone();

    public abstract boolean isLogin();

    public abstract String getAppType();
}
