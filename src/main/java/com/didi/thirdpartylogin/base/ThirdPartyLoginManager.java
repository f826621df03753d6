package com.didi.thirdpartylogin.base;

import com.didi.thirdpartylogin.base.onekey.OneKeyLogin;

/** Holds the carrier's one-key login when one is registered. */
public class ThirdPartyLoginManager {
    /**
     * Null until setOneKeyLogin is called, so a caller of getOneKeyLogin has to handle null.
     */
    private static OneKeyLogin oneKeyLogin;

    public static OneKeyLogin getOneKeyLogin() {
        return oneKeyLogin;
    }

    public static void setOneKeyLogin(OneKeyLogin login) {
        oneKeyLogin = login;
    }
}
