/*
 * A function object that calls the wrapped producer on each invocation and returns whatever
 * ViewModelStoreOwner that producer yields at that moment.
 */
package com.garrimex.translator.ui.imageToText

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {

    override operator fun invoke() = ownerProducer()
}
