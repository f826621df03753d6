/*
 * Supplies the message center with the current account's token, uid, phone, login state and app
 * type, each read from PushAccountInfo at the moment it is asked for.
 */
package com.didi.sdk.foundation.push.twohundredeighteengacvvv;

import com.didi.sdk.foundation.push.PushAccountInfo;
import com.didi.sdk.messagecenter.MessageCenterParams;

import java.util.Objects;

public class AppInfoProvider extends MessageCenterParams {

    @Override
    public String getToken() {
        return PushAccountInfo.getToken();
    }

    @Override
    public String getUid() {
        // "0" stands for no user and is reported as empty
        String uid = PushAccountInfo.getUid();
        // A null uid does not equal "0", so it passes through unchanged; the value returned is the
        // one from the second lookup.
        return Objects.equals(uid, "0") ? "" : PushAccountInfo.getUid();
    }

    @Override
    public String getPhone() {
        return PushAccountInfo.getPhone() ;
    }

    @Override
    public boolean isLogin() {
        return PushAccountInfo.isLogin();
    }

    @Override
    public String getAppType() {
        return String.valueOf(PushAccountInfo.getAppType());
    }
}
