// Stand-in for the sign-in SDK's config facade com.didi.unifylogin.api.LoginApiFacade: keeps the law links the login page would show.
package com.didi.unifylogin.api;

import java.util.ArrayList;
import java.util.List;

public final class LoginApiFacade {

    private static final ILoginConfigApi CONFIG_API = new ILoginConfigApi() {
        private final List<Law> laws = new ArrayList<>();

        @Override
        public void setLaws(List<Law> newLaws) {
            laws.clear();
            laws.addAll(newLaws);
        }
    };

    private LoginApiFacade() {
    }

    public static ILoginConfigApi getConfigApi() {
        return CONFIG_API;
    }
}
