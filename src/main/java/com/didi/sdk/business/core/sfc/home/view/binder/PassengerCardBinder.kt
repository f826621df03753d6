package com.didi.sdk.business.core.sfc.home.view.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.home.model.uimodel.ListType
import com.didi.sdk.business.view.button.SecurityGrabButton
import me.drakeet.multitype.ItemViewBinder

/** A passenger's card: its text and number; the grab button sends the card action, a tap on the card checks it. */
class PassengerCardBinder(
    private val onGrab: (ListType.PassengerCardType?, SecurityGrabButton.CheatModel) -> Unit,
    private val onCardClick: (ListType.PassengerCardType?) -> Unit
) : ItemViewBinder<ListType.PassengerCardType, PassengerCardBinder.Holder>() {
    class Holder(val root: LinearLayout, val text: TextView, val grab: SecurityGrabButton) : RecyclerView.ViewHolder(root)

    /**
     * The row is built in code: text, then the grab button, side by side in the default horizontal
     * LinearLayout.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val root = LinearLayout(parent.context)
        val text = TextView(parent.context)
        val grab = SecurityGrabButton(parent.context).apply { setText(R.string.hh_sfc_grab_btn_text) }
        root.addView(text)
        root.addView(grab)
        return Holder(root, text, grab)
    }

    override fun onBindViewHolder(holder: Holder, item: ListType.PassengerCardType) {
        // Missing parts are skipped. Detail "A" with number "3" gives "A 3", a number alone gives
        // "3", and neither gives empty text.
        holder.text.text = listOfNotNull(item.cardInfo.detail?.text, item.cardInfo.number).joinToString(" ")
        holder.root.setOnClickListener { onCardClick(item) }
        // cheatModel is read at tap time. Listeners are set on every bind because holders are
        // reused.
        holder.grab.setOnClickListener { onGrab(item, holder.grab.cheatModel) }
    }
}
