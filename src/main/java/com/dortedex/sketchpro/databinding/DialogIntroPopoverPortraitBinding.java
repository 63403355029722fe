/*
 * Gives typed access to the ten views of the dialog_intro_popover_portrait layout, using the same
 * data binding pattern as the import dialog. A caller inflates the layout or binds an existing
 * tree. The data binding library then builds the concrete subclass for that layout, and that
 * subclass fills the fields through the protected constructor. Each field is final and keeps its
 * view for as long as the binding exists.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

public abstract class DialogIntroPopoverPortraitBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnClose;

  /**
   * Typed as CardView, not Button, so only View and CardView methods are reachable without a cast;
   * the same holds for btnClose as a RelativeLayout.
   */
  @NonNull
  public final CardView btnContinue;

  @NonNull
  public final CardView cardIntroPopover;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView tvBtnText;

  @NonNull
  public final TextView tvIntroTitle;

  /**
   * Exposed as VideoView, so callers reach playback methods on it directly.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Order of the view arguments must match the field order; the four TextView slots can be mixed
   * up without any compile error.
   */
  protected DialogIntroPopoverPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnClose, CardView btnContinue,
      CardView cardIntroPopover, FrameLayout cardView, RelativeLayout constraintLayout,
      TextView line1, TextView line2, TextView tvBtnText, TextView tvIntroTitle,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.cardIntroPopover = cardIntroPopover;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.tvBtnText = tvBtnText;
    this.tvIntroTitle = tvIntroTitle;
    this.videoView = videoView;
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static DialogIntroPopoverPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight to inflateInternal; the non-deprecated overloads
    // supply the default one instead.
    return ViewDataBinding.<DialogIntroPopoverPortraitBinding>inflateInternal(inflater, R.layout.dialog_intro_popover_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntroPopoverPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching to root follows LayoutInflater rules; with attachToRoot false the tree is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static DialogIntroPopoverPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached from any parent, so the caller must add the root itself.
    return ViewDataBinding.<DialogIntroPopoverPortraitBinding>inflateInternal(inflater, R.layout.dialog_intro_popover_portrait, null, false, component);
  }

  @NonNull
  public static DialogIntroPopoverPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIntroPopoverPortraitBinding bind(@NonNull View view) {
    // Only a tree inflated from dialog_intro_popover_portrait fits this class's cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static DialogIntroPopoverPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogIntroPopoverPortraitBinding)bind(component, view, R.layout.dialog_intro_popover_portrait);
  }
}
