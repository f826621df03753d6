/*
 * Binds a CommonHeadIconBean to one RecyclerView row for a multitype adapter. onCreateViewHolder
 * inflates the view-binding layout once per holder, and each later bind only passes the bean's url
 * to loadImage on the head icon view.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.data.CommonHeadIconBean
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommomHeadIconBinding
import me.drakeet.multitype.ItemViewBinder

class CommonHeadIconViewBinder : ItemViewBinder<CommonHeadIconBean,
        CommonHeadIconViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = HhStateDetectionItemCommomHeadIconBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, item: CommonHeadIconBean) {
        holder.binding.ivHeadIcon.loadImage(item.url)
    }

    /**
     * Keeps the generated binding so each bind reaches its views without lookups.
     */
    class ViewHolder(val binding: HhStateDetectionItemCommomHeadIconBinding) :
        RecyclerView.ViewHolder(binding.root)
}
