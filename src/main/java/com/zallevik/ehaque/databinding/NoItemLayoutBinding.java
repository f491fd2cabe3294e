/*
 * Typed handles to the no_item_layout views: the titleMessage and detailMessage TextViews, a
 * LottieAnimationView named image, and mainLayout, a LinearLayout. All four are final and are set
 * once by the constructor from the views that NoItemLayoutBindingImpl maps. An instance comes
 * either from an inflate overload, which creates the tree from no_item_layout, or from bind on a
 * view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, and only those twins pass the
 * layout id to ViewDataBinding.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.zallevik.ehaque.R;

public abstract class NoItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailMessage;

  @NonNull
  public final LottieAnimationView image;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView titleMessage;

  /**
   * mainLayout is also the root, since the subclass passes bindings[0] for it, so getRoot() and
   * mainLayout are the same LinearLayout.
   */
  protected NoItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView detailMessage, LottieAnimationView image, LinearLayout mainLayout, TextView titleMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailMessage = detailMessage;
    this.image = image;
    this.mainLayout = mainLayout;
    this.titleMessage = titleMessage;
  }

  @NonNull
  public static NoItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies LayoutParams for mainLayout even when attachToRoot is false.
    return ViewDataBinding.<NoItemLayoutBinding>inflateInternal(inflater, R.layout.no_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree that the caller must add to a container.
    return ViewDataBinding.<NoItemLayoutBinding>inflateInternal(inflater, R.layout.no_item_layout, null, false, component);
  }

  @NonNull
  public static NoItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that ViewDataBinding builds, and the result is cast to this
    // type.
    return (NoItemLayoutBinding)bind(component, view, R.layout.no_item_layout);
  }
}
