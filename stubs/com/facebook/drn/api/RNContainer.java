// Stand-in for the React Native fork's com.facebook.drn.api.RNContainer: the page container type.
package com.facebook.drn.api;

public interface RNContainer {
}
