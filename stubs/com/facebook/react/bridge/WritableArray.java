// Stand-in for React Native's com.facebook.react.bridge.WritableArray, as a plain Java list (the real one needs native code).
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {
}
