// Stand-in for the toggle service's interface com.didichuxing.apollo.sdk.ApolloToggle.
package com.didichuxing.apollo.sdk;

public interface ApolloToggle {

    boolean allow();

    Toggle.Params getExperiment();
}
