/*
 * Immutable screen state: a stack of AtcBase entries, the current level's entries and an optional
 * ad, all null by default.
 */
package com.fenritra.drugs.viewModels

import com.fenritra.drugs.data.entity.AtcBase
import com.fenritra.drugs.network.entity.Ad
import java.util.Stack

data class AtcListState(
    val currentAtcStack: Stack<AtcBase>? = null,
    val currentAtcLevel: List<AtcBase>? = null,
    val ad: Ad? = null
)
