/*
 * Gives typed, final references to the eighteen views of the demo layout, plus static factories
 * that either inflate R.layout.demo or attach to a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or the library's bind lookup, both keyed by that layout
 * id. A subclass such as DemoBindingImpl finds the views and passes them to the constructor.
 * Callers then read the fields, and the class keeps no state beyond them.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class DemoBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding always points at the
   * views of the one layout instance it was made for.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardNoReally;

  @NonNull
  public final TextView colon;

  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final TextView fileColon;

  @NonNull
  public final TextView fileSize;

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
   * View parameters follow the alphabetical order of the field names, not their order in the
   * layout. A subclass must put each view in the matching slot: swapping two views of the same
   * type, such as colon and fileColon, would still compile but bind the wrong widget.
   * _localFieldCount goes straight to the superclass as the number of observable fields it tracks.
   */
  public DemoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull ImageView back, @NonNull CardView cardNoReally, @NonNull TextView colon,
      @NonNull LinearLayout facebook, @NonNull TextView fileColon, @NonNull TextView fileSize,
      @NonNull ImageView imageView, @NonNull LinearLayout instagram,
      @NonNull RelativeLayout llBottom, @NonNull LinearLayout llTools,
      @NonNull LinearLayout messenger, @NonNull CardView printImage, @NonNull LinearLayout share,
      @NonNull Toolbar toolbar, @NonNull TextView txtCountryName, @NonNull TextView txtFileSize,
      @NonNull TextView txtRatio, @NonNull LinearLayout whatsapp) {
    // Java requires the superclass to be set up first; the view fields are only assigned after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cardNoReally = cardNoReally;
    this.colon = colon;
    this.facebook = facebook;
    this.fileColon = fileColon;
    this.fileSize = fileSize;
    this.imageView = imageView;
    this.instagram = instagram;
    this.llBottom = llBottom;
    this.llTools = llTools;
    this.messenger = messenger;
    this.printImage = printImage;
    this.share = share;
    this.toolbar = toolbar;
    this.txtCountryName = txtCountryName;
    this.txtFileSize = txtFileSize;
    this.txtRatio = txtRatio;
    this.whatsapp = whatsapp;
  }

  /**
   * Calls the two-argument overload with a null component. That overload passes a null parent and
   * attachToRoot false, so the returned tree is not attached to anything.
   */
  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in a null component. Even when attachToRoot is false, a non-null root still supplies
    // the layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast works only if the library's mapper returns a DemoBinding for R.layout.demo.
    return (DemoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.demo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DemoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.demo, null, false, component);
  }

  /**
   * Uses a null binding component and no parent or inflation, because the view tree already
   * exists.
   */
  public static DemoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DemoBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from R.layout.demo, so the view must come
    // from that layout for the cast to hold.
    return (DemoBinding)bind(component, view, R.layout.demo);
  }
}
