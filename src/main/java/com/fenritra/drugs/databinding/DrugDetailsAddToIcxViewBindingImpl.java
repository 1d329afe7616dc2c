/*
 * Binds drug_details_add_to_icx_view to a DrugDetailsAddToIcxViewModel: the button's text, click
 * handler and clickability, an add or remove icon, a PRO badge and a spinner. setViewModel
 * registers the model as observable slot 0, and onFieldChange maps each known property of it to
 * its own dirty bit from 0x4 to 0x80. executeBindings then checks one mask per view, so a property
 * change refreshes only the views that depend on it, while a new model (0x1) or invalidateAll
 * (0x2) refreshes all of them. The click handler is a single reusable OnClickListenerImpl that
 * forwards to the model's handleCLick.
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
 * Binds drug_details_add_to_icx_view: every view with an id is found by its id, the root by its tag.
 */
public class DrugDetailsAddToIcxViewBindingImpl extends DrugDetailsAddToIcxViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the button has an id; slot 0 is the root and slots 2 to 4 are the two images and the
    // progress bar, found by their tags, giving 5 slots.
    sViewsWithIds.put(R.id.add_drug_button, 1);
  }

  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final android.widget.ProgressBar mboundView4;

  public DrugDetailsAddToIcxViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DrugDetailsAddToIcxViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observable slot is reserved for the view model.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.button.MaterialButton) bindings[1]);
    // The root is the base class's public rootView, so its tag is cleared through that field.
    this.rootView.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ProgressBar) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones start value with 0x2, so the first pass rebinds every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 lies inside every mask in executeBindings, so after invalidateAll all seven view
      // updates run.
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
    // Only viewModel is accepted here; any other id returns false and changes nothing.
    if (com.fenritra.drugs.BR.viewModel == variableId) {
      setViewModel((com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel viewModel) {
    // Puts the new model in observable slot 0, replacing the old one, so its property
    // notifications arrive in onFieldChange.
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding learn that viewModel itself changed.
    notifyPropertyChanged(com.fenritra.drugs.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0) {
      // Each watched property gets its own bit. Example: spinnerVisibility sets 0x40, and in
      // executeBindings only the 0x43 test passes, so just the spinner's visibility is reset.
      if (fieldId == com.fenritra.drugs.BR.text) {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
      if (fieldId == com.fenritra.drugs.BR.addRemoveIconDrawable) {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
      if (fieldId == com.fenritra.drugs.BR.addRemoveIconVisibility) {
        synchronized (this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      if (fieldId == com.fenritra.drugs.BR.proIconVisibility) {
        synchronized (this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
      if (fieldId == com.fenritra.drugs.BR.spinnerVisibility) {
        synchronized (this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
      }
      if (fieldId == com.fenritra.drugs.BR.clickable) {
        synchronized (this) {
          mDirtyFlags |= 0x80L;
        }
        return true;
      }
      // any other property of viewModel re-reads all that is bound to it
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
      // The copy and reset form one locked step, so a property bit set during this pass stays for
      // the next.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel viewModel = mViewModel;
    // The listener depends only on which model is bound, so just a new model or invalidateAll
    // rewires the click.
    if ((dirtyFlags & 0x3L) != 0) {
      // One OnClickListenerImpl is created on first use and reused; setValue points it at the
      // current model, and a null model sets a null listener.
      this.addDrugButton.setOnClickListener(viewModel == null ? null : ((mViewModelHandleCLickListener == null) ? (mViewModelHandleCLickListener = new OnClickListenerImpl()) : mViewModelHandleCLickListener).setValue(viewModel));
    }
    // 0x7 is text (0x4) plus a new model or invalidateAll; a null model clears the button text.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addDrugButton, viewModel == null ? null : viewModel.getText());
    }
    // 0xb = 0x8 | 0x3: a drawable change, a new model or invalidateAll; a null model removes the
    // image.
    if ((dirtyFlags & 0xbL) != 0) {
      this.mboundView2.setImageDrawable(viewModel == null ? null : viewModel.getAddRemoveIconDrawable());
    }
    if ((dirtyFlags & 0x13L) != 0) {
      // With no model this icon is INVISIBLE and keeps its space, while the badge and spinner
      // below become GONE.
      this.mboundView2.setVisibility(viewModel == null ? android.view.View.INVISIBLE : viewModel.getAddRemoveIconVisibility());
    }
    // the PRO badge of a user who cannot use interactions
    if ((dirtyFlags & 0x23L) != 0) {
      this.mboundView3.setVisibility(viewModel == null ? android.view.View.GONE : viewModel.getProIconVisibility());
    }
    // 0x43: a spinnerVisibility change, a new model or invalidateAll.
    if ((dirtyFlags & 0x43L) != 0) {
      this.mboundView4.setVisibility(viewModel == null ? android.view.View.GONE : viewModel.getSpinnerVisibility());
    }
    if ((dirtyFlags & 0x83L) != 0) {
      // With no model the || short-circuits to true, so the button stays clickable.
      this.addDrugButton.setClickable(viewModel == null || viewModel.isClickable());
    }
  }

  /**
   * Null until the first bind with a non-null model, then kept for the life of this binding.
   */
  private OnClickListenerImpl mViewModelHandleCLickListener;

  /** viewModel::handleCLick */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    /**
     * The model handleCLick is called on; replaced by setValue on each rebind that sets the
     * listener.
     */
    private com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel value;

    public OnClickListenerImpl setValue(com.fenritra.drugs.viewModel.DrugDetailsAddToIcxViewModel value) {
      this.value = value;
      // Returning null for a null value lets the caller hand the result straight to
      // setOnClickListener and so clear the listener.
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null here, since a null value installs no listener; the clicked view is
      // passed on.
      this.value.handleCLick(arg0);
    }
  }

  /** Bit per included binding, then per variable, then one for invalidateAll. */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
