/*
 * Callback that receives a parsed widget action from WidgetDeepLinkResolver.
 */
package com.fenritra.drugs.widget

fun interface OnWidgetDeepLinkListener {
    fun onWidgetDeepLinkAction(action: WidgetDeepLinkResolver.WidgetAction)
}
