package com.fenritra.drugs.interactions.interactionsList

/**
 * These string values, not the constant names, identify sections and views. Two constants with the
 * same value could not be told apart.
 */
const val CHIPS_SELECTION_SECTION_ID = "chips_selection_section_id"
const val DRUG_NAME_VIEW_ID = "drug_name_view_id"
const val CHIPS_SELECTION_ID = "chips_selection_id"
const val NO_RESULTS_SECTION_ID = "no_results_section_id"
const val MAJOR_INTERACTION_SECTION_ID = "major_interaction_section_id"
const val POTENTIAL_INTERACTION_SECTION_ID = "potential_interaction_section_id"
const val MODERATE_INTERACTION_SECTION_ID = "moderate_interaction_section_id"
const val MINOR_INTERACTION_SECTION_ID = "minor_interaction_section_id"
const val HEADER_DRUG_NAME_SECTION_ID = "header_drug_name_section_id"
const val DRUG_NOT_FOUND_SECTION_ID = "drug_not_found_section_id"
