/*
 * Base binding for R.layout.dialog_code_input with five final views: the home, review, score and
 * status TextViews and an ImageView named image. The inflate overloads create the layout and the
 * bind overloads adopt an existing tree. Every path passes this layout id to ViewDataBinding,
 * which yields the subclass that sets the fields.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public abstract class DialogCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView home;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView status;

  /**
   * Parameters come in field-name order, which differs from the order in which the subclass maps
   * the ids.
   */
  protected DialogCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView home, ImageView image, TextView review, TextView score, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.home = home;
    this.image = image;
    this.review = review;
    this.score = score;
    this.status = status;
  }

  @NonNull
  public static DialogCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which stays null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the tree stays detached.
    return ViewDataBinding.<DialogCodeInputBinding>inflateInternal(inflater, R.layout.dialog_code_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root's layout params go unresolved.
    return ViewDataBinding.<DialogCodeInputBinding>inflateInternal(inflater, R.layout.dialog_code_input, null, false, component);
  }

  @NonNull
  public static DialogCodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCodeInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCodeInputBinding)bind(component, view, R.layout.dialog_code_input);
  }
}
