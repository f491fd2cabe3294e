/*
 * Concrete binding for the profile editing layout, with no variables or observed fields. A static
 * id table gives the eight named views slots 1 to 8 in the array that mapBindings fills, with slot
 * 0 holding the root LinearLayout. The constructor casts those slots into the base constructor's
 * alphabetical parameter order, and the dirty-flag cycle only sets and clears one bit.
 */
package com.zallevik.ehaque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order, for example profilePic is 1 and updateProfile is 8;
        // the constructor below reads them out of order to match the base parameters.
        sViewsWithIds.put(R.id.profilePic, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.schoolName, 3);
        sViewsWithIds.put(R.id.genderSpinner, 4);
        sViewsWithIds.put(R.id.classSpinner, 5);
        sViewsWithIds.put(R.id.groupLayout, 6);
        sViewsWithIds.put(R.id.groupSpinner, 7);
        sViewsWithIds.put(R.id.updateProfile, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 covers the root plus the eight id slots registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, classSpinner is slot 5 but the first view argument, and genderSpinner, slot
        // 4, comes second; mixing these up would still compile because both are Spinners.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this call narrows it to 0x1L and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any invalidation leaves only bit 0x1L set, which keeps hasPendingBindings true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
