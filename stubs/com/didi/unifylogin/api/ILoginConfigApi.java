// Stand-in for the sign-in SDK's config API com.didi.unifylogin.api.ILoginConfigApi.
package com.didi.unifylogin.api;

import java.util.List;

public interface ILoginConfigApi {

    void setLaws(List<Law> laws);

    /** A law link shown on the login page. */
    class Law {
    }
}
