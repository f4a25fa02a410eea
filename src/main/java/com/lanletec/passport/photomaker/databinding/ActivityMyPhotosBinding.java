/*
 * Gives an activity typed, final references to the nine views of the activity_my_photos layout, so
 * it can reach them without looking each one up by id. The inflate overloads all end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both keyed by
 * R.layout.activity_my_photos. The class is abstract, so each factory returns a subclass such as
 * ActivityMyPhotosBindingImpl, which fills every field through the constructor below.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.passport.photomaker.R;

public abstract class ActivityMyPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoData;

  /**
   * Each view is stored unchanged in its final field; _localFieldCount goes to ViewDataBinding,
   * which sizes its observed-field tracking by it.
   */
  public ActivityMyPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout bannerView, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, LinearLayoutCompat main, ProgressBar progressBar,
      RecyclerView recycle, Toolbar toolbar, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.main = main;
    this.progressBar = progressBar;
    this.recycle = recycle;
    this.toolbar = toolbar;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivityMyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null component, so the layout is inflated with no parent and attachToRoot false,
    // and the caller must attach the returned root itself.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityMyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and the layout id decides what gets inflated.
    return ViewDataBinding.<ActivityMyPhotosBinding>inflateInternal(inflater, R.layout.activity_my_photos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPhotosBinding>inflateInternal(inflater, R.layout.activity_my_photos, null, false, component);
  }

  public static ActivityMyPhotosBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMyPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; bind(view) reaches here with a
    // null component.
    return (ActivityMyPhotosBinding)bind(component, view, R.layout.activity_my_photos);
  }
}
