/*
 * Holds the five views of the info dialog layout as final fields: one LinearLayout and four
 * TextViews. Static factories either inflate R.layout.dialog_info or bind an existing view of it
 * through ViewDataBinding.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanletec.passport.photomaker.R;

public abstract class DialogInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWidthHeight;

  @NonNull
  public final TextView txtFileSize;

  @NonNull
  public final TextView txtFileType;

  @NonNull
  public final TextView txtImageName;

  @NonNull
  public final TextView txtImagePath;

  /**
   * The four TextViews come in alphabetical order: txtFileSize, txtFileType, txtImageName,
   * txtImagePath. Because they share one type, a slot mix-up in a subclass would compile but show
   * text in the wrong place.
   */
  public DialogInfoBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout llWidthHeight, @NonNull TextView txtFileSize,
      @NonNull TextView txtFileType, @NonNull TextView txtImageName,
      @NonNull TextView txtImagePath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWidthHeight = llWidthHeight;
    this.txtFileSize = txtFileSize;
    this.txtFileType = txtFileType;
    this.txtImageName = txtImageName;
    this.txtImagePath = txtImagePath;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the null-component overload, which passes a null parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the mapper returning a DialogInfoBinding for R.layout.dialog_info.
    return (DialogInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_info, null, false, component);
  }

  public static DialogInfoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.dialog_info.
    return (DialogInfoBinding)bind(component, view, R.layout.dialog_info);
  }
}
