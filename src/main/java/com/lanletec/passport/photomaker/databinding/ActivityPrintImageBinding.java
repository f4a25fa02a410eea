/*
 * Gives typed, final references to thirteen views of the activity_print_image layout: three
 * ImageViews, four CardViews, two LinearLayouts, a ProgressBar, a Toolbar and two TextViews.
 * Inflating forwards to ViewDataBinding.inflateInternal and wrapping a view forwards to
 * ViewDataBinding.bind, both with R.layout.activity_print_image. The shorter overloads add a null
 * component, and the one-argument inflate also means no parent and attachToRoot false. The class
 * is abstract, so each factory returns a subclass that fills the fields through the constructor.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanletec.passport.photomaker.R;

public abstract class ActivityPrintImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backPaperSelection;

  @NonNull
  public final CardView btnPrint;

  @NonNull
  public final CardView btnRotate;

  @NonNull
  public final CardView btnSave;

  @NonNull
  public final CardView cardPaperSelection;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPaperName;

  @NonNull
  public final TextView txtPaperSize;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field tracking; the views are
   * stored as passed and never reassigned.
   */
  public ActivityPrintImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView backPaperSelection, CardView btnPrint, CardView btnRotate,
      CardView btnSave, CardView cardPaperSelection, ImageView img, LinearLayout llBottom,
      LinearLayout llPrint, ProgressBar progress, Toolbar toolbar, TextView txtPaperName,
      TextView txtPaperSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backPaperSelection = backPaperSelection;
    this.btnPrint = btnPrint;
    this.btnRotate = btnRotate;
    this.btnSave = btnSave;
    this.cardPaperSelection = cardPaperSelection;
    this.img = img;
    this.llBottom = llBottom;
    this.llPrint = llPrint;
    this.progress = progress;
    this.toolbar = toolbar;
    this.txtPaperName = txtPaperName;
    this.txtPaperSize = txtPaperSize;
  }

  @NonNull
  public static ActivityPrintImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload that takes a component, here null.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityPrintImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the layout joins that parent; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPrintImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, where the layout id chooses what is inflated.
    return ViewDataBinding.<ActivityPrintImageBinding>inflateInternal(inflater, R.layout.activity_print_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrintImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrintImageBinding>inflateInternal(inflater, R.layout.activity_print_image, null, false, component);
  }

  public static ActivityPrintImageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_print_image, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPrintImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (ActivityPrintImageBinding)bind(component, view, R.layout.activity_print_image);
  }
}
