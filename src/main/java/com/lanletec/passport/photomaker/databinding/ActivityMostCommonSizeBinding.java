/*
 * Binding type for activity_most_common_size exposing six views: a back ImageView, three
 * FrameLayouts, a RecyclerView and a Toolbar, all final and assigned once in the constructor. The
 * static factories route every inflate overload to inflateInternal with
 * R.layout.activity_most_common_size. They route every bind overload to the library's bind with
 * the same id, filling omitted arguments with null or false.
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

/**
 * Typed references to the views of activity_most_common_size that carry an id.
 */
public abstract class ActivityMostCommonSizeBinding extends ViewDataBinding {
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
   * The parameters follow field-name order, not layout order. Because three FrameLayout parameters
   * sit next to each other, a subclass that swaps two of them still compiles but fills the wrong
   * fields.
   */
  public ActivityMostCommonSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer, RecyclerView recycle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.recycle = recycle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMostCommonSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null resolves to inflate(LayoutInflater, Object): the layout is inflated with no parent and
    // not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityMostCommonSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMostCommonSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_most_common_size, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMostCommonSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_most_common_size, null, false, component);
  }

  public static ActivityMostCommonSizeBinding bind(@NonNull View view) {
    // Null selects the two-argument bind, with no component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMostCommonSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library builds an ActivityMostCommonSizeBinding for this layout.
    return (ActivityMostCommonSizeBinding)bind(component, view, R.layout.activity_most_common_size);
  }
}
