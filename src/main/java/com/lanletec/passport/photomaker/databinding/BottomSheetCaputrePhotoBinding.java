/*
 * Binding type for bottom_sheet_caputre_photo exposing eight views: three CardViews, an ImageView,
 * a LinearLayout and three TextViews, each final and assigned once in the constructor. The static
 * inflate overloads converge on inflateInternal with R.layout.bottom_sheet_caputre_photo, and the
 * bind overloads on the library's bind with the same id. The shorter forms pass null or false for
 * what they leave out.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanletec.passport.photomaker.R;

/**
 * Typed references to the views of bottom_sheet_caputre_photo that carry an id.
 */
public abstract class BottomSheetCaputrePhotoBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnAlbum;

  @NonNull
  public final CardView btnCamera;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final CardView img;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow field-name order. Three CardView parameters and three TextView
   * parameters share types, so a caller that swaps two of the same type still compiles but fills
   * the wrong fields.
   */
  public BottomSheetCaputrePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView btnAlbum, CardView btnCamera, ImageView countryImage, LinearLayout data, TextView description1, TextView description2, CardView img, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlbum = btnAlbum;
    this.btnCamera = btnCamera;
    this.countryImage = countryImage;
    this.data = data;
    this.description1 = description1;
    this.description2 = description2;
    this.img = img;
    this.title = title;
  }

  @NonNull
  public static BottomSheetCaputrePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null resolves to inflate(LayoutInflater, Object): the layout is inflated detached, with no
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static BottomSheetCaputrePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetCaputrePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_caputre_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetCaputrePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Acts like the four-argument form with parent null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_caputre_photo, null, false, component);
  }

  public static BottomSheetCaputrePhotoBinding bind(@NonNull View view) {
    // Passing null routes to bind(View, Object), with no component.
    return bind(view, null);
  }

  @Deprecated
  public static BottomSheetCaputrePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library creating a BottomSheetCaputrePhotoBinding for this view.
    return (BottomSheetCaputrePhotoBinding)bind(component, view, R.layout.bottom_sheet_caputre_photo);
  }
}
