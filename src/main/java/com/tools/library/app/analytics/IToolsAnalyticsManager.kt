/*
 * Declares the analytics calls a tool uses: logging exceptions, recording a tool view model's
 * state along with its caller, and sending named events with optional string parameters and a tool
 * flag.
 */
package com.tools.library.app.analytics

import com.tools.library.viewModel.tool.AbstractToolViewModel2

interface IToolsAnalyticsManager {

    fun logException(e: Throwable)

    fun logToolState(toolId: String, model: AbstractToolViewModel2<*>, calledFrom: String)

    fun sendEvent(name: String)

    fun sendEvent(name: String, params: java.util.HashMap<String, String>)

    fun sendEvent(name: String, isTool: Boolean)

    fun sendEvent(name: String, isTool: Boolean, value: java.util.HashMap<String, String>?)

}
