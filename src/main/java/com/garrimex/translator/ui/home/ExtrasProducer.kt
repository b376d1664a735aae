/*
 * Supplies a view model's creation extras: a non-null result from the given producer wins;
 * otherwise the owner's default extras are used, or empty extras.
 */
package com.garrimex.translator.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?,private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        if (this.extrasProducer != null) {
            val extras = this.extrasProducer.invoke()
            if (extras != null) return extras
        }
        // The lazy owner is resolved only when no explicit extras were produced.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
