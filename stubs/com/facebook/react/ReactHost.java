// Stand-in for React Native's com.facebook.react.ReactHost: a type only (no JavaScript engine here).
package com.facebook.react;

public interface ReactHost {
}
