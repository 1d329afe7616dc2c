/*
 * Callback told which ExpandNextView received an expand click.
 */
package com.fenritra.drugs.views.nextViews

interface IExpandClickListener {
    fun onExpandClick(expandView: ExpandNextView)
}
