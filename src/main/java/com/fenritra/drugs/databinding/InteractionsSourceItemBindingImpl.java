/*
 * Implements the interactions source row binding by mapping the inflated tree into typed fields
 * and tracking pending work as bits in mDirtyFlags. On executeBindings it copies the item's
 * titles, subtitles, icon kind and corner style into the views. setItem and invalidateAll only set
 * bits and request a rebind. The runtime later runs executeBindings, which takes and clears the
 * bits under the lock before touching any view. A null item produces a fallback state: molecule
 * icons, hidden subtitles, null texts and null corners.
 */
package com.fenritra.drugs.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenritra.drugs.R;
import com.fenritra.drugs.app.UiText;
import com.fenritra.drugs.interactions.views.InteractionsSourceNextView;
import com.fenritra.drugs.views.adapters.BindingAdapters;

import sections.RoundedCorners;

public class InteractionsSourceItemBindingImpl extends InteractionsSourceItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Lists views found by id rather than by binding tag; the substance and content containers land
   * in slots 7 to 10 of the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.substance1, 7);
    sViewsWithIds.put(R.id.content1, 8);
    sViewsWithIds.put(R.id.substance2, 9);
    sViewsWithIds.put(R.id.content2, 10);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Fills an 11-slot array from the view tree. Slot 0 is the root, slots 1 to 6 are the tagged
   * icons, titles and subtitles, and slots 7 to 10 come from sViewsWithIds.
   */
  public InteractionsSourceItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private InteractionsSourceItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order decides which view lands in which field, for example bindings[1] becomes
    // startIcon1 and bindings[4] becomes startIcon2. These indices must stay in step with the
    // layout. Zero local fields means no observables are tracked.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[10]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tags mapBindings used to find these views, leaving them free once mapped.
    this.rootLayout.setTag(null);
    this.startIcon1.setTag(null);
    this.startIcon2.setTag(null);
    this.subtitle1.setTag(null);
    this.subtitle2.setTag(null);
    this.title1.setTag(null);
    this.title2.setTag(null);
    // Records this binding on the root view so a later bind on the same view can find it;
    // invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Replaces every bit with 0x2 alone; since executeBindings tests 0x3, this by itself makes the
   * next pass rewrite every view.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True while any bit is set, that is after setItem or invalidateAll and before executeBindings
   * clears the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (51 == variableId) {
      setItem((InteractionsSourceNextView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable InteractionsSourceNextView Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and zeroes the flags in one locked step, so a setItem arriving mid-pass sets fresh
    // bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UiText title1 = null;
    Drawable title2DrawableGray = null;
    int subtitle2GoneUnions = 0;
    int subtitle1GoneUnions = 0;
    UiText title1Item = null;
    Drawable title1DrawableGray = null;
    boolean isDrug1 = false;
    UiText subtitle2 = null;
    UiText subtitle1 = null;
    InteractionsSourceNextView item = mItem;
    UiText title2 = null;
    boolean isDrug2 = false;
    RoundedCorners roundedCornersItem = null;
    boolean subtitle2IsNull = false;
    boolean subtitle1IsNull = false;

    // Entered when the item changed or all was invalidated. With a null item every local keeps its
    // default, so both isDrug values are false and both subtitles are null.
    if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title1
                    title1Item = item.getTitle1();
                    // read item.title2
                    title2 = item.getTitle2();
                    // read item.roundedCorners
                    roundedCornersItem = item.getRoundedCorners();
                    // read item.isDrug1
                    isDrug1 = item.isDrug1();
                    // read item.isDrug2
                    isDrug2 = item.isDrug2();
                    // read item.subtitle2
                    subtitle2 = item.getSubtitle2();
                    // read item.subtitle1
                    subtitle1 = item.getSubtitle1();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isDrug1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isDrug2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read isDrug1 ? @drawable/ic_pill_gray : @drawable/ic_molecule_gray
                title1DrawableGray = isDrug1 ? AppCompatResources.getDrawable(startIcon1.getContext(), R.drawable.ic_pill_gray) : AppCompatResources.getDrawable(startIcon1.getContext(), R.drawable.ic_molecule_gray);
                // read isDrug2 ? @drawable/ic_pill_gray : @drawable/ic_molecule_gray
                title2DrawableGray = isDrug2 ? AppCompatResources.getDrawable(startIcon2.getContext(), R.drawable.ic_pill_gray) : AppCompatResources.getDrawable(startIcon2.getContext(), R.drawable.ic_molecule_gray);

                // read item.subtitle2 == null
                subtitle2IsNull = subtitle2 == null;
                // read item.subtitle1 == null
                subtitle1IsNull = subtitle1 == null;
            // A null subtitle maps to View.GONE so its row collapses; any non-null UiText maps to
            // VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(subtitle2IsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(subtitle1IsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read item.subtitle2 == null ? View.GONE : View.VISIBLE
            subtitle2GoneUnions = ((subtitle2IsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read item.subtitle1 == null ? View.GONE : View.VISIBLE
            subtitle1GoneUnions = ((subtitle1IsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // read item.title1
        title1 = title1Item;
        }
    // Example: an item with isDrug1 true, isDrug2 false and subtitle1 null gives startIcon1 the
    // gray pill drawable and startIcon2 the gray molecule drawable. subtitle1 is hidden with GONE,
    // while subtitle2 stays VISIBLE if it is set.
    if ((dirtyFlags & 0x3L) != 0) {
        RoundedCorners.setRoundedCorners(this.rootLayout, roundedCornersItem, null);
        ViewBindingAdapter.setBackground(this.startIcon1, title1DrawableGray);
        ViewBindingAdapter.setBackground(this.startIcon2, title2DrawableGray);
        BindingAdapters.setUiText(this.subtitle1, subtitle1);
        this.subtitle1.setVisibility(subtitle1GoneUnions);
        BindingAdapters.setUiText(this.subtitle2, subtitle2);
        this.subtitle2.setVisibility(subtitle2GoneUnions);
        BindingAdapters.setUiText(this.title1, title1);
        BindingAdapters.setUiText(this.title2, title2);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
