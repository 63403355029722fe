/*
 * Holds typed, named references to the views of the dialog_brush_settings layout, so callers can
 * reach each widget without calling findViewById. The static inflate overloads build the view tree
 * from that layout and return the matching binding. The bind overloads attach a binding to a view
 * tree that already exists. Both paths go through ViewDataBinding, which calls the protected
 * constructor with the resolved views, and the constructor stores each one once in a public final
 * field. Nothing here reads or writes widget state, so wiring listeners and values is left to
 * callers.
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
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so instances come only from the static factories below, which return a concrete
 * subclass that the data binding library picks for this layout.
 */
public abstract class DialogBrushSettingsBinding extends ViewDataBinding {
  /**
   * The brush name appears in several views: this AppCompatEditText, a plain EditText and two
   * TextViews with scroll-view names. Nothing here keeps their text in step, so a caller that
   * edits one must update the others itself.
   */
  @NonNull
  public final AppCompatEditText brushNameEditText;

  @NonNull
  public final EditText brushNameScrollViewEditText;

  @NonNull
  public final TextView brushNameScrollViewTextView;

  @NonNull
  public final TextView brushNameTextView;

  @NonNull
  public final RelativeLayout brushSettingsClose;

  @NonNull
  public final RelativeLayout brushSettingsImagePreviewRelLayout;

  /**
   * Typed as a plain View rather than a concrete layout class, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View brushSettingsMainCategoryContainer;

  @NonNull
  public final ConstraintLayout brushSettingsNonScrollPreview;

  /**
   * A nested binding for an included layout, not a single view; its own fields give access to the
   * widgets inside that include.
   */
  @NonNull
  public final LayoutBrushSettingsOptionsBinding brushSettingsOptions;

  /**
   * There are two previews, brushSettingsScrollPreview and brushSettingsNonScrollPreview, each
   * with its own ImageView and name container. This class keeps both and does not decide which one
   * is shown.
   */
  @NonNull
  public final ScrollView brushSettingsOptionsScrollView;

  @NonNull
  public final RelativeLayout brushSettingsScrollImagePreviewRelLayout;

  @NonNull
  public final ConstraintLayout brushSettingsScrollPreview;

  @NonNull
  public final ConstraintLayout brushSettingsShapeGrainConstraintLayout;

  @NonNull
  public final FrameLayout brushSettingsShapeGrainImportImageRelLayout;

  @NonNull
  public final TextView brushSettingsTitle;

  /**
   * The card around the reset control; tvReset holds its label text.
   */
  @NonNull
  public final MaterialCardView btnResetBrushSettingContainer;

  @NonNull
  public final RelativeLayout btnShapeClassicFilter;

  @NonNull
  public final RelativeLayout btnShapeImprovedFilter;

  @NonNull
  public final RelativeLayout btnShapeNoFilter;

  @NonNull
  public final CardView cbImportFilesOption;

  @NonNull
  public final CardView cbImportGalleryOption;

  /**
   * Declared as a View, like brushSettingsMainCategoryContainer, while the import options named
   * next to it are CardViews.
   */
  @NonNull
  public final View cbImportOptionsLL;

  @NonNull
  public final CardView cbImportPasteOption;

  @NonNull
  public final RelativeLayout generalRelLayout;

  @NonNull
  public final ConstraintLayout grainMirroringConstraintLayout;

  @NonNull
  public final TextView grainMirroringTextView;

  /**
   * The grain mirroring toggle; its checked state is neither read nor set in this class, so
   * callers must restore and save it.
   */
  @NonNull
  public final AppCompatToggleButton grainMirroringToggleButton;

  @NonNull
  public final ConstraintLayout grainMixingConstraintLayout;

  /**
   * The grain mixing slider. grainMixingValue is the TextView named to show its value, but nothing
   * here links the two, so a change listener must copy the progress into it.
   */
  @NonNull
  public final SeekBar grainMixingSeekbar;

  @NonNull
  public final TextView grainMixingTitle;

  @NonNull
  public final TextView grainMixingValue;

  @NonNull
  public final ConstraintLayout grainRandomOffsetConstraintLayout;

  @NonNull
  public final TextView grainRandomOffsetTextView;

  @NonNull
  public final AppCompatToggleButton grainRandomOffsetToggleButton;

  @NonNull
  public final RelativeLayout grainRelLayout;

  @NonNull
  public final ConstraintLayout grainRepeatConstraintLayout;

  /**
   * Same pattern as grainMixingSeekbar: grainRepeatValue changes only when caller code updates it
   * from this seek bar.
   */
  @NonNull
  public final SeekBar grainRepeatSeekBar;

  @NonNull
  public final TextView grainRepeatTitle;

  @NonNull
  public final TextView grainRepeatValue;

  @NonNull
  public final LinearLayout grainSettingsLinearLayout;

  @NonNull
  public final ImageView imBrushSettingsGrain;

  @NonNull
  public final ImageView imBrushSettingsPreviewNonScroll;

  @NonNull
  public final ImageView imBrushSettingsPreviewScroll;

  @NonNull
  public final ImageView imBrushSettingsShape;

  /**
   * imCamera has no matching CardView field, unlike imFiles, imGallery and imPaste, whose names
   * match cbImportFilesOption, cbImportGalleryOption and cbImportPasteOption.
   */
  @NonNull
  public final ImageView imCamera;

  /**
   * The filter choices come in three named sets, one each for no, classic and improved: a btnShape
   * container, an ImageView and a tvShape label. Which choice is selected is not held here.
   */
  @NonNull
  public final ImageView imClassicFilter;

  @NonNull
  public final ImageView imFiles;

  @NonNull
  public final ImageView imGallery;

  @NonNull
  public final ImageView imImprovedFilter;

  @NonNull
  public final ImageView imNoFilter;

  @NonNull
  public final ImageView imPaste;

  /**
   * Each category RelativeLayout pairs by name with a tvBrushSettings label, for example
   * jitterRelLayout with tvBrushSettingsJitter; click handling for them lives outside this class.
   */
  @NonNull
  public final RelativeLayout jitterRelLayout;

  @NonNull
  public final RelativeLayout neonRelLayout;

  @NonNull
  public final FrameLayout nonScrollBrushNameContainer;

  @NonNull
  public final ConstraintLayout rightView;

  @NonNull
  public final FrameLayout scrollBrushNameContainer;

  @NonNull
  public final LinearLayout settingCategoryContainer;

  @NonNull
  public final MaterialCardView shapeGrainImportOptions;

  @NonNull
  public final ScrollView shapeGrainScrollView;

  @NonNull
  public final RelativeLayout shapeGrainSourceTextRelLayout;

  @NonNull
  public final RelativeLayout shapeRelLayout;

  @NonNull
  public final LinearLayout shapeSettingsLinearLayout;

  @NonNull
  public final RelativeLayout sizeRelLayout;

  @NonNull
  public final RelativeLayout stylusRelLayout;

  @NonNull
  public final ConstraintLayout topContainerLayout;

  @NonNull
  public final TextView tvBrushSettingsGeneral;

  @NonNull
  public final TextView tvBrushSettingsGrain;

  @NonNull
  public final TextView tvBrushSettingsJitter;

  @NonNull
  public final TextView tvBrushSettingsNeon;

  @NonNull
  public final TextView tvBrushSettingsShape;

  @NonNull
  public final TextView tvBrushSettingsSize;

  @NonNull
  public final TextView tvBrushSettingsStylus;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvShapeClassicFilter;

  @NonNull
  public final TextView tvShapeFiltering;

  @NonNull
  public final TextView tvShapeGrainImport;

  @NonNull
  public final TextView tvShapeGrainSource;

  @NonNull
  public final TextView tvShapeImprovedFilter;

  @NonNull
  public final TextView tvShapeNoFilter;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Receives every resolved view when the layout is inflated or bound. The concrete subclass
   * passes the arguments by position, so the parameter order is part of the contract with it and
   * cannot be changed on one side alone.
   */
  protected DialogBrushSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText brushNameEditText, EditText brushNameScrollViewEditText,
      TextView brushNameScrollViewTextView, TextView brushNameTextView,
      RelativeLayout brushSettingsClose, RelativeLayout brushSettingsImagePreviewRelLayout,
      View brushSettingsMainCategoryContainer, ConstraintLayout brushSettingsNonScrollPreview,
      LayoutBrushSettingsOptionsBinding brushSettingsOptions, ScrollView brushSettingsOptionsScrollView,
      RelativeLayout brushSettingsScrollImagePreviewRelLayout,
      ConstraintLayout brushSettingsScrollPreview,
      ConstraintLayout brushSettingsShapeGrainConstraintLayout,
      FrameLayout brushSettingsShapeGrainImportImageRelLayout, TextView brushSettingsTitle,
      MaterialCardView btnResetBrushSettingContainer, RelativeLayout btnShapeClassicFilter,
      RelativeLayout btnShapeImprovedFilter, RelativeLayout btnShapeNoFilter,
      CardView cbImportFilesOption, CardView cbImportGalleryOption, View cbImportOptionsLL,
      CardView cbImportPasteOption, RelativeLayout generalRelLayout,
      ConstraintLayout grainMirroringConstraintLayout, TextView grainMirroringTextView,
      AppCompatToggleButton grainMirroringToggleButton,
      ConstraintLayout grainMixingConstraintLayout, SeekBar grainMixingSeekbar,
      TextView grainMixingTitle, TextView grainMixingValue,
      ConstraintLayout grainRandomOffsetConstraintLayout, TextView grainRandomOffsetTextView,
      AppCompatToggleButton grainRandomOffsetToggleButton, RelativeLayout grainRelLayout,
      ConstraintLayout grainRepeatConstraintLayout, SeekBar grainRepeatSeekBar,
      TextView grainRepeatTitle, TextView grainRepeatValue,
      LinearLayout grainSettingsLinearLayout, ImageView imBrushSettingsGrain,
      ImageView imBrushSettingsPreviewNonScroll, ImageView imBrushSettingsPreviewScroll,
      ImageView imBrushSettingsShape, ImageView imCamera, ImageView imClassicFilter,
      ImageView imFiles, ImageView imGallery, ImageView imImprovedFilter, ImageView imNoFilter,
      ImageView imPaste, RelativeLayout jitterRelLayout, RelativeLayout neonRelLayout,
      FrameLayout nonScrollBrushNameContainer, ConstraintLayout rightView,
      FrameLayout scrollBrushNameContainer, LinearLayout settingCategoryContainer,
      MaterialCardView shapeGrainImportOptions, ScrollView shapeGrainScrollView,
      RelativeLayout shapeGrainSourceTextRelLayout, RelativeLayout shapeRelLayout,
      LinearLayout shapeSettingsLinearLayout, RelativeLayout sizeRelLayout,
      RelativeLayout stylusRelLayout, ConstraintLayout topContainerLayout,
      TextView tvBrushSettingsGeneral, TextView tvBrushSettingsGrain,
      TextView tvBrushSettingsJitter, TextView tvBrushSettingsNeon,
      TextView tvBrushSettingsShape, TextView tvBrushSettingsSize,
      TextView tvBrushSettingsStylus, TextView tvReset, TextView tvShapeClassicFilter,
      TextView tvShapeFiltering, TextView tvShapeGrainImport, TextView tvShapeGrainSource,
      TextView tvShapeImprovedFilter, TextView tvShapeNoFilter, TextView tvSignUp) {
    // The base class takes the binding component, the root view of the tree, and _localFieldCount,
    // the number of observable variables it must track for change notifications. Java requires
    // this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference exactly as given. Because the fields are final, they
    // are set once here and never point to other views afterwards, though the views themselves
    // stay mutable.
    this.brushNameEditText = brushNameEditText;
    this.brushNameScrollViewEditText = brushNameScrollViewEditText;
    this.brushNameScrollViewTextView = brushNameScrollViewTextView;
    this.brushNameTextView = brushNameTextView;
    this.brushSettingsClose = brushSettingsClose;
    this.brushSettingsImagePreviewRelLayout = brushSettingsImagePreviewRelLayout;
    this.brushSettingsMainCategoryContainer = brushSettingsMainCategoryContainer;
    this.brushSettingsNonScrollPreview = brushSettingsNonScrollPreview;
    this.brushSettingsOptions = brushSettingsOptions;
    this.brushSettingsOptionsScrollView = brushSettingsOptionsScrollView;
    this.brushSettingsScrollImagePreviewRelLayout = brushSettingsScrollImagePreviewRelLayout;
    this.brushSettingsScrollPreview = brushSettingsScrollPreview;
    this.brushSettingsShapeGrainConstraintLayout = brushSettingsShapeGrainConstraintLayout;
    this.brushSettingsShapeGrainImportImageRelLayout = brushSettingsShapeGrainImportImageRelLayout;
    this.brushSettingsTitle = brushSettingsTitle;
    this.btnResetBrushSettingContainer = btnResetBrushSettingContainer;
    this.btnShapeClassicFilter = btnShapeClassicFilter;
    this.btnShapeImprovedFilter = btnShapeImprovedFilter;
    this.btnShapeNoFilter = btnShapeNoFilter;
    this.cbImportFilesOption = cbImportFilesOption;
    this.cbImportGalleryOption = cbImportGalleryOption;
    this.cbImportOptionsLL = cbImportOptionsLL;
    this.cbImportPasteOption = cbImportPasteOption;
    this.generalRelLayout = generalRelLayout;
    this.grainMirroringConstraintLayout = grainMirroringConstraintLayout;
    this.grainMirroringTextView = grainMirroringTextView;
    this.grainMirroringToggleButton = grainMirroringToggleButton;
    this.grainMixingConstraintLayout = grainMixingConstraintLayout;
    this.grainMixingSeekbar = grainMixingSeekbar;
    this.grainMixingTitle = grainMixingTitle;
    this.grainMixingValue = grainMixingValue;
    this.grainRandomOffsetConstraintLayout = grainRandomOffsetConstraintLayout;
    this.grainRandomOffsetTextView = grainRandomOffsetTextView;
    this.grainRandomOffsetToggleButton = grainRandomOffsetToggleButton;
    this.grainRelLayout = grainRelLayout;
    this.grainRepeatConstraintLayout = grainRepeatConstraintLayout;
    this.grainRepeatSeekBar = grainRepeatSeekBar;
    this.grainRepeatTitle = grainRepeatTitle;
    this.grainRepeatValue = grainRepeatValue;
    this.grainSettingsLinearLayout = grainSettingsLinearLayout;
    this.imBrushSettingsGrain = imBrushSettingsGrain;
    this.imBrushSettingsPreviewNonScroll = imBrushSettingsPreviewNonScroll;
    this.imBrushSettingsPreviewScroll = imBrushSettingsPreviewScroll;
    this.imBrushSettingsShape = imBrushSettingsShape;
    this.imCamera = imCamera;
    this.imClassicFilter = imClassicFilter;
    this.imFiles = imFiles;
    this.imGallery = imGallery;
    this.imImprovedFilter = imImprovedFilter;
    this.imNoFilter = imNoFilter;
    this.imPaste = imPaste;
    this.jitterRelLayout = jitterRelLayout;
    this.neonRelLayout = neonRelLayout;
    this.nonScrollBrushNameContainer = nonScrollBrushNameContainer;
    this.rightView = rightView;
    this.scrollBrushNameContainer = scrollBrushNameContainer;
    this.settingCategoryContainer = settingCategoryContainer;
    this.shapeGrainImportOptions = shapeGrainImportOptions;
    this.shapeGrainScrollView = shapeGrainScrollView;
    this.shapeGrainSourceTextRelLayout = shapeGrainSourceTextRelLayout;
    this.shapeRelLayout = shapeRelLayout;
    this.shapeSettingsLinearLayout = shapeSettingsLinearLayout;
    this.sizeRelLayout = sizeRelLayout;
    this.stylusRelLayout = stylusRelLayout;
    this.topContainerLayout = topContainerLayout;
    this.tvBrushSettingsGeneral = tvBrushSettingsGeneral;
    this.tvBrushSettingsGrain = tvBrushSettingsGrain;
    this.tvBrushSettingsJitter = tvBrushSettingsJitter;
    this.tvBrushSettingsNeon = tvBrushSettingsNeon;
    this.tvBrushSettingsShape = tvBrushSettingsShape;
    this.tvBrushSettingsSize = tvBrushSettingsSize;
    this.tvBrushSettingsStylus = tvBrushSettingsStylus;
    this.tvReset = tvReset;
    this.tvShapeClassicFilter = tvShapeClassicFilter;
    this.tvShapeFiltering = tvShapeFiltering;
    this.tvShapeGrainImport = tvShapeGrainImport;
    this.tvShapeGrainSource = tvShapeGrainSource;
    this.tvShapeImprovedFilter = tvShapeImprovedFilter;
    this.tvShapeNoFilter = tvShapeNoFilter;
    this.tvSignUp = tvSignUp;
  }

  /**
   * Uses the default component from DataBindingUtil, which is whatever was registered through
   * DataBindingUtil.setDefaultComponent and may be null. When attachToRoot is true, the inflated
   * tree is added to root; when it is false, root only supplies the layout parameters.
   */
  @NonNull
  public static DialogBrushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_brush_settings with the given parent and component
    // and builds the binding for the result. Callers on this deprecated overload pick the
    // component themselves instead of using the default.
    return ViewDataBinding.<DialogBrushSettingsBinding>inflateInternal(inflater, R.layout.dialog_brush_settings, root, attachToRoot, component);
  }

  /**
   * Acts like the three-argument form with no parent and attachToRoot false. The layout root
   * therefore gets no layout parameters from a parent, and the caller must add the root view to a
   * container or dialog itself.
   */
  @NonNull
  public static DialogBrushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here gives the no-parent behaviour shared by both single-inflater
    // overloads; only the component differs between them.
    return ViewDataBinding.<DialogBrushSettingsBinding>inflateInternal(inflater, R.layout.dialog_brush_settings, null, false, component);
  }

  /**
   * For a view tree already inflated from dialog_brush_settings, such as a dialog's content view.
   * No new views are created; the existing ones are looked up and stored in the fields.
   */
  public static DialogBrushSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBrushSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, then casts the general
    // result to this binding type.
    return (DialogBrushSettingsBinding)bind(component, view, R.layout.dialog_brush_settings);
  }
}
