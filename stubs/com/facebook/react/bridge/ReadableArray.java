// Stand-in for React Native's com.facebook.react.bridge.ReadableArray, as a plain Java list (the real one needs native code).
package com.facebook.react.bridge;

import java.util.List;

public interface ReadableArray extends List<Object> {
}
