/*
 * Collects the ten views of a FrameLayout-rooted layout that carry ids, passes them to the
 * FragmentMineBinding superclass, and tracks whether a rebind is pending. The constructor runs
 * mapBindings over an 11-slot array, casts each slot into the superclass constructor, clears the
 * root's tag, and then calls invalidateAll. After that, invalidateAll and executeBindings set and
 * clear mDirtyFlags under this object's lock, and hasPendingBindings reads the flag. No variables
 * or observable fields are bound here, so a rebind only clears the flag.
 */
package com.lanletec.passport.photomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lanletec.passport.photomaker.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to the slot that mapBindings fills in the bindings array; slot 0 is
        // always the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPremium, 1);
        sViewsWithIds.put(R.id.goPremium, 2);
        sViewsWithIds.put(R.id.myPhotoCard, 3);
        sViewsWithIds.put(R.id.txtTotalImage, 4);
        sViewsWithIds.put(R.id.adsCard, 5);
        sViewsWithIds.put(R.id.txtCommunication, 6);
        sViewsWithIds.put(R.id.sharWithFriendsCard, 7);
        sViewsWithIds.put(R.id.rateUsCard, 8);
        sViewsWithIds.put(R.id.privacyPolicyCard, 9);
        sViewsWithIds.put(R.id.termsOfServicesCard, 10);
    }
    // views
    private final FrameLayout mboundView0;

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 11 must stay above every slot number in sViewsWithIds: slots 1 to 10 plus the root
        // at slot 0 give eleven entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts follow the superclass parameter order,
        // not slot order: for example, the first argument is slot 5 (adsCard) and the third is
        // slot 1 (llPremium).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it, so a later bind of this view does
        // not find it still tagged.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to 0x1
        // before requesting the first rebind.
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
            // With no expressions to apply, a rebind only resets the flag to 0, which makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
