/*
 * Resolves a ViewModelStore lazily: each call invokes the supplied owner function anew and returns
 * that owner's store.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return owner().viewModelStore
  }
}
