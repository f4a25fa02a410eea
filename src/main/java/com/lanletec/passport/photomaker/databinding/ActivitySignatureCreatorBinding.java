/*
 * Holds final, typed references to the signature screen's views. These are the toolbar, save and
 * color cards, Draw view, stroke SeekBar and icon, undo and redo icons, divider and bottom bars.
 * Static factories inflate R.layout.activity_signature_creator through
 * ViewDataBinding.inflateInternal, or attach to an existing view through ViewDataBinding's bind
 * lookup. Overloads without a component pass null. A subclass resolves the views and passes them
 * to the constructor, which assigns each reference exactly once.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanletec.passport.photomaker.R;
import com.lanletec.passport.photomaker.utils.Draw;

public abstract class ActivitySignatureCreatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final CardView btnSave;

  @NonNull
  public final CardView colorPicker;

  @NonNull
  public final View divider;

  @NonNull
  public final Draw drawView;

  @NonNull
  public final ImageView redo;

  @NonNull
  public final SeekBar setStroke;

  @NonNull
  public final ImageView stroke;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView undo;

  /**
   * The views follow alphabetical field order. Four ImageViews, two RelativeLayouts and two
   * CardViews share types, so a swapped argument still compiles and silently binds, for example,
   * undo to redo.
   */
  public ActivitySignatureCreatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RelativeLayout bottom, RelativeLayout bottomBar,
      CardView btnSave, CardView colorPicker, View divider, Draw drawView, ImageView redo,
      SeekBar setStroke, ImageView stroke, Toolbar toolbar, ImageView undo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottom = bottom;
    this.bottomBar = bottomBar;
    this.btnSave = btnSave;
    this.colorPicker = colorPicker;
    this.divider = divider;
    this.drawView = drawView;
    this.redo = redo;
    this.setStroke = setStroke;
    this.stroke = stroke;
    this.toolbar = toolbar;
    this.undo = undo;
  }

  @NonNull
  public static ActivitySignatureCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument call resolves to the component overload, which inflates with no parent and
    // does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivitySignatureCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component so that both inflate paths end in the same deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySignatureCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If a root is given it supplies layout parameters, and it becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_signature_creator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignatureCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_signature_creator, null, false, component);
  }

  public static ActivitySignatureCreatorBinding bind(@NonNull View view) {
    // The view is expected to carry activity_signature_creator, since the lookup is keyed by that
    // layout id.
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySignatureCreatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding type that the library returns for the layout id.
    return (ActivitySignatureCreatorBinding)bind(component, view, R.layout.activity_signature_creator);
  }
}
