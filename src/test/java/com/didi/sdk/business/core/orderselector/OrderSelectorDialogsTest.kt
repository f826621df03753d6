package com.didi.sdk.business.core.orderselector

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortType
import com.didi.sdk.business.core.orderselector.view.widgets.dialog.OrderGrabLoadingDialog
import com.didi.sdk.business.core.orderselector.view.widgets.dialog.OrderSortTypeDialog
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OrderSelectorDialogsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun grabLoadingStepsThroughItsTextsForTheDispatchType() {
        // Type 1 selects the text sequence this test expects.
        val dialog = OrderGrabLoadingDialog.show(activity.supportFragmentManager, 1)
        // The show commit is asynchronous; running pending transactions makes the view exist
        // before it is read.
        activity.supportFragmentManager.executePendingTransactions()
        // Runs the tasks the dialog posted on start, so the first text is set.
        ShadowLooper.idleMainLooper()
        val text = dialog.requireView().findViewById<TextView>(R.id.loading_text)
        assertEquals(activity.getString(R.string.hh_orderselector_grab_loading_submit), text.text.toString())
        // Advancing the main looper's clock by 1500 ms fires the posted step to the next text.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertEquals(activity.getString(R.string.hh_orderselector_grab_loading_assign), text.text.toString())
    }

    @Test
    fun sortDialogConfirmHandsOnThePickedType() {
        val picked = ArrayList<Pair<String?, Int>>()
        val types = listOf(OrderSelectorSortType(0, "Nearest"), OrderSelectorSortType(1, "Highest fare"))
        // The listener gets the picked type's name and its index in the list.
        val dialog = OrderSortTypeDialog.show(activity.supportFragmentManager, types, object : OrderSortTypeDialog.OnSelectedListener {
            override fun onSortTypeSelected(item: OrderSelectorSortType, index: Int): Any? = picked.add(item.name to index)
        })
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
        // Picks the second type; without a pick the confirm would hand on a different item.
        dialog.setSelection(1)
        dialog.requireView().findViewById<TextView>(R.id.confirmBtn).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf<Pair<String?, Int>>("Highest fare" to 1), picked)
        // Confirming also dismisses the dialog.
        assertFalse(dialog.isAdded)
    }
}
