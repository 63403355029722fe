/*
 * Abstract binding for one row of the downloadable font list, giving typed access to the row
 * container, the font name text and the download animation. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.item_downloadable_fonts through inflateInternal. bind attaches to an already inflated
 * row view. The concrete ItemDownloadableFontsBindingImpl fills the three fields.
 */
package com.dortedex.texttool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.texttool.R;

/**
 * Binding for R.layout.item_downloadable_fonts: the font row, its name and the download
 * animation.
 */
public abstract class ItemDownloadableFontsBinding extends ViewDataBinding {
  /**
   * This is the layout's root view: the Impl passes slot 0 here.
   */
  @NonNull
  public final LinearLayout fontContainer;

  @NonNull
  public final LottieAnimationView iconDownloading;

  @NonNull
  public final TextView tvFont;

  protected ItemDownloadableFontsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fontContainer, LottieAnimationView iconDownloading, TextView tvFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontContainer = fontContainer;
    this.iconDownloading = iconDownloading;
    this.tvFont = tvFont;
  }

  @NonNull
  public static ItemDownloadableFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadableFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadableFontsBinding>inflateInternal(inflater, R.layout.item_downloadable_fonts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadableFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadableFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is returned detached, and its layout parameters are not generated
    // from a parent.
    return ViewDataBinding.<ItemDownloadableFontsBinding>inflateInternal(inflater, R.layout.item_downloadable_fonts, null, false, component);
  }

  public static ItemDownloadableFontsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadableFontsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id on the view and casts it.
    return (ItemDownloadableFontsBinding)bind(component, view, R.layout.item_downloadable_fonts);
  }
}
