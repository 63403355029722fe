/*
 * Holds typed references to the views of the dialog_new_subscription_view_phone layout. These
 * include an AutoScrollRecyclerView banner list, four benefit rows and their container, close and
 * continue controls, a ScrollView for the cancellation policy, two guidelines, and the title,
 * price, continue and give-up texts. Callers get an instance from the static inflate or bind
 * methods. These route through ViewDataBinding to inflate or bind that layout, then fill every
 * final field once through the constructor. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.utils.AutoScrollRecyclerView;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogNewSubscriptionViewPhoneBinding extends ViewDataBinding {
  /**
   * AutoScrollRecyclerView is a class of this app, so the layout must declare that class at this
   * id for the cast to succeed.
   */
  @NonNull
  public final AutoScrollRecyclerView bannerRecyclerView;

  @NonNull
  public final LinearLayout benefitContainer01;

  @NonNull
  public final LinearLayout benefitContainer02;

  @NonNull
  public final LinearLayout benefitContainer03;

  @NonNull
  public final LinearLayout benefitContainer04;

  @NonNull
  public final LinearLayout benefitsTextContainer;

  /**
   * The close control is a RelativeLayout, not a Button.
   */
  @NonNull
  public final RelativeLayout btnClose;

  /**
   * The continue control is a card, and its label is the separate tvContinue view.
   */
  @NonNull
  public final MaterialCardView btnContinue;

  @NonNull
  public final ScrollView cancellationPolicyContainer;

  /**
   * ConstraintLayout Guidelines draw nothing and only position the views constrained to them.
   * Moving one in code shifts those views.
   */
  @NonNull
  public final Guideline guideLine01;

  @NonNull
  public final Guideline guideLine02;

  @NonNull
  public final TextView tvCancellationPolicy;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvGiveUpOffer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored unchanged, and _localFieldCount goes to ViewDataBinding.
   */
  protected DialogNewSubscriptionViewPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoScrollRecyclerView bannerRecyclerView,
      LinearLayout benefitContainer01, LinearLayout benefitContainer02,
      LinearLayout benefitContainer03, LinearLayout benefitContainer04,
      LinearLayout benefitsTextContainer, RelativeLayout btnClose, MaterialCardView btnContinue,
      ScrollView cancellationPolicyContainer, Guideline guideLine01, Guideline guideLine02,
      TextView tvCancellationPolicy, TextView tvContinue, TextView tvGiveUpOffer, TextView tvPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRecyclerView = bannerRecyclerView;
    this.benefitContainer01 = benefitContainer01;
    this.benefitContainer02 = benefitContainer02;
    this.benefitContainer03 = benefitContainer03;
    this.benefitContainer04 = benefitContainer04;
    this.benefitsTextContainer = benefitsTextContainer;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.cancellationPolicyContainer = cancellationPolicyContainer;
    this.guideLine01 = guideLine01;
    this.guideLine02 = guideLine02;
    this.tvCancellationPolicy = tvCancellationPolicy;
    this.tvContinue = tvContinue;
    this.tvGiveUpOffer = tvGiveUpOffer;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * Pass the parent with attachToRoot false to get its layout params without adding the view to
   * it.
   */
  @NonNull
  public static DialogNewSubscriptionViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewSubscriptionViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_new_subscription_view_phone and returns the binding
    // tied to the new tree.
    return ViewDataBinding.<DialogNewSubscriptionViewPhoneBinding>inflateInternal(inflater, R.layout.dialog_new_subscription_view_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewSubscriptionViewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewSubscriptionViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewSubscriptionViewPhoneBinding>inflateInternal(inflater, R.layout.dialog_new_subscription_view_phone, null, false, component);
  }

  public static DialogNewSubscriptionViewPhoneBinding bind(@NonNull View view) {
    // The view should be the root of this layout, because the binding is looked up for its layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewSubscriptionViewPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-type result of ViewDataBinding.bind to this layout's binding.
    return (DialogNewSubscriptionViewPhoneBinding) bind(component, view, R.layout.dialog_new_subscription_view_phone);
  }
}
