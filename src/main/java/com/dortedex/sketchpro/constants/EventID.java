/*
 * Holds string constants for event ids, event parameter keys and parameter values. Each event
 * constant's value spells its own field name exactly, so the identifier in code and the string it
 * carries are the same text. Most event ids come in pairs ending in _tapped and _success with a
 * shared prefix. These are compile-time String constants, so javac copies their values into each
 * class that uses them, and a changed value takes effect only in classes compiled again against
 * it.
 */
package com.dortedex.sketchpro.constants;

public class EventID {

  /**
   * Capitalization is not uniform: this id ends in opened, while the desk ids and
   * Launch_view_Opened end in Opened. String equality and switch on String are case-sensitive, so
   * the two spellings never match each other.
   */
  public static final String Main_view_opened = "Main_view_opened";


  /**
   * There is one opened id per desk, for Sketch, Coloring, Doodle, Photo and Kids, and the same
   * five prefixes return in the subscription pairs below.
   */
  public static final String Sketch_Desk_Opened = "Sketch_Desk_Opened";
  public static final String Coloring_Desk_Opened = "Coloring_Desk_Opened";
  public static final String Doodle_Desk_Opened = "Doodle_Desk_Opened";
  public static final String Photo_Desk_Opened = "Photo_Desk_Opened";
  public static final String Kids_Desk_Opened = "Kids_Desk_Opened";


  public static final String Launch_view_Opened = "Launch_view_Opened";
  /**
   * Each _tapped id below has a _success partner with the same prefix. Keeping both values equal
   * to their field names preserves the match between identifier and string.
   */
  public static final String Main_view_subscription_success = "Main_view_subscription_success";
  public static final String Main_view_subscription_tapped = "Main_view_subscription_tapped";
  public static final String Doodle_Desk_subscription_success = "Doodle_Desk_subscription_success";
  public static final String Doodle_Desk_subscription_tapped = "Doodle_Desk_subscription_tapped";
  public static final String Sketch_Desk_subscription_success = "Sketch_Desk_subscription_success";
  public static final String Sketch_Desk_subscription_tapped = "Sketch_Desk_subscription_tapped";
  public static final String Coloring_Desk_subscription_success = "Coloring_Desk_subscription_success";
  public static final String Coloring_Desk_subscription_tapped = "Coloring_Desk_subscription_tapped";
  public static final String Photo_Desk_subscription_success = "Photo_Desk_subscription_success";
  public static final String Photo_Desk_subscription_tapped = "Photo_Desk_subscription_tapped";
  public static final String Kids_Desk_subscription_success = "Kids_Desk_subscription_success";
  public static final String Kids_Desk_subscription_tapped = "Kids_Desk_subscription_tapped";
  /**
   * Launch_view_subscription_success has no _tapped partner in this class.
   */
  public static final String Launch_view_subscription_success = "Launch_view_subscription_success";
  /**
   * Spelling of the suffix varies. Settings, Export, the Coloring_Desk locked_colors and content
   * pairs and most feature pairs use sub. The Main_view, Launch_view and per-desk entries and the
   * Kids stickers and pages pairs use subscription. These strings therefore cannot be built from
   * one shared suffix.
   */
  public static final String Settings_view_cell_sub_success = "Settings_view_cell_sub_success";
  public static final String Settings_view_cell_sub_tapped = "Settings_view_cell_sub_tapped";
  public static final String Settings_view_bottom_sub_success = "Settings_view_bottom_sub_success";
  public static final String Settings_view_bottom_sub_tapped = "Settings_view_bottom_sub_tapped";
  /**
   * This success id is declared ahead of its tapped partner, which follows the Coloring_Desk
   * content pair.
   */
  public static final String Export_view_watermark_sub_success = "Export_view_watermark_sub_success";
  public static final String Coloring_Desk_locked_colors_sub_tapped = "Coloring_Desk_locked_colors_sub_tapped";
  public static final String Coloring_Desk_locked_colors_sub_success = "Coloring_Desk_locked_colors_sub_success";
  public static final String Coloring_Desk_content_sub_tapped = "Coloring_Desk_content_sub_tapped";
  public static final String Coloring_Desk_content_sub_success = "Coloring_Desk_content_sub_success";
  public static final String Export_view_watermark_sub_tapped = "Export_view_watermark_sub_tapped";

  // Feature specific
  public static final String Doodle_3dbrushes_sub_tapped = "Doodle_3dbrushes_sub_tapped";
  public static final String Doodle_3dbrushes_sub_success = "Doodle_3dbrushes_sub_success";

  public static final String Photo_magic_brushes_sub_tapped = "Photo_magic_brushes_sub_tapped";
  public static final String Photo_magic_brushes_sub_success = "Photo_magic_brushes_sub_success";

  public static final String Sketch_layers_sub_tapped = "Sketch_layers_sub_tapped";
  public static final String Sketch_layers_sub_success = "Sketch_layers_sub_success";

  public static final String Photo_live_brushes_sub_tapped = "Photo_live_brushes_sub_tapped";
  public static final String Photo_live_brushes_sub_success = "Photo_live_brushes_sub_success";

  /**
   * Locked-brush pairs are declared for Sketch, Photo, Kids and Doodle only. Coloring has the
   * Coloring_Desk_locked_colors pair instead.
   */
  public static final String Sketch_locked_brush_sub_tapped = "Sketch_locked_brush_sub_tapped";
  public static final String Sketch_locked_brush_sub_success = "Sketch_locked_brush_sub_success";

  public static final String Photo_locked_brush_sub_tapped = "Photo_locked_brush_sub_tapped";
  public static final String Photo_locked_brush_sub_success = "Photo_locked_brush_sub_success";
  public static final String Kids_locked_brush_sub_tapped = "Kids_locked_brush_sub_tapped";
  public static final String Kids_locked_brush_sub_success = "Kids_locked_brush_sub_success";
  public static final String Doodle_locked_brush_sub_tapped = "Doodle_locked_brush_sub_tapped";
  public static final String Doodle_locked_brush_sub_success = "Doodle_locked_brush_sub_success";

  public static final String Photo_stickers_sub_tapped = "Photo_stickers_sub_tapped";
  public static final String Photo_stickers_sub_success = "Photo_stickers_sub_success";
  public static final String Doodle_stickers_sub_tapped = "Doodle_stickers_sub_tapped";
  public static final String Doodle_stickers_sub_success = "Doodle_stickers_sub_success";
  public static final String Kids_stickers_subscription_tapped = "Kids_stickers_subscription_tapped";
  public static final String Kids_stickers_subscription_success = "Kids_stickers_subscription_success";

  public static final String Doodle_layers_sub_tapped = "Doodle_layers_sub_tapped";
  public static final String Doodle_layers_sub_success = "Doodle_layers_sub_success";

  public static final String Photo_frames_sub_tapped = "Photo_frames_sub_tapped";
  public static final String Photo_frames_sub_success = "Photo_frames_sub_success";
  public static final String Doodle_stamps_sub_tapped = "Doodle_stamps_sub_tapped";
  public static final String Doodle_stamps_sub_success = "Doodle_stamps_sub_success";

  public static final String Kids_pages_subscription_tapped = "Kids_pages_subscription_tapped";
  public static final String Kids_pages_subscription_success = "Kids_pages_subscription_success";


  // common

  public static final String CATEGORY = "category";
  /**
   * The four keys from CATEGORY to BRUSH_TYPE hold lower-case snake_case values, unlike the event
   * ids above.
   */
  public static final String DURATION = "duration";
  public static final String COLOR_CATEGORY = "color_category";
  public static final String BRUSH_TYPE = "brush_type";

  // product duration
  public static final String PRODUCT_DURATION_WEEKLY = "weekly";
  /**
   * There are three duration labels, weekly, monthly and yearly. They go with DURATION by name
   * only, since nothing in this class ties a key to its allowed values.
   */
  public static final String PRODUCT_DURATION_MONTHLY = "monthly";
  public static final String PRODUCT_DURATION_YEARLY = "yearly";
}
