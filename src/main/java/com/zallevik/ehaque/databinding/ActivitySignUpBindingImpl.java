/*
 * Scans the sign-up layout into an eleven-slot array and passes its slots, cast, to the parent's
 * ten view fields; the ScrollView root stays private in slot 0. A dirty-flag word, read and
 * written under a lock on this, tracks whether a pass is due. The constructor's invalidateAll call
 * sets the flag and asks for a rebind, hasPendingBindings reports it, and executeBindings clears
 * it without writing any view.
 */
package com.zallevik.ehaque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there are no nested bindings to forward calls to.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 10 in form order: name is slot 1, school slot 2, and
        // termsAndCondition slot 10.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.school, 2);
        sViewsWithIds.put(R.id.classSpinner, 3);
        sViewsWithIds.put(R.id.groupText, 4);
        sViewsWithIds.put(R.id.groupSpinner, 5);
        sViewsWithIds.put(R.id.mobileNumber, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.referCode, 8);
        sViewsWithIds.put(R.id.signup, 9);
        sViewsWithIds.put(R.id.termsAndCondition, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0 plus the ten views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Arguments follow the parent's field order, so classSpinner takes slot
        // 3 and name takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass as soon as the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit marks a pass as due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending only while the flags are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted without being stored; no variable exists to rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags only; no view receives a value in this pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the form's binding reads as pending until its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
