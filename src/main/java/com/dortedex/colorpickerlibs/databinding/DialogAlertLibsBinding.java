/*
 * Gives typed access to the eleven views of the dialog_alert_libs layout. These are title and
 * message text views, two buttons each made of a MaterialCardView, a parent RelativeLayout and a
 * TextView, and the containers around them. inflate creates the root and bind resolves the ids in
 * a fixed order before calling the private constructor. Binding stops at the first absent id and
 * throws a NullPointerException that carries that resource name.
 */
package com.dortedex.colorpickerlibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortedex.colorpickerlibs.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The fields are public and final, so callers set text and click handling directly on them after
 * bind returns.
 */
public final class DialogAlertLibsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btn1, btn1Parent and btn1Text are three separate views. Label text goes through btn1Text,
   * because a MaterialCardView has no text of its own; the same split holds for btn2.
   */
  @NonNull
  public final MaterialCardView btn1;

  @NonNull
  public final RelativeLayout btn1Parent;

  @NonNull
  public final TextView btn1Text;

  @NonNull
  public final MaterialCardView btn2;

  @NonNull
  public final RelativeLayout btn2Parent;

  @NonNull
  public final TextView btn2Text;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  /**
   * The layout ids for this card and its LinearLayout are dialog_container and
   * dialog_container_linear_layout, not the camelCase field names.
   */
  @NonNull
  public final MaterialCardView dialogContainer;

  @NonNull
  public final LinearLayout dialogContainerLinearLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Stores references only, with no checks. bind guarantees that none of them is null before
   * calling it.
   */
  private DialogAlertLibsBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView btn1,
      @NonNull RelativeLayout btn1Parent, @NonNull TextView btn1Text,
      @NonNull MaterialCardView btn2, @NonNull RelativeLayout btn2Parent,
      @NonNull TextView btn2Text, @NonNull LinearLayout buttonLinearLayout,
      @NonNull MaterialCardView dialogContainer,
      @NonNull LinearLayout dialogContainerLinearLayout, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn1Parent = btn1Parent;
    this.btn1Text = btn1Text;
    this.btn2 = btn2;
    this.btn2Parent = btn2Parent;
    this.btn2Text = btn2Text;
    this.buttonLinearLayout = buttonLinearLayout;
    this.dialogContainer = dialogContainer;
    this.dialogContainerLinearLayout = dialogContainerLinearLayout;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertLibsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertLibsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. addView below attaches it, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alert_libs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertLibsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn1;
      MaterialCardView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn1Parent;
      RelativeLayout btn1Parent = ViewBindings.findChildViewById(rootView, id);
      if (btn1Parent == null) {
        break missingId;
      }

      id = R.id.btn1Text;
      TextView btn1Text = ViewBindings.findChildViewById(rootView, id);
      if (btn1Text == null) {
        break missingId;
      }

      id = R.id.btn2;
      MaterialCardView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn2Parent;
      RelativeLayout btn2Parent = ViewBindings.findChildViewById(rootView, id);
      if (btn2Parent == null) {
        break missingId;
      }

      id = R.id.btn2Text;
      TextView btn2Text = ViewBindings.findChildViewById(rootView, id);
      if (btn2Text == null) {
        break missingId;
      }

      id = R.id.buttonLinearLayout;
      LinearLayout buttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinearLayout == null) {
        break missingId;
      }

      // This lookup uses the snake_case id, so renaming it in the layout means changing it here
      // too.
      id = R.id.dialog_container;
      MaterialCardView dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_container_linear_layout;
      LinearLayout dialogContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for any other root
      // type. The arguments follow the constructor's order, with the root first.
      return new DialogAlertLibsBinding((RelativeLayout) rootView, btn1, btn1Parent, btn1Text, btn2,
          btn2Parent, btn2Text, buttonLinearLayout, dialogContainer, dialogContainerLinearLayout,
          message, title);
    }
    // Turns the failing id into a resource name so the error states which view is missing rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
