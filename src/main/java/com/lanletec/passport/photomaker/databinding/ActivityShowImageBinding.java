/*
 * Holds final, typed references to the image-viewer screen's views. These are the toolbar, title
 * text, pager, banner frames, and the print, edit, share, info, delete and back icons. Static
 * factories inflate R.layout.activity_show_image through ViewDataBinding.inflateInternal, or
 * attach to an existing view through ViewDataBinding's bind lookup. Overloads without a component
 * pass null to the deprecated ones that do the work. A subclass resolves the views and passes them
 * to the constructor, which assigns each field once, so the references never change for the life
 * of the binding.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanletec.passport.photomaker.R;

public abstract class ActivityShowImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView print;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtImageName;

  @NonNull
  public final ViewPager viewImagePager;

  /**
   * After the local field count, the views come in alphabetical field order. Six ImageViews and
   * three FrameLayouts share types, so passing them in the wrong order still compiles but binds,
   * for example, the delete icon to the share field.
   */
  public ActivityShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout bannerView, ImageView delete, ImageView edit,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView info, ImageView print,
      ImageView share, Toolbar toolbar, TextView txtImageName, ViewPager viewImagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerView = bannerView;
    this.delete = delete;
    this.edit = edit;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.info = info;
    this.print = print;
    this.share = share;
    this.toolbar = toolbar;
    this.txtImageName = txtImageName;
    this.viewImagePager = viewImagePager;
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    // This two-argument call resolves to the component overload, giving a binding inflated with no
    // parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component so that both inflate paths share the deprecated
    // implementation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and it becomes the parent only if
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_image, null, false, component);
  }

  public static ActivityShowImageBinding bind(@NonNull View view) {
    // The view should carry the activity_show_image layout, because the lookup below is keyed by
    // that layout id.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityShowImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding type that the library returns for this layout id.
    return (ActivityShowImageBinding)bind(component, view, R.layout.activity_show_image);
  }
}
