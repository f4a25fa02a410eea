/*
 * Gives typed handles to the three views of the social_network_list layout: a card and two text
 * views. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * bind wraps a view that was already inflated. The concrete subclass fills the fields through the
 * constructor.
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

public abstract class SocialNetworkListBinding extends ViewDataBinding {
  @NonNull
  public final CardView llSocialNetwork;

  @NonNull
  public final TextView ratioDescription;

  @NonNull
  public final TextView socialName;

  public SocialNetworkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView llSocialNetwork, TextView ratioDescription, TextView socialName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSocialNetwork = llSocialNetwork;
    this.ratioDescription = ratioDescription;
    this.socialName = socialName;
  }

  @NonNull
  public static SocialNetworkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static SocialNetworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SocialNetworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; when attachToRoot is false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.social_network_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SocialNetworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.social_network_list, null, false, component);
  }

  public static SocialNetworkListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SocialNetworkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from social_network_list, the id used for
    // the lookup.
    return (SocialNetworkListBinding)bind(component, view, R.layout.social_network_list);
  }
}
