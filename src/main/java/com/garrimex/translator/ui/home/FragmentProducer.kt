package com.garrimex.translator.ui.home

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Always returns the fragment it was built with. Nothing is created per call.
 */
class FragmentProducer(private val thisViewModels: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return this.thisViewModels
    }
}
