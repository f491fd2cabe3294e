/*
 * Gives typed access to four views of the list_offer layout: three TextViews and a LinearLayout
 * named mainLayout, held in public final fields. The constructor only stores the views a subclass
 * passes in. The inflate overloads fetch or take a binding component and give R.layout.list_offer
 * to ViewDataBinding, and the bind overloads attach to a view already inflated from that layout.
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

import com.zallevik.ehaque.R;

public abstract class ListOfferBinding extends ViewDataBinding {
  @NonNull
  public final TextView details;

  /**
   * The only non-text view here, so a subclass must cast its slot to LinearLayout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Fields are set in parameter order, and three of the four share the type TextView. Callers
   * building this must pass details, mainLayout, time and title in that sequence, or fields would
   * swap without any compile error.
   */
  protected ListOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView details, LinearLayout mainLayout, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.details = details;
    this.mainLayout = mainLayout;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ListOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the tree joins root; a non-null root still supplies layout
    // params.
    return ViewDataBinding.<ListOfferBinding>inflateInternal(inflater, R.layout.list_offer, root, attachToRoot, component);
  }

  @NonNull
  public static ListOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false.
    return ViewDataBinding.<ListOfferBinding>inflateInternal(inflater, R.layout.list_offer, null, false, component);
  }

  @NonNull
  public static ListOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing list_offer view rather than creating one.
    return (ListOfferBinding)bind(component, view, R.layout.list_offer);
  }
}
