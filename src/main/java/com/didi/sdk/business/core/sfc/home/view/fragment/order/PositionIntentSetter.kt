/*
 * Function that writes a fixed list position into an intent under the
 * param_sfc_match_order_list_position extra and returns that intent.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import android.content.Intent

internal class PositionIntentSetter(private val position: Int) : (Intent) -> Intent {
  override fun invoke(intent: Intent): Intent {
    return intent.putExtra("param_sfc_match_order_list_position", position)
  }
}
