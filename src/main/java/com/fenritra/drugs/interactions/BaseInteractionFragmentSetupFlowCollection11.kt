/*
 * Suspend callback that focuses the fragment's search view and opens the keyboard only when it
 * receives true; false does nothing.
 */
package com.fenritra.drugs.interactions

class BaseInteractionFragmentSetupFlowCollection1 (
    private val fragment: BaseInteractionFragment
) : suspend (Boolean) -> Unit {


    override suspend fun invoke(isTabsReady: Boolean) {
        if (isTabsReady) {
            fragment.focusSearchViewAndOpenKeyboard()
        }
    }
}
