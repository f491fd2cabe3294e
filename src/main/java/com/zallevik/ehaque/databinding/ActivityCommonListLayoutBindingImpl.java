/*
 * Builds the list screen binding from an inflated view tree. mapBindings fills a five-slot array
 * from a table of two included layouts and two plain ids, and the constructor passes those slots
 * to the base class. Dirty bits 0x1L and 0x2L mark changes in the loading and empty-state child
 * bindings, and 0x4L marks the whole binding. Invalidation, pending checks and the lifecycle owner
 * cascade to both children, while executeBindings only clears the bits and then runs the children.
 */
package com.zallevik.ehaque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public class ActivityCommonListLayoutBindingImpl extends ActivityCommonListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 equals the slot count passed to mapBindings: slot 0 is the root, 1
        // no_item_layout, 2 loading_shimmer_layout, 3 recycleView and 4 progressBar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 places the includes inside the root view; names, slots and layout ids match by
        // position, so no_item_layout lands in slot 1 as a NoItemLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"no_item_layout","loading_shimmer_layout"},
            new int[] {1,2},
            new int[] {R.layout.no_item_layout,R.layout.loading_shimmer_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycleView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommonListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommonListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, one for each included binding, with id 0 for loading and 1
        // for noItemLayout as dispatched in onFieldChange; the arguments follow the base
        // constructor's order, so loading, which is slot 2, comes first.
        super(bindingComponent, root, 2
            , (com.zallevik.ehaque.databinding.LoadingShimmerLayoutBinding) bindings[2]
            , (com.zallevik.ehaque.databinding.NoItemLayoutBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 2 alone; each child is invalidated directly below rather than
                // through bits 0x1L and 0x2L.
                mDirtyFlags = 0x4L;
        }
        noItemLayout.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding report pending too, even when mDirtyFlags
        // is 0.
        if (noItemLayout.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included bindings observe with this binding's
        // lifecycle.
        noItemLayout.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.zallevik.ehaque.databinding.LoadingShimmerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNoItemLayout((com.zallevik.ehaque.databinding.NoItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.zallevik.ehaque.databinding.LoadingShimmerLayoutBinding Loading, int fieldId) {
        switch (fieldId) {
            // 0 means every field of the included binding changed
            case 0: {
                synchronized(this) {
                    // The child change is recorded in bit 0x1L, and returning true reports that
                    // this binding needs a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNoItemLayout(com.zallevik.ehaque.databinding.NoItemLayoutBinding NoItemLayout, int fieldId) {
        switch (fieldId) {
            // 0 means every field of the included binding changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, noItemLayout before loading, as part of this
        // binding's pass.
        executeBindingsOn(noItemLayout);
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): noItemLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
