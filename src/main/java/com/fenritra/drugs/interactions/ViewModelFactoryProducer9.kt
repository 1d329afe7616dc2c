/*
 * Yields the default ViewModelProvider.Factory of the fragment's activity so activity-scoped view
 * models are built with the activity's factory.
 */
package com.fenritra.drugs.interactions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProducer9(private val thisActivityViewModels: Fragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
            
            override fun invoke(): ViewModelProvider.Factory {
                // Calling this before attachment throws IllegalStateException.
                return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
            }
        }
