/*
 * Chooses the view-model factory for a lazily resolved owner, preferring that owner's default
 * factory and using the fragment's otherwise; with the extras and store classes here, it backs a
 * view-model lookup scoped to that owner.
 */
package com.fenritra.drugs.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // The as? cast yields null for an owner that lacks a default factory, which sends control
        // to the fragment fallback below.
        val ownerViewModelFactory = (
            owner as? HasDefaultViewModelProviderFactory
            )?.defaultViewModelProviderFactory
        if (ownerViewModelFactory != null) {
            return ownerViewModelFactory
        }
        // If the owner doesn't have a default factory fallback to trying from the Fragment itself
        return fragment.defaultViewModelProviderFactory
    }
}
