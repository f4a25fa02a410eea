/*
 * Holds final, typed references to the social-network sizes screen's views: the toolbar, back
 * icon, banner frames and a RecyclerView list. Static factories inflate
 * R.layout.activity_social_network_sizes through ViewDataBinding.inflateInternal, or attach to an
 * existing view through ViewDataBinding's bind lookup. Overloads without a component pass null to
 * the deprecated ones that do the work. A subclass resolves the views and passes them to the
 * constructor, which assigns each field once.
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

public abstract class ActivitySocialNetworkSizesBinding extends ViewDataBinding {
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
   * The views follow alphabetical field order. Three FrameLayouts are adjacent here, so passing
   * them in a different order still compiles but swaps which frame each field refers to.
   */
  public ActivitySocialNetworkSizesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, FrameLayout bannerView, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, RecyclerView recycle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.recycle = recycle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySocialNetworkSizesBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments this resolves to the component overload, so the binding is inflated
    // without a parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivitySocialNetworkSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component so that both inflate paths share one implementation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySocialNetworkSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout parameters, and it becomes the parent only if attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_network_sizes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySocialNetworkSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_network_sizes, null, false, component);
  }

  public static ActivitySocialNetworkSizesBinding bind(@NonNull View view) {
    // The view must carry activity_social_network_sizes, because the lookup below uses that layout
    // id.
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySocialNetworkSizesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding type that the library returns for this layout id.
    return (ActivitySocialNetworkSizesBinding)bind(component, view, R.layout.activity_social_network_sizes);
  }
}
