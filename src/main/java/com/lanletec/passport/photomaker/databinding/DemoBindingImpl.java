/*
 * Concrete binding for the demo layout. A static table gives each view id a slot, and the public
 * constructor has ViewDataBinding.mapBindings walk the inflated tree into an array of 19 slots.
 * The private constructor then passes those slots to DemoBinding in its own parameter order. The
 * layout has no variables or observable fields, so the only state is the dirty flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is non-zero.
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

public class DemoBindingImpl extends DemoBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so ids start at 1 and the eighteen entries fill slots
        // 1 to 18. A new id needs the next free slot, and the count passed to mapBindings must
        // grow to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.llBottom, 4);
        sViewsWithIds.put(R.id.txtCountryName, 5);
        sViewsWithIds.put(R.id.colon, 6);
        sViewsWithIds.put(R.id.txtRatio, 7);
        sViewsWithIds.put(R.id.fileSize, 8);
        sViewsWithIds.put(R.id.fileColon, 9);
        sViewsWithIds.put(R.id.txtFileSize, 10);
        sViewsWithIds.put(R.id.printImage, 11);
        sViewsWithIds.put(R.id.llTools, 12);
        sViewsWithIds.put(R.id.share, 13);
        sViewsWithIds.put(R.id.whatsapp, 14);
        sViewsWithIds.put(R.id.instagram, 15);
        sViewsWithIds.put(R.id.facebook, 16);
        sViewsWithIds.put(R.id.messenger, 17);
        sViewsWithIds.put(R.id.cardNoReally, 18);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public DemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the eighteen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Slots are reordered
        // here: back is slot 2 in the table but the first view argument, and toolbar from slot 1
        // is passed fourteenth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            );
        // The root sits in slot 0, and this cast requires the layout's outermost view to be a
        // RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root before setRootTag ties this binding to root, so a later
        // lookup from that view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirty flag is now non-zero and a rebind is scheduled, so hasPendingBindings stays
        // true until executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag that hasPendingBindings and executeBindings also read or write.
        // requestRebind runs outside the lock.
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
        // With no variables there is nothing to write into the views, so clearing the flag is the
        // whole bind step.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
