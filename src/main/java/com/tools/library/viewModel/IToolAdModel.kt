/*
 * Serializable contract that builds an optional ad Section for a tool ID from a Context.
 */
package com.tools.library.viewModel

import android.content.Context
import com.tools.library.data.model.item.Section
import java.io.Serializable

interface IToolAdModel : Serializable {
    fun getAdViews(c: Context, toolId: String): Section?
}
