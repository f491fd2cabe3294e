/*
 * Binds the package-details screen's views to typed fields, including a loading-shimmer layout and
 * an empty-state layout nested inside an inner LinearLayout. The public constructor has
 * mapBindings fill a 15-slot array, and the private constructor hands it to the superclass slot by
 * slot, then tags the root and marks everything dirty. mDirtyFlags is the shared state: change
 * callbacks set one bit per included binding, invalidateAll sets the whole-layout bit,
 * hasPendingBindings reads it, and executeBindings clears it before running the two included
 * bindings. No variables are stored, so a rebind only forwards to the included layouts.
 */
package com.zallevik.ehaque.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPackageDetailsBindingImpl extends ActivityPackageDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner LinearLayout, holds two included layouts that land in slots 2 and 3.
        // The size 15 matches the array that mapBindings builds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"loading_shimmer_layout", "no_item_layout"},
            new int[] {2, 3},
            new int[] {com.zallevik.ehaque.R.layout.loading_shimmer_layout,
                com.zallevik.ehaque.R.layout.no_item_layout});
        // Maps each plain view's resource id to its slot, so slots 4 through 14 hold the title,
        // price and other detail views and the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallevik.ehaque.R.id.title, 4);
        sViewsWithIds.put(com.zallevik.ehaque.R.id.price, 5);
        sViewsWithIds.put(com.zallevik.ehaque.R.id.info, 6);
        sViewsWithIds.put(com.zallevik.ehaque.R.id.examType, 7);
        sViewsWithIds.put(com.zallevik.ehaque.R.id.purchasedTime, 8);
        sViewsWithIds.put(com.zallevik.ehaque.R.id.expiredTime, 9);
        sViewsWithIds.put(com.zallevik.ehaque.R.id.totalQuestion, 10);
        sViewsWithIds.put(com.zallevik.ehaque.R.id.time_per_question, 11);
        sViewsWithIds.put(com.zallevik.ehaque.R.id.remainingExam, 12);
        sViewsWithIds.put(com.zallevik.ehaque.R.id.givenExamTitle, 13);
        sViewsWithIds.put(com.zallevik.ehaque.R.id.recycleView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree and returns 15 entries: slots 0 and 1 are the two
     * LinearLayouts, 2 and 3 the included bindings, and 4 to 14 the views found by id.
     */
    public ActivityPackageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPackageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding observed through onFieldChange.
        // Arguments follow the parent's parameter order, not slot order; for example, examType was
        // put at 7, so bindings[7] comes first.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.zallevik.ehaque.databinding.NoItemLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.zallevik.ehaque.databinding.LoadingShimmerLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them, so bits 0x1 and 0x2 set by earlier
                // change callbacks are dropped; the included bindings are invalidated directly
                // below instead.
                mDirtyFlags = 0x4L;
        }
        shimmerLayout.invalidateAll();
        noItemLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each included binding, so pending work in
        // either child counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerLayout.hasPendingBindings()) {
            return true;
        }
        if (noItemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value, stores nothing, and reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the included bindings so their observers use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerLayout.setLifecycleOwner(lifecycleOwner);
        noItemLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the shimmer binding and 1 is the empty-state binding, matching dirty
        // bits 0x1 and 0x2. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerLayout((com.zallevik.ehaque.databinding.LoadingShimmerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeNoItemLayout((com.zallevik.ehaque.databinding.NoItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmerLayout(com.zallevik.ehaque.databinding.LoadingShimmerLayoutBinding ShimmerLayout, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1 only, leaving other pending bits intact.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoItemLayout(com.zallevik.ehaque.databinding.NoItemLayoutBinding NoItemLayout, int fieldId) {
        // Field ids other than 0 return false and leave the flags unchanged.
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
            // Flags are cleared under the lock before work starts, so a change that arrives during
            // the run sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work inline, as part of this
        // pass.
        executeBindingsOn(shimmerLayout);
        executeBindingsOn(noItemLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerLayout
        flag 1 (0x2L): noItemLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
