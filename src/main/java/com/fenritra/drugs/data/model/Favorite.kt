/*
 * Favorite categories, each paired with its own preference key name.
 */
package com.fenritra.drugs.data.model

enum class Favorite(val preferenceKey: String) {
    DRUG("favorite_drugs"),
    ICD10("favorite_icd10")
}
