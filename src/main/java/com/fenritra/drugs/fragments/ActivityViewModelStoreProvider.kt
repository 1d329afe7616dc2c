/*
 * Supplies, when invoked, the host activity's ViewModelStore for activity-scoped view models;
 * throws if the fragment is detached.
 */
package com.fenritra.drugs.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
