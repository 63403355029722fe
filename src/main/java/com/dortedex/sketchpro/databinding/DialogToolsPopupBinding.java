/*
 * Gives typed access to the 21 views of the dialog_tools_popup layout. The static inflate and bind
 * methods pass R.layout.dialog_tools_popup to ViewDataBinding and cast the returned binding to
 * this type. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and call
 * the overload that takes one. The constructor assigns each view to a final public field, and
 * DialogToolsPopupBindingImpl calls it with views cast from its bindings array.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;

public abstract class DialogToolsPopupBinding extends ViewDataBinding {
  /**
   * Fields are final and assigned only in the constructor. btnFillBucketTool, for example, is
   * filled from slot 11 of the Impl's bindings array.
   */
  @NonNull
  public final FrameLayout btnFillBucketTool;

  @NonNull
  public final FrameLayout btnImportTool;

  @NonNull
  public final FrameLayout btnRulerTool;

  @NonNull
  public final FrameLayout btnSmudgeTool;

  @NonNull
  public final FrameLayout btnTextTool;

  @NonNull
  public final RelativeLayout dialogBottomLayer;

  /**
   * This is the layout's root view; the Impl fills it from slot 0 of its bindings array rather
   * than from a mapped id.
   */
  @NonNull
  public final FrameLayout dialogContainer;

  @NonNull
  public final AppCompatImageView icFillBucket;

  @NonNull
  public final AppCompatImageView icImport;

  @NonNull
  public final AppCompatImageView icRuler;

  @NonNull
  public final AppCompatImageView icSmudge;

  @NonNull
  public final AppCompatImageView icText;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  /**
   * Nothing in this class sets an adapter on rvTools, so the caller has to supply one.
   */
  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final CardView toolsContainer;

  @NonNull
  public final TextView tvFillBucket;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvRuler;

  @NonNull
  public final TextView tvSmudge;

  @NonNull
  public final TextView tvText;

  /**
   * Views arrive in the same order as the fields are declared, and the Impl relies on that order
   * when it casts its array slots. A new view must be added both here and in the Impl's super call
   * at the same position.
   */
  protected DialogToolsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnFillBucketTool, FrameLayout btnImportTool, FrameLayout btnRulerTool,
      FrameLayout btnSmudgeTool, FrameLayout btnTextTool, RelativeLayout dialogBottomLayer,
      FrameLayout dialogContainer, AppCompatImageView icFillBucket, AppCompatImageView icImport,
      AppCompatImageView icRuler, AppCompatImageView icSmudge, AppCompatImageView icText,
      LinearLayout rowOne, LinearLayout rowTwo, RecyclerView rvTools, CardView toolsContainer,
      TextView tvFillBucket, TextView tvImport, TextView tvRuler, TextView tvSmudge, TextView tvText) {
    // The base class is initialized before the fields; Java requires this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFillBucketTool = btnFillBucketTool;
    this.btnImportTool = btnImportTool;
    this.btnRulerTool = btnRulerTool;
    this.btnSmudgeTool = btnSmudgeTool;
    this.btnTextTool = btnTextTool;
    this.dialogBottomLayer = dialogBottomLayer;
    this.dialogContainer = dialogContainer;
    this.icFillBucket = icFillBucket;
    this.icImport = icImport;
    this.icRuler = icRuler;
    this.icSmudge = icSmudge;
    this.icText = icText;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rvTools = rvTools;
    this.toolsContainer = toolsContainer;
    this.tvFillBucket = tvFillBucket;
    this.tvImport = tvImport;
    this.tvRuler = tvRuler;
    this.tvSmudge = tvSmudge;
    this.tvText = tvText;
  }

  /**
   * Fills in the default component and defers to the four-argument overload. attachToRoot decides
   * whether the inflated layout is added to root.
   */
  @NonNull
  public static DialogToolsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_tools_popup, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogToolsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library returns a DialogToolsPopupBinding for
    // R.layout.dialog_tools_popup.
    return (DialogToolsPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tools_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogToolsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the default component is supplied before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_tools_popup, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogToolsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false mean the inflated tree has no parent yet, so the caller
    // must attach the binding's root view.
    return (DialogToolsPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tools_popup, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one.
   */
  public static DialogToolsPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogToolsPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class binds the view as dialog_tools_popup, then casts the
    // result.
    return (DialogToolsPopupBinding)bind(component, view, R.layout.dialog_tools_popup);
  }
}
