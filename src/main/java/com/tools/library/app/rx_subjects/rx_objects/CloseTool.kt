package com.tools.library.app.rx_subjects.rx_objects

/**
 * Event requesting that the current tool be closed.
 *
 * @param returnToolID id of the tool to return to, or null.
 */
data class CloseTool(
        val returnToolID: String? = null
)
