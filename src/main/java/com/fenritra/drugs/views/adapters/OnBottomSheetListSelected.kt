/*
 * Callback that receives the index and item of a list selection.
 */
package com.fenritra.drugs.views.adapters

interface OnBottomSheetListSelected<E> {
    fun onListSelect(index: Int, item: E)
}
