/*
 * Gives typed handles to the five views of the passport_visa_list layout: an image, three text
 * views and a card. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps a view already inflated from it. The concrete subclass decides which
 * inflated view fills each field and passes them in through the constructor.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanletec.passport.photomaker.R;

public abstract class PassportVisaListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView description;

  @NonNull
  public final CardView llPassportVisa;

  @NonNull
  public final TextView txtRatio;

  /**
   * The view arguments are stored exactly as given; the subclass is responsible for handing each
   * inflated view to the matching parameter.
   */
  public PassportVisaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView countryImage, TextView countryName, TextView description, CardView llPassportVisa,
      TextView txtRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryImage = countryImage;
    this.countryName = countryName;
    this.description = description;
    this.llPassportVisa = llPassportVisa;
    this.txtRatio = txtRatio;
  }

  /**
   * The one-argument form resolves to the (inflater, component) overload with a null component, so
   * the view is built with no parent and is not attached to anything.
   */
  @NonNull
  public static PassportVisaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static PassportVisaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PassportVisaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with attachToRoot true the new view is added
    // to root as it is inflated, otherwise root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.passport_visa_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PassportVisaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.passport_visa_list, null, false, component);
  }

  public static PassportVisaListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PassportVisaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from passport_visa_list, the layout id
    // used for the lookup.
    return (PassportVisaListBinding)bind(component, view, R.layout.passport_visa_list);
  }
}
