/*
 * Holds a previous-results text row; any two such rows count as the same item, and they differ in
 * content only when their texts differ.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

class DrugsSearchPreviousResultNextView(
        uiText: UiText): TextNextView(uiText){

    override fun compareContents(textNextView: TextNextView) = uiText == textNextView.uiText
    override fun compareItems(textNextView: TextNextView) = true


    companion object {
        val layout= R.layout.drugs_search_previous_results_next_view
    }

}
