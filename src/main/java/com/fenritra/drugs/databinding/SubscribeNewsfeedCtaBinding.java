/*
 * Typed handle for the subscribe_newsfeed_cta layout: it exposes a content LinearLayout, an image
 * view and two text views, holds a bindable SubscribeCTANewsfeedNextView item and offers static
 * factories. The non-deprecated inflate and bind overloads pass the default component from
 * DataBindingUtil to the deprecated ones. Those call the ViewDataBinding runtime with the fixed
 * layout id, and that call builds the concrete subclass that implements setItem.
 */
package com.fenritra.drugs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.R;
import com.fenritra.drugs.views.nextViews.SubscribeCTANewsfeedNextView;

public abstract class SubscribeNewsfeedCtaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView subscribeDescription;

  @NonNull
  public final TextView subscribeTitle;

  /**
   * Assigned by the subclass's setItem; getItem returns null until then.
   */
  @Bindable
  protected SubscribeCTANewsfeedNextView mItem;

  /**
   * Only stores the views the subclass found; the local field count goes to ViewDataBinding, which
   * uses it to track observed item fields.
   */
  public SubscribeNewsfeedCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, ImageView imageView5, TextView subscribeDescription,
      TextView subscribeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imageView5 = imageView5;
    this.subscribeDescription = subscribeDescription;
    this.subscribeTitle = subscribeTitle;
  }

  public abstract void setItem(@Nullable SubscribeCTANewsfeedNextView item);

  @Nullable
  public SubscribeCTANewsfeedNextView getItem() {
    return mItem;
  }

  @NonNull
  public static SubscribeNewsfeedCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes no component of its own, so the default set through DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribeNewsfeedCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance that is used to load BindingAdapters.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SubscribeNewsfeedCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscribeNewsfeedCtaBinding>inflateInternal(inflater, R.layout.subscribe_newsfeed_cta, root, attachToRoot, component);
  }

  /**
   * This method receives a DataBindingComponent instance that is used to load BindingAdapters.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SubscribeNewsfeedCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<SubscribeNewsfeedCtaBinding>inflateInternal(inflater, R.layout.subscribe_newsfeed_cta, null, false, component);
  }

  public static SubscribeNewsfeedCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance that is used to load BindingAdapters.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static SubscribeNewsfeedCtaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type; the lookup is keyed by the subscribe_newsfeed_cta
    // layout id.
    return (SubscribeNewsfeedCtaBinding) bind(component, view, R.layout.subscribe_newsfeed_cta);
  }
}
