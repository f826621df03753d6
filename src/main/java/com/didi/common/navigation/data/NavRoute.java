package com.didi.common.navigation.data;

/**
 * Declares no fields or methods, so every instance is alike and holds no state.
 */
public class NavRoute {
}
