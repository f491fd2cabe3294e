/*
 * Connects the packages screen layout to its parent's fields. The root CoordinatorLayout includes
 * the search-filter bottom sheet, while an inner LinearLayout includes the empty-state and shimmer
 * layouts. mapBindings builds a nine-slot array that the private constructor passes to the parent.
 * One dirty-flag long has a bit per included binding plus a whole-layout bit: change callbacks set
 * bits, invalidateAll resets to the whole-layout bit, and executeBindings clears them before
 * running the three included bindings in turn.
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

public class ActivityPackagesBindingImpl extends ActivityPackagesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 is the root, 1 the inner LinearLayout, 2 to 4 the included bindings, and 5 to
    // 8 the views looked up by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The bottom sheet is included directly under the root and lands in slot 4.
    sIncludes.setIncludes(0, 
        new String[] {"bottomsheet_search_filter"},
        new int[] {4},
        new int[] {R.layout.bottomsheet_search_filter});
    // The empty-state and shimmer layouts sit inside slot 1 and take slots 2 and 3.
    sIncludes.setIncludes(1, 
        new String[] {"no_item_layout", "loading_shimmer_layout"},
        new int[] {2, 3},
        new int[] {R.layout.no_item_layout,
            R.layout.loading_shimmer_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.filter, 5);
    sViewsWithIds.put(R.id.filterText, 6);
    sViewsWithIds.put(R.id.recycleView, 7);
    sViewsWithIds.put(R.id.purchasePackage, 8);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityPackagesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityPackagesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observed local fields, one per included binding. For example, purchasePackage was
    // mapped to slot 8, so bindings[8] is the fifth argument, matching the parent's parameter
    // order.
    super(bindingComponent, root, 3
      , (com.zallevik.ehaque.databinding.BottomsheetSearchFilterBinding) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (com.zallevik.ehaque.databinding.NoItemLayoutBinding) bindings[2]
      , (android.widget.TextView) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (com.zallevik.ehaque.databinding.LoadingShimmerLayoutBinding) bindings[3]
      );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the tags that mapBindings read to locate the two container layouts.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x8 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the whole-layout bit, one above the three per-include bits.
        mDirtyFlags = 0x8L;
    }
    noItemLayout.invalidateAll();
    shimmerLayout.invalidateAll();
    bottomSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags first, then each child; returns true as soon as any of them has work.
    synchronized(this) {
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
    if (bottomSheet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing for any variable id and reports true.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each included binding gets the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    noItemLayout.setLifecycleOwner(lifecycleOwner);
    shimmerLayout.setLifecycleOwner(lifecycleOwner);
    bottomSheet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0, 1 and 2 map to shimmer, empty state and bottom sheet, and to bits 0x1, 0x2 and 0x4.
    // For example, a bottom-sheet change with field id 0 ORs 0x4 into the flags. Other ids return
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeShimmerLayout((com.zallevik.ehaque.databinding.LoadingShimmerLayoutBinding) object, fieldId);
      case 1 :
        return onChangeNoItemLayout((com.zallevik.ehaque.databinding.NoItemLayoutBinding) object, fieldId);
      case 2 :
        return onChangeBottomSheet((com.zallevik.ehaque.databinding.BottomsheetSearchFilterBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShimmerLayout(LoadingShimmerLayoutBinding ShimmerLayout, int fieldId) {
    // field id 0 stands for any change of the included binding
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNoItemLayout(NoItemLayoutBinding NoItemLayout, int fieldId) {
    // Nonzero field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBottomSheet(BottomsheetSearchFilterBinding BottomSheet, int fieldId) {
    // Only field id 0 sets bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared first under the lock, so changes made during execution are kept for the next pass.
      mDirtyFlags = 0;
    }
    // Children run in the same order they are invalidated.
    executeBindingsOn(noItemLayout);
    executeBindingsOn(shimmerLayout);
    executeBindingsOn(bottomSheet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shimmerLayout
      flag 1 (0x2L): noItemLayout
      flag 2 (0x4L): bottomSheet
      flag 3 (0x8L): null
  flag mapping end*/
}
