/*
 * Finds the twelve id-tagged views of a package list row, passes them to ListPackagesBinding and
 * tracks one dirty flag. The constructor calls mapBindings with a thirteen-slot array and routes
 * each slot to the matching parent parameter. It then clears the root's tag, sets this binding as
 * the root tag, and calls invalidateAll to schedule the first pass. executeBindings only clears
 * the flag, which hasPendingBindings reads under the same lock.
 */
package com.zallevik.ehaque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public class ListPackagesBindingImpl extends ListPackagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot from 1 to 12; slot 0 is the root LinearLayout, which is found
        // without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.examType, 4);
        sViewsWithIds.put(R.id.duration, 5);
        sViewsWithIds.put(R.id.offerInfo, 6);
        sViewsWithIds.put(R.id.orderId, 7);
        sViewsWithIds.put(R.id.questionInfo, 8);
        sViewsWithIds.put(R.id.dateInfo, 9);
        sViewsWithIds.put(R.id.examInfo, 10);
        sViewsWithIds.put(R.id.details, 11);
        sViewsWithIds.put(R.id.actionBtn, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListPackagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: twelve ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListPackagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's alphabetical parameters. Slot 12 (actionBtn)
        // goes first, slot 9 (dateInfo) second, and slot 1 (mainLayout) seventh, which is the only
        // LinearLayout cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * The initializer runs right after the parent constructor returns, so the flags read all-ones
     * until invalidateAll in the constructor narrows them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
