package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.ToolFrameworkTestModel

/**
 * The framework test tool: the model picks its result and timeline texts from the score, the
 * result bar shows the score.
 */
class ToolFrameworkTestViewModel(
    activity: AppCompatActivity,
    model: ToolFrameworkTestModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<ToolFrameworkTestModel>(activity, model, resultBarModel, fragmentManager)
