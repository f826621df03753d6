/*
 * Shows a bottom picker dialog for choosing one order sort type from a single-column list. The
 * init block installs a title header, a cancel and confirm bar, and a rounded style. Data is fed
 * in through RefreshDataInject. Confirm dismisses the dialog and hands the first column's item and
 * index to OnSelectedListener. An index requested while the dialog is not visible waits in
 * mInitSelectIndex and is applied once the view is attached. Cancel stores the index captured at
 * view creation as the pending one, so the next showing reopens there.
 */
package com.didi.sdk.business.core.orderselector.view.widgets.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortType
import com.didi.sdk.business.view.tools.ButtonStyleHelper
import com.didi.sdk.foundation.tools.ResourceHelper
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.view.picker.FreePicker
import com.didi.sdk.view.picker.IPickerDataInject
import com.didi.sdk.view.picker.PickerConfig

class OrderSortTypeDialog(
    private var selectedListener: OnSelectedListener? = null
) : FreePicker<OrderSelectorSortType>(), View.OnClickListener {

    /**
     * Index waiting to be applied because the dialog was not visible when setSelection was called;
     * it is consumed in onViewCreated.
     */
    private var mInitSelectIndex: Int? = null

    /**
     * Index in effect when the view was created; cancel copies it back into mInitSelectIndex so an
     * unconfirmed scroll is discarded.
     */
    private var mTempSelectIndex: Int? = null

    /**
     * 取消按钮
     */
    private var mCancelBtn: KfTextView? = null

    /**
     * 确认按钮
     */
    private var mConfirmBtn: KfTextView? = null

    init {
        setHeaderView(ResourceHelper.inflate(R.layout.hh_orderselector_layout_order_sort_type_dialog_header).apply {
            findViewById<KfTextView>(R.id.titleView).run {
                text = ResourceHelper.getString(R.string.hh_orderselector_pls_select_order_rank_type)
            }
        })

        setBottomView(ResourceHelper.inflate(R.layout.hh_orderselector_layout_reserve_picker_dialog_bottom).apply {
            mCancelBtn = findViewById<KfTextView>(R.id.cancelBtn).apply {
                setOnClickListener(this@OrderSortTypeDialog)
                ButtonStyleHelper.applyBackground(this, R.drawable.hh_shape_bg_btn_normal, false, 3)
            }
            mConfirmBtn = findViewById<KfTextView>(R.id.confirmBtn).apply {
                text = resources?.getString(R.string.confirm)
                setOnClickListener(this@OrderSortTypeDialog)
                ButtonStyleHelper.applyBackground(this, R.drawable.hh_shape_bg_btn_highlight, false, 3)
            }
        })

        setCancelable(true)

        setPickerStyle(PickerConfig().apply {
            backgroundRes = R.drawable.hh_bg_intercept_dialog
            padding = 0
            radius = ResourceHelper.getDimensionPixelSize(R.dimen._17_5_dp)
        })
    }

    /**
     * Sets the picker container's height before the base class builds its views.
     */
    override fun initView() {
        (mRootView.findViewById<View>(R.id.time_picker) as? ViewGroup)?.let { root ->
            val lp = root.layoutParams
            lp.height = ResourceHelper.getDimensionPixelSize(R.dimen._167_5_dp)
            root.layoutParams = lp
        }
        super.initView()
    }

    fun setSelectListener(listener: OnSelectedListener?) {
        this.selectedListener = listener
    }

    fun refreshData(data: List<OrderSelectorSortType>) {
        setPickerData(
            RefreshDataInject(data)
        )
    }

    fun setSelection(selectIndex: Int) {
        // While hidden or being removed the picker views cannot be used, so the index is stored
        // for the next view creation.
        if (!isVisible || isRemoving) {
            mInitSelectIndex = selectIndex
            return
        }
        mPickerViews?.forEach {
            it.setValue(selectIndex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        mInitSelectIndex?.let {
            mTempSelectIndex = it
            // Posted because isVisible is still false inside onViewCreated, so a direct call would
            // only store the index again.
            view.post {
                setSelection(it)
                mInitSelectIndex = null
            }
        } ?: run {
            // With no pending index, the picker's current first-column index is remembered
            // instead.
            mTempSelectIndex = getSelectedIndexes()[0]
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirmBtn -> {
                dismiss()
                performConfirm()
            }
            R.id.cancelBtn -> {
                mInitSelectIndex = mTempSelectIndex
                dismiss()
            }
            else -> {}
        }
    }

    override fun onSelectConfirm(data: MutableList<OrderSelectorSortType>, columnIndex: IntArray) {
        // The picker holds a single list, so only element 0 of each array is read: the chosen type
        // and its position.
        selectedListener?.onSortTypeSelected(data[0], columnIndex[0])
    }

    override fun dismiss() {
        // Nothing happens when the dialog is not added or is hidden, and runCatching swallows any
        // exception thrown by the base dismiss.
        if (!isAdded || isHidden) {
            return
        }
        runCatching {
            super.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Ignores the list it is given and always returns the captured data, so the picker's contents
     * are replaced wholesale.
     */
    private class RefreshDataInject(private val data: List<OrderSelectorSortType>): IPickerDataInject<OrderSelectorSortType> {
        override fun getData(list: List<OrderSelectorSortType>): List<OrderSelectorSortType> {
            return data
        }

    }

    companion object {
        /**
         * Loads the data before show so the picker opens with it, and shows the dialog under the
         * tag "orderRankDialog".
         */
        fun show(fragmentManager: FragmentManager, data: List<OrderSelectorSortType>, selectedListener: OnSelectedListener): OrderSortTypeDialog {
            return OrderSortTypeDialog(selectedListener).let {
                it.refreshData(data)
                it.show(fragmentManager, "orderRankDialog")
                it
            }
        }
    }

    interface OnSelectedListener {
        fun onSortTypeSelected(item: OrderSelectorSortType, index: Int): Any?
    }
}
