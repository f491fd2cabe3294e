/*
 * Exposes the home page's views: a profile row with a CircleImageView and a name, a group of text
 * views, a FrameLayout, a BatchView, and the binding of an included bottom sheet layout. The
 * static inflate and bind factories tie these references to activity_home_page and let the data
 * binding runtime build the concrete binding. The constructor stores every reference and registers
 * the bottom sheet binding as a child, so rebinds and lifecycle ownership pass through this
 * binding to it.
 */
package com.zallevik.ehaque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;
import com.zallevik.ehaque.Utility.BatchView;
import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ActivityHomePageBinding extends ViewDataBinding {

  /**
   * Field names keep the ids' upper-case spelling, so this field is MCQExam, not mcqExam.
   */
  @NonNull public final TextView MCQExam;

  @NonNull public final TextView MCQPractice;

  @NonNull public final TextView MCQStudy;

  /**
   * Typed as BatchView from the app's Utility package, so its own methods are reachable without a
   * cast.
   */
  @NonNull public final BatchView batch;

  /**
   * The binding of the included bottom sheet layout; its views are reached through its own fields.
   */
  @NonNull public final BottomsheetHomeModelTestBinding bottomSheet;

  @NonNull public final FrameLayout myOffer;

  @NonNull public final TextView name;

  @NonNull public final TextView packages;

  @NonNull public final LinearLayout profileLayout;

  @NonNull public final CircleImageView profilePic;

  @NonNull public final TextView publicModelTest;

  @NonNull public final TextView quizResult;

  @NonNull public final TextView walletHistory;

  /**
   * After the base constructor, each view is assigned in parameter order. Only bottomSheet is also
   * passed to setContainedBinding, which makes it a child whose rebind requests go through this
   * binding.
   */
  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView MCQExam, TextView MCQPractice, TextView MCQStudy, BatchView batch, BottomsheetHomeModelTestBinding bottomSheet, FrameLayout myOffer, TextView name, TextView packages, LinearLayout profileLayout, CircleImageView profilePic, TextView publicModelTest, TextView quizResult, TextView walletHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MCQExam = MCQExam;
    this.MCQPractice = MCQPractice;
    this.MCQStudy = MCQStudy;
    this.batch = batch;
    this.bottomSheet = bottomSheet;
    setContainedBinding(this.bottomSheet);
    this.myOffer = myOffer;
    this.name = name;
    this.packages = packages;
    this.profileLayout = profileLayout;
    this.profilePic = profilePic;
    this.publicModelTest = publicModelTest;
    this.quizResult = quizResult;
    this.walletHistory = walletHistory;
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true, the tree is also
    // added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates activity_home_page and builds the binding for that id, including the
    // bottom sheet child.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives no parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
  }

  @NonNull
  public static ActivityHomePageBinding bind(@NonNull View view) {
    // Uses the default component, then delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_home_page. The runtime chooses the binding by
    // layout id, so the cast holds.
    return (ActivityHomePageBinding)bind(component, view, R.layout.activity_home_page);
  }
}
