/*
 * Returns the view model store of the lazy owner; the first call resolves that owner.
 */
package com.garrimex.translator.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore>{

    public override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}
