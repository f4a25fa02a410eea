/*
 * Typed data binding for the activity_add_border layout. It exposes each view that has an id as a
 * final field. A generated subclass fills these fields from the view array that data binding maps
 * from the inflated tree. The static inflate and bind methods all go through ViewDataBinding, and
 * the overloads without a bindingComponent pass null to the fuller ones.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanletec.passport.photomaker.R;

public abstract class ActivityAddBorderBinding extends ViewDataBinding {
    public final SeekBar MainEditSeekbar;
    public final ImageView back;
    public final LinearLayout border;
    public final ImageView borderCancel;
    public final ImageView borderDone;
    public final SeekBar borderSeekbar;
    public final LinearLayout bottomBar;
    public final LinearLayout brightness;
    public final CardView btnNext;
    public final ImageView colorPickerImage;
    public final LinearLayout contrast;
    public final LinearLayout exposure;
    public final ImageView imgView;
    public final LinearLayout llImage;
    public final LinearLayout llMainEdit;
    public final LinearLayout llTools;
    public final LinearLayout llmainBorder;
    public final ImageView mainEditCancel;
    public final ImageView mainEditDone;
    public final ProgressBar progress;
    public final LinearLayout saturation;
    public final LinearLayout sharpness;
    public final Toolbar toolbar;
    public final TextView txtEditOption;
    public final LinearLayout whiteBalance;

    /**
     * The views come in already resolved and are only stored here. localFieldCount is the number
     * of observable fields the binding watches, and the subclass passes 0. The MainEditSeekbar
     * field takes the parameter mainEditSeekbar, so the field and parameter names differ in case.
     */
    public ActivityAddBorderBinding(Object bindingComponent, View view, int localFieldCount, SeekBar mainEditSeekbar, ImageView back, LinearLayout border, ImageView borderCancel, ImageView borderDone, SeekBar borderSeekbar, LinearLayout bottomBar, LinearLayout brightness, CardView btnNext, ImageView colorPickerImage, LinearLayout contrast, LinearLayout exposure, ImageView imgView, LinearLayout llImage, LinearLayout llMainEdit, LinearLayout llTools, LinearLayout llmainBorder, ImageView mainEditCancel, ImageView mainEditDone, ProgressBar progress, LinearLayout saturation, LinearLayout sharpness, Toolbar toolbar, TextView txtEditOption, LinearLayout whiteBalance) {
        super(bindingComponent, view, localFieldCount);
        this.MainEditSeekbar = mainEditSeekbar;
        this.back = back;
        this.border = border;
        this.borderCancel = borderCancel;
        this.borderDone = borderDone;
        this.borderSeekbar = borderSeekbar;
        this.bottomBar = bottomBar;
        this.brightness = brightness;
        this.btnNext = btnNext;
        this.colorPickerImage = colorPickerImage;
        this.contrast = contrast;
        this.exposure = exposure;
        this.imgView = imgView;
        this.llImage = llImage;
        this.llMainEdit = llMainEdit;
        this.llTools = llTools;
        this.llmainBorder = llmainBorder;
        this.mainEditCancel = mainEditCancel;
        this.mainEditDone = mainEditDone;
        this.progress = progress;
        this.saturation = saturation;
        this.sharpness = sharpness;
        this.toolbar = toolbar;
        this.txtEditOption = txtEditOption;
        this.whiteBalance = whiteBalance;
    }

    /**
     * inflateInternal inflates activity_add_border and returns the binding created for it. With
     * attachToParent false, the parent is used only for layout parameters.
     */
    @Deprecated
    public static ActivityAddBorderBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (ActivityAddBorderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add_border, parent, attachToParent, bindingComponent);
    }

    /**
     * The parent is null, so the root view is inflated without a parent's layout parameters and
     * stays detached.
     */
    @Deprecated
    public static ActivityAddBorderBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (ActivityAddBorderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add_border, null, false, bindingComponent);
    }

    /**
     * The view passed in must be the root of an inflated activity_add_border layout.
     */
    public static ActivityAddBorderBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityAddBorderBinding bind(View view, Object bindingComponent) {
        return (ActivityAddBorderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_add_border);
    }

    /**
     * Same as the four-argument form, with no binding component.
     */
    public static ActivityAddBorderBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    /**
     * Inflates detached, with no parent and no binding component.
     */
    public static ActivityAddBorderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }
}
