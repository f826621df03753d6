package com.didi.map.sdk.assistant.orange;

/**
 * Declares no fields or methods, so every instance is alike and holds no state.
 */
public class Latlng {
}
