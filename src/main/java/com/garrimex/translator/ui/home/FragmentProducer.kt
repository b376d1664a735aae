/*
 * Hands back the fragment it was built with on every call.
 */
package com.garrimex.translator.ui.home

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return this.thisViewModels
    }
}
