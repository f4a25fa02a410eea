/*
 * Gives typed, final references to twenty-two views of the activity_preview_image layout, so the
 * screen reaches its toolbar, images, text labels, CardViews and LinearLayouts without id lookups.
 * The inflate overloads forward to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind, both with R.layout.activity_preview_image; the shorter forms fill in a
 * null component. Because the class is abstract, the object returned is a subclass that fills
 * every field through the constructor, after which the fields never change. The RelativeLayout
 * root has no field here.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanletec.passport.photomaker.R;

public abstract class ActivityPreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardAdView;

  @NonNull
  public final CardView cardNoReally;

  @NonNull
  public final CardView cardYesReally;

  @NonNull
  public final TextView colon;

  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final TextView fileColon;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout instagram;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final LinearLayout messenger;

  @NonNull
  public final CardView printImage;

  @NonNull
  public final LinearLayout share;

  /**
   * Typed only as View, so any view class in the layout fits, but widget-specific methods need a
   * cast.
   */
  @NonNull
  public final View shimmerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCountryName;

  @NonNull
  public final TextView txtFileSize;

  @NonNull
  public final TextView txtRatio;

  @NonNull
  public final LinearLayout whatsapp;

  /**
   * Arguments arrive in alphabetical field order, which differs from layout order; the subclass
   * maps each one from its own slot, so adding a view means changing both lists.
   */
  public ActivityPreviewImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, CardView cardAdView, CardView cardNoReally,
      CardView cardYesReally, TextView colon, LinearLayout facebook, TextView fileColon,
      TextView fileSize, FrameLayout flAdplaceholder, ImageView imageView, LinearLayout instagram,
      RelativeLayout llBottom, LinearLayout llTools, LinearLayout messenger, CardView printImage,
      LinearLayout share, View shimmerView, Toolbar toolbar, TextView txtCountryName,
      TextView txtFileSize, TextView txtRatio, LinearLayout whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cardAdView = cardAdView;
    this.cardNoReally = cardNoReally;
    this.cardYesReally = cardYesReally;
    this.colon = colon;
    this.facebook = facebook;
    this.fileColon = fileColon;
    this.fileSize = fileSize;
    this.flAdplaceholder = flAdplaceholder;
    this.imageView = imageView;
    this.instagram = instagram;
    this.llBottom = llBottom;
    this.llTools = llTools;
    this.messenger = messenger;
    this.printImage = printImage;
    this.share = share;
    this.shimmerView = shimmerView;
    this.toolbar = toolbar;
    this.txtCountryName = txtCountryName;
    this.txtFileSize = txtFileSize;
    this.txtRatio = txtRatio;
    this.whatsapp = whatsapp;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null component, no parent and attachToRoot false, so the caller attaches the root itself.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout id that fixes the view tree.
    return ViewDataBinding.<ActivityPreviewImageBinding>inflateInternal(inflater, R.layout.activity_preview_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewImageBinding>inflateInternal(inflater, R.layout.activity_preview_image, null, false, component);
  }

  public static ActivityPreviewImageBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result of ViewDataBinding.bind.
    return (ActivityPreviewImageBinding)bind(component, view, R.layout.activity_preview_image);
  }
}
