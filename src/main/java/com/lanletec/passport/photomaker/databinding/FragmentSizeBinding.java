/*
 * Declares typed, public final references to the views of the fragment_size layout and provides
 * static factories that inflate or bind that layout. The inflate and bind overloads without a
 * component argument pass null to the deprecated overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or the inherited bind, both keyed by R.layout.fragment_size, and
 * cast the result to this type. A concrete subclass supplies the actual views through the
 * constructor.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanletec.passport.photomaker.R;

/**
 * Callers reach each view directly, for example binding.title or binding.llSignatureMain, instead
 * of calling findViewById on the inflated root.
 */
public abstract class FragmentSizeBinding extends ViewDataBinding {

    public final CardView btnSignPassportPhoto;
    public final CardView btnSignatureCreator;
    public final CardView cardAdView;
    public final ImageView countryImage;
    public final MaterialCardView customSizes;
    public final FrameLayout flAdplaceholder;
    public final CardView img;
    public final LinearLayout llFirst;
    public final LinearLayout llPrevious;
    public final LinearLayout llPreviousSelection;
    public final LinearLayout llSecond;
    public final LinearLayout llSignatureMain;
    public final LinearLayout llsignature;
    public final MaterialCardView mostCommonSizes;
    public final MaterialCardView passportVisaSizes;
    public final View shimmerView;
    public final MaterialCardView socialNetworkSizes;
    public final TextView title;
    public final TextView txtDescription1;
    public final TextView txtDescription2;
    public final TextView txtPreviousSelection;
    public final TextView txtSignature;
    public final TextView txttitle;
    /**
     * A subclass must pass views in exactly this alphabetical parameter order. Several parameters
     * share a type, with six LinearLayouts, six TextViews, four CardViews and four
     * MaterialCardViews, so swapping two of the same type still compiles but wires the wrong view
     * to a field.
     */
    public FragmentSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView btnSignPassportPhoto, CardView btnSignatureCreator, CardView cardAdView,
        ImageView countryImage, MaterialCardView customSizes, FrameLayout flAdplaceholder,
        CardView img, LinearLayout llFirst, LinearLayout llPrevious, LinearLayout llPreviousSelection,
        LinearLayout llSecond, LinearLayout llSignatureMain, LinearLayout llsignature,
        MaterialCardView mostCommonSizes, MaterialCardView passportVisaSizes, View shimmerView,
        MaterialCardView socialNetworkSizes, TextView title, TextView txtDescription1,
        TextView txtDescription2, TextView txtPreviousSelection, TextView txtSignature,
        TextView txttitle) {
        // The base constructor runs first; the assignments below only store the references it was
        // handed, and they are final, so they cannot be rebound later.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignPassportPhoto = btnSignPassportPhoto;
        this.btnSignatureCreator = btnSignatureCreator;
        this.cardAdView = cardAdView;
        this.countryImage = countryImage;
        this.customSizes = customSizes;
        this.flAdplaceholder = flAdplaceholder;
        this.img = img;
        this.llFirst = llFirst;
        this.llPrevious = llPrevious;
        this.llPreviousSelection = llPreviousSelection;
        this.llSecond = llSecond;
        this.llSignatureMain = llSignatureMain;
        this.llsignature = llsignature;
        this.mostCommonSizes = mostCommonSizes;
        this.passportVisaSizes = passportVisaSizes;
        this.shimmerView = shimmerView;
        this.socialNetworkSizes = socialNetworkSizes;
        this.title = title;
        this.txtDescription1 = txtDescription1;
        this.txtDescription2 = txtDescription2;
        this.txtPreviousSelection = txtPreviousSelection;
        this.txtSignature = txtSignature;
        this.txttitle = txttitle;
    }

    public static FragmentSizeBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        // Forwards a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentSizeBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot,
                                              Object component) {
        // inflateInternal inflates R.layout.fragment_size into root, attaching it only when
        // attachToRoot is true, and returns the binding for that layout, which is cast to this
        // type.
        return (FragmentSizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_size, root, attachToRoot, component);
    }

    public static FragmentSizeBinding inflate(LayoutInflater inflater) {
        // The null resolves to the (LayoutInflater, Object) overload, the only two-argument form,
        // so the layout is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentSizeBinding inflate(LayoutInflater inflater,
                                              Object component) {
        // With a null parent, the inflated root's layout attributes are not resolved against any
        // container until the caller adds the view somewhere.
        return (FragmentSizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_size, null, false, component);
    }

    public static FragmentSizeBinding bind(View view) {
        // Forwards a null component to the two-argument bind.
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSizeBinding bind(View view,
                                           Object component) {
        // Uses the static three-argument bind inherited from ViewDataBinding to wrap a view that
        // has already been inflated from fragment_size, rather than inflating a new one.
        return (FragmentSizeBinding)bind(component, view, R.layout.fragment_size);
    }
}
