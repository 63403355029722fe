/*
 * Holds the views of the dialog_new_rate_tab layout as final typed fields, among them five star
 * ImageViews, two CardViews, and their text and container views. It also offers static inflate and
 * bind entry points for that layout. Each entry point gives this layout's id to ViewDataBinding,
 * and a subclass such as DialogNewRateTabBindingImpl fills the fields once through the protected
 * constructor. The fields hold views only, with no star count or other state.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public abstract class DialogNewRateTabBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnNotNow;

  @NonNull
  public final CardView btnReview;

  @NonNull
  public final RelativeLayout descriptionContainer;

  /**
   * This is not the root: the Impl takes it from slot 1, while the root at slot 0 is
   * rateDialogMainView.
   */
  @NonNull
  public final CardView dialogContainer;

  @NonNull
  public final LinearLayout dialogContainerChild;

  @NonNull
  public final ConstraintLayout rateDialogMainView;

  /**
   * star1 to star5 are separate fields with no array, so code handling a rating must name each
   * one.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final ConstraintLayout starContainer;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionPhone;

  /**
   * Arguments arrive in the fields' alphabetical order, so star1 to star5 come right after
   * rateDialogMainView. A subclass must keep that order, because swapping two views of one type
   * still compiles.
   */
  protected DialogNewRateTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnNotNow, CardView btnReview, RelativeLayout descriptionContainer,
      CardView dialogContainer, LinearLayout dialogContainerChild,
      ConstraintLayout rateDialogMainView, ImageView star1, ImageView star2, ImageView star3,
      ImageView star4, ImageView star5, ConstraintLayout starContainer,
      RelativeLayout titleContainer, TextView tvDescription, TextView tvDescriptionPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotNow = btnNotNow;
    this.btnReview = btnReview;
    this.descriptionContainer = descriptionContainer;
    this.dialogContainer = dialogContainer;
    this.dialogContainerChild = dialogContainerChild;
    this.rateDialogMainView = rateDialogMainView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starContainer = starContainer;
    this.titleContainer = titleContainer;
    this.tvDescription = tvDescription;
    this.tvDescriptionPhone = tvDescriptionPhone;
  }

  /**
   * Uses the default component; with attachToRoot false the view is returned unattached and root
   * only supplies layout parameters.
   */
  @NonNull
  public static DialogNewRateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that names the component; inflateInternal inflates this layout and creates its
   * binding.
   */
  @NonNull
  @Deprecated
  public static DialogNewRateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewRateTabBinding>inflateInternal(inflater, R.layout.dialog_new_rate_tab, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to place the returned root view.
   */
  @NonNull
  public static DialogNewRateTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewRateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewRateTabBinding>inflateInternal(inflater, R.layout.dialog_new_rate_tab, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from this layout.
   */
  public static DialogNewRateTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewRateTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this class for this layout id.
    return (DialogNewRateTabBinding)bind(component, view, R.layout.dialog_new_rate_tab);
  }
}
