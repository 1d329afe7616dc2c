/*
 * Binds an InlineSegmentedQuestionViewModel to its layout. It writes the title into the title
 * include, the model into the explanation include and rounded corners onto the root, and it builds
 * the radio group through the view model's static createRadioGroup. Dirty bits are 0x1 for the
 * item, 0x2 and 0x4 for the title and explanation includes, 0x8 for roundedCornerPosition, 0x10
 * for title, 0x20 for answerChangedListener, 0x40 for model and 0x80 for a full invalidation.
 * invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings each reach both
 * includes as well as this binding.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tools.library.BR;
import com.tools.library.R;
import com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel;

public class InlineSegmentedQuestionBindingImpl extends InlineSegmentedQuestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 5 slots in total. On the root (view 0), the title layout goes to slot 2 and the
    // explanation layout to slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0
        , new String[] {"question_title_view", "question_explanation_view"}
        , new int[] {2, 3}
        , new int[] {com.tools.library.R.layout.question_title_view, com.tools.library.R.layout.question_explanation_view});
    sViewsWithIds = new SparseIntArray();
    // The Space is found by its id and placed in slot 4.
    sViewsWithIds.put(R.id.space, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public InlineSegmentedQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slots are 0 the root, 1 the radio group, 2 the title binding, 3 the explanation binding
    // and 4 the space, which is the order the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private InlineSegmentedQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 observed local fields are 0 for the item, 1 for the title include and 2 for the
    // explanation include, matching onFieldChange.
    super(bindingComponent, root, 3
        , (com.tools.library.databinding.QuestionExplanationViewBinding) bindings[3]
        , (com.tools.library.databinding.QuestionTitleViewBinding) bindings[2]
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.Space) bindings[4]
        );
    // Registers each include with this binding as its container.
    setContainedBinding(this.includeExplanationView);
    setContainedBinding(this.includeQuestionTitle);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.radioGroup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is in every mask in executeBindings (0xf9, 0xe1, 0xc1, 0x91, 0x89), so all values
        // are re-read. This replaces earlier bits instead of adding to them.
        mDirtyFlags = 0x80L;
    }
    // The includes are invalidated too, so they redraw fully on the same pass.
    includeQuestionTitle.invalidateAll();
    includeExplanationView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include counts as pending for this binding.
    if (includeQuestionTitle.hasPendingBindings()) {
        return true;
    }
    if (includeExplanationView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel Item) {
    // Moves observation to the new item, so its property changes arrive in onFieldChange as local
    // field 0.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Every mask in executeBindings contains 0x1, so a new item, even null, refreshes the
      // includes, the corners and the radio group.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both includes get the same owner as this binding.
    includeQuestionTitle.setLifecycleOwner(lifecycleOwner);
    includeExplanationView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the registration order: 0 item, 1 title include, 2 explanation
    // include.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel) object, fieldId);
      case 1 :
        return onChangeIncludeQuestionTitle((com.tools.library.databinding.QuestionTitleViewBinding) object, fieldId);
      case 2 :
        return onChangeIncludeExplanationView((com.tools.library.databinding.QuestionExplanationViewBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a property id to its dirty bit and returns true when a rebind is needed. An unknown id
   * returns false and leaves the flags unchanged.
   */
  private boolean onChangeItem(InlineSegmentedQuestionViewModel Item, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.roundedCornerPosition) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.answerChangedListener) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.model) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * No mask in executeBindings tests 0x2, so this bit only keeps hasPendingBindings true until the
   * next pass clears it. The include rebinds itself through executeBindingsOn.
   */
  private boolean onChangeIncludeQuestionTitle(QuestionTitleViewBinding IncludeQuestionTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * As with the title include, 0x4 is tested by no mask in executeBindings.
   */
  private boolean onChangeIncludeExplanationView(QuestionExplanationViewBinding IncludeExplanationView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared together under the lock, so changes made during this pass
      // are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tools.library.viewModel.AnswerChangedListener answerChangedListener = null;
    java.lang.String itemTitle = null;
    com.tools.library.data.model.question.enums.ItemRoundedCornerPosition itemRoundedCornerPosition = null;
    com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel item = mItem;
    com.tools.library.data.model.question.InlineSegmentedQuestion itemModel = null;
    com.tools.library.data.model.question.InlineSegmentedQuestion explanationViewItem = null;

    // 0xf9 is the union of every bit that leads to a getter call below.
    if ((dirtyFlags & 0xf9L) != 0) {
        // 0xe1 covers the item, answerChangedListener, model and invalidation. The listener and
        // model are read together because createRadioGroup needs both.
        if ((dirtyFlags & 0xe1L) != 0) {
            if (item != null) {
                // read item.answerChangedListener
                answerChangedListener = item.getAnswerChangedListener();
                // read item.model
                itemModel = (com.tools.library.data.model.question.InlineSegmentedQuestion) item.getModel();
            }
            // 0xc1 leaves out answerChangedListener. A listener change sets 0x20, and 0x20 & 0xc1
            // is 0, so the explanation keeps its item while 0x20 & 0xe1 still rebuilds the radio
            // group.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read item.model
                    explanationViewItem = itemModel;
            }
        }
        // 0x91 covers the item, title and invalidation.
        if ((dirtyFlags & 0x91L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // 0x89 covers the item, roundedCornerPosition and invalidation.
        if ((dirtyFlags & 0x89L) != 0) {

                if (item != null) {
                    // read item.roundedCornerPosition
                    itemRoundedCornerPosition = item.getRoundedCornerPosition();
                }
        }
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        this.includeExplanationView.setItem(explanationViewItem);
    }
    if ((dirtyFlags & 0x91L) != 0) {
        this.includeQuestionTitle.setTitle(itemTitle);
    }
    if ((dirtyFlags & 0x89L) != 0) {
        // No opacity value is passed for this layout, only the corner position.
        com.tools.library.view.BindingAdapters.setRoundedCorners(this.mboundView0, itemRoundedCornerPosition, null);
    }
    if ((dirtyFlags & 0xe1L) != 0) {
        // When item is null, both the model and the listener passed here are null.
        com.tools.library.viewModel.question.InlineSegmentedQuestionViewModel.createRadioGroup(this.radioGroup, itemModel, answerChangedListener);
    }
    // The includes run after this binding has handed them new values, so they render the title and
    // item set above in the same pass.
    executeBindingsOn(includeQuestionTitle);
    executeBindingsOn(includeExplanationView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
