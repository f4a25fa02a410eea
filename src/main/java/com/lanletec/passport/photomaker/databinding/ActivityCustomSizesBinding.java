/*
 * Typed data binding for the activity_custom_sizes layout. It exposes a toolbar and back button,
 * banner frames, width and height inputs, a size spinner inside a card, and the next button as
 * final fields. A generated subclass fills these fields from the mapped view array. The static
 * factories inflate or bind through ViewDataBinding, and the overloads without a bindingComponent
 * delegate with null.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.lanletec.passport.photomaker.R;

public abstract class ActivityCustomSizesBinding extends ViewDataBinding {
    public final ImageView back;
    public final FrameLayout bannerView;
    public final CardView btnNext;
    public final EditText edtHeight;
    public final EditText edtWidth;
    public final FrameLayout frmMainBannerView;
    public final FrameLayout frmShimmer;
    /**
     * height and width are the TextInputLayout wrappers, while edtHeight and edtWidth are the
     * EditText fields where the values are typed.
     */
    public final TextInputLayout height;
    public final LinearLayout llWidthHeight;
    public final MaterialCardView selectSize;
    public final Spinner spinner;
    public final Toolbar toolbar;
    public final TextInputLayout width;

    /**
     * Only stores the given views. localFieldCount is the number of observed fields, and the
     * subclass passes 0.
     */
    public ActivityCustomSizesBinding(Object bindingComponent, View view, int localFieldCount, ImageView back, FrameLayout bannerView, CardView btnNext, EditText edtHeight, EditText edtWidth, FrameLayout frmMainBannerView, FrameLayout frmShimmer, TextInputLayout height, LinearLayout llWidthHeight, MaterialCardView selectSize, Spinner spinner, Toolbar toolbar, TextInputLayout width) {
        super(bindingComponent, view, localFieldCount);
        this.back = back;
        this.bannerView = bannerView;
        this.btnNext = btnNext;
        this.edtHeight = edtHeight;
        this.edtWidth = edtWidth;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.height = height;
        this.llWidthHeight = llWidthHeight;
        this.selectSize = selectSize;
        this.spinner = spinner;
        this.toolbar = toolbar;
        this.width = width;
    }

    /**
     * inflateInternal inflates activity_custom_sizes and returns its binding. With attachToParent
     * false, the parent is used only for layout parameters.
     */
    @Deprecated
    public static ActivityCustomSizesBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (ActivityCustomSizesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_custom_sizes, parent, attachToParent, bindingComponent);
    }

    /**
     * A null parent leaves the root detached and without a parent's layout parameters.
     */
    @Deprecated
    public static ActivityCustomSizesBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (ActivityCustomSizesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_custom_sizes, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated activity_custom_sizes layout.
     */
    public static ActivityCustomSizesBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityCustomSizesBinding bind(View view, Object bindingComponent) {
        return (ActivityCustomSizesBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_custom_sizes);
    }

    /**
     * Same as the four-argument form, with no binding component.
     */
    public static ActivityCustomSizesBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    public static ActivityCustomSizesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }
}
