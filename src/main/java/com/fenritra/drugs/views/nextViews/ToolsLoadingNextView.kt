package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R

/**
 * Placeholder row shown while the tools list loads.
 */
class ToolsLoadingNextView {
    companion object {
        val layout: Int get() = R.layout.tools_loading_view
    }
}
