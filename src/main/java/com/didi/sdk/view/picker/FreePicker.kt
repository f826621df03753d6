package com.didi.sdk.view.picker

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import com.peltelin.driver.R

/**
 * A bottom dialog that picks one item of a list: a header, a wheel of the items (R.id.time_picker) and a bottom
 * bar. performConfirm() hands the picked items and their indexes to onSelectConfirm.
 */
open class FreePicker<T> : DialogFragment() {
    private var headerView: View? = null
    private var bottomView: View? = null
    private var pickerConfig: PickerConfig? = null
    private var data: List<T> = emptyList()

    protected lateinit var mRootView: View
    /**
     * Null until initView runs; after that it holds the one wheel.
     */
    protected var mPickerViews: MutableList<NumberPicker>? = null

    fun setHeaderView(view: View) {
        headerView = view
    }

    fun setBottomView(view: View) {
        bottomView = view
    }

    fun setPickerStyle(config: PickerConfig) {
        pickerConfig = config
    }

    fun setPickerData(inject: IPickerDataInject<T>) {
        // The inject gets the current items and returns the new list. Wheels already built are
        // rebound at once; otherwise initView binds them.
        data = inject.getData(data)
        mPickerViews?.forEach { bindPicker(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.KfDialog)
        // Requested before any content is set, as Window requires for features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRootView = inflater.inflate(R.layout.free_picker_layout, container, false)
        initView()
        return mRootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val attr = window.attributes
            // Full width, pinned to the bottom of the screen.
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            attr.gravity = Gravity.BOTTOM
            window.attributes = attr
        }
    }

    /** Puts the header, the wheel and the bottom bar in place and applies the style. */
    open fun initView() {
        pickerConfig?.let {
            // A background of 0 keeps the layout's own; padding is always applied, 0 included.
            if (it.backgroundRes != 0) mRootView.setBackgroundResource(it.backgroundRes)
            mRootView.setPadding(it.padding, it.padding, it.padding, it.padding)
        }
        addInto(R.id.picker_header, headerView)
        addInto(R.id.picker_bottom, bottomView)
        val wheel = NumberPicker(requireContext())
        // Blocks the wheel's text field, so values are picked by scrolling only, never typed.
        wheel.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        bindPicker(wheel)
        mRootView.findViewById<FrameLayout>(R.id.time_picker).addView(wheel)
        mPickerViews = mutableListOf(wheel)
    }

    /**
     * One index per wheel; [0] when no wheel exists yet.
     */
    fun getSelectedIndexes(): IntArray = mPickerViews?.map { it.value }?.toIntArray() ?: intArrayOf(0)

    fun performConfirm() {
        val indexes = getSelectedIndexes()
        val picked = ArrayList<T>()
        // Out-of-range indexes are dropped; with no items nothing is confirmed.
        indexes.forEach { if (it in data.indices) picked.add(data[it]) }
        if (picked.isNotEmpty()) onSelectConfirm(picked, indexes)
    }

    open fun onSelectConfirm(data: MutableList<T>, columnIndex: IntArray) {}

    private fun bindPicker(picker: NumberPicker) {
        // Cleared first, because NumberPicker throws when maxValue outgrows a shorter displayed
        // array.
        picker.displayedValues = null
        picker.minValue = 0
        // Example: 3 items give 0..2; an empty list still leaves one unlabelled slot at 0.
        picker.maxValue = maxOf(0, data.size - 1)
        if (data.isNotEmpty()) picker.displayedValues = data.map { it.toString() }.toTypedArray()
    }

    private fun addInto(containerId: Int, view: View?) {
        view ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        mRootView.findViewById<FrameLayout>(containerId).addView(view)
    }
}
