/*
 * Declares the view-type codes for the city list as an IntDef, so lint can flag other ints
 * wherever ItemViewType marks a parameter, field or function.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.viewholder

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@IntDef(
    value = [ItemViewType.AROUND_CITY,ItemViewType.CITY_HEADER,ItemViewType.CITY_ITEM]
)
/**
 * With SOURCE retention, the annotation serves build-time checks only.
 */
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ItemViewType {
    companion object {
        // 周边城市
        const val AROUND_CITY = 1
        //字母标题
        const val CITY_HEADER = 2
        //城市
        const val CITY_ITEM = 3

    }
}
