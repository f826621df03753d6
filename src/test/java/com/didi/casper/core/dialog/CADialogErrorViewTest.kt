package com.didi.casper.core.dialog

import android.view.View
import com.didi.casper.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CADialogErrorViewTest {
    @Test
    fun loadingAndErrorSwapAndCloseIsClickable() {
        val view = CADialogErrorView(RuntimeEnvironment.getApplication())
        view.showLoading()
        // INVISIBLE, not GONE: the hidden view keeps its space, so the dialog does not resize
        // between states.
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.error_view).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.loading_view).visibility)
        view.showErrView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.error_view).visibility)
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.loading_view).visibility)
        var closed = false
        view.setCloseDialogViewClickListener { closed = true }
        // performClick runs the listener at once, so the flag is already set when it is checked.
        view.findViewById<View>(R.id.close_dialog_view).performClick()
        assertTrue(closed)
    }
}
