package com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view

import com.didi.sdk.business.api.IMServiceProvider
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.ViewType
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter.SubPassengerInfoPresenter

/** The sub-passenger (serial order) card as its presenter drives it. */
interface ISubPassengerInfoView {
    fun setPresenter(presenter: SubPassengerInfoPresenter)
    fun setViewVisible(visible: Int)
    fun setSubPsgTitleInfo(title: String)
    fun onGetOrderInfoFail()
    /**
     * sessionId may be null, and updateIMButton likewise accepts null.
     */
    fun setIMSessionId(sessionId: String?)
    fun updateIMButton(info: IMServiceProvider.ContactBtnControlInfo?)
    /**
     * Switches the card between the navigation layout and the plain serving layout.
     */
    fun changeViewType(type: ViewType)
}
