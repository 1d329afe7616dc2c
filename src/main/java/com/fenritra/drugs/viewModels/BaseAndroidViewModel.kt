/*
 * View model base with access to the Application. Its data-binding callback registry stays null
 * unless one is passed in or a listener registers.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel

open class BaseAndroidViewModel(
        application: Application,
        override var callbacks: PropertyChangeRegistry? = null
): AndroidViewModel(application), BaseViewModelObservable
