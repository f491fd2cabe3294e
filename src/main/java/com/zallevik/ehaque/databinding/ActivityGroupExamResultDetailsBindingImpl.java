/*
 * Locates the views of the group exam result details layout and the bindings of its two included
 * layouts. It then keeps all three bindings in step. The public constructor maps the view tree
 * into a ten-slot array, and the private one spreads those slots across the parent's fields. The
 * parent's constructor registers the two included bindings as children. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on this binding and then on
 * noItemLayout and shimmerLayout. One executeBindings pass therefore refreshes the whole screen.
 */
package com.zallevik.ehaque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public class ActivityGroupExamResultDetailsBindingImpl extends ActivityGroupExamResultDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 10 covers slot 0 for the root, slots 1 to 6 and 9 for the views with ids,
        // and slots 7 and 8 for the two includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include tags sit under slot 0. no_item_layout's binding goes into slot 7 and
        // loading_shimmer_layout's into slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"no_item_layout","loading_shimmer_layout"},
            new int[] {7,8},
            new int[] {R.layout.no_item_layout,R.layout.loading_shimmer_layout});
        // Slots 7 and 8 are skipped here because the includes fill them, so recycleView jumps to
        // slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.subject, 2);
        sViewsWithIds.put(R.id.chapter, 3);
        sViewsWithIds.put(R.id.totalQuestion, 4);
        sViewsWithIds.put(R.id.correctAns, 5);
        sViewsWithIds.put(R.id.markIn100, 6);
        sViewsWithIds.put(R.id.recycleView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupExamResultDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all ten slots. Include slots get binding objects and the other slots
        // get views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGroupExamResultDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two included bindings. In parameter order, chapter
        // comes from slot 3, mainLayout from 1, noItemLayout from 7 and recycleView from 9.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.zallevik.ehaque.databinding.NoItemLayoutBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.zallevik.ehaque.databinding.LoadingShimmerLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root's tag is cleared before this binding is stored as the root tag, so a lookup
        // from the root returns this instance.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4), one above the two slots counted by the local field count
                // of 2.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated before requestRebind, so the scheduled pass finds all
        // three bindings dirty.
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
        // Reports true if either child alone still has work, even when this binding's own flags
        // are zero.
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
        // Keeps no variable: every id returns true and the value is not read.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so lifecycle-aware parts inside them
        // follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        noItemLayout.setLifecycleOwner(lifecycleOwner);
        shimmerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Own flags are reset first. This binding has no expressions, so its only work is in the
        // children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending bindings, so the empty-state and shimmer layouts
        // update in the same pass.
        executeBindingsOn(noItemLayout);
        executeBindingsOn(shimmerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
