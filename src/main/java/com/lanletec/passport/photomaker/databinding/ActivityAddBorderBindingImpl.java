/*
 * Concrete binding for activity_add_border. A static table gives each view id a slot in the array
 * that mapBindings fills, with slot 0 kept for the root RelativeLayout. The constructor casts each
 * slot to its view type and hands them to the superclass. The layout has no variables or observed
 * fields, so binding state is only a dirty flag: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without setting any view.
 */
package com.lanletec.passport.photomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanletec.passport.photomaker.R;

public class ActivityAddBorderBindingImpl extends ActivityAddBorderBinding {
    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so a new binding counts as having pending bindings until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        // Each value is the slot index mapBindings uses for that id. The values 1 to 25 must stay
        // unique and below the array size of 26, since slot 0 holds the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
        sViewsWithIds.put(R.id.llImage, 4);
        sViewsWithIds.put(R.id.imgView, 5);
        sViewsWithIds.put(R.id.bottomBar, 6);
        sViewsWithIds.put(R.id.colorPickerImage, 7);
        sViewsWithIds.put(R.id.borderSeekbar, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.llTools, 10);
        sViewsWithIds.put(R.id.border, 11);
        sViewsWithIds.put(R.id.contrast, 12);
        sViewsWithIds.put(R.id.brightness, 13);
        sViewsWithIds.put(R.id.sharpness, 14);
        sViewsWithIds.put(R.id.saturation, 15);
        sViewsWithIds.put(R.id.exposure, 16);
        sViewsWithIds.put(R.id.whiteBalance, 17);
        sViewsWithIds.put(R.id.llmainBorder, 18);
        sViewsWithIds.put(R.id.borderCancel, 19);
        sViewsWithIds.put(R.id.borderDone, 20);
        sViewsWithIds.put(R.id.llMainEdit, 21);
        sViewsWithIds.put(R.id.mainEditCancel, 22);
        sViewsWithIds.put(R.id.txtEditOption, 23);
        sViewsWithIds.put(R.id.mainEditDone, 24);
        sViewsWithIds.put(R.id.MainEditSeekbar, 25);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ActivityAddBorderBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 26 is the 25 mapped ids plus root slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, sViewsWithIds));
    }

    private ActivityAddBorderBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[25] comes first as MainEditSeekbar, and bindings[1] is the Toolbar near the
        // end.
        super(bindingComponent, view, 0, (SeekBar) bindings[25], (ImageView) bindings[2], (LinearLayout) bindings[11], (ImageView) bindings[19], (ImageView) bindings[20], (SeekBar) bindings[8], (LinearLayout) bindings[6], (LinearLayout) bindings[13], (CardView) bindings[3], (ImageView) bindings[7], (LinearLayout) bindings[12], (LinearLayout) bindings[16], (ImageView) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[21], (LinearLayout) bindings[10], (LinearLayout) bindings[18], (ImageView) bindings[22], (ImageView) bindings[24], (ProgressBar) bindings[9], (LinearLayout) bindings[15], (LinearLayout) bindings[14], (Toolbar) bindings[1], (TextView) bindings[23], (LinearLayout) bindings[17]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that data binding set on it.
        // setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough because a full rebind is the only kind of update.
            this.mDirtyFlags = 1;
        }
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
        // Clears the flag under the same lock as hasPendingBindings. There are no values to push
        // to views.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
