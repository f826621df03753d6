package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.net.MockServer
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.CountdownStatusChange
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.DialogUnEvaluateFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.didi.sdk.tools.utils.ClickFilter

@RunWith(RobolectricTestRunner::class)
class EvaluateComponentTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own activity and fragment
     * manager.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Three options with stateEvaluate 2, 3 and 4. Only the middle one is chosen.
     */
    private fun satisfaction(replied: Int) = FeedbackSatisfaction().apply {
        isReplied = replied
        contentEvaluateCollection = listOf(0, 1, 0).mapIndexed { i, chosen ->
            ContentEvaluate().apply {
                isChosen = chosen; stateEvaluate = i + 2; iconText = "option $i"; explainText = "explained $i"
            }
        }
    }

    /**
     * Every child of the container must be an EvaluateContentView, or the cast fails.
     */
    private fun options(root: View, id: Int) =
        root.findViewById<LinearLayout>(id).let { c -> (0 until c.childCount).map { c.getChildAt(it) as EvaluateContentView } }

    /**
     * lastClick is static, so it is set through the class with a null receiver. Zeroing it keeps a
     * tap from being dropped as a repeat of one made earlier.
     */
    private fun clickFilterForgetsEarlierTaps() =
        ClickFilter::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, 0L)

    /**
     * single() fails if no evaluate dialog or more than one is showing.
     */
    private fun shownDialog() =
        activity.supportFragmentManager.fragments.filterIsInstance<EvaluateDialogFragment>().single()

    @Test
    fun optionsBeforeAndExplanationAfterTheAnswer() {
        val component = EvaluateComponent(activity)
        activity.setContentView(component)
        component.initGlobalData(activity, "o1", 0, "")
        component.refreshEvaluateView(satisfaction(0))
        val unanswered = options(component, R.id.component_container_evaluate_content)
        // Before an answer, only the unchosen options 0 and 2 are listed, and there is no detail
        // entrance.
        assertEquals(listOf("option 0", "option 2"), unanswered.map { it.textView.text.toString() })
        assertEquals(View.GONE, component.findViewById<View>(R.id.component_tv_toDetail).visibility)

        // After an answer, only the chosen option is listed. It shows its explanation, not its
        // icon text.
        component.refreshEvaluateView(satisfaction(1))
        val chosen = options(component, R.id.component_container_evaluate_content).single()
        assertEquals("explained 1", chosen.textView.text.toString())
        assertEquals(activity.getColor(R.color.color_FA6528), chosen.textView.currentTextColor)
        val entrance = component.findViewById<KfTextView>(R.id.component_tv_toDetail)
        assertEquals(View.VISIBLE, entrance.visibility)
        assertEquals(activity.getString(R.string.hh_main_review_evaluate_detail), entrance.text.toString())

        clickFilterForgetsEarlierTaps()
        entrance.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The detail entrance opens the dialog marked as already evaluated.
        assertEquals(1, shownDialog().requireArguments().getInt("is_evaluated"))
    }

    @Test
    fun tripDetailWithoutSatisfactionKeepsTheShownResult() = MockServer().use { server ->
        val component = EvaluateComponent(activity)
        activity.setContentView(component)
        component.initGlobalData(activity, "o1", 0, "")
        component.refreshEvaluateView(satisfaction(1))
        // The trip detail has an empty evaluateInfo, with no satisfaction data.
        server.answer("""{"errno":0,"data":{"evaluateInfo":{}}}""")
        component.refreshEvaluateData()
        // Waits for the request to arrive before waiting for the loading dialog to close.
        server.take()
        val end = System.currentTimeMillis() + 5000
        while (ShadowDialog.getLatestDialog().isShowing && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
        // A reply without satisfaction leaves the shown answer in place.
        assertEquals("explained 1", options(component, R.id.component_container_evaluate_content).single().textView.text.toString())
    }

    /**
     * The subscriber method must be public and annotated for EventBus to register this class.
     */
    class CountdownEvents {
        val statuses = mutableListOf<String>()
        @Subscribe fun onEvent(event: CountdownStatusChange) { statuses += event.status }
    }

    @Test
    fun unevaluatedDialogOpensTheOptionAndResumesTheCountdown() {
        val events = CountdownEvents()
        EventBus.getDefault().register(events)
        val dialog = DialogUnEvaluateFragment()
        dialog.arguments = Bundle().apply {
            putSerializable("data_feedbackSatisfaction", satisfaction(0)); putString("order_id", "o1")
        }
        dialog.show(activity.supportFragmentManager, "unevaluate")
        shadowOf(Looper.getMainLooper()).idle()
        val listed = options(dialog.requireView(), R.id.mConEvaluateContent)

        clickFilterForgetsEarlierTaps()
        // Index 1 is option 2, because the unanswered list holds options 0 and 2.
        listed[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val args = shownDialog().requireArguments()
        assertEquals(0, args.getInt("is_evaluated"))
        assertEquals("option 2", (args.getSerializable("data_evaluate") as ContentEvaluate).iconText)
        assertEquals("o1", args.getString("order_id"))
        // The countdown is paused while the option dialog opens, then resumed.
        assertEquals(listOf("COUNTDOWN_PAUSE_RELATED", "COUNTDOWN_RESUME_RELATED"), events.statuses)
        // The default bus is global, so the subscriber is removed to keep it out of other tests.
        EventBus.getDefault().unregister(events)
    }
}
