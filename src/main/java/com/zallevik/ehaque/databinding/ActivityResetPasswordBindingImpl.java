/*
 * Maps the reset-password layout's views into a five-slot array and passes the cast slots to the
 * parent's fields. The ScrollView root is kept privately in slot 0. A dirty-flag word under a lock
 * on this tracks whether a pass is due: the constructor sets it through invalidateAll, and
 * executeBindings clears it without touching any view.
 */
package com.zallevik.ehaque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings to invalidate or execute.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order follows the id table, not the field order: oldPasswordLayout is slot 1
        // and newPassword is slot 3.
        sViewsWithIds.put(R.id.oldPasswordLayout, 1);
        sViewsWithIds.put(R.id.oldPassword, 2);
        sViewsWithIds.put(R.id.newPassword, 3);
        sViewsWithIds.put(R.id.repeatPassword, 4);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. newPassword is read from slot 3 and oldPassword from slot 2, as the
        // table maps them.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass as soon as the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to mark the binding as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only while the flags are non-zero; executeBindings sets them back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects, so a change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and writes no view state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set, so the binding is pending until its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
