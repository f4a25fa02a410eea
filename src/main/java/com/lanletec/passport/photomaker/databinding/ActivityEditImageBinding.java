/*
 * Binding type for activity_edit_image with no view fields, so callers get only what
 * ViewDataBinding itself provides, such as the root. Its static factories funnel into
 * inflateInternal or the library's bind with R.layout.activity_edit_image. The two-argument forms
 * are reached by passing null, which picks the Object overloads.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.passport.photomaker.R;

/**
 * Binding for activity_edit_image, whose views carry no ids: it holds the root only.
 */
public abstract class ActivityEditImageBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; with no views that carry an id, there is nothing to store.
   */
  public ActivityEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflate(LayoutInflater, Object) with a null component, so the layout is inflated
    // detached, with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component and lands in the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_image, null, false, component);
  }

  public static ActivityEditImageBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns an ActivityEditImageBinding for this layout.
    return (ActivityEditImageBinding)bind(component, view, R.layout.activity_edit_image);
  }
}
