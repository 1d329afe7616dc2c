/*
 * Carries a tool error; showing the corrupt-tool dialog defaults to true.
 */
package com.tools.library.app.rx_subjects.rx_objects

data class ToolErrorEvent(
        var throwable: Throwable,
        var showCorruptToolDialog: Boolean = true
)
