/*
 * Base type for the signature sheet's binding. Its inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.bottomsheet_signature. The result is
 * BottomsheetSignatureBindingImpl seen through this type.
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
 * Binding for bottomsheet_signature, whose views carry no ids: it holds the root only.
 */
public abstract class BottomsheetSignatureBinding extends ViewDataBinding {
  public BottomsheetSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The Impl passes 0 here, since there are no observables to track.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomsheetSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent, attachToRoot false and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static BottomsheetSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null component and forwards.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BottomsheetSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // There is no cast because inflateInternal is generic and the return type is inferred.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_signature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomsheetSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller attaches the returned root; no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_signature, null, false, component);
  }

  public static BottomsheetSignatureBinding bind(@NonNull View view) {
    // The view must be the root of a bottomsheet_signature layout.
    return bind(view, null);
  }

  @Deprecated
  public static BottomsheetSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns.
    return (BottomsheetSignatureBinding)bind(component, view, R.layout.bottomsheet_signature);
  }
}
