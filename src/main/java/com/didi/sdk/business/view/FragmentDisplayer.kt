package com.didi.sdk.business.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Shows a fragment over the current page: a dialog as a dialog, a page over the content. */
class FragmentDisplayer private constructor() {

    fun show(manager: FragmentManager, fragment: Fragment, id: Int) {
        // No separator is used, so id 12 gives "<class name>12".
        val tag = fragment.javaClass.name + id
        if (fragment is DialogFragment) {
            // Neither a saved state nor an existing tag is checked before showing.
            fragment.show(manager, tag)
        } else {
            // commitAllowingStateLoss lets this run after state is saved; the back stack entry
            // lets Back remove the page.
            manager.beginTransaction().add(android.R.id.content, fragment, tag).addToBackStack(tag).commitAllowingStateLoss()
        }
    }

    companion object {
        private val INSTANCE = FragmentDisplayer()

        @JvmStatic
        fun get(): FragmentDisplayer = INSTANCE
    }
}
