/*
 * Builds the activity_my_offer binding from a four-slot array and coordinates two included
 * bindings with this binding's dirty flag. mapBindings puts the root LinearLayout in slot 0, the
 * includes in slots 1 and 2, and recycleView in slot 3. The constructor hands these to the base
 * and then calls invalidateAll. Every invalidate, pending check, lifecycle change and rebind here
 * is forwarded to both includes in the same order, noItemLayout then shimmerLayout. Adding or
 * removing an include therefore means changing all four of those methods.
 */
package com.zallevik.ehaque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public class ActivityMyOfferBindingImpl extends ActivityMyOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the includes, and 3 is recycleView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside the view in slot 0; their bindings go to slots 1 and 2, built
        // from the two layouts in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"no_item_layout","loading_shimmer_layout"},
            new int[] {1,2},
            new int[] {R.layout.no_item_layout,R.layout.loading_shimmer_layout});
        sViewsWithIds = new SparseIntArray();
        // Only recycleView needs an id entry, because sIncludes already locates the includes.
        sViewsWithIds.put(R.id.recycleView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2, so the invalidate-all bit sits above bits 0 and 1, at 0x4.
        super(bindingComponent, root, 2
            , (com.zallevik.ehaque.databinding.NoItemLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zallevik.ehaque.databinding.LoadingShimmerLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x4 in place of the all-ones initial value, invalidates both includes
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated before requestRebind, so the coming pass rebinds them as
        // well.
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
        // A pending rebind in either include makes this binding report pending, even when its own
        // flag is 0.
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
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both includes; this is the only place here where they receive it.
        noItemLayout.setLifecycleOwner(lifecycleOwner);
        shimmerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared first, so an invalidateAll that arrives during the rebind sets
            // it again.
            mDirtyFlags = 0;
        }
        // Rebinds the includes in the same pass, in field order.
        executeBindingsOn(noItemLayout);
        executeBindingsOn(shimmerLayout);
    }
    /**
     * All ones until the constructor's invalidateAll narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
