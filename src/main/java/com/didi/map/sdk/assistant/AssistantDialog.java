package com.didi.map.sdk.assistant;

import android.app.Dialog;
import android.content.Context;

public class AssistantDialog extends Dialog {
    /**
     * Uses the platform Dialog's default theme for the given context.
     */
    public AssistantDialog(Context context) {
        super(context);
    }
}
