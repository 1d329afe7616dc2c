/*
 * Suspend callback that switches the fragment to the given tab index and ignores null values.
 */
package com.fenritra.drugs.interactions

class BaseInteractionFragmentSetupFlowCollection7 (
    private val fragment: BaseInteractionFragment
) : suspend (Int?) -> Unit {


    override suspend fun invoke(it: Int?) {
        it?.let { tab ->
            fragment.switchToTab(tab)
        }
    }
}
