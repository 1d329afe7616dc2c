/*
 * Dispatches clicks for many unrelated views through one listener class: the id chosen at
 * construction picks a branch, and target is cast to whatever type that branch expects. Ids 0 to 9
 * and 11 forward to handlers on other classes. Id 10 clears an edit field, and any other id
 * toggles a field between masked and plain text, both working directly on fields of the target.
 */
package com.fenritra.drugs.ocr;

import G5.o_2;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenritra.drugs.utils.OcrTooltip;
import com.fenritra.drugs.views.adapters.BottomSheetListSelector;
import com.fenritra.drugs.views.customView.MainSearchView;
import com.fenritra.drugs.views.nextViews.CategoryAdapter;
import com.tools.library.data.model.ResultBarModel;
import com.tools.library.view.CustomProgressDialog;
import com.tools.library.viewModel.item.ActionItemViewModel;
import com.tools.library.viewModel.question.DropdownQuestionViewModel;

import e6.u_2;

public final class OcrViewClickDispatcher implements View.OnClickListener {
    public final int id;
    /**
     * Its runtime type must match the branch for id, because a mismatch throws ClassCastException
     * on the first click, not at construction.
     */
    public final Object target;

    public OcrViewClickDispatcher(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                OcrSearchResultsFragment.onExitClicked$lambda$0((OcrSearchResultsFragment) this.target, view);
                return;
            case 1:
                OcrTooltip.dismissOnTap$lambda$0((OcrTooltip) this.target, view);
                return;
            case 2:
                BottomSheetListSelector.onAnswerClicked$lambda$1((BottomSheetListSelector) this.target, view);
                return;
            case 3:
                MainSearchView.onCloseButtonClick$lambda$0((MainSearchView) this.target, view);
                return;
            case 4:
                CategoryAdapter.CategoryViewHolder.bind$lambda$3$lambda$1((CategoryAdapter.CategoryViewHolder) this.target, view);
                return;
            case 5:
                ResultBarModel.onActionTitleClick$lambda$2((ResultBarModel) this.target, view);
                return;
            case 6:
                CustomProgressDialog.onCancelClick$lambda$0((CustomProgressDialog) this.target, view);
                return;
            case 7:
                ActionItemViewModel.onActionResolverClick$lambda$1((ActionItemViewModel) this.target, view);
                return;
            case 8:
                DropdownQuestionViewModel.AnswersAdapter.onAnswerItemClick$lambda$3((DropdownQuestionViewModel.AnswersAdapter) this.target, view);
                return;
            case 9:
                DropdownQuestionViewModel.Companion.showDialogOnClick$lambda$1((o_2) this.target, view);
                return;
            case 10: {
                // Clear the text of the edit field, then refresh the icon state
                e6.c_2 delegate = (e6.c_2) this.target;
                EditText editText = delegate.i;
                // A null field makes the click a no-op, and q() is then not called either.
                if (editText != null) {
                    Editable text = editText.getText();
                    // Editable.clear() empties the existing text in place, and a null Editable
                    // skips only the clearing while q() still runs.
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                }
                return;
            }
            // Id 11 does no view work of its own and only calls u() on the target.
            case 11:
                ((e6.i_2) this.target).u();
                return;
            default: {
                // Toggle password visibility while keeping the cursor position
                u_2 delegate = (u_2) this.target;
                TextView field = delegate.f;
                if (field != null) {
                    // Read before the transformation method changes, so the cursor can be put back
                    // after the swap below.
                    int selectionEnd = field.getSelectionEnd();
                    TextView current = delegate.f;
                    // Only a PasswordTransformationMethod is removed, and a field with no
                    // transformation or any other kind gets masked.
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.f.setTransformationMethod(null);
                    } else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when the field has no selection, and in that case
                    // the restore is skipped.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    // Called once per click after the swap and the cursor restore, whichever way
                    // the toggle went.
                    delegate.q();
                }
                return;
            }
        }
    }
}
