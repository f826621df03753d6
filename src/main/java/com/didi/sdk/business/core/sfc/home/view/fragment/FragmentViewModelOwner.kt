/*
 * A function object that always returns the fragment it was built with.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import androidx.fragment.app.Fragment

class FragmentViewModelOwner(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
