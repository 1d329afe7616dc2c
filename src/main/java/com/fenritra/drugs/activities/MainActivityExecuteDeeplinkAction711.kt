/*
 * Callback taking an optional Throwable that removes the paired observer from the activity's
 * lifecycle, whatever the Throwable's value.
 */
package com.fenritra.drugs.activities

internal class MainActivityExecuteDeeplinkAction711(
    private val activity: MainActivity,
    private val observer: MainActivityExecuteDeeplinkAction71Observer1,
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        activity.lifecycle.removeObserver(observer)
    }
}
