/*
 * Closed set of user actions, each subclass carrying its own data, so `when` expressions over them
 * can be exhaustive.
 */
package com.fenritra.drugs.viewModels

import com.fenritra.drugs.views.nextViews.ExpandNextView

sealed class UiAction {
    data class Search(val query: String) : UiAction()
    data class Category(val categoryId: String? = null) : UiAction()
    class UpdateFavorites : UiAction()
    data class Expand(val expandView: ExpandNextView) : UiAction()
}
