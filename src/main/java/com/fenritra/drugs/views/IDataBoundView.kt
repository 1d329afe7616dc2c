package com.fenritra.drugs.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A view that is inflated by init and may carry a view model of type T.
 */
interface IDataBoundView<T> {
    fun init(inflater: LayoutInflater, parent: ViewGroup?): IDataBoundView<T>

    fun getView(): View?

    fun getViewModel(): T
}
