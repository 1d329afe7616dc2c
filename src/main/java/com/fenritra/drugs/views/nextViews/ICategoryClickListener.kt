/*
 * Callback for reacting to a click on a Category.
 */
package com.fenritra.drugs.views.nextViews

interface ICategoryClickListener {
    fun onCategoryClick(category: Category)
}
