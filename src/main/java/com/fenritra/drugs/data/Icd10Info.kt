/*
 * Adds a disease-group view, built from an ICD-10 entry's cod999 value, to that entry's list of
 * info views when the value is present.
 */
package com.fenritra.drugs.data

import android.content.Context
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.impl.Icd10DiseaseGroupViewImpl

object Icd10Info {

    fun addCountrySpecificIcd10Views(
        c: Context,
        icd10: Icd10,
        icd10InfoViews: MutableList<IView>,
    ) {
        // Nothing is added when cod999 is null. Otherwise the view is inserted at position 2, so
        // the list must already hold at least two views, or add throws IndexOutOfBoundsException.
        icd10.cod999?.let { cod999 ->
            icd10InfoViews.add(
                2, // index
                Icd10DiseaseGroupViewImpl(
                    cod999.id.toString(),
                    c.getString(R.string.cod999),
                    cod999.name
                )
            )
        }
    }
}
