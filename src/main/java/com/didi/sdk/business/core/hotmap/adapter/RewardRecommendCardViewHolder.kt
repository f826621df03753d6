/*
 * Binds a reward recommendation card with a title, distance text, extras, tags, labels and a
 * navigation button. bind casts the item data to RewardRecommend and hands the extras, tags and
 * labels to the inherited bind helpers. Tapping the button builds a MapServiceProvider.Recommend
 * from the card's coordinates and title, and passes it with the card id to the listener. It then
 * reports the card's tags to HotMapTracker.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.HotMapTracker
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.business.core.hotmap.mode.RewardRecommend
import com.didi.sdk.tools.widgets.KfTextView

/**
 * The listener may be null. A tap then notifies nobody but still reaches the tracker.
 */
class RewardRecommendCardViewHolder(itemView: View,
                                    private val listener: RecommendListAdapter.OnRecommendListListener?)
    : BaseViewHolder(itemView) {
    private val tvTitle = itemView.findViewById<KfTextView>(R.id.reward_recommend_title_tv)
    private val llExtra = itemView.findViewById<LinearLayout>(R.id.reward_recommend_extra_info_ll)
    private val llTags = itemView.findViewById<LinearLayout>(R.id.reward_recommend_tags_ll)
    private val llLabels = itemView.findViewById<LinearLayout>(R.id.reward_recommend_labels_ll)
    private val tvDistanceDesc = itemView.findViewById<KfTextView>(R.id.reward_recommend_distance_desc_tv)
    private val tvNaviBtn = itemView.findViewById<KfTextView>(R.id.reward_recommend_navi_tv)

    override fun bind(item: KFPanelInfo.IMultiItemType) {
        val rewardRecommend: RewardRecommend? = item.data as? RewardRecommend
        tvTitle.text = rewardRecommend?.title
        tvDistanceDesc.text = rewardRecommend?.distanceDesc
        // The click listener is attached only when the cast succeeds. The run receiver is passed
        // as both source and recommend, so both refer to the same card.
        rewardRecommend?.run { tvNaviBtn.setOnClickListener { onRecommendClick(this@RewardRecommendCardViewHolder, this, this, it) } }
        bindExtras(llExtra, rewardRecommend?.extras)
        bindTags(llTags, rewardRecommend?.tags)
        bindLabels(llLabels, rewardRecommend?.labels)
    }

    private fun onRecommendClick(holder: RewardRecommendCardViewHolder, source: RewardRecommend, recommend: RewardRecommend,
                                 view: View) {
        val recommed = MapServiceProvider.Recommend(source.lat, source.lng, source.title, 4,
                null)
        holder.listener?.onRecommendItemClick(recommed, recommend.id)

        // Tracking runs after the listener call, whether or not a listener is set.
        HotMapTracker.trackTags(recommend.tags)
    }
}
