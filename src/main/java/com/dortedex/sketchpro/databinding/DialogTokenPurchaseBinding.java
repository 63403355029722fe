/*
 * Gives code typed, named access to the views of R.layout.dialog_token_purchase. Each public final
 * field holds one view, set once by the protected constructor from arguments that a concrete
 * subclass passes in field order. The static inflate and bind overloads are the entry points. The
 * overloads without a component fetch DataBindingUtil's default component and pass it on, and the
 * component overloads hand the layout id to ViewDataBinding, which builds the binding and returns
 * it as this type. Which fields hold a view depends on the subclass, because
 * DialogTokenPurchaseBindingImpl passes null for many of them.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogTokenPurchaseBinding extends ViewDataBinding {
  /**
   * Set from binding index 1 in both subclasses, so it holds a view in either case.
   */
  @NonNull
  public final RelativeLayout btnBack;

  /**
   * The three purchase fields are MaterialCardViews and both subclasses set them: indices 8, 15
   * and 22 in DialogTokenPurchaseBindingImpl, and 23, 40 and 57 in
   * DialogTokenPurchaseBindingLandImpl.
   */
  @NonNull
  public final MaterialCardView btnProduct01Purchase;

  @NonNull
  public final MaterialCardView btnProduct02Purchase;

  @NonNull
  public final MaterialCardView btnProduct03Purchase;

  /**
   * The three constraintLayout fields are null under DialogTokenPurchaseBindingImpl. Only
   * DialogTokenPurchaseBindingLandImpl sets them, from indices 28, 11 and 45.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Every Guideline field, from here down to tokenCardsBottomGuideline, is null under
   * DialogTokenPurchaseBindingImpl and holds a view only under DialogTokenPurchaseBindingLandImpl.
   */
  @NonNull
  public final Guideline guideLine01;

  @NonNull
  public final Guideline guideLine02;

  @NonNull
  public final Guideline guideLine03;

  @NonNull
  public final Guideline horizontalGuideline01;

  @NonNull
  public final Guideline horizontalGuideline02;

  /**
   * Both subclasses set the three product images.
   */
  @NonNull
  public final ImageView imProduct01;

  @NonNull
  public final ImageView imProduct02;

  @NonNull
  public final ImageView imProduct03;

  /**
   * The root ConstraintLayout, taken from binding index 0 in both subclasses; their constructors
   * clear its tag before recording the binding on the root.
   */
  @NonNull
  public final ConstraintLayout mainView;

  /**
   * Both subclasses set the three product card fields. The divider View that follows each card is
   * set only by the Land subclass and is null under DialogTokenPurchaseBindingImpl.
   */
  @NonNull
  public final MaterialCardView product01CardView;

  @NonNull
  public final View product01Divider;

  @NonNull
  public final MaterialCardView product02CardView;

  @NonNull
  public final View product02Divider;

  @NonNull
  public final MaterialCardView product03CardView;

  @NonNull
  public final View product03Divider;

  /**
   * Null under DialogTokenPurchaseBindingImpl, as are tokenCardsContainer and tvDescription.
   */
  @NonNull
  public final ConstraintLayout titleNDescContainer;

  @NonNull
  public final Guideline token1Guideline1;

  @NonNull
  public final Guideline token1Guideline2;

  @NonNull
  public final Guideline token1Guideline3;

  @NonNull
  public final Guideline token1Guideline4;

  @NonNull
  public final Guideline token1Guideline5;

  @NonNull
  public final Guideline token1Guideline6;

  @NonNull
  public final Guideline token1VerticalGuideline1;

  @NonNull
  public final Guideline token1VerticalGuideline2;

  @NonNull
  public final Guideline token2Guideline1;

  @NonNull
  public final Guideline token2Guideline2;

  @NonNull
  public final Guideline token2Guideline3;

  @NonNull
  public final Guideline token2Guideline4;

  @NonNull
  public final Guideline token2Guideline5;

  @NonNull
  public final Guideline token2Guideline6;

  @NonNull
  public final Guideline token2VerticalGuideline1;

  @NonNull
  public final Guideline token2VerticalGuideline2;

  @NonNull
  public final Guideline token3Guideline1;

  @NonNull
  public final Guideline token3Guideline2;

  @NonNull
  public final Guideline token3Guideline3;

  @NonNull
  public final Guideline token3Guideline4;

  @NonNull
  public final Guideline token3Guideline5;

  @NonNull
  public final Guideline token3Guideline6;

  @NonNull
  public final Guideline token3VerticalGuideline1;

  @NonNull
  public final Guideline token3VerticalGuideline2;

  @NonNull
  public final Guideline tokenCardsBottomGuideline;

  @NonNull
  public final ConstraintLayout tokenCardsContainer;

  @NonNull
  public final TextView tvDescription;

  /**
   * Both subclasses set the twelve per-product TextViews (count, description, price and title for
   * each of the three products) and tvTitle.
   */
  @NonNull
  public final TextView tvProduct01Count;

  @NonNull
  public final TextView tvProduct01Description;

  @NonNull
  public final TextView tvProduct01Price;

  @NonNull
  public final TextView tvProduct01Title;

  @NonNull
  public final TextView tvProduct02Count;

  @NonNull
  public final TextView tvProduct02Description;

  @NonNull
  public final TextView tvProduct02Price;

  @NonNull
  public final TextView tvProduct02Title;

  @NonNull
  public final TextView tvProduct03Count;

  @NonNull
  public final TextView tvProduct03Description;

  @NonNull
  public final TextView tvProduct03Price;

  @NonNull
  public final TextView tvProduct03Title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched to fields only by position, and both subclasses call this with long
   * positional lists cast from their binding arrays. Adding, removing or reordering a parameter
   * therefore means editing both subclass calls in step. Both subclasses pass 0 for
   * _localFieldCount, which matches their onFieldChange, where nothing is watched. A null argument
   * is stored as given.
   */
  protected DialogTokenPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnBack, MaterialCardView btnProduct01Purchase,
      MaterialCardView btnProduct02Purchase, MaterialCardView btnProduct03Purchase,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout4, Guideline guideLine01, Guideline guideLine02,
      Guideline guideLine03, Guideline horizontalGuideline01, Guideline horizontalGuideline02,
      ImageView imProduct01, ImageView imProduct02, ImageView imProduct03,
      ConstraintLayout mainView, MaterialCardView product01CardView, View product01Divider,
      MaterialCardView product02CardView, View product02Divider,
      MaterialCardView product03CardView, View product03Divider,
      ConstraintLayout titleNDescContainer, Guideline token1Guideline1, Guideline token1Guideline2,
      Guideline token1Guideline3, Guideline token1Guideline4, Guideline token1Guideline5,
      Guideline token1Guideline6, Guideline token1VerticalGuideline1,
      Guideline token1VerticalGuideline2, Guideline token2Guideline1, Guideline token2Guideline2,
      Guideline token2Guideline3, Guideline token2Guideline4, Guideline token2Guideline5,
      Guideline token2Guideline6, Guideline token2VerticalGuideline1,
      Guideline token2VerticalGuideline2, Guideline token3Guideline1, Guideline token3Guideline2,
      Guideline token3Guideline3, Guideline token3Guideline4, Guideline token3Guideline5,
      Guideline token3Guideline6, Guideline token3VerticalGuideline1,
      Guideline token3VerticalGuideline2, Guideline tokenCardsBottomGuideline,
      ConstraintLayout tokenCardsContainer, TextView tvDescription, TextView tvProduct01Count,
      TextView tvProduct01Description, TextView tvProduct01Price, TextView tvProduct01Title,
      TextView tvProduct02Count, TextView tvProduct02Description, TextView tvProduct02Price,
      TextView tvProduct02Title, TextView tvProduct03Count, TextView tvProduct03Description,
      TextView tvProduct03Price, TextView tvProduct03Title, TextView tvTitle) {
    // Java requires the super call first; it stores the component and root before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnProduct01Purchase = btnProduct01Purchase;
    this.btnProduct02Purchase = btnProduct02Purchase;
    this.btnProduct03Purchase = btnProduct03Purchase;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.guideLine01 = guideLine01;
    this.guideLine02 = guideLine02;
    this.guideLine03 = guideLine03;
    this.horizontalGuideline01 = horizontalGuideline01;
    this.horizontalGuideline02 = horizontalGuideline02;
    this.imProduct01 = imProduct01;
    this.imProduct02 = imProduct02;
    this.imProduct03 = imProduct03;
    this.mainView = mainView;
    this.product01CardView = product01CardView;
    this.product01Divider = product01Divider;
    this.product02CardView = product02CardView;
    this.product02Divider = product02Divider;
    this.product03CardView = product03CardView;
    this.product03Divider = product03Divider;
    this.titleNDescContainer = titleNDescContainer;
    this.token1Guideline1 = token1Guideline1;
    this.token1Guideline2 = token1Guideline2;
    this.token1Guideline3 = token1Guideline3;
    this.token1Guideline4 = token1Guideline4;
    this.token1Guideline5 = token1Guideline5;
    this.token1Guideline6 = token1Guideline6;
    this.token1VerticalGuideline1 = token1VerticalGuideline1;
    this.token1VerticalGuideline2 = token1VerticalGuideline2;
    this.token2Guideline1 = token2Guideline1;
    this.token2Guideline2 = token2Guideline2;
    this.token2Guideline3 = token2Guideline3;
    this.token2Guideline4 = token2Guideline4;
    this.token2Guideline5 = token2Guideline5;
    this.token2Guideline6 = token2Guideline6;
    this.token2VerticalGuideline1 = token2VerticalGuideline1;
    this.token2VerticalGuideline2 = token2VerticalGuideline2;
    this.token3Guideline1 = token3Guideline1;
    this.token3Guideline2 = token3Guideline2;
    this.token3Guideline3 = token3Guideline3;
    this.token3Guideline4 = token3Guideline4;
    this.token3Guideline5 = token3Guideline5;
    this.token3Guideline6 = token3Guideline6;
    this.token3VerticalGuideline1 = token3VerticalGuideline1;
    this.token3VerticalGuideline2 = token3VerticalGuideline2;
    this.tokenCardsBottomGuideline = tokenCardsBottomGuideline;
    this.tokenCardsContainer = tokenCardsContainer;
    this.tvDescription = tvDescription;
    this.tvProduct01Count = tvProduct01Count;
    this.tvProduct01Description = tvProduct01Description;
    this.tvProduct01Price = tvProduct01Price;
    this.tvProduct01Title = tvProduct01Title;
    this.tvProduct02Count = tvProduct02Count;
    this.tvProduct02Description = tvProduct02Description;
    this.tvProduct02Price = tvProduct02Price;
    this.tvProduct02Title = tvProduct02Title;
    this.tvProduct03Count = tvProduct03Count;
    this.tvProduct03Description = tvProduct03Description;
    this.tvProduct03Price = tvProduct03Price;
    this.tvProduct03Title = tvProduct03Title;
    this.tvTitle = tvTitle;
  }

  /**
   * This is the shortest path: the default component is added, and the call ends in
   * inflateInternal with no parent and attachToRoot false.
   */
  @NonNull
  public static DialogTokenPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument one below, and both inflate
   * R.layout.dialog_token_purchase. With attachToRoot true the new hierarchy is added to root.
   * With false, root only supplies layout parameters, and a null root supplies none.
   */
  @NonNull
  @Deprecated
  public static DialogTokenPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTokenPurchaseBinding>inflateInternal(inflater, R.layout.dialog_token_purchase, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, with DataBindingUtil's default component filled in.
   */
  @NonNull
  public static DialogTokenPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false, so the returned
   * hierarchy has no parent.
   */
  @NonNull
  @Deprecated
  public static DialogTokenPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTokenPurchaseBinding>inflateInternal(inflater, R.layout.dialog_token_purchase, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one. The default component is
   * supplied, and the two-argument bind does the work.
   */
  public static DialogTokenPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTokenPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind method uses the layout id to choose which binding to create for the view.
    // It returns the ViewDataBinding supertype, hence the cast.
    return (DialogTokenPurchaseBinding)bind(component, view, R.layout.dialog_token_purchase);
  }
}
