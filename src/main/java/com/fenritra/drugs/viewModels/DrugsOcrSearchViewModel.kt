/*
 * Holds full-text-search drug results in a ViewModel, starting as an empty list.
 */
package com.fenritra.drugs.viewModels

import androidx.lifecycle.ViewModel
import com.fenritra.drugs.data.model.IDrugFTS

class DrugsOcrSearchViewModel : ViewModel() {
    var drugs: List<IDrugFTS> = emptyList()
}
