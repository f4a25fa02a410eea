/*
 * Exposes the ten views of the custom-size dialog layout as final fields. Static factories either
 * inflate R.layout.dialog_custom_size or bind a view already inflated from it, and every path goes
 * through ViewDataBinding. A subclass such as DialogCustomSizeBindingImpl looks up the views and
 * hands them to the constructor in alphabetical field order.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.lanletec.passport.photomaker.R;

public abstract class DialogCustomSizeBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCancle;

  @NonNull
  public final CardView btnOk;

  @NonNull
  public final ImageView customImage;

  /**
   * edtHeight is the EditText, and height is a separate TextInputLayout passed in its own slot.
   * The same split holds for edtWidth and width.
   */
  @NonNull
  public final EditText edtHeight;

  @NonNull
  public final EditText edtWidth;

  @NonNull
  public final TextInputLayout height;

  @NonNull
  public final LinearLayout llWidthHeight;

  @NonNull
  public final MaterialCardView selectSize;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextInputLayout width;

  /**
   * Two same-typed pairs come in fixed slots: btnCancle then btnOk as CardViews, and height then
   * width as TextInputLayouts. Swapping either pair in a subclass would compile but mix up the
   * views.
   */
  public DialogCustomSizeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView btnCancle, @NonNull CardView btnOk,
      @NonNull ImageView customImage, @NonNull EditText edtHeight, @NonNull EditText edtWidth,
      @NonNull TextInputLayout height, @NonNull LinearLayout llWidthHeight,
      @NonNull MaterialCardView selectSize, @NonNull Spinner spinner,
      @NonNull TextInputLayout width) {
    // The superclass must be set up first; the fields are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnOk = btnOk;
    this.customImage = customImage;
    this.edtHeight = edtHeight;
    this.edtWidth = edtWidth;
    this.height = height;
    this.llWidthHeight = llWidthHeight;
    this.selectSize = selectSize;
    this.spinner = spinner;
    this.width = width;
  }

  @NonNull
  public static DialogCustomSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload with a null component, and so to a null parent with
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogCustomSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null component. A non-null root still gives the inflated root its layout params even
    // when it is not attached.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogCustomSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the library's mapper returning a DialogCustomSizeBinding for this layout
    // id.
    return (DialogCustomSizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_size, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCustomSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCustomSizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_size, null, false, component);
  }

  public static DialogCustomSizeBinding bind(@NonNull View view) {
    // Binds to an existing tree with a null component; the view must come from
    // R.layout.dialog_custom_size.
    return bind(view, null);
  }

  @Deprecated
  public static DialogCustomSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCustomSizeBinding)bind(component, view, R.layout.dialog_custom_size);
  }
}
