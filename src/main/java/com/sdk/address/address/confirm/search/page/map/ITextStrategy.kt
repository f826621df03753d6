/*
 * Single-method contract that maps one string to another string.
 */
package com.sdk.address.address.confirm.search.page.map

interface ITextStrategy {

    fun transform(text: String): String
}
