package com.didi.map.sdk.assistant.net.bubble;

/**
 * Declares no fields or methods, so every instance is alike and holds no state.
 */
public class TextContent {
}
