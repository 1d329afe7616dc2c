/*
 * Returns the wrapped fragment unchanged, so it serves as the view-model store owner.
 */
package com.fenritra.drugs.fragments

import androidx.fragment.app.Fragment

class ViewModelsFragmentOwner(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
