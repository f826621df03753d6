/*
 * Fetches scene card data for an order id and drives an ISceneCardView with the result. The view
 * is shown and filled only when the response is non-null with errno 0, and hidden otherwise.
 * setView must run before onCreatePage, which hands the view this presenter. Until then, every
 * view call is skipped through the null-safe access.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.twohundredeighteenbrycsi

import android.content.Context
import android.view.View
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.request.SceneCardRequest
import com.peltelin.driver.order_serving.serving.component.scenecard.view.ISceneCardView

class SceneCardPresenter(context: Context) {

    private var view: ISceneCardView? = null

    fun setView(view: ISceneCardView) {
        this.view = view
    }

    fun onCreatePage() {
        view?.setPresenter(this)
    }

    fun onDestroyPage() {

    }

    fun getSceneCardInfo(oid: String) {
        val request = SceneCardRequest()
        request.request(oid, object : NetRequestCallback<Any?> {
            override fun onReceiveResponse(method: String?, response: Any?) {
                // The cast lets a null response through to the hidden branch.
                onSceneCardResponse(method, response as SceneCardResponse?)
            }

            override fun onReceiveError(method: String?, error: BaseNetResponse?) {
                // Any request error hides the card.
                view?.setViewVisible(View.GONE)
            }

            fun onSceneCardResponse(method: String?, response: SceneCardResponse?) {
                // errno 0 marks success, but response.data may still be null and is passed on
                // unchanged.
                if (response != null && response.errno == 0) {
                    view?.setViewVisible(View.VISIBLE)
                    view?.setSceneCardInfo(response.data)
                } else {
                    view?.setViewVisible(View.GONE)
                }
            }
        })
    }
}
