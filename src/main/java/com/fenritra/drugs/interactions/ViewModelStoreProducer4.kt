/*
 * Yields the ViewModelStore of the fragment's activity, making fragments that use it share
 * activity-scoped view models.
 */
package com.fenritra.drugs.interactions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer4(private val thisActivityViewModels: Fragment) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
            
            override fun invoke(): ViewModelStore {
                // Fails while the fragment is detached.
                return thisActivityViewModels.requireActivity().viewModelStore
            }
        }
