/*
 * Callback interface that hands a parsed TextContent object to its implementer.
 */
package com.didi.map.sdk.assistant;

import com.didi.map.sdk.assistant.net.bubble.TextContent;

public interface TextContentListener {

    void onTextContent(TextContent textContent);
}
