/*
 * Section id strings shared by the restrictions-of-use ViewModel; JvmName fixes the name of the
 * Java class that holds these top-level constants.
 */
@file:JvmName("RestrictionsOfUseDetailsViewModelKt")

package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

internal const val NO_INTERNET_SECTION = "no_internet_section"
internal const val LOCAL_DRUG_NOT_FOUND_SECTION = "local_drug_not_found_section"
internal const val GENERAL_ERROR_SECTION = "general_error_section"
internal const val LOADING_SECTION = "loading_section"
/**
 * Used as a prefix, with the section index appended.
 */
internal const val IMPAIRMENT_SECTION = "impairment_section_"
internal const val SMPC_LINK_SECTION = "smpc_link_section"
internal const val CAUTION_SECTION = "caution_section"
internal const val FEEDBACK_SECTION = "ask_feedback_section"
