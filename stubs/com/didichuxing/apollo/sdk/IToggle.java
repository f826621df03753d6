// Stand-in for the toggle service's interface com.didichuxing.apollo.sdk.IToggle.
package com.didichuxing.apollo.sdk;

public interface IToggle {

    boolean allow();

    boolean isAllow();

    Toggle.Params getExperiment();

    Toggle.Params getParams();
}
