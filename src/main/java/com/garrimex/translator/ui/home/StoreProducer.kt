package com.garrimex.translator.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class StoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0),
    Function0<ViewModelStore>{

    /**
     * Resolves the lazy owner on first call and then reads its store.
     */
    public override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}
