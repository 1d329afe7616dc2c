/*
 * String constants naming the footer, not-enough-drugs and saved-results entries of interaction
 * lists.
 */
package com.fenritra.drugs.interactions.search

const val INTERACTIONS_DRUGS_LIST_FOOTER = "interactions_drugs_list_footer"

const val INTERACTIONS_NOT_ENOUG_DRUGS = "interactions_not_enough_drugs"

const val INTERACTIONS_SAVED_RESULT_LIST = "interactions_saved_result_list"
