/*
 * Empty marker interface that declares no members, so any type can implement it.
 */
package com.facebook.react.turbomodule.core.interfaces

interface CallInvokerHolder
