/*
 * Binding for the dialog_cc_bg_selection layout. It holds a CardView and three RelativeLayout
 * options, with a TextView and a divider View for each, as final fields fixed in the constructor.
 * The inflate overloads all reach ViewDataBinding.inflateInternal with this layout's id, while
 * bind attaches to a view already inflated from it. In every case the instance returned is a
 * subclass, because this class is abstract.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public abstract class DialogCcBgSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnOption1;

  @NonNull
  public final RelativeLayout btnOption2;

  @NonNull
  public final RelativeLayout btnOption3;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final CardView mainCardView;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  /**
   * Arguments arrive in alphabetical field order, and the subclass reorders its slot array to
   * match. For example, btnOption2 comes from slot 4 and mainCardView from slot 0.
   */
  protected DialogCcBgSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnOption1, RelativeLayout btnOption2, RelativeLayout btnOption3,
      View divider1, View divider2, View divider3, CardView mainCardView, TextView tvOption1,
      TextView tvOption2, TextView tvOption3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.mainCardView = mainCardView;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
  }

  @NonNull
  public static DialogCcBgSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCcBgSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false keeps it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<DialogCcBgSelectionBinding>inflateInternal(inflater, R.layout.dialog_cc_bg_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCcBgSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCcBgSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated card gets no layout parameters from a container.
    return ViewDataBinding.<DialogCcBgSelectionBinding>inflateInternal(inflater, R.layout.dialog_cc_bg_selection, null, false, component);
  }

  public static DialogCcBgSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCcBgSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only for a view whose hierarchy came from dialog_cc_bg_selection.
    return (DialogCcBgSelectionBinding)bind(component, view, R.layout.dialog_cc_bg_selection);
  }
}
