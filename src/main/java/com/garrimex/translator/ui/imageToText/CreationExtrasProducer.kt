/*
 * Supplies the CreationExtras for a ViewModel request. A non-null result from the caller's
 * producer wins. Otherwise the owner's default extras are used when the owner offers a default
 * factory, else CreationExtras.Empty.
 */
package com.garrimex.translator.ui.imageToText

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
        private val extrasProducer: (() -> CreationExtras)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras =  this.extrasProducer?.invoke()
        if (extras != null) {
            return extras
        } else  {
            // Reading ownerDelegate.value here resolves the lazy owner only when no explicit
            // extras were produced.
            return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
