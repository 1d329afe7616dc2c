/*
 * Drives the parallels count row from a ParallelsCountNextView: setItem records the item and
 * schedules a rebind, and executeBindings writes its title, description, count, start icon,
 * disabled state and rounded corners onto five mapped views. Title, description and icon are each
 * hidden when their value is null, so the row shows only the parts the item carries. The dirty
 * flags shared by invalidateAll, setItem and executeBindings are read and written only under the
 * object's lock.
 */
package com.fenritra.drugs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;

/**
 * Binds parallels_count_item: every view with an id is found by its id, the root by its tag.
 */
public class ParallelsCountItemBindingImpl extends ParallelsCountItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.counter, 1);
    // counter and title occupy slots 1 and 2; the icon ImageView and description TextView carry no
    // id and take slots 3 and 4, giving five slots with the root.
    sViewsWithIds.put(R.id.title, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  public ParallelsCountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ParallelsCountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 means invalidate everything; setItem adds 0x1.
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
    // Unknown ids fall through and return false.
    if (com.fenritra.drugs.BR.item == variableId) {
      setItem((com.fenritra.drugs.newDrugDetails.views.ParallelsCountNextView) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.newDrugDetails.views.ParallelsCountNextView item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.fenritra.drugs.BR.item);
    // The rebind is queued, so several setItem calls before it run executeBindings once.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags in one locked step means bits set during this pass are kept
      // for the next one.
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.newDrugDetails.views.ParallelsCountNextView item = mItem;
    com.fenritra.drugs.app.UiText itemTitle = null;
    com.fenritra.drugs.app.UiText itemDescription = null;
    java.lang.String itemCount = null;
    java.lang.Integer itemStartIcon = null;
    // Defaults to false so a null item leaves the row enabled.
    boolean itemIsDisabled = false;
    sections.RoundedCorners itemRoundedCorners = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemTitle = item.getTitle();
        itemDescription = item.getDescription();
        itemCount = item.getCount();
        itemStartIcon = item.getStartIcon();
        itemIsDisabled = item.isDisabled();
        itemRoundedCorners = item.getRoundedCorners();
      }
      sections.RoundedCorners.setRoundedCorners(this.mboundView0, itemRoundedCorners, null);
      com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.title, itemTitle);
      // The title is hidden only when getTitle() returned null or the item itself is null.
      this.title.setVisibility(itemTitle == null ? android.view.View.GONE : android.view.View.VISIBLE);
      com.fenritra.drugs.views.adapters.BindingAdapters.setUiText(this.mboundView4, itemDescription);
      this.mboundView4.setVisibility(itemDescription == null ? android.view.View.GONE : android.view.View.VISIBLE);
      // The counter has no visibility rule, so a null count still leaves it shown, with the null
      // passed to setText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counter, itemCount);
      // safeUnbox turns a null icon into 0 before setBackgroundRes; for example, a null
      // getStartIcon() gives 0 here and GONE on the next line, while a non-null id is set and
      // VISIBLE.
      com.fenritra.drugs.views.adapters.BindingAdapters.setBackgroundRes(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(itemStartIcon));
      this.mboundView3.setVisibility(itemStartIcon == null ? android.view.View.GONE : android.view.View.VISIBLE);
      // a disabled counter (nothing to open) is greyed out
      com.fenritra.drugs.views.adapters.BindingAdapters.disableTextView(this.title, itemIsDisabled);
      // All three disable calls get the same flag, so title, counter and icon change state
      // together.
      com.fenritra.drugs.views.adapters.BindingAdapters.disableParallelsCounter(this.counter, itemIsDisabled);
      com.fenritra.drugs.views.adapters.BindingAdapters.disableImageView(this.mboundView3, itemIsDisabled);
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
