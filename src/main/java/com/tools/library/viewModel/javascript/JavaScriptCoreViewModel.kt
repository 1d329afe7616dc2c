/*
 * Runs a tool's logic through a Rhino JavaScript context that lives as long as this view model.
 * The context and a global scope are made when the object is built. After that, init loads the
 * scripts and runs one first pass with an empty question id. Each answer change runs a fixed chain
 * of steps, and the context is exited when the observed lifecycle is destroyed.
 */
package com.tools.library.viewModel.javascript

import androidx.annotation.NonNull
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.utils.IToolsManager
import com.tools.library.viewModel.tool.AbstractToolViewModel2
import androidx.appcompat.app.AppCompatActivity
import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

class JavaScriptCoreViewModel(
    @NonNull activity: AppCompatActivity,
    @NonNull model: JavaScriptCoreModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?,
    toolManager: IToolsManager<*>
) : AbstractToolViewModel2<JavaScriptCoreModel>(activity, model, resultBarModel, fragmentManager), IJavaScriptable, DefaultLifecycleObserver {

    /**
     * Context.enter() ties a Rhino context to the current thread, so Context.exit() in onDestroy
     * must run on that same thread.
     */
    override var rhinoJSContext: Context = Context.enter()
    /**
     * initStandardObjects gives a scope with the built-in JavaScript objects, and the tool scripts
     * run in it.
     */
    override var globalScope: Scriptable = rhinoJSContext.initStandardObjects()

    /**
     * Property initializers run before init, so the context and scope already exist when
     * initJavaScript is called.
     */
    init {
        initJavaScript(activity, toolManager)
        onAnswerChanged("")
    }

    /**
     * The script runs first, and the radio group, visibility and unit steps then follow for the
     * same question id.
     */
    override fun onAnswerChanged(questionID: String) {
        runJavaScript(questionID)
        controlRadioGroup(questionID)
        checkArrayVisiblilityDifference(questionID)
        switchSameUnits(questionID)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Context.exit()
    }
}
