package com.tools.library.data.model.item

import java.io.Serializable

/**
 * One answer of a choice question, as read from the tool JSON.
 */
data class Answer(
    val id: String,
    val title: String,
    val points: Double = 0.0,
    val image: String? = null
) : Serializable
