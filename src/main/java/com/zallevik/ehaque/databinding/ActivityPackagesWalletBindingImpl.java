/*
 * Connects the packages-wallet layout to typed view fields. The public constructor scans the
 * inflated view tree into an 11-slot array, and the private constructor casts those slots into the
 * parent's fields, including three nested bindings for included layouts. Binding state is one
 * dirty-flag word guarded by synchronizing on this: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. Invalidation, pending checks, the
 * lifecycle owner and execution are each passed on to the three nested bindings, so the included
 * layouts refresh along with this one.
 */
package com.zallevik.ehaque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public class ActivityPackagesWalletBindingImpl extends ActivityPackagesWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 and 1 are this layout's own containers, 2 to 4 hold the included
        // layouts, and 5 to 10 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The search-filter sheet is included inside the view in slot 0, and its binding lands in
        // slot 4, which the constructor passes as the bottom sheet.
        sIncludes.setIncludes(0, 
            new String[] {"bottomsheet_search_filter"},
            new int[] {4},
            new int[] {R.layout.bottomsheet_search_filter});
        // Inside slot 1, the empty-list layout goes into slot 2 and the shimmer layout into slot
        // 3, in the same order as the layout ids.
        sIncludes.setIncludes(1, 
            new String[] {"no_item_layout","loading_shimmer_layout"},
            new int[] {2,3},
            new int[] {R.layout.no_item_layout,R.layout.loading_shimmer_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to one slot. For example, R.id.filter goes to slot 5, which the constructor
        // then casts to a LinearLayout.
        sViewsWithIds.put(R.id.filter, 5);
        sViewsWithIds.put(R.id.filterText, 6);
        sViewsWithIds.put(R.id.recycleView, 7);
        sViewsWithIds.put(R.id.purchasePackage, 8);
        sViewsWithIds.put(R.id.totalItem, 9);
        sViewsWithIds.put(R.id.totalPrice, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPackagesWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPackagesWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count. Arguments follow the parent constructor's order, not
        // slot order, so slot 8 is passed before slot 7.
        super(bindingComponent, root, 3
            , (com.zallevik.ehaque.databinding.BottomsheetSearchFilterBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zallevik.ehaque.databinding.NoItemLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zallevik.ehaque.databinding.LoadingShimmerLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first pass, so this binding and its nested
        // bindings all get bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set and the three lower bits stay clear; any non-zero value counts
                // as pending.
                mDirtyFlags = 0x8L;
        }
        bottomSheet.invalidateAll();
        noItemLayout.invalidateAll();
        shimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included layout also counts, so the result stays true until all
        // three nested bindings have run.
        if (bottomSheet.hasPendingBindings()) {
            return true;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted; nothing is stored and no rebind follows.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
        noItemLayout.setLifecycleOwner(lifecycleOwner);
        shimmerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are tracked, so a change notice never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested passes run, so an invalidate
            // that arrives during those passes sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each included layout's pending bindings now, inside this pass.
        executeBindingsOn(bottomSheet);
        executeBindingsOn(noItemLayout);
        executeBindingsOn(shimmerLayout);
    }
    /**
     * Starts with all 64 bits set, so the binding reads as pending until the first executeBindings
     * clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
