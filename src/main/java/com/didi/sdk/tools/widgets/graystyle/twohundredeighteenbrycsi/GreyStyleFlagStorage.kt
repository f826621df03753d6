package com.didi.sdk.tools.widgets.graystyle.twohundredeighteenbrycsi

/**
 * The flag persists between launches; its current value is read before any request result arrives.
 */
interface GreyStyleFlagStorage {

    /**
     * 获取缓存标志，表示是否要全局置灰
     */
    fun getGreyFlag(): Boolean

    /**
     *  存储缓存标志
     *
     *  @param flag true 表示全局置灰，false 表示不用全局置灰
     */
    fun saveGreyFlag(flag: Boolean)
}
