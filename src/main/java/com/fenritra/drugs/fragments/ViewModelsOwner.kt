/*
 * Wraps an owner-producing lambda as a Function0, calling the lambda again on every invoke.
 */
package com.fenritra.drugs.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwner(private val ownerProducer: () -> ViewModelStoreOwner) :
    kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
