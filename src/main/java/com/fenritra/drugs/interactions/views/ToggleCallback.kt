/*
 * Single-method functional interface, so a lambda can implement it; it receives an
 * InteractionResolverDrugListNextView.
 */
package com.fenritra.drugs.interactions.views

fun interface ToggleCallback {
    fun onToggleChanged(item: InteractionResolverDrugListNextView)
}
