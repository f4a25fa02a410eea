/*
 * Gives activity_disclouser a typed binding: four final view fields set once by the constructor,
 * plus static factories that either inflate the layout or wrap a view that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_disclouser. Both bind overloads end in the library's bind with the same layout
 * id, so the concrete object returned is whatever binding the library builds for that layout.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanletec.passport.photomaker.R;

/**
 * Typed references to the views of activity_disclouser that carry an id.
 */
public abstract class ActivityDisclouserBinding extends ViewDataBinding {
  @NonNull
  public final CardView acceptContinue;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView termsServices;

  @NonNull
  public final TextView userAgreement;

  /**
   * Stores the four views a subclass hands in and looks nothing up itself; the parameters follow
   * field-name order, not their position in the layout.
   */
  public ActivityDisclouserBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView acceptContinue, TextView privacyPolicy, TextView termsServices, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptContinue = acceptContinue;
    this.privacyPolicy = privacyPolicy;
    this.termsServices = termsServices;
    this.userAgreement = userAgreement;
  }

  @NonNull
  public static ActivityDisclouserBinding inflate(@NonNull LayoutInflater inflater) {
    // The null here matches only the two-argument inflate(LayoutInflater, Object) overload, so
    // this path inflates with no parent, no attach and no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityDisclouserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityDisclouserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_disclouser, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDisclouserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_disclouser, null, false, component);
  }

  /**
   * Passing null selects bind(View, Object), so the view is bound with no DataBindingComponent.
   */
  public static ActivityDisclouserBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityDisclouserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding for activity_disclouser for this view.
    return (ActivityDisclouserBinding)bind(component, view, R.layout.activity_disclouser);
  }
}
