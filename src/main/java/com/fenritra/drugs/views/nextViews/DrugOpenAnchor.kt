/*
 * Four anchors, each pairing a string key with an integer index.
 */
package com.fenritra.drugs.views.nextViews

enum class DrugOpenAnchor(val value: String, val index: Int) {
    TOP("top", 0),
    SMPC("smpc", 1),
    PARALLELS("parallels", 2),
    PACKAGINGS("packagings", 3);
}
