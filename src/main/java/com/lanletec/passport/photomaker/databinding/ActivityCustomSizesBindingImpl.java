/*
 * Concrete binding for activity_custom_sizes. A static table assigns slots 1 to 13 to the layout's
 * ids, and root slot 0 holds a LinearLayoutCompat. The constructor casts each slot into the
 * superclass fields. With no variables or observed fields, binding state is just a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.lanletec.passport.photomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.lanletec.passport.photomaker.R;

public class ActivityCustomSizesBindingImpl extends ActivityCustomSizesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayoutCompat mboundView0;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // The values are slot indexes into the mapBindings array. They must stay unique and below
        // 14, since slot 0 holds the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.frmMainBannerView, 3);
        sViewsWithIds.put(R.id.frmShimmer, 4);
        sViewsWithIds.put(R.id.bannerView, 5);
        sViewsWithIds.put(R.id.llWidthHeight, 6);
        sViewsWithIds.put(R.id.width, 7);
        sViewsWithIds.put(R.id.edtWidth, 8);
        sViewsWithIds.put(R.id.height, 9);
        sViewsWithIds.put(R.id.edtHeight, 10);
        sViewsWithIds.put(R.id.selectSize, 11);
        sViewsWithIds.put(R.id.spinner, 12);
        sViewsWithIds.put(R.id.btnNext, 13);
    }

    public ActivityCustomSizesBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 14 is the 13 mapped ids plus root slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds));
    }

    private ActivityCustomSizesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, bindings[13] (btnNext)
        // comes third, and bindings[10] is edtHeight, passed before edtWidth in bindings[8].
        super(bindingComponent, view, 0, (ImageView) bindings[2], (FrameLayout) bindings[5], (CardView) bindings[13], (EditText) bindings[10], (EditText) bindings[8], (FrameLayout) bindings[3], (FrameLayout) bindings[4], (TextInputLayout) bindings[9], (LinearLayout) bindings[6], (MaterialCardView) bindings[11], (Spinner) bindings[12], (Toolbar) bindings[1], (TextInputLayout) bindings[7]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clearing the root tag removes data binding's layout marker. setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which only clears the flag because the layout
        // binds no expressions.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
