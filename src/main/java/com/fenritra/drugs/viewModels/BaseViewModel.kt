/*
 * View model base without the Application, sharing the same lazily created data-binding registry.
 */
package com.fenritra.drugs.viewModels

import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

open class BaseViewModel(override var callbacks: PropertyChangeRegistry? = null): ViewModel(), BaseViewModelObservable
