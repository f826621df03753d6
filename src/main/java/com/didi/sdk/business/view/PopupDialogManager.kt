package com.didi.sdk.business.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Shows pop-up fragments; one of the same class at a time. */
class PopupDialogManager private constructor() {

    fun showFragment(fragmentManager: FragmentManager, fragment: DialogFragment, priority: Int) {
        // The class name alone is the tag, so one fragment per class can be up at a time.
        val tag = fragment.javaClass.name
        // Dropped rather than queued, whether the state is saved or a same-class popup is showing.
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(tag) != null) {
            return
        }
        fragment.show(fragmentManager, tag)
    }

    companion object {
        private val INSTANCE = PopupDialogManager()

        @JvmStatic
        fun getInstance(): PopupDialogManager = INSTANCE
    }
}
