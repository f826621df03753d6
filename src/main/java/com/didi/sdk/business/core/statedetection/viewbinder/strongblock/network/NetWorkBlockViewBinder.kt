/*
 * Shows a StateDetectNoNet item with the item's title and subtitle and a button that opens device
 * settings. Show and click events use fixed values, scene 1 and code 1, instead of values from the
 * item.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.network

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.business.core.statedetection.data.StateDetectNoNet
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemNoNetLayoutBinding
import com.didi.sdk.business.core.statedetection.report.StateDetectReporter
import com.didi.sdk.tools.utils.SettingsHelper
import me.drakeet.multitype.ItemViewBinder

/**
 * 网络异常提示 no_net
 */
class NetWorkBlockViewBinder : ItemViewBinder<StateDetectNoNet, NetWorkBlockViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding = HhStateDetectionItemNoNetLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: StateDetectNoNet
    ) {
        // This is sent again on each bind, and the code is always 1 whatever the item holds.
        StateDetectReporter.trackShow(1,1)
        holder.binding.apply {
            title.text = item.title
            subtitle.text=item.subtitle
            // The listener uses no item data, so every row binds the same action.
            button.setOnClickListener{
                openNetworkSettings(it)
            }
        }
    }
    private fun openNetworkSettings(view: View) {
        // The app context comes from ContextProvider, not from the clicked view.
        val context = ContextProvider.getInstance().getAppContext();
        SettingsHelper.openSettings(context,null)
        // The button description is a fixed string, not the text shown on the button.
        StateDetectReporter.trackClick(sceneId = 1, code = 1, btnDesc = "网络设置")
    }

    class ViewHolder(val binding: HhStateDetectionItemNoNetLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
