/*
 * Turns the text tool's nine data-binding layouts into their binding objects. getDataBinder first
 * maps a layout id to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the exact string expected for that layout and only then builds the
 * matching BindingImpl. getLayoutId goes the other way, from such a tag string back to the
 * R.layout id, through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, which knows
 * one id. Every table is filled once in a static block and only read afterwards, and a layout the
 * tables do not list yields null or 0 rather than an error.
 */
package com.dortedex.texttool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortedex.texttool.databinding.DialogConfirmBindingImpl;
import com.dortedex.texttool.databinding.DialogEyeDropperBindingImpl;
import com.dortedex.texttool.databinding.DialogFontChooserBindingImpl;
import com.dortedex.texttool.databinding.DialogHexCodeBindingImpl;
import com.dortedex.texttool.databinding.DialogTtConfirmBindingImpl;
import com.dortedex.texttool.databinding.DialogTtProgressDialogBindingImpl;
import com.dortedex.texttool.databinding.ItemDownloadableFontsBindingImpl;
import com.dortedex.texttool.databinding.ItemFontsBindingImpl;
import com.dortedex.texttool.databinding.ItemGradientColorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the text tool's data-binding layouts. The app's mapper lists it in
 * collectDependencies, so DataBindingUtil reaches these layouts through the merged mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves 0
   * free to mean "not one of these layouts". The numbers need not follow the order of the put
   * calls below: the eye dropper is 9 but is added second.
   */
  private static final int LAYOUT_DIALOGCONFIRM = 1;

  private static final int LAYOUT_DIALOGFONTCHOOSER = 2;

  private static final int LAYOUT_DIALOGHEXCODE = 3;

  private static final int LAYOUT_DIALOGTTCONFIRM = 4;

  private static final int LAYOUT_DIALOGTTPROGRESSDIALOG = 5;

  private static final int LAYOUT_ITEMDOWNLOADABLEFONTS = 6;

  private static final int LAYOUT_ITEMFONTS = 7;

  private static final int LAYOUT_ITEMGRADIENTCOLOR = 8;

  private static final int LAYOUT_DIALOGEYEDROPPER = 9;

  /**
   * Maps an R.layout id to the internal id above. A layout that is not listed gives 0, which
   * getDataBinder treats as "not mine".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Keys are R.layout resource ids and values are the constants above; the capacity of 9 matches
    // these nine entries. For example, dialog_hex_code maps to 3, which selects the
    // LAYOUT_DIALOGHEXCODE case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortedex.texttool.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortedex.texttool.R.layout.dialog_eye_dropper, LAYOUT_DIALOGEYEDROPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortedex.texttool.R.layout.dialog_font_chooser, LAYOUT_DIALOGFONTCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortedex.texttool.R.layout.dialog_hex_code, LAYOUT_DIALOGHEXCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortedex.texttool.R.layout.dialog_tt_confirm, LAYOUT_DIALOGTTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortedex.texttool.R.layout.dialog_tt_progress_dialog, LAYOUT_DIALOGTTPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortedex.texttool.R.layout.item_downloadable_fonts, LAYOUT_ITEMDOWNLOADABLEFONTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortedex.texttool.R.layout.item_fonts, LAYOUT_ITEMFONTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dortedex.texttool.R.layout.item_gradient_color, LAYOUT_ITEMGRADIENTCOLOR);
  }

  /**
   * A binding comes back only when the layout id is listed and the root tag equals that layout's
   * exact tag string. An unlisted layout returns null. A listed layout with a missing or wrong tag
   * throws instead, so a view inflated from a different layout fails at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from outside this table gives 0 here, so the > 0 test skips straight to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout folder and file, so a view without one cannot be bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCONFIRM: {
          // equals is called on the literal, so a tag that is not a String fails the comparison
          // and reaches the IllegalArgumentException rather than causing a ClassCastException.
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEYEDROPPER: {
          if ("layout/dialog_eye_dropper_0".equals(tag)) {
            return new DialogEyeDropperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_eye_dropper is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFONTCHOOSER: {
          if ("layout/dialog_font_chooser_0".equals(tag)) {
            return new DialogFontChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_font_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHEXCODE: {
          if ("layout/dialog_hex_code_0".equals(tag)) {
            return new DialogHexCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hex_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTTCONFIRM: {
          if ("layout/dialog_tt_confirm_0".equals(tag)) {
            return new DialogTtConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tt_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTTPROGRESSDIALOG: {
          if ("layout/dialog_tt_progress_dialog_0".equals(tag)) {
            return new DialogTtProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tt_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADABLEFONTS: {
          if ("layout/item_downloadable_fonts_0".equals(tag)) {
            return new ItemDownloadableFontsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_downloadable_fonts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFONTS: {
          if ("layout/item_fonts_0".equals(tag)) {
            return new ItemFontsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fonts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRADIENTCOLOR: {
          if ("layout/item_gradient_color_0".equals(tag)) {
            return new ItemGradientColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gradient_color is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unlisted layouts, because every listed case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below never indexes an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No layout here has a merge root, so a view array is never bound; only an untagged first
      // view is reported.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A listed layout with a tagged first view also ends here, so this overload never yields a
    // binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag missing from the table give 0, the same "unknown" value that
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is required because unboxing a null Integer into the int result would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known; for any other id SparseArray.get returns null, and that null is passed
    // to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The text tool depends only on the base adapters, like the app itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new base-adapters mapper is created on every call; the capacity of 1 fits that single
    // entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its static block runs only when the class is first used, that is on the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Its keys must be the same strings that getDataBinder compares against. Renaming a layout
   * therefore means changing this table, the tag checks and INTERNAL_LAYOUT_ID_LOOKUP together.
   * The table is built on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/dialog_confirm_0", com.dortedex.texttool.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_eye_dropper_0", com.dortedex.texttool.R.layout.dialog_eye_dropper);
      sKeys.put("layout/dialog_font_chooser_0", com.dortedex.texttool.R.layout.dialog_font_chooser);
      sKeys.put("layout/dialog_hex_code_0", com.dortedex.texttool.R.layout.dialog_hex_code);
      sKeys.put("layout/dialog_tt_confirm_0", com.dortedex.texttool.R.layout.dialog_tt_confirm);
      sKeys.put("layout/dialog_tt_progress_dialog_0", com.dortedex.texttool.R.layout.dialog_tt_progress_dialog);
      sKeys.put("layout/item_downloadable_fonts_0", com.dortedex.texttool.R.layout.item_downloadable_fonts);
      sKeys.put("layout/item_fonts_0", com.dortedex.texttool.R.layout.item_fonts);
      sKeys.put("layout/item_gradient_color_0", com.dortedex.texttool.R.layout.item_gradient_color);
    }
  }
}
