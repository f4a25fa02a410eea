/*
 * Gives typed, final references to six views of the activity_passport_visa_list layout: an
 * ImageView, three FrameLayouts, a RecyclerView and a Toolbar. Inflating goes through
 * ViewDataBinding.inflateInternal and wrapping an existing view goes through ViewDataBinding.bind,
 * both keyed by R.layout.activity_passport_visa_list. The root view has no field here; getRoot()
 * returns it.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.passport.photomaker.R;

public abstract class ActivityPassportVisaListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are stored in the order listed; the concrete subclass supplies them already cast from
   * its slot array.
   */
  public ActivityPassportVisaListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, FrameLayout bannerView,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, RecyclerView recycle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.recycle = recycle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPassportVisaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null component, no parent and attachToRoot false, so the returned root is not yet in
    // any view tree.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityPassportVisaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPassportVisaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, with the layout id choosing what is inflated.
    return ViewDataBinding.<ActivityPassportVisaListBinding>inflateInternal(inflater, R.layout.activity_passport_visa_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPassportVisaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPassportVisaListBinding>inflateInternal(inflater, R.layout.activity_passport_visa_list, null, false, component);
  }

  public static ActivityPassportVisaListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPassportVisaListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-type result of ViewDataBinding.bind; bind(view) reaches here with a null
    // component.
    return (ActivityPassportVisaListBinding)bind(component, view, R.layout.activity_passport_visa_list);
  }
}
