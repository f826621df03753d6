package com.didi.sdk.business.core.sfc.home.interfaces

/**
 * T is the owner type that getOwnerContainer returns. The result may be null.
 */
interface IContextContainer<T> {

    /**
     * add observer
     */
    fun addObserver(observer: IContainerObserver)

    /**
     * remove observer
     */
    fun removeObserver(observer: IContainerObserver)

    /**
     * get owner container
     */
    fun getOwnerContainer(): T?

}
