/*
 * View contract for the verification-type fragment, which receives a whole GetVerifyTypesResponse
 * through refreshResponse.
 */
package com.didi.unifylogin.view.twohundredeighteengacvvv

import com.didi.unifylogin.base.net.pojo.response.GetVerifyTypesResponse
import com.didi.unifylogin.base.view.ability.ILoginBaseFragment

interface ISelectVerifyTypeView : ILoginBaseFragment {

    fun refreshResponse(verifyTypesResponse: GetVerifyTypesResponse)
}
