/*
 * Process-wide static holder for one LoginActionProvider, plus a public static enabled flag that
 * starts false.
 */
package com.didi.unifylogin.twohundredeighteenbrycsi;

import com.didi.unifylogin.base.provider.LoginActionProvider;

public class LoginActionHolder {
    public static boolean enabled = false;

    /**
     * Stays null until setActionSupplier is called. A later call replaces the previous provider.
     */
    private static LoginActionProvider actionSupplier;

    public static LoginActionProvider getActionSupplier() {
        return actionSupplier;
    }

    public static void setActionSupplier(LoginActionProvider actionSupplier) {
        LoginActionHolder.actionSupplier = actionSupplier;
    }
}
