package com.fenritra.drugs.interactions.interactionsTab

/**
 * Each value is its constant's name in lower case; keep them distinct so the keys can be told
 * apart.
 */
const val POWERED_BY_MEDBASE = "powered_by_medbase"
const val INTERACTIONS_FEEDBACK = "interactions_feedback"
const val INTERACTIONS_NO_INTERNET = "interactions_no_internet"
const val INTERACTIONS_GENERAL_ERROR = "interactions_general_error"
const val INTERACTIONS_NOT_PRO = "interactions_not_pro"
const val INTERACTIONS_NOT_ENOUGH_DRUGS = "interactions_not_enough_drugs"
const val INTERACTIONS_TOO_MANY_DRUGS = "interactions_too_many_drugs"
const val INTERACTIONS_LOADING = "interactions_loading"
const val INTERACTIONS_NO_INTERACTIONS = "interactions_no_interactions"
