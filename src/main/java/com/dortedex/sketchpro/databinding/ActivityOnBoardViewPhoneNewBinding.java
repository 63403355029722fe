/*
 * Declares the typed view references for the onboarding phone layout, plus static ways to obtain
 * them. The inflate overloads build the view tree from R.layout.activity_on_board_view_phone_new,
 * and the bind overloads wrap a tree that is already inflated. Every non-deprecated overload
 * supplies DataBindingUtil's default component and delegates to a deprecated overload that takes
 * the component explicitly, which then calls into ViewDataBinding. The constructor only stores the
 * views it receives, each in a final field set once.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.utils.AutoScrollRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.rd.PageIndicatorView;

/**
 * Abstract because a subclass supplies the rebinding logic; this type fixes only which views exist
 * and their types, so callers can use it without knowing the subclass.
 */
public abstract class ActivityOnBoardViewPhoneNewBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor; the NonNull marks rely on the
   * subclass passing a view for every parameter.
   */
  @NonNull
  public final AutoScrollRecyclerView animationOnboard;

  @NonNull
  public final MaterialCardView autoColorizeBanner;

  @NonNull
  public final CardView btnCreateAccount;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final CardView btnSkip;

  @NonNull
  public final ConstraintLayout createAccountMainView;

  @NonNull
  public final TextView createAccountTitle;

  @NonNull
  public final ImageView greenImage1;

  @NonNull
  public final ImageView greenImage2;

  @NonNull
  public final ImageView greenImage3;

  @NonNull
  public final ImageView greenImage4;

  @NonNull
  public final LinearLayout instructionText1;

  @NonNull
  public final LinearLayout instructionText2;

  @NonNull
  public final LinearLayout instructionText3;

  @NonNull
  public final LinearLayout instructionText4;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ImageView onBoardGradient;

  @NonNull
  public final ConstraintLayout onBoardVideoMainView;

  @NonNull
  public final VideoView onBoardVideoView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ConstraintLayout surveryMainView;

  @NonNull
  public final RecyclerView surveyOptionsRecyclerView;

  @NonNull
  public final TextView surveyTitle;

  @NonNull
  public final TextView tvOnBoardDescription;

  @NonNull
  public final TextView tvOnBoardTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view
   * parameters after it are positional, so a subclass must pass the views in exactly this order or
   * the fields receive the wrong views.
   */
  protected ActivityOnBoardViewPhoneNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoScrollRecyclerView animationOnboard,
      MaterialCardView autoColorizeBanner, CardView btnCreateAccount, CardView btnNext,
      CardView btnSkip, ConstraintLayout createAccountMainView, TextView createAccountTitle,
      ImageView greenImage1, ImageView greenImage2, ImageView greenImage3, ImageView greenImage4,
      LinearLayout instructionText1, LinearLayout instructionText2, LinearLayout instructionText3,
      LinearLayout instructionText4, ConstraintLayout mainView, ImageView onBoardGradient,
      ConstraintLayout onBoardVideoMainView, VideoView onBoardVideoView,
      PageIndicatorView pageIndicatorView, ConstraintLayout surveryMainView,
      RecyclerView surveyOptionsRecyclerView, TextView surveyTitle, TextView tvOnBoardDescription,
      TextView tvOnBoardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationOnboard = animationOnboard;
    this.autoColorizeBanner = autoColorizeBanner;
    this.btnCreateAccount = btnCreateAccount;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.createAccountMainView = createAccountMainView;
    this.createAccountTitle = createAccountTitle;
    this.greenImage1 = greenImage1;
    this.greenImage2 = greenImage2;
    this.greenImage3 = greenImage3;
    this.greenImage4 = greenImage4;
    this.instructionText1 = instructionText1;
    this.instructionText2 = instructionText2;
    this.instructionText3 = instructionText3;
    this.instructionText4 = instructionText4;
    this.mainView = mainView;
    this.onBoardGradient = onBoardGradient;
    this.onBoardVideoMainView = onBoardVideoMainView;
    this.onBoardVideoView = onBoardVideoView;
    this.pageIndicatorView = pageIndicatorView;
    this.surveryMainView = surveryMainView;
    this.surveyOptionsRecyclerView = surveyOptionsRecyclerView;
    this.surveyTitle = surveyTitle;
    this.tvOnBoardDescription = tvOnBoardDescription;
    this.tvOnBoardTitle = tvOnBoardTitle;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params come from the layout alone.
   */
  @NonNull
  public static ActivityOnBoardViewPhoneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when a parent is known: root supplies the layout params, and attachToRoot
   * true also adds the new tree to root.
   */
  @NonNull
  public static ActivityOnBoardViewPhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object; the two-argument and three-argument overloads reach
   * this one with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityOnBoardViewPhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns its binding, typed by the
    // type argument.
    return ViewDataBinding.<ActivityOnBoardViewPhoneNewBinding>inflateInternal(inflater, R.layout.activity_on_board_view_phone_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardViewPhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with no parent and no attach.
    return ViewDataBinding.<ActivityOnBoardViewPhoneNewBinding>inflateInternal(inflater, R.layout.activity_on_board_view_phone_new, null, false, component);
  }

  /**
   * For a view tree already inflated from this same layout.
   */
  @NonNull
  public static ActivityOnBoardViewPhoneNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnBoardViewPhoneNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id makes the library build the binding for this layout; the cast assumes
    // that result is of this type.
    return (ActivityOnBoardViewPhoneNewBinding)bind(component, view, R.layout.activity_on_board_view_phone_new);
  }
}
