/*
 * Declares two no-argument methods, initialize and invalidate, that every implementer must
 * provide.
 */
package com.facebook.react.turbomodule.core.interfaces

interface TurboModule {

   fun initialize()

   fun invalidate()
}
