/*
 * Fluent builder that stores an optional content view and dismiss listener, then applies whichever
 * were set to a new AssistantDialog in build. Setters return the builder for chaining, and each
 * build call creates a separate dialog from the same stored values.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class DialogBuilder {
    private View contentView;

    private DialogInterface.OnDismissListener onDismissListener;

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public DialogBuilder setContentView(View view) {
        contentView = view;
        return this;
    }

    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public AssistantDialog build(Context context) {
        AssistantDialog dialog = new AssistantDialog(context);

        if (contentView != null) {
            dialog.setContentView(contentView);
        }

        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }

        return dialog;
    }
}
