/*
 * Wires the purchase package-list layout into the fields declared by its abstract parent. The root
 * LinearLayout directly includes an empty-state layout and a loading-shimmer layout, alongside a
 * RecyclerView and the helpline text. mapBindings fills five slots that the private constructor
 * distributes, and a dirty-flag long tracks changes per included binding and for the whole layout.
 * Invalidation, pending checks, the lifecycle owner and execution each fan out to both included
 * bindings, and no variables are stored.
 */
package com.zallevik.ehaque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zallevik.ehaque.R;

public class ActivityPackageListForPurchaseBindingImpl extends ActivityPackageListForPurchaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, holds the includes at slots 1 and 2; slots 3 and 4 come from the id map
    // below, for five in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"no_item_layout", "loading_shimmer_layout"},
        new int[] {1, 2},
        new int[] {R.layout.no_item_layout,
            R.layout.loading_shimmer_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycleView, 3);
    sViewsWithIds.put(R.id.callHelpline, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPackageListForPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPackageListForPurchaseBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two observed local fields, one per included binding. Arguments follow the parent's parameter
    // order, so callHelpline takes slot 4 and the RecyclerView takes slot 3.
    super(bindingComponent, root, 2
      , (android.widget.TextView) bindings[4]
      , (com.zallevik.ehaque.databinding.NoItemLayoutBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.zallevik.ehaque.databinding.LoadingShimmerLayoutBinding) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root layout.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks the whole layout dirty and replaces any per-include bits.
        mDirtyFlags = 0x4L;
    }
    noItemLayout.invalidateAll();
    shimmerLayout.invalidateAll();
    // Schedules the rebind only after both children have been invalidated.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero value, such as 0x4 right after construction, returns before the children are
        // checked.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (noItemLayout.hasPendingBindings()) {
        return true;
    }
    if (shimmerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing for any variable id and reports it as handled.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    noItemLayout.setLifecycleOwner(lifecycleOwner);
    shimmerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the shimmer binding and 1 is the empty-state binding; other ids return
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeShimmerLayout((com.zallevik.ehaque.databinding.LoadingShimmerLayoutBinding) object, fieldId);
      case 1 :
        return onChangeNoItemLayout((com.zallevik.ehaque.databinding.NoItemLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShimmerLayout(LoadingShimmerLayoutBinding ShimmerLayout, int fieldId) {
    // field id 0 stands for any change of the included binding
    if (fieldId == 0) {
      synchronized(this) {
          // ORs in bit 0x1, so bits already pending stay set.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNoItemLayout(NoItemLayoutBinding NoItemLayout, int fieldId) {
    // Any field id other than 0 is not treated as a change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the children run, so a change during execution marks the flags again for a
      // later pass.
      mDirtyFlags = 0;
    }
    // Included bindings run in the same order invalidateAll uses: empty state, then shimmer.
    executeBindingsOn(noItemLayout);
    executeBindingsOn(shimmerLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shimmerLayout
      flag 1 (0x2L): noItemLayout
      flag 2 (0x4L): null
  flag mapping end*/
}
