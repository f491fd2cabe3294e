/*
 * Holds the views of activity_mobile_verification: three TextViews and a PinEntryEditText, each a
 * final field set once by the protected constructor. The static inflate methods build the tree
 * from R.layout.activity_mobile_verification through ViewDataBinding.inflateInternal, while bind
 * wraps an existing view of that layout. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * ActivityMobileVerificationBindingImpl locates the four views and passes them in.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.zallevik.ehaque.R;

public abstract class ActivityMobileVerificationBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped array.
   */
  @NonNull public final TextView messageTv;
  @NonNull public final TextView resendCode;
  @NonNull public final TextView timeCount;
  /**
   * Filled from slot 2 and typed as PinEntryEditText, so its own methods can be called without a
   * cast.
   */
  @NonNull public final PinEntryEditText txtPinEntry;

  /**
   * The Impl passes 0 for _localFieldCount; the views arrive in field order, which differs from
   * their slot order.
   */
  protected ActivityMobileVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageTv, TextView resendCode, TextView timeCount, PinEntryEditText txtPinEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTv = messageTv;
    this.resendCode = resendCode;
    this.timeCount = timeCount;
    this.txtPinEntry = txtPinEntry;
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMobileVerificationBinding>inflateInternal(inflater, R.layout.activity_mobile_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<ActivityMobileVerificationBinding>inflateInternal(inflater, R.layout.activity_mobile_verification, null, false, component);
  }

  @NonNull
  public static ActivityMobileVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this binding type.
    return (ActivityMobileVerificationBinding)bind(component, view, R.layout.activity_mobile_verification);
  }
}
