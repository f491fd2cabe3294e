/*
 * Base binding for R.layout.bottomsheet_search_filter, exposing nine final views: three
 * LinearLayouts including the root bottomSheet, five TextViews and the showExpire CheckBox. The
 * static inflate overloads build the layout, and the bind overloads wrap an existing tree. Each
 * forwards the layout id to ViewDataBinding, which returns the subclass that assigns these fields
 * once in the protected constructor.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public abstract class BottomsheetSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final TextView fromDate;

  /**
   * Mapped to slot 3, next to fromDate at slot 4; toDateLayout and toDate follow the same pattern
   * at slots 5 and 6.
   */
  @NonNull
  public final LinearLayout fromDateLayout;

  @NonNull
  public final TextView resetFilter;

  @NonNull
  public final CheckBox showExpire;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final LinearLayout toDateLayout;

  @NonNull
  public final TextView top;

  /**
   * Parameters follow field-name order. The subclass must keep each slot matched to its parameter
   * type, or the cast fails at runtime.
   */
  protected BottomsheetSearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomSheet, TextView doneBtn, TextView fromDate, LinearLayout fromDateLayout, TextView resetFilter, CheckBox showExpire, TextView toDate, LinearLayout toDateLayout, TextView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.doneBtn = doneBtn;
    this.fromDate = fromDate;
    this.fromDateLayout = fromDateLayout;
    this.resetFilter = resetFilter;
    this.showExpire = showExpire;
    this.toDate = toDate;
    this.toDateLayout = toDateLayout;
    this.top = top;
  }

  @NonNull
  public static BottomsheetSearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetSearchFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add the root wherever it belongs.
    return ViewDataBinding.<BottomsheetSearchFilterBinding>inflateInternal(inflater, R.layout.bottomsheet_search_filter, null, false, component);
  }

  @NonNull
  public static BottomsheetSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating a new one.
    return (BottomsheetSearchFilterBinding)bind(component, view, R.layout.bottomsheet_search_filter);
  }
}
