/*
 * Wraps the views of one palette list row layout in typed final fields: four CardViews, a
 * RelativeLayout named btnSync, six ImageViews, a DoubleClickEditText title, a nested RecyclerView
 * and three containers. The inflate overloads lead into bind, which resolves fifteen descendants
 * by id in declaration order and takes the sixteenth view, rvItemContainer, from the root itself.
 * The first failed lookup aborts binding with an exception naming that id; otherwise every field
 * is set once in the private constructor.
 */
package com.dortedex.colorpickerlibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortedex.colorpickerlibs.R;
import com.dortedex.colorpickerlibs.utils.common.DoubleClickEditText;

public final class RvColorPaletteLitsLibsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnDefault;

  @NonNull
  public final CardView btnDelete;

  @NonNull
  public final CardView btnDeleteClose;

  @NonNull
  public final CardView btnSetDefault;

  @NonNull
  public final RelativeLayout btnSync;

  @NonNull
  public final ImageView imSync;

  @NonNull
  public final ImageView imSynced;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDeleteClose;

  @NonNull
  public final ImageView imgSetDefault;

  @NonNull
  public final DoubleClickEditText paletteTitle;

  @NonNull
  public final RecyclerView rvCPInsideList;

  @NonNull
  public final RelativeLayout rvContainerInsideList;

  /**
   * Not found by id like the other fields: bind assigns it the root view, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rvItemContainer;

  @NonNull
  public final RelativeLayout rvListDetailsContainer;

  /**
   * Stores each view as given. The argument order must match the call at the end of bind, because
   * several parameters share a type and a swap would still compile.
   */
  private RvColorPaletteLitsLibsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnDefault, @NonNull CardView btnDelete, @NonNull CardView btnDeleteClose,
      @NonNull CardView btnSetDefault, @NonNull RelativeLayout btnSync, @NonNull ImageView imSync,
      @NonNull ImageView imSynced, @NonNull ImageView imgDefault, @NonNull ImageView imgDelete,
      @NonNull ImageView imgDeleteClose, @NonNull ImageView imgSetDefault,
      @NonNull DoubleClickEditText paletteTitle, @NonNull RecyclerView rvCPInsideList,
      @NonNull RelativeLayout rvContainerInsideList, @NonNull LinearLayout rvItemContainer,
      @NonNull RelativeLayout rvListDetailsContainer) {
    this.rootView = rootView;
    this.btnDefault = btnDefault;
    this.btnDelete = btnDelete;
    this.btnDeleteClose = btnDeleteClose;
    this.btnSetDefault = btnSetDefault;
    this.btnSync = btnSync;
    this.imSync = imSync;
    this.imSynced = imSynced;
    this.imgDefault = imgDefault;
    this.imgDelete = imgDelete;
    this.imgDeleteClose = imgDeleteClose;
    this.imgSetDefault = imgSetDefault;
    this.paletteTitle = paletteTitle;
    this.rvCPInsideList = rvCPInsideList;
    this.rvContainerInsideList = rvContainerInsideList;
    this.rvItemContainer = rvItemContainer;
    this.rvListDetailsContainer = rvListDetailsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvColorPaletteLitsLibsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent to take layout params from; the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvColorPaletteLitsLibsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When requested, it happens through addView on
    // the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_color_palette_lits_libs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvColorPaletteLitsLibsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks to the code after this block, where id still names that
    // lookup. If btnDefault and paletteTitle are both absent, only btnDefault is reported, because
    // it is checked first.
    missingId: {
      id = R.id.btnDefault;
      CardView btnDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnDefault == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      CardView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDeleteClose;
      CardView btnDeleteClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteClose == null) {
        break missingId;
      }

      id = R.id.btnSetDefault;
      CardView btnSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefault == null) {
        break missingId;
      }

      id = R.id.btnSync;
      RelativeLayout btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.imSync;
      ImageView imSync = ViewBindings.findChildViewById(rootView, id);
      if (imSync == null) {
        break missingId;
      }

      id = R.id.imSynced;
      ImageView imSynced = ViewBindings.findChildViewById(rootView, id);
      if (imSynced == null) {
        break missingId;
      }

      id = R.id.imgDefault;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgDeleteClose;
      ImageView imgDeleteClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteClose == null) {
        break missingId;
      }

      id = R.id.imgSetDefault;
      ImageView imgSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgSetDefault == null) {
        break missingId;
      }

      id = R.id.paletteTitle;
      DoubleClickEditText paletteTitle = ViewBindings.findChildViewById(rootView, id);
      if (paletteTitle == null) {
        break missingId;
      }

      id = R.id.rvCPInsideList;
      RecyclerView rvCPInsideList = ViewBindings.findChildViewById(rootView, id);
      if (rvCPInsideList == null) {
        break missingId;
      }

      id = R.id.rvContainerInsideList;
      RelativeLayout rvContainerInsideList = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerInsideList == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and could never return the root itself, so
      // this field is taken directly from rootView. This cast and the one in the constructor call
      // both need the root to be a LinearLayout.
      LinearLayout rvItemContainer = (LinearLayout) rootView;

      id = R.id.rvListDetailsContainer;
      RelativeLayout rvListDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvListDetailsContainer == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed, so every argument is non-null, matching
      // the @NonNull fields.
      return new RvColorPaletteLitsLibsBinding((LinearLayout) rootView, btnDefault, btnDelete,
          btnDeleteClose, btnSetDefault, btnSync, imSync, imSynced, imgDefault, imgDelete,
          imgDeleteClose, imgSetDefault, paletteTitle, rvCPInsideList, rvContainerInsideList,
          rvItemContainer, rvListDetailsContainer);
    }
    // getResourceName turns the int id back into its package:type/entry name, so a missing
    // imSynced is reported as "...:id/imSynced" rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
