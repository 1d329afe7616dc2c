package com.tools.library.data.model.item

import java.io.Serializable

/**
 * One band of a tool's result bar. The bar shows the last result whose pointsFrom is not above the
 * score. scoreResultItems, when set, is what the bar's action opens.
 */
class Result(
    val id: String,
    val title: String,
    val subtitle: String?,
    val shouldShowPoints: Boolean,
    val shouldTruncate: Boolean,
    val pointsFrom: Double,
    val actionTitle: String?,
    val activityLevel: String?,
    val displayFormat: String?,
    val scoreResultItems: Sections?
) : Serializable
