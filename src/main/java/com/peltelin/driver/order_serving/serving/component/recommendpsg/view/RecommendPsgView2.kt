/*
 * Defines the contract a recommendation view fulfils: a presenter pushes recommendation data into
 * it, toggles its visibility with an Int flag, and gives it a presenter reference, which may be
 * null.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import com.didi.sdk.business.view.base.IView
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgPresenter

interface RecommendPsgView2 : IView {
    fun setRecommendInfo(recommendData: RecommendPsgResponse.Data)
    fun setViewVisible(visible: Int)
    fun setPresenter(presenter: RecommendPsgPresenter?)
}
