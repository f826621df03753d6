package com.didi.sdk.tools.widgets

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.didi.sdk.tools.imageloader.display.IntoViewAction1
import com.didi.sdk.tools.imageloader.ImageLoader
import com.didi.sdk.tools.widgets.graystyle.GreyStyleManager
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.twohundredeighteenbrycsi.SpGreyStyleFlagStorage
import com.didi.sdk.tools.widgets.twohundredeighteenefbwtrode.ConfigurableDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * Its simple name matches the white-list entry "MainActivity" passed to GreyStyleManager.init.
 */
class MainActivity : Activity()

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    @Test
    fun configurableDialogShowsAtBottomAndBackListenerKeepsIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ConfigurableDialogFragment()
        // A backListener returning true consumes the back key, so the dialog is still showing
        // after the key press.
        fragment.setConfig(ConfigurableDialogFragment.DialogConfig.build { backListener = { true } })
        fragment.show(activity.supportFragmentManager, "d")
        // show commits the fragment asynchronously; the dialog exists only after the main looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.dialog!!
        val attrs = dialog.window!!.attributes
        assertEquals(Gravity.BOTTOM, attrs.gravity)
        assertEquals(R.style.HHCommonBottomDialogAnimStyle, attrs.windowAnimations)
        assertTrue(attrs.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
        assertEquals(0.4f, attrs.dimAmount)
        // A full press, down then up, is sent so that the back handling runs whichever of the two
        // events it reacts to.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(dialog.isShowing)
    }

    @Test
    fun greyStyleFlagIsStoredForNextLaunchAndGreysWhitePages() {
        val app = RuntimeEnvironment.getApplication()
        val storage = SpGreyStyleFlagStorage(app)
        // The cached flag is off, so this launch stays colour; the answer is kept for the next launch.
        GreyStyleManager.init(app, object : GreyStyleFlagRequest {
            // The request answers during init, so the new flag is already stored when init
            // returns.
            override fun request(callback: GreyStyleFlagRequest.Callback) = callback.onNeedApplyGreyStyle()
        }, storage, listOf("MainActivity"))
        assertTrue(storage.getGreyFlag())
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        GreyStyleManager.hookActivity(home)
        // Greying shows as a hardware layer on the decor view and is applied only to white-listed
        // activities.
        assertEquals(View.LAYER_TYPE_HARDWARE, home.window.decorView.layerType)
        val other = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        GreyStyleManager.hookActivity(other)
        assertEquals(View.LAYER_TYPE_NONE, other.window.decorView.layerType)
        // Next launch: the cached flag greys white-listed pages as they are created.
        GreyStyleManager.init(app, object : GreyStyleFlagRequest {
            override fun request(callback: GreyStyleFlagRequest.Callback) = callback.onNoNeedApplyGreyStyle()
        }, storage, listOf("MainActivity"))
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.LAYER_TYPE_HARDWARE, next.window.decorView.layerType)
        // This launch's answer overwrites the stored flag, which takes effect on the launch after.
        assertEquals(false, storage.getGreyFlag())
    }

    @Test
    fun imageLoadRunsItsDeferredIntoViewAction() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = ImageView(activity)
        activity.setContentView(view)
        // The URL need not load; the check is only that a Glide view target is attached once the
        // main looper runs.
        ImageLoader.load(view, "http://127.0.0.1:9/a.png")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        val other = ImageView(activity)
        // Invoking the action directly attaches a target without going through ImageLoader.load.
        IntoViewAction1(Glide.with(activity).load("http://127.0.0.1:9/b.png"), 0, 0,
            object : ImageLoader.Callback { override fun onSuccess() {}; override fun onFailed() {} },
            false, ImageLoader.Shape.NORMAL, other)()
        assertNotNull(other.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
    }
}
