/*
 * Maps the labels of the places a drug can be opened from to enum constants, and turns a stored
 * label back into its constant.
 */
package com.fenritra.drugs.views.nextViews

import android.text.TextUtils

enum class DrugOpenLocation (val value: String) {
    SEARCH("Search"),
    PARALLELS("Parallels"),
    DEEPLINK("Deeplink"),
    RECENTS("Recents"),
    FAVORITES("Favorites"),
    ATC("ATC"),
    NEWSFEED("Newsfeed"),
    IMPORTED_DRUGS("Imported drugs"),
    PARALLELS_SUPPLEMENT_HEALTH_TOPIC("Parallels supplement health topic"),
    PARALLELS_SUPPLEMENT_INDICATION("Parallels supplement indication"),
    MZZ("MZZ"),
    TS("TS"),
    ICD("ICD"),
    IC("Interactions Checker"),

    DRUGS_OCR("Drugs OCR");

    companion object {
        fun openLocation(value: String?): DrugOpenLocation? {
            // A null or empty label falls back to SEARCH, while a non-empty label that matches no
            // constant's value gives null; matching is exact, so "search" gives null.
            if (TextUtils.isEmpty(value)) return SEARCH
            return DrugOpenLocation.values().firstOrNull { it.value == value };
        }
    }
}
