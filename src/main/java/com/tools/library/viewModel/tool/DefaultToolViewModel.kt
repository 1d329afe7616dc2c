/*
 * Binds any tool model to the shared tool view model with no overrides, so answer handling and
 * result bar updates come entirely from AbstractToolViewModel2.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.AbstractToolModel

class DefaultToolViewModel(activity: AppCompatActivity, model: AbstractToolModel, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager?) : AbstractToolViewModel2<AbstractToolModel>(activity, model, resultBarModel, fragmentManager)
