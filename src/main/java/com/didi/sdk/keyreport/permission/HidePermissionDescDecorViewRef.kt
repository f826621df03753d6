/*
 * Exposes the decorView property of a DecorViewHolder as a Kotlin mutable property reference bound
 * to one holder, so code that expects such a reference can read and write that view through get
 * and set.
 */
package com.didi.sdk.keyreport.permission

import android.view.ViewGroup
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

// mutable property reference to decorView
internal class HidePermissionDescDecorViewRef(decorViewHolder: DecorViewHolder) :
    MutablePropertyReference0(decorViewHolder) {
    override val name: String get() = "decorView"

    override fun getOwner(): KDeclarationContainer {
       return DecorViewHolder::class
    }

    override fun getSignature(): String{
        return "getDecorView()Landroid/view/ViewGroup;"
    }

    override fun get() = (receiver as DecorViewHolder).decorView

    /**
     * The cast makes a null or non-ViewGroup value throw instead of being stored.
     */
    override fun set(value: Any?) {
        (receiver as DecorViewHolder).decorView = value as ViewGroup
    }

}
