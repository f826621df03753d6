/*
 * Presenter contract for picking a verification type: load the common types, then verify with one
 * chosen entry or the common path.
 */
package com.didi.unifylogin.presenter.ability

import com.didi.unifylogin.base.net.pojo.response.GetVerifyTypesResponse
import com.didi.unifylogin.base.presenter.ILoginBasePresenter

interface ISelectVerifyTypePresenter : ILoginBasePresenter{
    fun getCommonVerifyTypes()
    fun toVerify(data: GetVerifyTypesResponse.Data)
    fun toCommonVerify()
}
