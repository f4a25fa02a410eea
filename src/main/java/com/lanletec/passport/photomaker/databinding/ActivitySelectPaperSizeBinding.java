/*
 * Holds final, typed references to the paper-size screen's views: the toolbar, back button, custom
 * card, banner frames and size list. Static factories either inflate
 * R.layout.activity_select_paper_size or attach to a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding's bind lookup. When the caller gives no component, each passes null. A subclass
 * resolves the views and passes them to the constructor, which assigns each field exactly once.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.passport.photomaker.R;

public abstract class ActivitySelectPaperSizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView btnCustom;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final RecyclerView paperSizeRecycle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view parameters follow alphabetical field order. Three FrameLayouts sit among them, so
   * passing those in the wrong order still compiles but wires the wrong frames.
   */
  public ActivitySelectPaperSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout bannerView, CardView btnCustom, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, RecyclerView paperSizeRecycle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerView = bannerView;
    this.btnCustom = btnCustom;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.paperSizeRecycle = paperSizeRecycle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectPaperSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments this resolves to the component overload, so the layout is inflated with
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivitySelectPaperSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated overload with a null component, so the non-deprecated entry points
    // keep one code path.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPaperSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root, when given, supplies layout parameters, and it becomes the parent only if
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_paper_size, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPaperSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_paper_size, null, false, component);
  }

  public static ActivitySelectPaperSizeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySelectPaperSizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library lookup is keyed only by layout id and returns the
    // general binding type.
    return (ActivitySelectPaperSizeBinding)bind(component, view, R.layout.activity_select_paper_size);
  }
}
