package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

/**
 * Top-level public string keys, visible to the whole package. Any code that matches rows or
 * sections reads the value, not the constant name, so editing a value changes that key everywhere.
 * Keep spellings exactly as they stand.
 */
const val DRUG_FORM = "drug_form"
const val GENERAL_NOTE = "general_note"
const val THERAPEUTIC_PROTOCOLS = "therapeutic_protocols"
const val RESTRICTIONS = "restrictions"
const val INDICATION_GROUP = "indication_group"
const val PERSCRIBING = "perscribing"
const val INSURANCE_LIST = "insurance_list"
const val REIMBURSMENT_RESTRICTION = "reimbursment_restriction"
const val AIC_CODE = "aic_code"
const val INGREDIENTS = "ingredients"
const val ACTIVE_INGREDIENT = "active_ingredient"
const val ISSUING_NOTE = "issuing_note"
const val PRESCRIBING_NOTE = "prescribing_note"
const val ISSUING = "issuing"
const val INTERACTIONS_COUNT = "interactions_count"
const val INTERACTIONS_WITH_BUTTONS = "interactions_with_buttons"
const val ADD_TO_INTERACTIONS = "add_to_interactions"
const val QUICK_LINK_SMPC = "quick_link_smpc"
const val QUICK_LINK_DOSING = "quick_link_dosing"
const val QUICK_LINK_INDICATIONS = "quick_link_indications"
const val QUICK_LINK_PACKAGINGS = "quick_link_packagings"
const val QUICK_LINK_PARALLELS = "quick_link_parallels"
const val LICENSE_HOLDER = "license_holder"
const val WARNING_ICONS = "warning_icons"
const val PRESCRIPTION_RESTRICTION_HEADER = "prescription_restriction_header"
const val PRESCRIPTION_RESTRICTION_FOOTER = "prescription_restriction_footer"
const val DRUG_NAME = "drug_name"
const val PRESCRIPTION_RESTRICTION_UNLOCKED = "prescription_restriction_unlocked"
const val PRESCRIPTION_RESTRICTION_LOCKED = "prescription_restriction_locked"
const val PRESCRIPTION_RESTRICTION_UNLOCKED_FOR_BASIC_USERS = "prescription_restriction_unlocked_for_basic_users"
const val GLUTEN_LACTOSE_VIEW = "gluten_lactose"
const val PRODUCER_VIEW = "producer_view"
/**
 * These two are private and typed as String, so any check against them must compare the text "-1"
 * or "1", not integers.
 */
private const val PER_PACKAGE = "-1"
private const val NOT_FOR_THIS_PACKAGING = "1"
