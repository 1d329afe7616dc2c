/*
 * Shows an Icd10RegisterCta in icd10_register_cta: its registration string goes to the title, and
 * clicks on the root layout go to the item's onClick. setItem stores the item and schedules a
 * bind. executeBindings sets the text, then either attaches a reused OnClickListenerImpl that
 * points at the current item or clears the listener when there is no item.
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
 * Binds icd10_register_cta: every view with an id is found by its id, the root by its tag.
 */
public class Icd10RegisterCtaBindingImpl extends Icd10RegisterCtaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the title has an id. Slot 0 is the root, so mapBindings is given 2 slots.
    sViewsWithIds.put(R.id.title, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public Icd10RegisterCtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private Icd10RegisterCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first bind sets the title and click listener even without an item.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Handles only the item id; a value that is not an Icd10RegisterCta fails the cast.
    if (com.fenritra.drugs.BR.item == variableId) {
      setItem((com.fenritra.drugs.views.items.Icd10RegisterCta) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.fenritra.drugs.views.items.Icd10RegisterCta item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.fenritra.drugs.BR.item);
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
      // Copy-and-clear under the lock keeps a bit set during this bind for the next one.
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.views.items.Icd10RegisterCta item = mItem;
    java.lang.String itemRegistrationCtaString = null;
    OnClickListenerImpl itemOnClick = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if (item != null) {
        itemRegistrationCtaString = item.getRegistrationCtaString();
        // One listener object is created on first use and then reused. setValue points it at the
        // new item, so later binds do not create a new listener.
        itemOnClick = ((mItemOnClickListener == null) ? (mItemOnClickListener = new OnClickListenerImpl()) : mItemOnClickListener).setValue(item);
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemRegistrationCtaString);
      // itemOnClick is null when the item is null, so the root loses its click listener instead of
      // keeping one that points at an old item.
      this.mboundView0.setOnClickListener(itemOnClick);
    }
  }

  /**
   * Created at the first bind with a non-null item and kept for later binds.
   */
  private OnClickListenerImpl mItemOnClickListener;

  /** item::onClick */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    /**
     * The item that clicks are forwarded to; it is replaced at each bind.
     */
    private com.fenritra.drugs.views.items.Icd10RegisterCta value;

    public OnClickListenerImpl setValue(com.fenritra.drugs.views.items.Icd10RegisterCta value) {
      this.value = value;
      // Returns null for a null value so the caller clears the view's listener rather than
      // attaching one that would call onClick on null.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Forwards to the item from the last bind. Through executeBindings this listener reaches a
      // view only while value is non-null.
      this.value.onClick(arg0);
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
