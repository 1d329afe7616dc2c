/*
 * Lets a data-bound number question pick its keyboard action key: the setter writes the choice
 * into the model, then notifies bindings to re-read editorAction.
 */
package com.tools.library.viewModel.question.interfaces

import android.view.inputmethod.EditorInfo
import androidx.databinding.Bindable
import androidx.databinding.Observable
import com.tools.library.BR
import com.tools.library.data.model.question.NumberQuestion

interface IEditorAction : Observable {

    /**
     * Each entry carries the matching EditorInfo IME action code.
     */
    enum class EditorAction(var action: Int) {
        ActionDone(EditorInfo.IME_ACTION_DONE),
        ActionNext(EditorInfo.IME_ACTION_NEXT)
    }

    val model: NumberQuestion
    fun notifyPropertyChanged(fieldId: Int)

    fun setEditorAction(editorAction: EditorAction) {
        model.editorAction = editorAction
        notifyPropertyChanged(BR.editorAction)
    }

    @get:Bindable
    val editorAction: EditorAction?

}
