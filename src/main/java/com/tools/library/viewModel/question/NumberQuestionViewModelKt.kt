/*
 * Binding adapters that apply the question view model's bound values to an EditText: clearing
 * text, IME action and the numeric key listener.
 */
@file:JvmName("NumberQuestionViewModelKt")

package com.tools.library.viewModel.question

import android.text.TextUtils
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.tools.library.utils.NumberQuestionKeyListener
import com.tools.library.viewModel.question.interfaces.IEditorAction

/**
 * Text is cleared only when the bound value is empty and the field still has text, which avoids a
 * redundant setText.
 */
@BindingAdapter("clearEditText")
fun EditText.setClearEditText(value: String?) {
    if (TextUtils.isEmpty(value) && !TextUtils.isEmpty(text)) {
        setText("")
    }
}

/**
 * A null action leaves imeOptions unchanged; otherwise it is assigned only when it differs.
 */
@BindingAdapter("numberQuestionEditorAction")
fun EditText.setEditorAction(editorAction: IEditorAction.EditorAction?) {

    if (editorAction == null)
        return

    if (imeOptions != editorAction.action) {
        imeOptions = editorAction.action
    }
}

/**
 * With requireAll, this runs only when both attributes are bound, and each run installs a new key
 * listener.
 */
@BindingAdapter(value = ["isDecimal", "isSigned"], requireAll = true)
fun EditText.setNumberInputType(isDecimal: Boolean, isSigned: Boolean) {
    keyListener = NumberQuestionKeyListener(isSigned, isDecimal)
}
