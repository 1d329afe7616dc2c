/*
 * Wraps the section list that the legend fragment hands to its adapter.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.restrictionsResultsLegend

import sections.Section2

data class ResultsLegendUiState(
    val sections: List<Section2>,
)
