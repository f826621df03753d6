package com.didi.sdk.business.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.core.modesettings.dest.dialog.InterceptDialogWithCheckBox
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFactory
import com.didi.sdk.business.view.dialog.hh.center_style.HHNoticeDialogFragment
import com.didi.sdk.business.view.dialog.hh.center_style.NoticeDialogFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HHDialogsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun info(vararg buttons: String) = DialogInfo().apply {
        title = "Cannot go online"
        content = "Finish the safety quiz first"
        button = buttons.mapIndexed { i, text -> DialogInfo.DialogButtonInfo().apply { this.text = text; is_highlight = i == 1 } }
    }

    private fun show(dialog: androidx.fragment.app.DialogFragment): View {
        dialog.show(activity.supportFragmentManager, "dialog")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        return dialog.requireView()
    }

    @Test
    fun noticeDialogShowsTheServerDialogAndAButtonClosesIt() {
        val dialog = NoticeDialogFactory().create(info("Later", "Go"))
        assertTrue(dialog is HHNoticeDialogFragment)
        val view = show(dialog)
        assertEquals("Cannot go online", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Finish the safety quiz first", view.findViewById<TextView>(R.id.content).text.toString())
        val second = view.findViewById<TextView>(R.id.second_button)
        assertEquals("Go", second.text.toString())
        second.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun noticeDialogComesBackWithItsContentWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        NoticeDialogFactory().create(info("Go")).show(controller.get().supportFragmentManager, "dialog")
        ShadowLooper.idleMainLooper()
        val restored = controller.recreate().get().supportFragmentManager.findFragmentByTag("dialog")!!
        assertEquals("Cannot go online", restored.requireView().findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun bottomDialogHidesButtonsItHasNoInfoFor() {
        val view = show(HHDialogFactory().create(info("OK")))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.first_button).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.second_button).visibility)
    }

    @Test
    fun interceptDialogHidesItsMessageAndLiftsTheButtons() {
        val inits = ArrayList<InterceptDialogWithCheckBox>()
        val dialog = InterceptDialogWithCheckBox(info("OK"))
        dialog.setOnInterceptPageInitCallBack(object : InterceptDialogWithCheckBox.OnInterceptPageInitCallBack {
            override fun onViewInit(dialog: InterceptDialogWithCheckBox) {
                inits.add(dialog)
            }
        })
        val view = show(dialog)
        assertEquals(listOf(dialog), inits)
        assertEquals(View.GONE, view.findViewById<View>(R.id.content).visibility)
        assertEquals(0, (view.findViewById<View>(R.id.ll_buttons).layoutParams as LinearLayout.LayoutParams).topMargin)
    }
}
