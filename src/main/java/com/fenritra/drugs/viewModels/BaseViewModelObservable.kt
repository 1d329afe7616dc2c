/*
 * Gives view models default data-binding Observable behaviour, backed by a nullable
 * PropertyChangeRegistry that the implementing class holds. Adding a listener creates the registry
 * if it is missing. Removing listeners and both notify methods return early while it is still
 * null, so changes raised before any listener registers are dropped.
 */
package com.fenritra.drugs.viewModels

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LifecycleObserver

interface BaseViewModelObservable: LifecycleObserver, Observable {

    var callbacks: PropertyChangeRegistry?

    override fun addOnPropertyChangedCallback(
            callback: Observable.OnPropertyChangedCallback
    ) {
        // The lock on the instance stops two first registrations racing, which could otherwise
        // create two registries and lose a callback.
        synchronized(this) {
            if (callbacks == null) {
                callbacks = PropertyChangeRegistry()
            }
        }
        callbacks!!.add(callback)
    }

    override fun removeOnPropertyChangedCallback(
            callback: Observable.OnPropertyChangedCallback
    ) {
        synchronized(this) {
            if (callbacks == null) {
                return
            }
        }
        callbacks!!.remove(callback)
    }

    fun notifyChange() {
        synchronized(this) {
            if (callbacks == null) {
                return
            }
        }
        // Field id 0 tells data binding that every property may have changed.
        callbacks!!.notifyCallbacks(this, 0, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            if (callbacks == null) {
                return
            }
        }
        callbacks!!.notifyCallbacks(this, fieldId, null)
    }

}
