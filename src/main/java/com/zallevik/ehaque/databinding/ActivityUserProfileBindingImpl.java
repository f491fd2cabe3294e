/*
 * Scans the user-profile layout into an eleven-slot array and passes its slots, cast, to the
 * parent's ten fields; the ScrollView root is kept privately in slot 0. A single dirty-flag word,
 * guarded by synchronizing on this, marks whether a binding pass is due. invalidateAll sets it and
 * asks for a rebind, hasPendingBindings reads it, and executeBindings resets it without writing
 * any view.
 */
package com.zallevik.ehaque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings to forward calls to.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow screen order: profilePic is slot 1 and group is slot 10, while the
        // constructor passes them in field order.
        sViewsWithIds.put(R.id.profilePic, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.schoolLayout, 4);
        sViewsWithIds.put(R.id.schoolName, 5);
        sViewsWithIds.put(R.id.genderLayout, 6);
        sViewsWithIds.put(R.id.gender, 7);
        sViewsWithIds.put(R.id.className, 8);
        sViewsWithIds.put(R.id.groupLayout, 9);
        sViewsWithIds.put(R.id.group, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. className comes from slot 8 and profilePic from slot 1, as mapped
        // above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag once it is in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass after the fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit marks a pass as pending.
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notice never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags only; the views keep whatever the screen code set on them.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at the start, so the binding is pending until its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
