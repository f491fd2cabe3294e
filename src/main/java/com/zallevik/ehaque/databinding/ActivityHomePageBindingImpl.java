/*
 * Locates the home page's views and the binding of its included bottom sheet, and keeps both
 * bindings in step. The public constructor maps the view tree into a fourteen-slot array, and the
 * private one casts those slots into the parent's fields. The root slot is held here as a
 * CoordinatorLayout. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * act on this binding and then on bottomSheet, so one rebind pass also refreshes the bottom sheet.
 */
package com.zallevik.ehaque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallevik.ehaque.R;

public class ActivityHomePageBindingImpl extends ActivityHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 14 covers slot 0 for the root, slots 1 to 12 for the views with ids, and
        // slot 13 for the bottom sheet include.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The one include sits under slot 0 and its binding goes into slot 13.
        sIncludes.setIncludes(0, 
            new String[] {"bottomsheet_home_model_test"},
            new int[] {13},
            new int[] {R.layout.bottomsheet_home_model_test});
        // Slots run in layout order from 1 to 12; 13 is left for the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileLayout, 1);
        sViewsWithIds.put(R.id.profilePic, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.MCQStudy, 4);
        sViewsWithIds.put(R.id.MCQPractice, 5);
        sViewsWithIds.put(R.id.MCQExam, 6);
        sViewsWithIds.put(R.id.quizResult, 7);
        sViewsWithIds.put(R.id.publicModelTest, 8);
        sViewsWithIds.put(R.id.myOffer, 9);
        sViewsWithIds.put(R.id.batch, 10);
        sViewsWithIds.put(R.id.packages, 11);
        sViewsWithIds.put(R.id.walletHistory, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all fourteen slots. Slot 13 gets a binding object and the others get
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single included binding. In parameter order,
        // MCQExam comes from slot 6, batch from 10, bottomSheet from 13 and walletHistory from 12.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.zallevik.ehaque.Utility.BatchView) bindings[10]
            , (com.zallevik.ehaque.databinding.BottomsheetHomeModelTestBinding) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // The root here is a CoordinatorLayout; casting it as another type would fail at runtime.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the bit just above the one slot counted by the local
                // field count of 1.
                mDirtyFlags = 0x2L;
        }
        // The bottom sheet is invalidated before requestRebind, so the scheduled pass finds it
        // dirty too.
        bottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when only the bottom sheet has work, even if this binding's own flags are
        // zero.
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every variable id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded to the bottom sheet binding, so lifecycle-aware parts in it
        // follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Own flags are reset first. This binding has no expressions, so the only work left is in
        // the child.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the bottom sheet's pending bindings in the same pass, so it never lags behind the
        // page.
        executeBindingsOn(bottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
