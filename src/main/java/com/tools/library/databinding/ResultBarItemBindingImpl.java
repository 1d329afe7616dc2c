/*
 * Binds a result bar row from a ResultBarModel: an icon, a score, status text, a subtitle, an
 * action button and a toolbar. The constructor casts the 7 slots from mapBindings into fields and
 * schedules a first pass. setResultBar, property changes on the observed model, and invalidateAll
 * set dirty bits and request a rebind. executeBindings then reads every model value once and
 * writes it into the views. No value flows from the views back into the model.
 */
package com.tools.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.library.R;

/**
 * Binds result_bar_item: every view with an id is found by its id, the root by its tag.
 */
public class ResultBarItemBindingImpl extends ResultBarItemBinding {

  /**
   * There are no included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps the six view ids to slots 1 to 6; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.resultIcon, 1);
    sViewsWithIds.put(R.id.showExplanationButton, 2);
    sViewsWithIds.put(R.id.statusScore, 3);
    sViewsWithIds.put(R.id.statusText, 4);
    sViewsWithIds.put(R.id.subtitleText, 5);
    sViewsWithIds.put(R.id.toolbarResultbar, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ResultBarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ResultBarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: the result bar model, at id 0.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass writes every view even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the model bit and 0x2 the invalidateAll bit; either one passes the 0x3 mask in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than resultBar returns false and changes nothing.
    if (com.tools.library.BR.resultBar == variableId) {
      setResultBar((com.tools.library.data.model.ResultBarModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResultBar(@Nullable com.tools.library.data.model.ResultBarModel resultBar) {
    // Observes the model under local field 0, so its property changes reach onFieldChange.
    updateRegistration(0, resultBar);
    this.mResultBar = resultBar;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.tools.library.BR.resultBar);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      // any other property of resultBar re-reads all that is bound to it
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Takes a snapshot and clears it under the lock, so bits set during the pass are kept for
      // the next one.
      mDirtyFlags = 0;
    }
    com.tools.library.data.model.ResultBarModel resultBar = mResultBar;
    // With no model, these defaults are written: null texts, no click listener, the score,
    // subtitle, button and toolbar set to GONE, a score size of 30 and no truncation.
    java.lang.String resultBarTitle = null;
    java.lang.String resultBarScore = null;
    java.lang.String resultBarSubtitle = null;
    java.lang.String resultBarActionTitle = null;
    java.lang.String resultBarActivityLevel = null;
    android.view.View.OnClickListener resultBarActionTitleClickListener = null;
    int resultBarScoreVisible = android.view.View.GONE;
    int resultBarSubtitleVisible = android.view.View.GONE;
    int resultBarActionTitleVisible = android.view.View.GONE;
    int resultBarToolbarVisibility = android.view.View.GONE;
    float resultBarScoreSize = 30f;
    boolean resultBarShouldTruncate = false;
    // A single model bit means a single block: any change rewrites all twelve values read below.
    if ((dirtyFlags & 0x3L) != 0) {
      if (resultBar != null) {
        resultBarTitle = resultBar.getTitle();
        resultBarScore = resultBar.getScore();
        resultBarSubtitle = resultBar.getSubtitle();
        resultBarActionTitle = resultBar.getActionTitle();
        resultBarActivityLevel = resultBar.getActivityLevel();
        resultBarActionTitleClickListener = resultBar.getActionTitleClickListener();
        resultBarScoreVisible = resultBar.getScoreVisible();
        resultBarSubtitleVisible = resultBar.getSubtitleVisible();
        resultBarActionTitleVisible = resultBar.getActionTitleVisible();
        resultBarToolbarVisibility = resultBar.getToolbarVisibility();
        resultBarScoreSize = resultBar.getScoreSize();
        resultBarShouldTruncate = resultBar.getShouldTruncate();
      }
      this.toolbarResultbar.setVisibility(resultBarToolbarVisibility);
      // the result's colour on the icon and on the score
      com.tools.library.view.BindingAdapters.setResultBarImage(this.resultIcon, resultBarActivityLevel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusScore, resultBarScore);
      this.statusScore.setVisibility(resultBarScoreVisible);
      // Score size and status line count go through adapters on ResultBarModel; the texts and
      // colours go through the shared view adapters.
      com.tools.library.data.model.ResultBarModel.BindingAdapters.setScoreSize(this.statusScore, resultBarScoreSize);
      com.tools.library.view.BindingAdapters.setResultBarScoreColor(this.statusScore, resultBarActivityLevel);
      com.tools.library.view.BindingAdapters.setText(this.statusText, resultBarTitle);
      com.tools.library.data.model.ResultBarModel.BindingAdapters.setStatusTextLines(this.statusText, resultBarShouldTruncate);
      com.tools.library.view.BindingAdapters.setText(this.subtitleText, resultBarSubtitle);
      this.subtitleText.setVisibility(resultBarSubtitleVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showExplanationButton, resultBarActionTitle);
      this.showExplanationButton.setVisibility(resultBarActionTitleVisible);
      // A null listener, as happens with no model, removes any earlier click handler from the
      // button.
      this.showExplanationButton.setOnClickListener(resultBarActionTitleClickListener);
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
