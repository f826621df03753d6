package com.didi.hawiinav.v2.request.params;

/**
 * Declares no fields or methods, so every instance is alike and holds no state.
 */
public class NaviPoi {
}
