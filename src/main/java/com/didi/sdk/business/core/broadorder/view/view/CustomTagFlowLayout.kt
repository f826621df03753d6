/*
 * A TagFlowLayout that installs its own adapter when constructed, so each tag item is created as a
 * TagView and bound by handing its ITag to TagView.update. Keyboard navigation cluster search is
 * overridden to return this layout.
 */
package com.didi.sdk.business.core.broadorder.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.tools.widgets.tag.ITag
import com.didi.sdk.tools.widgets.tag.TagFlowLayout

class CustomTagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TagFlowLayout(context, attrs, defStyleAttr) {

    init {
        adapter = object : TagFlowLayout.ITagFlowAdapter {

            // The as? cast skips binding for any item view that is not a TagView.
            override fun onBind(itemView: View, tag: ITag) {
                (itemView as? TagView)?.update(tag)
            }

            override fun onCreateView(parent: ViewGroup): View {
                return TagView(parent.context)
            }

        }
    }

    override fun keyboardNavigationClusterSearch(currentCluster: View?, direction: Int): View {
        //直接返回当前视图
        return this
    }
}
