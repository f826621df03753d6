package com.didi.sdk.view.picker

/** Hands the picker its items, given the ones it holds. */
interface IPickerDataInject<T> {
    fun getData(list: List<T>): List<T>
}
