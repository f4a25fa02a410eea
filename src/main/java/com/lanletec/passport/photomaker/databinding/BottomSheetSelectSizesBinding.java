/*
 * Base binding type for the size-picker sheet, exposing its three TextViews and its RecyclerView
 * as final public fields. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.bottom_sheet_select_sizes. The object
 * returned is the layout's concrete binding, BottomSheetSelectSizesBindingImpl, cast to this type.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanletec.passport.photomaker.R;

/**
 * Holds one non-null, final reference per view with an id in R.layout.bottom_sheet_select_sizes.
 */
public abstract class BottomSheetSelectSizesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMostCommon;

  @NonNull
  public final TextView btnPassportVisa;

  @NonNull
  public final TextView btnSocialNetwork;

  @NonNull
  public final RecyclerView recycle;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the Impl passes 0.
   */
  public BottomSheetSelectSizesBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView btnMostCommon, @NonNull TextView btnPassportVisa,
      @NonNull TextView btnSocialNetwork, @NonNull RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMostCommon = btnMostCommon;
    this.btnPassportVisa = btnPassportVisa;
    this.btnSocialNetwork = btnSocialNetwork;
    this.recycle = recycle;
  }

  @NonNull
  public static BottomSheetSelectSizesBinding inflate(@NonNull LayoutInflater inflater) {
    // Traced: this calls inflate(inflater, Object) with a null component, which ends as
    // inflateInternal(inflater, layout, null, false, null).
    return inflate(inflater, null);
  }

  @NonNull
  public static BottomSheetSelectSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With no root, the LayoutInflater
    // ignores the root view's layout params.
    return (BottomSheetSelectSizesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_select_sizes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the root view itself.
    return (BottomSheetSelectSizesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_select_sizes, null, false, component);
  }

  public static BottomSheetSelectSizesBinding bind(@NonNull View view) {
    // The view must be the root of a bottom_sheet_select_sizes layout, since bind is asked for
    // that layout id.
    return bind(view, null);
  }

  @Deprecated
  public static BottomSheetSelectSizesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns a general ViewDataBinding.
    return (BottomSheetSelectSizesBinding)bind(component, view, R.layout.bottom_sheet_select_sizes);
  }
}
