/*
 * Casts the wrapped producer's result to ViewModelStoreOwner; any other type throws
 * ClassCastException.
 */
package com.garrimex.translator.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner>{


    public override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
