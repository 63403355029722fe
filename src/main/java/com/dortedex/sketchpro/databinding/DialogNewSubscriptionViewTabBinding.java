/*
 * Holds typed references to the views of the dialog_new_subscription_view_tab layout and offers
 * static inflate and bind entry points for it. The constructor only copies the views a subclass
 * hands in into final fields, so each field stays fixed for the life of the binding. The inflate
 * and bind overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding.inflateInternal or to the protected ViewDataBinding.bind.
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
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.utils.AutoScrollRecyclerView;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogNewSubscriptionViewTabBinding extends ViewDataBinding {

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
   * btnClose is typed RelativeLayout and btnContinue MaterialCardView, so callers handle them as
   * plain views, not as Button instances.
   */
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final MaterialCardView btnContinue;

  @NonNull
  public final ScrollView cancellationPolicyContainer;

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
   * Parameters are ordered alphabetically by field name, and a subclass must pass its views in
   * exactly this order because each argument is cast from a fixed slot. _localFieldCount is the
   * number of observed fields; the subclass shown passes 0.
   */
  protected DialogNewSubscriptionViewTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoScrollRecyclerView bannerRecyclerView, LinearLayout benefitContainer01,
      LinearLayout benefitContainer02, LinearLayout benefitContainer03, LinearLayout benefitContainer04,
      LinearLayout benefitsTextContainer, RelativeLayout btnClose, MaterialCardView btnContinue,
      ScrollView cancellationPolicyContainer, TextView tvCancellationPolicy, TextView tvContinue,
      TextView tvGiveUpOffer, TextView tvPrice, TextView tvTitle) {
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
    this.tvCancellationPolicy = tvCancellationPolicy;
    this.tvContinue = tvContinue;
    this.tvGiveUpOffer = tvGiveUpOffer;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNewSubscriptionViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the tree
    // is returned detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewSubscriptionViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns the binding
    // created for this layout id, cast to this type.
    return ViewDataBinding.<DialogNewSubscriptionViewTabBinding>inflateInternal(inflater, R.layout.dialog_new_subscription_view_tab, null, false, component);
  }

  @NonNull
  public static DialogNewSubscriptionViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. When root is null, LayoutInflater
    // ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewSubscriptionViewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewSubscriptionViewTabBinding>inflateInternal(inflater, R.layout.dialog_new_subscription_view_tab, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewSubscriptionViewTabBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated elsewhere from this same layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewSubscriptionViewTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding that the library creates for this layout id being a subclass
    // of this type.
    return (DialogNewSubscriptionViewTabBinding)bind(component, view, R.layout.dialog_new_subscription_view_tab);
  }
}
