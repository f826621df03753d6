/*
 * Shows a row of growth-level names spread evenly across the width, in the order given. Each call
 * to setStageLabels rebuilds the row: it clears the old children and adds one TextView per level,
 * built by createLabelView. Levels up to and including the current stage use the darker active
 * color, and later levels use the lighter inactive color.
 */
package com.didi.sdk.business.core.home.component.widgets.growth_system

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.model.HomeDIndexResponse

/**
 * 成长体系 - 底部textView - 如：A1到A2
 */
class GrowthSystemTextLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // 当前及之前阶段的文字颜色 / 之后阶段的文字颜色
    private val activeTextColor = Color.parseColor("#683920")
    private val inactiveTextColor = Color.parseColor("#967665")

    init {
        // The zero-width, weight-1 children only split the width evenly because the row is laid
        // out horizontally.
        this.orientation = HORIZONTAL
    }

    /**
     * 创建一组文本标签，使用平均分布权重确保均匀分布
     * @param labels 等级列表
     * @param currentStage 当前阶段，用于设置对应标签的颜色
     */
    fun setStageLabels(
        labels: List<HomeDIndexResponse.Data.GrowthCenter.GrowthLevelInfo.GrowthLevelProgress.GrowthLevel>,
        currentStage: Int
    ) {
        // Clearing first makes a repeated call replace the labels rather than append to them.
        removeAllViews()
        labels.forEachIndexed { index, label ->
            val levelText = label.levelName
            val textView = createLabelView(levelText, index, currentStage)
            addView(textView)
        }
    }

    private fun createLabelView(text: String, position: Int, currentStage: Int): TextView {
        return TextView(context).apply {
            // Zero width with weight 1 gives every label an equal share, so four labels each get a
            // quarter of the row.
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            gravity = Gravity.CENTER
            maxLines = 1
            maxEms = 5
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
            textSize = 12f
            this.text = text
            // The index is compared with currentStage, so with currentStage 1 the labels at 0 and
            // 1 are active and those from 2 on are inactive; a negative stage leaves every label
            // inactive.
            setTextColor(if (position <= currentStage) activeTextColor else inactiveTextColor)
        }
    }
}
