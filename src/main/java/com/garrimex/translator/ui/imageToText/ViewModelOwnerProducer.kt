/*
 * A function object that always returns the fragment it was built with.
 */
package com.garrimex.translator.ui.imageToText

import androidx.fragment.app.Fragment

internal class ViewModelOwnerProducer(
    private val thisViewModels: Fragment
) : Function0<Fragment> {

    override operator fun invoke() = thisViewModels
}
