/*
 * Locates the views of activity_mcq_exam in one pass and keeps a dirty flag that records whether a
 * rebind has work pending. The static tables tell mapBindings which slot of a seven-slot array
 * each view goes in. The private constructor casts those slots into the base class fields, clears
 * the lookup tags and calls invalidateAll. invalidateAll marks this binding and the included
 * mcqLayout dirty and requests a rebind; executeBindings then clears the flag and rebinds the
 * include. No variables or observed fields are bound here, so the include is the only thing a
 * rebind touches.
 */
package com.zallevik.ehaque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public class ActivityMcqExamBindingImpl extends ActivityMcqExamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root LinearLayout, 1 the ScrollView, 2 and 3
        // questionCount and timer, 4 the included list_mcq, and 5 and 6 skip and next.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that the view in slot 1 holds one include, whose binding is built from
        // R.layout.list_mcq and placed in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"list_mcq"},
            new int[] {4},
            new int[] {R.layout.list_mcq});
        // Maps each view id to its slot, so mapBindings can store views that have ids but no
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.questionCount, 2);
        sViewsWithIds.put(R.id.timer, 3);
        sViewsWithIds.put(R.id.skip, 5);
        sViewsWithIds.put(R.id.next, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;

    public ActivityMcqExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the filled slot array, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMcqExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, so the invalidate-all bit sits just above that field's bit,
        // at 0x2.
        super(bindingComponent, root, 1
            , (com.zallevik.ehaque.databinding.ListMcqBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so binding lookups on the root view find this instance.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; this call narrows
        // it to 0x2, invalidates the include and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades to the include so its own state is marked dirty before this binding asks for a
        // single rebind.
        mcqLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding, even when this binding's
        // own flag is 0.
        if (mcqLayout.hasPendingBindings()) {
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
        mcqLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the work runs, so an invalidateAll that arrives during
            // the rebind sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // Rebinds the included layout in the same pass.
        executeBindingsOn(mcqLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
