/*
 * Holds typed references to the views of the activity_my_artworks_tab_new layout, with the same
 * inflate and bind factories as the phone binding but resolving
 * R.layout.activity_my_artworks_tab_new instead. Callers get an instance from inflate, which
 * builds a new tree, or from bind, which wraps a tree already built from this layout; the short
 * overloads forward to the component-taking ones with DataBindingUtil.getDefaultComponent(). Each
 * view field is public, final and assigned once in the protected constructor. Many field names
 * match ActivityMyArtworksPhoneNewBinding, yet the two classes share no type beyond
 * ViewDataBinding, so code serving both layouts has to read each binding's fields separately.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract; instances come from the subclass that ViewDataBinding.inflateInternal or bind returns
 * for this layout, and callers hold them through this type.
 */
public abstract class ActivityMyArtworksTabNewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animLoading;

  @NonNull
  public final FrameLayout artworksListContainer;

  @NonNull
  public final ImageView bgForOpenDeskFromArtworkGallery;

  @NonNull
  public final LinearLayout bottomToolContainer;

  @NonNull
  public final RelativeLayout bottomToolContainerBG;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final ImageView btnDiscordIcon;

  @NonNull
  public final RelativeLayout btnExport;

  @NonNull
  public final RelativeLayout btnLocalArtworks;

  @NonNull
  public final RelativeLayout btnMoveArtwork;

  @NonNull
  public final RelativeLayout btnPlus;

  @NonNull
  public final RelativeLayout btnPremium;

  @NonNull
  public final RelativeLayout btnProfile;

  @NonNull
  public final RelativeLayout btnRecolor;

  @NonNull
  public final MaterialCardView btnRedirectNewApp;

  /**
   * A CardView, not a MaterialCardView like btnRedirectNewApp and btnTokens, so material-only card
   * methods are not available on it without a cast.
   */
  @NonNull
  public final CardView btnSignIn;

  @NonNull
  public final MaterialCardView btnTokens;

  @NonNull
  public final RelativeLayout btnUpload;

  @NonNull
  public final RelativeLayout btnUploadedArtworks;

  @NonNull
  public final FrameLayout cloudArtworksListContainer;

  /**
   * These list fields are named differently from the phone binding's rvLocalArtworksList and
   * rvCloudArtworksList, and rvFoldersList has no counterpart there, so list setup cannot be
   * shared between the two bindings by field name.
   */
  @NonNull
  public final RecyclerView cloudRvArtworksList;

  @NonNull
  public final LinearLayout containerSketchPro;

  @NonNull
  public final LinearLayout folderContainer;

  @NonNull
  public final RelativeLayout folderViewBottomMargin;

  @NonNull
  public final RelativeLayout freezeLayout;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final ImageView imExport;

  @NonNull
  public final ImageView imLocalArtworks;

  @NonNull
  public final ImageView imMoveArtwork;

  @NonNull
  public final ImageView imPlus;

  @NonNull
  public final ImageView imPremium;

  @NonNull
  public final ImageView imRecolor;

  @NonNull
  public final ImageView imRedirectApp;

  @NonNull
  public final ImageView imSignIn;

  @NonNull
  public final ImageView imTokens;

  @NonNull
  public final ImageView imUpload;

  @NonNull
  public final ImageView imUploadedArtworks;

  @NonNull
  public final ImageView logoIcon;

  /**
   * A FrameLayout here, while the phone binding's mainView is a ConstraintLayout; ViewGroup is the
   * closest type both share, so code handling either root should stay within ViewGroup methods.
   */
  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final LinearLayout marginUpLeft;

  @NonNull
  public final RelativeLayout noBackupArtViewTop;

  @NonNull
  public final RelativeLayout noCloudArtworkView;

  @NonNull
  public final RelativeLayout noLocalArtworkView;

  @NonNull
  public final FrameLayout noSignInBackup;

  @NonNull
  public final LinearLayout noSignInBackupDataContainer;

  /**
   * Typed CardView here but MaterialCardView in the phone binding; since MaterialCardView extends
   * CardView, shared code can accept a CardView and work with both, but code written for
   * MaterialCardView cannot take this field.
   */
  @NonNull
  public final CardView profilePicContainer;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final MaterialCardView redirectAppImageCardView;

  @NonNull
  public final RecyclerView rvArtworksList;

  @NonNull
  public final RecyclerView rvFoldersList;

  @NonNull
  public final TextView signInTitile;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Declared as a plain View, so only View methods such as visibility and layout parameters are
   * available without a cast.
   */
  @NonNull
  public final View tokenSeparatorView;

  /**
   * A CardView here and a ConstraintLayout in the phone binding, so only View and ViewGroup
   * methods apply to both.
   */
  @NonNull
  public final CardView topToolContainer;

  @NonNull
  public final RelativeLayout topToolContainerBG;

  @NonNull
  public final TextView tvRedirectAppName;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvTokenCount;

  /**
   * Parameters follow the alphabetical order of the fields, and long runs share a type (btnDelete
   * through btnRecolor are mostly RelativeLayout, imDelete through logoIcon are all ImageView), so
   * a subclass passing views out of order would compile yet bind, for instance, btnExport to the
   * view meant for btnLocalArtworks.
   */
  protected ActivityMyArtworksTabNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animLoading, FrameLayout artworksListContainer,
      ImageView bgForOpenDeskFromArtworkGallery, LinearLayout bottomToolContainer,
      RelativeLayout bottomToolContainerBG, RelativeLayout btnDelete, ImageView btnDiscordIcon,
      RelativeLayout btnExport, RelativeLayout btnLocalArtworks, RelativeLayout btnMoveArtwork,
      RelativeLayout btnPlus, RelativeLayout btnPremium, RelativeLayout btnProfile,
      RelativeLayout btnRecolor, MaterialCardView btnRedirectNewApp, CardView btnSignIn,
      MaterialCardView btnTokens, RelativeLayout btnUpload, RelativeLayout btnUploadedArtworks,
      FrameLayout cloudArtworksListContainer, RecyclerView cloudRvArtworksList,
      LinearLayout containerSketchPro, LinearLayout folderContainer,
      RelativeLayout folderViewBottomMargin, RelativeLayout freezeLayout, ImageView imDelete,
      ImageView imExport, ImageView imLocalArtworks, ImageView imMoveArtwork, ImageView imPlus,
      ImageView imPremium, ImageView imRecolor, ImageView imRedirectApp, ImageView imSignIn,
      ImageView imTokens, ImageView imUpload, ImageView imUploadedArtworks, ImageView logoIcon,
      FrameLayout mainView, LinearLayout marginUpLeft, RelativeLayout noBackupArtViewTop,
      RelativeLayout noCloudArtworkView, RelativeLayout noLocalArtworkView,
      FrameLayout noSignInBackup, LinearLayout noSignInBackupDataContainer,
      CardView profilePicContainer, FrameLayout progressView,
      MaterialCardView redirectAppImageCardView, RecyclerView rvArtworksList,
      RecyclerView rvFoldersList, TextView signInTitile, SwipeRefreshLayout swipeRefreshLayout,
      View tokenSeparatorView, CardView topToolContainer, RelativeLayout topToolContainerBG,
      TextView tvRedirectAppName, TextView tvSignIn, TextView tvTokenCount) {
    // The base class stores the component and root here and sizes its table of observed fields
    // from _localFieldCount, a value chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.animLoading = animLoading;
    this.artworksListContainer = artworksListContainer;
    this.bgForOpenDeskFromArtworkGallery = bgForOpenDeskFromArtworkGallery;
    this.bottomToolContainer = bottomToolContainer;
    this.bottomToolContainerBG = bottomToolContainerBG;
    this.btnDelete = btnDelete;
    this.btnDiscordIcon = btnDiscordIcon;
    this.btnExport = btnExport;
    this.btnLocalArtworks = btnLocalArtworks;
    this.btnMoveArtwork = btnMoveArtwork;
    this.btnPlus = btnPlus;
    this.btnPremium = btnPremium;
    this.btnProfile = btnProfile;
    this.btnRecolor = btnRecolor;
    this.btnRedirectNewApp = btnRedirectNewApp;
    this.btnSignIn = btnSignIn;
    this.btnTokens = btnTokens;
    this.btnUpload = btnUpload;
    this.btnUploadedArtworks = btnUploadedArtworks;
    this.cloudArtworksListContainer = cloudArtworksListContainer;
    this.cloudRvArtworksList = cloudRvArtworksList;
    this.containerSketchPro = containerSketchPro;
    this.folderContainer = folderContainer;
    this.folderViewBottomMargin = folderViewBottomMargin;
    this.freezeLayout = freezeLayout;
    this.imDelete = imDelete;
    this.imExport = imExport;
    this.imLocalArtworks = imLocalArtworks;
    this.imMoveArtwork = imMoveArtwork;
    this.imPlus = imPlus;
    this.imPremium = imPremium;
    this.imRecolor = imRecolor;
    this.imRedirectApp = imRedirectApp;
    this.imSignIn = imSignIn;
    this.imTokens = imTokens;
    this.imUpload = imUpload;
    this.imUploadedArtworks = imUploadedArtworks;
    this.logoIcon = logoIcon;
    this.mainView = mainView;
    this.marginUpLeft = marginUpLeft;
    this.noBackupArtViewTop = noBackupArtViewTop;
    this.noCloudArtworkView = noCloudArtworkView;
    this.noLocalArtworkView = noLocalArtworkView;
    this.noSignInBackup = noSignInBackup;
    this.noSignInBackupDataContainer = noSignInBackupDataContainer;
    this.profilePicContainer = profilePicContainer;
    this.progressView = progressView;
    this.redirectAppImageCardView = redirectAppImageCardView;
    this.rvArtworksList = rvArtworksList;
    this.rvFoldersList = rvFoldersList;
    this.signInTitile = signInTitile;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tokenSeparatorView = tokenSeparatorView;
    this.topToolContainer = topToolContainer;
    this.topToolContainerBG = topToolContainerBG;
    this.tvRedirectAppName = tvRedirectAppName;
    this.tvSignIn = tvSignIn;
    this.tvTokenCount = tvTokenCount;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the new top view and the caller
   * adds the tree itself; with true, LayoutInflater adds the tree to root during inflation. A null
   * root makes the flag irrelevant.
   */
  @NonNull
  public static ActivityMyArtworksTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyArtworksTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return the binding already typed as this
    // class, so no cast is needed here, unlike bind below.
    return ViewDataBinding.<ActivityMyArtworksTabNewBinding>inflateInternal(inflater, R.layout.activity_my_artworks_tab_new, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree: this path ends in the overload that passes a null root and
   * attachToRoot false, so the top view gets no parent layout parameters.
   */
  @NonNull
  public static ActivityMyArtworksTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyArtworksTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attach false; the returned tree has no
    // parent until the caller attaches it.
    return ViewDataBinding.<ActivityMyArtworksTabNewBinding>inflateInternal(inflater, R.layout.activity_my_artworks_tab_new, null, false, component);
  }

  /**
   * Wraps a tree that already exists rather than inflating a new one; the lookup below is keyed on
   * R.layout.activity_my_artworks_tab_new, so the view must have been built from that layout.
   */
  public static ActivityMyArtworksTabNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyArtworksTabNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so the result is cast; the cast holds only
    // because this layout id resolves to this class's subclass.
    return (ActivityMyArtworksTabNewBinding)bind(component, view, R.layout.activity_my_artworks_tab_new);
  }
}
