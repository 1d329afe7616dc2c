package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.internal.measurement.e2_2;
import com.fenritra.drugs.fragments.BaseFragment;

/**
 * The cast in inject() means only NewSmpcFragment may extend this class.
 */
public abstract class Hilt_NewSmpcFragment extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Set before injecting, so repeated onAttach calls never inject a second time.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper _contextWrapper = componentContext;
    // The wrapper is kept from the first attach. Per its message, this check is there to reject
    // attaching later to another activity.
    android.support.v4.media.session.a_2.i(_contextWrapper == null || ia.j_2.b(_contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new ia.l(super.getContext(), this);
      disableGetContextFix = e2_2.k(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null is returned only while detached and with the flag unset. Otherwise the cached wrapper
    // comes back, even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((NewSmpcFragment_GeneratedInjector) generatedComponent()).injectNewSmpcFragment((NewSmpcFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a cloned inflater wrapped with this fragment.
    return layoutInflater.cloneInContext(new ia.l(layoutInflater, this));
  }
}
