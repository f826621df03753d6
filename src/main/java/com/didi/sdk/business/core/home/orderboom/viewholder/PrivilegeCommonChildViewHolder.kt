/*
 * Binds each privilege child item to a row in a multitype RecyclerView list. onCreateViewHolder
 * inflates the layout binding and wraps it in a holder. onBindViewHolder fills the title, tag and
 * subtitle and attaches a click listener. A click first reports the item to the constructor
 * callback, then opens the item's jump URL when it is non-empty.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.PageRouter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeLayoutPrivilegeChildCommonItemBinding
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.tools.ResourcesHelper
import com.didi.sdk.tools.utils.StringUtil
import me.drakeet.multitype.ItemViewBinder

/**
 * 通用特权子权益ViewHolder
 */
class PrivilegeCommonChildViewHolder(
    private val clickCallback: (PrivilegeListResponse.PrivilegeData.PrivilegeChildItem) -> Unit
) : ItemViewBinder<PrivilegeListResponse.PrivilegeData.PrivilegeChildItem, PrivilegeCommonChildViewHolder.ViewHolder>() {

    companion object {
        /**
         * Resolved once when the companion object initializes, so every bound row shares the same
         * color value.
         */
        private val HIGHLIGHT_COLOR = ResourcesHelper.getColor(R.color.color_FA6528)
    }

    /**
     * Keeps the generated binding so binding code reaches child views directly, without lookups.
     */
    class ViewHolder(val binding: HhHomeLayoutPrivilegeChildCommonItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        /**
         * Passing false leaves attaching the view to RecyclerView, which adds item views itself.
         */
        val binding = HhHomeLayoutPrivilegeChildCommonItemBinding.inflate(
            inflater,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Runs again whenever a recycled holder shows another item, so every call overwrites the texts
     * and listener set for the previous item.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: PrivilegeListResponse.PrivilegeData.PrivilegeChildItem) {
        holder.binding.run {
            // 设置标题
            title.text = item.title

            // 为textview设置高亮文字
            tag.text = StringUtil.highlight(item.highlightText, 24, HIGHLIGHT_COLOR, true)

            // 使用StringUtil.highlight方法处理subtitleText字段
            subtitle.text = StringUtil.highlight(item.subtitleText, 24, HIGHLIGHT_COLOR, true)

            // 设置点击事件
            root.setOnClickListener {
                // The lambda captures this bind's item, so a click reports the item the row
                // currently shows.
                handleItemClick(item, holder, it)
            }
        }
    }

    /**
     * 处理item点击事件
     */
    private fun handleItemClick(item: PrivilegeListResponse.PrivilegeData.PrivilegeChildItem, holder: ViewHolder, view: View) {
        // 调用回调
        clickCallback(item)

        // 处理跳转逻辑
        if (!StringUtil.isEmpty(item.jumpUrl)) {
            // The callback has already run by this point; the elvis fallback only satisfies the
            // non-null parameter, since this line runs only after the emptiness check passes.
            PageRouter.getInstance().openPage(holder.itemView.context, item.jumpUrl ?: "")
        }
    }
}
