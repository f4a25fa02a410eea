/*
 * Binding type for activity_splash with one view field, txtVersion, set once by the constructor.
 * Its inflate overloads all end in inflateInternal with R.layout.activity_splash, and its bind
 * overloads end in the library's bind with the same id. The shorter forms pass null for the
 * missing component or parent.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.passport.photomaker.R;

/**
 * Typed references to the views of activity_splash that carry an id.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtVersion;

  /**
   * Receives the text view already located by a subclass; no lookup happens here.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Null picks inflate(LayoutInflater, Object), so the layout is inflated without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library yields an ActivitySplashBinding for this view.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
