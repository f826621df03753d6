package com.peltelin.driver.order_serving.serving.component.scenecard.view

import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.twohundredeighteenbrycsi.SceneCardPresenter

/** The serving page's scene card, as its presenter drives it. */
interface ISceneCardView {
    fun setPresenter(presenter: SceneCardPresenter)
    fun setViewVisible(visibility: Int)
    /**
     * Nullable, so implementations must handle being given no data.
     */
    fun setSceneCardInfo(info: SceneCardResponse.Data?)
}
