/*
 * Represents an item in a paged ATC list: either an ATC entry or a piece of text.
 */
package com.fenritra.drugs.activities.tools

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.data.entity.AtcBase

sealed class AtcUiPaginationModel {
    class AtcFts(val atcBase: AtcBase) : AtcUiPaginationModel()
    class Text(val uiText: UiText) : AtcUiPaginationModel()
}
