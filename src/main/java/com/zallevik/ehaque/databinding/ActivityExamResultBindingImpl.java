/*
 * Builds the exam result binding. mapBindings fills a four-slot array: the root holds the two
 * included layouts at slots 1 and 2, and the RecyclerView sits at slot 3. Dirty bit 0x1L tracks
 * the shimmer child, 0x2L the empty-state child and 0x4L the whole binding. Invalidation, pending
 * checks and the lifecycle owner pass down to both children, and executeBindings clears the bits
 * before running the children's bindings.
 */
package com.zallevik.ehaque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public class ActivityExamResultBindingImpl extends ActivityExamResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 matches the slot count given to mapBindings; unlike the common list binding there
        // is no ProgressBar, so the array ends at the RecyclerView's slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"no_item_layout","loading_shimmer_layout"},
            new int[] {1,2},
            new int[] {R.layout.no_item_layout,R.layout.loading_shimmer_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycleView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExamResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityExamResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids follow onFieldChange, with 0 for shimmerLayout and 1 for noItemLayout,
        // although noItemLayout is slot 1 and is passed first.
        super(bindingComponent, root, 2
            , (com.zallevik.ehaque.databinding.NoItemLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zallevik.ehaque.databinding.LoadingShimmerLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2; bits 0 and 1 are left clear because both children are
                // invalidated directly below.
                mDirtyFlags = 0x4L;
        }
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
        // Checked after this binding's own bits, so a pending child keeps this binding reported as
        // pending even when mDirtyFlags is 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noItemLayout.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so its observations follow this binding's lifecycle.
        shimmerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerLayout((com.zallevik.ehaque.databinding.LoadingShimmerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNoItemLayout((com.zallevik.ehaque.databinding.NoItemLayoutBinding) object, fieldId);
        }
        // Any other local field id returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeShimmerLayout(com.zallevik.ehaque.databinding.LoadingShimmerLayoutBinding ShimmerLayout, int fieldId) {
        switch (fieldId) {
            // 0 means every field of the included binding changed
            case 0: {
                synchronized(this) {
                    // For example, a full change in the shimmer binding while the flags are 0
                    // leaves 0x1L, so hasPendingBindings turns true until executeBindings resets
                    // it.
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
        // Forces both children to apply their pending bindings at once, noItemLayout before
        // shimmerLayout, as part of this binding's pass.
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
