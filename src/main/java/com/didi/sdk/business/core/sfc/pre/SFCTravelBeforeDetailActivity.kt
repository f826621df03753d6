package com.didi.sdk.business.core.sfc.pre

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.didi.sdk.business.core.sfc.pre.constants.SFCTravelPreConstants

/** The pre-trip detail page of a travel: shows its travel id and order id. */
class SFCTravelBeforeDetailActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            // Missing extras are dropped, so with neither present the text is empty.
            text = listOfNotNull(
                intent.getStringExtra(SFCTravelPreConstants.PARAMS_TRAVEL_ID),
                intent.getStringExtra(SFCTravelPreConstants.PARAMS_OID),
            ).joinToString("\n")
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, travelId: String?, oid: String?) {
            // A null context starts nothing.
            context ?: return
            context.startActivity(
                Intent(context, SFCTravelBeforeDetailActivity::class.java)
                    .putExtra(SFCTravelPreConstants.PARAMS_TRAVEL_ID, travelId)
                    .putExtra(SFCTravelPreConstants.PARAMS_OID, oid)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
