/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on first
 * invocation.
 */
package com.garrimex.translator.ui.imageToText

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
