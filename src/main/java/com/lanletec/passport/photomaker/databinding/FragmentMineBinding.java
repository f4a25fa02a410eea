/*
 * Gives final references to the ten views of the mine fragment layout: seven CardViews, one
 * LinearLayout and two TextViews. Static factories inflate R.layout.fragment_mine or bind a view
 * already inflated from it, always through ViewDataBinding. A subclass finds the views and passes
 * them to the constructor, after which callers only read the fields.
 */
package com.lanletec.passport.photomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanletec.passport.photomaker.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and set once in the constructor, so it always refers
   * to the views of one inflated layout.
   */
  @NonNull
  public final CardView adsCard;

  @NonNull
  public final CardView goPremium;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final CardView myPhotoCard;

  @NonNull
  public final CardView privacyPolicyCard;

  @NonNull
  public final CardView rateUsCard;

  @NonNull
  public final CardView sharWithFriendsCard;

  @NonNull
  public final CardView termsOfServicesCard;

  @NonNull
  public final TextView txtCommunication;

  @NonNull
  public final TextView txtTotalImage;

  /**
   * Seven CardView parameters come in a row in alphabetical order. A subclass must keep that exact
   * order, because a swap such as rateUsCard with privacyPolicyCard would compile but bind the
   * wrong card.
   */
  public FragmentMineBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView adsCard, @NonNull CardView goPremium,
      @NonNull LinearLayout llPremium, @NonNull CardView myPhotoCard,
      @NonNull CardView privacyPolicyCard, @NonNull CardView rateUsCard,
      @NonNull CardView sharWithFriendsCard, @NonNull CardView termsOfServicesCard,
      @NonNull TextView txtCommunication, @NonNull TextView txtTotalImage) {
    // The superclass must be set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsCard = adsCard;
    this.goPremium = goPremium;
    this.llPremium = llPremium;
    this.myPhotoCard = myPhotoCard;
    this.privacyPolicyCard = privacyPolicyCard;
    this.rateUsCard = rateUsCard;
    this.sharWithFriendsCard = sharWithFriendsCard;
    this.termsOfServicesCard = termsOfServicesCard;
    this.txtCommunication = txtCommunication;
    this.txtTotalImage = txtTotalImage;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the null-component overload, so the tree is inflated with no parent and left
    // unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null component. A non-null root still provides the layout params when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the mapper returning a FragmentMineBinding for R.layout.fragment_mine.
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds an existing tree with a null component. No inflation happens, so the view must already
    // come from this layout.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_mine, and the cast assumes the view belongs to that
    // layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
