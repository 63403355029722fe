/*
 * Gives typed references to the views of the dialog_shapes_left_tool_bar layout, plus static
 * factories that inflate that layout or attach to a tree already inflated from it. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_shapes_left_tool_bar, and the result is cast to this type. Overloads without a
 * component argument first fetch DataBindingUtil.getDefaultComponent() and pass it on. A subclass
 * supplies the views through the protected constructor, which stores each one in a public final
 * field that is never reassigned.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.dortedex.sketchpro.R;

public abstract class DialogShapesLeftToolBarBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name, with case counting, so dropDownSearchEmpty comes before
   * dropdownSuggestionCard. The constructor takes its view parameters in that same order.
   */
  @NonNull
  public final RelativeLayout btnDone;

  @NonNull
  public final CardView cardViewWidth;

  @NonNull
  public final RelativeLayout dropDownSearchEmpty;

  @NonNull
  public final CardView dropdownSuggestionCard;

  @NonNull
  public final CardView flBottom;

  @NonNull
  public final FrameLayout flBottomNext;

  @NonNull
  public final RecyclerView keyWordSuggestionView;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LinearLayout llOfDropDownSuggestion;

  @NonNull
  public final LinearLayout llOfKeyWordSuggestionView;

  @NonNull
  public final CardView newLeftBarShapes;

  @NonNull
  public final RecyclerView recyclerDropDownView;

  @NonNull
  public final ImageView selectItemCloseButton;

  @NonNull
  public final ImageView shapesCloseIcon;

  @NonNull
  public final RecyclerView shapesInRectangleView;

  @NonNull
  public final LinearLayout shapesSearchBox;

  /**
   * shapesSearchEditText is the only editable text widget here. The other six text fields are
   * plain TextView.
   */
  @NonNull
  public final EditText shapesSearchEditText;

  @NonNull
  public final ImageView shapesSearchIcon;

  @NonNull
  public final RecyclerView shapesTopicRecycler;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvInFavouriteView;

  @NonNull
  public final TextView tvInNotFound;

  @NonNull
  public final TextView tvNoInternetView;

  @NonNull
  public final TextView tvSelectItems;

  @NonNull
  public final TextView tvShapes;

  /**
   * Parameter order must match field order. There are four CardView, four RecyclerView and six
   * TextView parameters, so two of the same type swapped would still compile and put the wrong
   * view in a field. _localFieldCount goes to the base class as the number of observed fields.
   */
  protected DialogShapesLeftToolBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnDone, CardView cardViewWidth,
      RelativeLayout dropDownSearchEmpty, CardView dropdownSuggestionCard, CardView flBottom,
      FrameLayout flBottomNext, RecyclerView keyWordSuggestionView, LinearLayout llMainView,
      LinearLayout llOfDropDownSuggestion, LinearLayout llOfKeyWordSuggestionView,
      CardView newLeftBarShapes, RecyclerView recyclerDropDownView, ImageView selectItemCloseButton,
      ImageView shapesCloseIcon, RecyclerView shapesInRectangleView, LinearLayout shapesSearchBox,
      EditText shapesSearchEditText, ImageView shapesSearchIcon, RecyclerView shapesTopicRecycler,
      TextView tvBtnText, TextView tvInFavouriteView, TextView tvInNotFound,
      TextView tvNoInternetView, TextView tvSelectItems, TextView tvShapes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cardViewWidth = cardViewWidth;
    this.dropDownSearchEmpty = dropDownSearchEmpty;
    this.dropdownSuggestionCard = dropdownSuggestionCard;
    this.flBottom = flBottom;
    this.flBottomNext = flBottomNext;
    this.keyWordSuggestionView = keyWordSuggestionView;
    this.llMainView = llMainView;
    this.llOfDropDownSuggestion = llOfDropDownSuggestion;
    this.llOfKeyWordSuggestionView = llOfKeyWordSuggestionView;
    this.newLeftBarShapes = newLeftBarShapes;
    this.recyclerDropDownView = recyclerDropDownView;
    this.selectItemCloseButton = selectItemCloseButton;
    this.shapesCloseIcon = shapesCloseIcon;
    this.shapesInRectangleView = shapesInRectangleView;
    this.shapesSearchBox = shapesSearchBox;
    this.shapesSearchEditText = shapesSearchEditText;
    this.shapesSearchIcon = shapesSearchIcon;
    this.shapesTopicRecycler = shapesTopicRecycler;
    this.tvBtnText = tvBtnText;
    this.tvInFavouriteView = tvInFavouriteView;
    this.tvInNotFound = tvInNotFound;
    this.tvNoInternetView = tvNoInternetView;
    this.tvSelectItems = tvSelectItems;
    this.tvShapes = tvShapes;
  }

  /**
   * If root is non-null and attachToRoot is false, root only lends layout parameters and the
   * returned tree stays detached. If attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static DialogShapesLeftToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShapesLeftToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // The cast assumes the binding built for this layout id is of this type.
    return (DialogShapesLeftToolBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shapes_left_tool_bar, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the top view's layout_* attributes have
   * no container to resolve against and the result is not attached.
   */
  @NonNull
  public static DialogShapesLeftToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShapesLeftToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same layout id as the three-argument path, but with a fixed null parent and no attaching.
    return (DialogShapesLeftToolBarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_shapes_left_tool_bar, null, false, _bindingComponent);
  }

  /**
   * view must be the root of a tree already inflated from dialog_shapes_left_tool_bar. The default
   * component is supplied here.
   */
  public static DialogShapesLeftToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShapesLeftToolBarBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Delegates to the base class's static bind with this layout id, then casts the result.
    return (DialogShapesLeftToolBarBinding)bind(_bindingComponent, view, R.layout.dialog_shapes_left_tool_bar);
  }
}
