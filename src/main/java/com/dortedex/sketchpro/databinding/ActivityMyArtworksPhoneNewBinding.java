/*
 * Holds typed references to the views of the activity_my_artworks_phone_new layout and offers
 * static factories that produce them. Callers get an instance either from inflate, which builds a
 * new view tree from the layout and returns its binding, or from bind, which wraps a tree already
 * built from that layout. The overloads without a component argument forward to the ones that take
 * one, supplying DataBindingUtil.getDefaultComponent(). Every view field is public, final and
 * assigned once in the protected constructor, so an instance points at the same views for its
 * whole life.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so callers never construct it directly: the static factories return whatever concrete
 * subclass ViewDataBinding produces for R.layout.activity_my_artworks_phone_new, and callers hold
 * it through this type.
 */
public abstract class ActivityMyArtworksPhoneNewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final MaterialCardView btnCloudArtwoksSignIn;

  @NonNull
  public final RelativeLayout btnCloudArtworks;

  @NonNull
  public final ImageView btnDiscordIcon;

  @NonNull
  public final RelativeLayout btnLocalArtworks;

  @NonNull
  public final RelativeLayout btnNewCanvas;

  @NonNull
  public final RelativeLayout btnPremium;

  @NonNull
  public final RelativeLayout btnProfile;

  @NonNull
  public final MaterialCardView btnRedirectNewApp;

  @NonNull
  public final MaterialCardView btnTokens;

  @NonNull
  public final TextView cloudArtowrksLoginDescription;

  @NonNull
  public final TextView cloudArtowrksLoginTitle;

  @NonNull
  public final ConstraintLayout cloudArtworksContainer;

  @NonNull
  public final ConstraintLayout cloudArtworksLoginContainer;

  @NonNull
  public final ConstraintLayout cloudArtworksRVContainer;

  @NonNull
  public final ImageView imCloudArtworks;

  @NonNull
  public final ImageView imLocalArtworks;

  @NonNull
  public final ImageView imNewCanvas;

  @NonNull
  public final ImageView imPremium;

  @NonNull
  public final ImageView imProfilePicture;

  @NonNull
  public final ImageView imRedirectApp;

  @NonNull
  public final ImageView imTokens;

  @NonNull
  public final ConstraintLayout localArtworksContainer;

  /**
   * The implementation fills this from slot 0 of its mapped views, which is the root of the
   * inflated layout, so it is the same view the binding treats as its root.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final MaterialCardView profilePicContainer;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final MaterialCardView redirectAppImageCardView;

  @NonNull
  public final RecyclerView rvCloudArtworksList;

  @NonNull
  public final RecyclerView rvLocalArtworksList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout topToolContainer;

  @NonNull
  public final TextView tvEmptyArtworks;

  @NonNull
  public final TextView tvEmptyCloudArtworks;

  @NonNull
  public final TextView tvLogoPro;

  @NonNull
  public final TextView tvLogoSketch;

  @NonNull
  public final TextView tvRedirectAppName;

  @NonNull
  public final TextView tvSignUpPortrait;

  @NonNull
  public final TextView tvTokenCount;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
   * it; the implementation passes 0. The view arguments are matched by position only, and many
   * neighbours share a type (btnLocalArtworks, btnNewCanvas and btnPremium are all
   * RelativeLayout), so a caller that swaps two of them still compiles but binds a field to the
   * wrong view.
   */
  protected ActivityMyArtworksPhoneNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animLoading, ConstraintLayout bottomContainer,
      MaterialCardView btnCloudArtwoksSignIn, RelativeLayout btnCloudArtworks,
      ImageView btnDiscordIcon, RelativeLayout btnLocalArtworks, RelativeLayout btnNewCanvas,
      RelativeLayout btnPremium, RelativeLayout btnProfile, MaterialCardView btnRedirectNewApp,
      MaterialCardView btnTokens, TextView cloudArtowrksLoginDescription,
      TextView cloudArtowrksLoginTitle, ConstraintLayout cloudArtworksContainer,
      ConstraintLayout cloudArtworksLoginContainer, ConstraintLayout cloudArtworksRVContainer,
      ImageView imCloudArtworks, ImageView imLocalArtworks, ImageView imNewCanvas,
      ImageView imPremium, ImageView imProfilePicture, ImageView imRedirectApp,
      ImageView imTokens, ConstraintLayout localArtworksContainer, ConstraintLayout mainView,
      MaterialCardView profilePicContainer, FrameLayout progressView,
      MaterialCardView redirectAppImageCardView, RecyclerView rvCloudArtworksList,
      RecyclerView rvLocalArtworksList, SwipeRefreshLayout swipeRefreshLayout,
      ConstraintLayout topToolContainer, TextView tvEmptyArtworks, TextView tvEmptyCloudArtworks,
      TextView tvLogoPro, TextView tvLogoSketch, TextView tvRedirectAppName,
      TextView tvSignUpPortrait, TextView tvTokenCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animLoading = animLoading;
    this.bottomContainer = bottomContainer;
    this.btnCloudArtwoksSignIn = btnCloudArtwoksSignIn;
    this.btnCloudArtworks = btnCloudArtworks;
    this.btnDiscordIcon = btnDiscordIcon;
    this.btnLocalArtworks = btnLocalArtworks;
    this.btnNewCanvas = btnNewCanvas;
    this.btnPremium = btnPremium;
    this.btnProfile = btnProfile;
    this.btnRedirectNewApp = btnRedirectNewApp;
    this.btnTokens = btnTokens;
    this.cloudArtowrksLoginDescription = cloudArtowrksLoginDescription;
    this.cloudArtowrksLoginTitle = cloudArtowrksLoginTitle;
    this.cloudArtworksContainer = cloudArtworksContainer;
    this.cloudArtworksLoginContainer = cloudArtworksLoginContainer;
    this.cloudArtworksRVContainer = cloudArtworksRVContainer;
    this.imCloudArtworks = imCloudArtworks;
    this.imLocalArtworks = imLocalArtworks;
    this.imNewCanvas = imNewCanvas;
    this.imPremium = imPremium;
    this.imProfilePicture = imProfilePicture;
    this.imRedirectApp = imRedirectApp;
    this.imTokens = imTokens;
    this.localArtworksContainer = localArtworksContainer;
    this.mainView = mainView;
    this.profilePicContainer = profilePicContainer;
    this.progressView = progressView;
    this.redirectAppImageCardView = redirectAppImageCardView;
    this.rvCloudArtworksList = rvCloudArtworksList;
    this.rvLocalArtworksList = rvLocalArtworksList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topToolContainer = topToolContainer;
    this.tvEmptyArtworks = tvEmptyArtworks;
    this.tvEmptyCloudArtworks = tvEmptyCloudArtworks;
    this.tvLogoPro = tvLogoPro;
    this.tvLogoSketch = tvLogoSketch;
    this.tvRedirectAppName = tvRedirectAppName;
    this.tvSignUpPortrait = tvSignUpPortrait;
    this.tvTokenCount = tvTokenCount;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the new top view and the caller
   * must add the tree itself; with true, LayoutInflater adds it to root during inflation. With a
   * null root the flag has no effect.
   */
  @NonNull
  public static ActivityMyArtworksPhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyArtworksPhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return the binding already typed for this
    // layout, so no cast is needed here.
    return ViewDataBinding.<ActivityMyArtworksPhoneNewBinding>inflateInternal(inflater, R.layout.activity_my_artworks_phone_new, root, attachToRoot, component);
  }

  /**
   * Convenience form for a detached tree: it ends in the overload that passes a null root and
   * attachToRoot false, so the top view gets no parent layout parameters.
   */
  @NonNull
  public static ActivityMyArtworksPhoneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyArtworksPhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the returned tree has no parent until the caller
    // attaches it.
    return ViewDataBinding.<ActivityMyArtworksPhoneNewBinding>inflateInternal(inflater, R.layout.activity_my_artworks_phone_new, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one; the lookup below is keyed on
   * R.layout.activity_my_artworks_phone_new, so the view must come from this same layout.
   */
  public static ActivityMyArtworksPhoneNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyArtworksPhoneNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast; the cast holds only
    // because this layout id resolves to this class's subclass.
    return (ActivityMyArtworksPhoneNewBinding)bind(component, view, R.layout.activity_my_artworks_phone_new);
  }
}
