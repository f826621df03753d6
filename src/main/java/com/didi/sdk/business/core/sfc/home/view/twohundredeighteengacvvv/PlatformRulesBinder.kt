/*
 * Shows the platform rules row of a multitype list. Each holder wraps a HomePlatformRulesView
 * built in code from the parent's context. Binding passes the item's rules straight to that view.
 */
package com.didi.sdk.business.core.sfc.home.view.twohundredeighteengacvvv

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.didi.sdk.business.core.sfc.home.model.uimodel.ListType
import com.didi.sdk.business.core.sfc.home.view.component.HomePlatformRulesView
import me.drakeet.multitype.ItemViewBinder

/*
  平台规则view的binder
 */
class PlatformRulesBinder : ItemViewBinder<ListType.PlatformRules, PlatformRulesBinder.PlatformRulesHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PlatformRulesHolder {
        return PlatformRulesHolder(HomePlatformRulesView(parent.context))
    }

    override fun onBindViewHolder(holder: PlatformRulesHolder, item: ListType.PlatformRules) {
        holder.bind(item)
    }

    class PlatformRulesHolder(private val rulesView: HomePlatformRulesView) : RecyclerView.ViewHolder(rulesView) {

        fun bind(data: ListType.PlatformRules) {
            // Rules are set on every bind with no equality check, so the view receives the list of
            // each rebound item.
            rulesView.setRules(data.rules)
        }
    }
}
