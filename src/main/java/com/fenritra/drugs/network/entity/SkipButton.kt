/*
 * Title of the skip_button object, with a link that may be null.
 */
package com.fenritra.drugs.network.entity

data class SkipButton(
    val title: String,
    val link: String?,
)
