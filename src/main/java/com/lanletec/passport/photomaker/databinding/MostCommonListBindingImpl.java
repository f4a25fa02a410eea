/*
 * Locates four id-bearing views of the most_common_list layout under a LinearLayout root and
 * passes them to MostCommonListBinding, then keeps a pending-rebind flag. Construction maps a
 * 5-slot array, reorders the slots into the superclass parameter order, clears the root tag and
 * calls invalidateAll. invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags
 * under this object's lock, and a rebind only clears it.
 */
package com.lanletec.passport.photomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanletec.passport.photomaker.R;

public class MostCommonListBindingImpl extends MostCommonListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are assigned in layout order, not alphabetically; slot 0 is the root.
        sViewsWithIds.put(R.id.llMostCommon, 1);
        sViewsWithIds.put(R.id.ratioDescription, 2);
        sViewsWithIds.put(R.id.passport, 3);
        sViewsWithIds.put(R.id.visa, 4);
    }
    // views
    private final LinearLayout mboundView0;

    public MostCommonListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 covers the root plus slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MostCommonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: passport is slot 3 but the second argument, while
        // ratioDescription is slot 2 but the third argument.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and requests the first
        // rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, as the local field count of 0
        // passed to super reflects.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag to 0, since no view values depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
