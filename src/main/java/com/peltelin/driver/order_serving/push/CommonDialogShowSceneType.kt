/*
 * Source-retained scene type codes for custom dialog pushes, where pick-up is 1.
 */
package com.peltelin.driver.order_serving.push

/**
 * 弹窗场景类型
 **/
@Retention(AnnotationRetention.SOURCE)
annotation class CommonDialogShowSceneType {
    companion object {
        const val SCENE_TYPE_PICK_UP = 1
    }
}
