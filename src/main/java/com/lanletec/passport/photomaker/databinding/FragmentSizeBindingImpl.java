/*
 * Locates the views of the fragment_size layout, hands them to FragmentSizeBinding, and tracks
 * whether a rebind is pending. The constructor fills a 24-slot array through mapBindings, casts
 * each slot into the superclass parameter order, clears the tags on cardAdView and the root, and
 * calls invalidateAll. invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags
 * under this object's lock. Because no variables or observable fields exist, setVariable accepts
 * anything and a rebind only resets the flag.
 */
package com.lanletec.passport.photomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanletec.passport.photomaker.R;

public class FragmentSizeBindingImpl extends FragmentSizeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 2 to 23. Slot 0 is the root and slot 1 has no id entry, so mapBindings
        // does not locate slot 1 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerView, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.llFirst, 4);
        sViewsWithIds.put(R.id.passportVisaSizes, 5);
        sViewsWithIds.put(R.id.mostCommonSizes, 6);
        sViewsWithIds.put(R.id.llSecond, 7);
        sViewsWithIds.put(R.id.socialNetworkSizes, 8);
        sViewsWithIds.put(R.id.customSizes, 9);
        sViewsWithIds.put(R.id.fl_adplaceholder, 10);
        sViewsWithIds.put(R.id.llPreviousSelection, 11);
        sViewsWithIds.put(R.id.txtPreviousSelection, 12);
        sViewsWithIds.put(R.id.llPrevious, 13);
        sViewsWithIds.put(R.id.img, 14);
        sViewsWithIds.put(R.id.countryImage, 15);
        sViewsWithIds.put(R.id.txttitle, 16);
        sViewsWithIds.put(R.id.txtDescription1, 17);
        sViewsWithIds.put(R.id.txtDescription2, 18);
        sViewsWithIds.put(R.id.llSignatureMain, 19);
        sViewsWithIds.put(R.id.txtSignature, 20);
        sViewsWithIds.put(R.id.llsignature, 21);
        sViewsWithIds.put(R.id.btnSignatureCreator, 22);
        sViewsWithIds.put(R.id.btnSignPassportPhoto, 23);
    }
    // views
    private final FrameLayout mboundView0;

    public FragmentSizeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 24 covers slots 0 to 23; adding an id with a higher slot needs this count raised to
        // match, or the slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentSizeBinding's alphabetical parameters, not slot numbers:
        // btnSignPassportPhoto comes first but is slot 23, and cardAdView is third but is slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.view.View) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            );
        // cardAdView is slot 1, the one view not found through sViewsWithIds, and its tag is
        // cleared here, just as the root's tag is cleared below.
        this.cardAdView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point;
        // invalidateAll then sets it to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty, and the single bit 0x1 is enough
                // because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The flag is read under the same lock that invalidateAll and executeBindings use
                // to write it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and stores nothing, so no variable set here ever affects
        // the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the entire rebind, since no values are pushed to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
