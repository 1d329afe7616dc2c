/*
 * Produces CreationExtras on demand: the caller's producer when one is given, else the default
 * extras of the fragment's activity.
 */
package com.fenritra.drugs.interactions

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProducer8(
            private val extrasProducer:(() -> CreationExtras)?,
            private val thisActivityViewModels: Fragment
        ) : Lambda<CreationExtras>(0), () -> CreationExtras {
            
            override fun invoke(): CreationExtras {
                // Only a null producer reaches requireActivity, which throws IllegalStateException
                // before the fragment is attached.
                return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
            }
        }
