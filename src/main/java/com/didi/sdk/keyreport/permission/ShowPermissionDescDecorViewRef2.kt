/*
 * Lets callers treat one DecorViewHolder's decorView as a writable property reference, with get
 * returning the current view and set replacing it on that same receiver.
 */
package com.didi.sdk.keyreport.permission

import android.view.ViewGroup
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

internal class ShowPermissionDescDecorViewRef2(decorViewHolder: DecorViewHolder) :
    MutablePropertyReference0(decorViewHolder) {
    override val name: String get() = "decorView"

    override fun getOwner(): KDeclarationContainer {
        return DecorViewHolder::class
    }

    /**
     * The JVM name and descriptor of the decorView getter, which returns a ViewGroup.
     */
    override fun getSignature(): String {
        return "getDecorView()Landroid/view/ViewGroup;"
    }

    override fun get() = (receiver as DecorViewHolder).decorView

    override fun set(value: Any?) {
        (receiver as DecorViewHolder).decorView = value as ViewGroup
    }
}
