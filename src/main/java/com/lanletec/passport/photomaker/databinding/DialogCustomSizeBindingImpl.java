/*
 * Concrete binding for the custom-size dialog. A static id-to-slot table lets
 * ViewDataBinding.mapBindings gather the root and ten views into an 11-slot array, and the private
 * constructor hands those views to DialogCustomSizeBinding in its parameter order. There are no
 * variables or observable fields, so the only state is the dirty flag: it is set by invalidateAll,
 * cleared by executeBindings and checked by hasPendingBindings.
 */
package com.lanletec.passport.photomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanletec.passport.photomaker.R;

public class DialogCustomSizeBindingImpl extends DialogCustomSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the ten ids take slots 1 to 10. R.id.custom_image in slot
        // 1 becomes the customImage field.
        sViewsWithIds.put(R.id.custom_image, 1);
        sViewsWithIds.put(R.id.llWidthHeight, 2);
        sViewsWithIds.put(R.id.width, 3);
        sViewsWithIds.put(R.id.edtWidth, 4);
        sViewsWithIds.put(R.id.height, 5);
        sViewsWithIds.put(R.id.edtHeight, 6);
        sViewsWithIds.put(R.id.selectSize, 7);
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.btnCancle, 9);
        sViewsWithIds.put(R.id.btnOk, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public DialogCustomSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogCustomSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Table order differs from parameter order: btnCancle comes from slot 9 and btnOk from
        // slot 10, yet they are the first two view arguments.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // The cast requires the layout's outermost view to be a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // A rebind is scheduled and hasPendingBindings reports true until executeBindings clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is shared with hasPendingBindings and executeBindings, so each of them reads or
        // writes it under this lock.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no variables to push into the views, so this only marks the binding as up to
        // date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
