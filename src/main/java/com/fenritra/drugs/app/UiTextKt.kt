/*
 * Converts nullable strings and resource IDs to UiText, returning null for null, an empty string
 * or the ID 0.
 */
@file:JvmName("UiTextKt")

package com.fenritra.drugs.app

import android.text.TextUtils

fun String?.toUiText(): UiText? {
    return if (TextUtils.isEmpty(this)) {
        null
    } else {
        UiText.Text(this!!)
    }
}

fun Int?.toUiText(): UiText? {
    return if (this == null || this == 0) {
        null
    } else {
        UiText.ResourceText(this)
    }
}
