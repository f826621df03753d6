package com.didi.sdk.business.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Shows dialog fragments on a fragment manager, one per tag. */
public final class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    /** Shows the dialog under a tag made of its class and the given id; a null manager shows nothing. */
    public void showDialog(FragmentManager manager, DialogFragment dialog, int id) {
        // After the state is saved, show() would throw IllegalStateException, so the dialog is
        // dropped instead.
        if (manager == null || manager.isStateSaved()) {
            return;
        }
        // For example, id 3 gives "<class name>#3", so a class can show once per id.
        String tag = dialog.getClass().getName() + "#" + id;
        if (manager.findFragmentByTag(tag) == null) {
            // A dialog already under this tag leaves the new one unshown.
            dialog.show(manager, tag);
        }
    }

    public void show(FragmentManager manager, DialogFragment dialog, int id) {
        showDialog(manager, dialog, id);
    }
}
