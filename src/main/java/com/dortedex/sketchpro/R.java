package com.dortedex.sketchpro;

public final class R {

    public static final class drawable {

        public static final int im_cutter_cut = 0x7f08026a;

        public static final int im_cutter_ellipse = 0x7f08026b;

        public static final int im_cutter_feather = 0x7f08026c;

        public static final int im_cutter_fill = 0x7f08026d;

        public static final int im_cutter_freehand = 0x7f08026e;

        public static final int im_cutter_invert = 0x7f08026f;

        public static final int im_cutter_rectangle = 0x7f080270;

        public static final int im_cutter_remove = 0x7f080271;

        public static final int im_delete_account_cloud = 0x7f080272;

        public static final int im_distort = 0x7f080273;

        public static final int im_drawing_desk_launcher_icon = 0x7f080275;

        public static final int im_favorite = 0x7f080277;

        public static final int im_fit_to_scale = 0x7f080278;

        public static final int im_freeform = 0x7f080279;

        public static final int im_layer_duplicate = 0x7f08027a;

        public static final int im_more_options = 0x7f08027b;

        public static final int im_premium_new = 0x7f08027c;

        public static final int im_report_flag = 0x7f08027d;

        public static final int im_reset = 0x7f08027e;

        public static final int im_rotate = 0x7f08027f;

        public static final int im_rounded_arrow = 0x7f080280;

        public static final int im_skp_profile = 0x7f080282;

        public static final int im_sp_filter_3d_item = 0x7f080283;

        public static final int im_sp_filter_3d_paper_craft_1 = 0x7f080284;

        public static final int im_sp_filter_3d_paper_craft_2 = 0x7f080285;

        public static final int im_sp_filter_analog = 0x7f080286;

        public static final int im_sp_filter_anime = 0x7f080287;

        public static final int im_sp_filter_artstyle_abstract_expressionism = 0x7f080288;

        public static final int im_sp_filter_artstyle_art_nouveau = 0x7f080289;

        public static final int im_sp_filter_artstyle_steampunk = 0x7f08028a;

        public static final int im_sp_filter_artstyle_surrealist = 0x7f08028b;

        public static final int im_sp_filter_cinema = 0x7f08028c;

        public static final int im_sp_filter_cinematic = 0x7f08028d;

        public static final int im_sp_filter_clay = 0x7f08028e;

        public static final int im_sp_filter_colored_pencil = 0x7f08028f;

        public static final int im_sp_filter_comic = 0x7f080290;

        public static final int im_sp_filter_concept_art = 0x7f080291;

        public static final int im_sp_filter_cubism = 0x7f080292;

        public static final int im_sp_filter_deco = 0x7f080293;

        public static final int im_sp_filter_fantasy = 0x7f080294;

        public static final int im_sp_filter_futuristic_biomechanical_cyberpunk = 0x7f080295;

        public static final int im_sp_filter_futuristic_cybernetic = 0x7f080296;

        public static final int im_sp_filter_futuristic_cybernetic_robot = 0x7f080297;

        public static final int im_sp_filter_graffiti = 0x7f080298;

        public static final int im_sp_filter_isometric = 0x7f080299;

        public static final int im_sp_filter_line_art = 0x7f08029a;

        public static final int im_sp_filter_long_exposure_photography = 0x7f08029b;

        public static final int im_sp_filter_low_poly = 0x7f08029c;

        public static final int im_sp_filter_mono = 0x7f08029d;

        public static final int im_sp_filter_oil_painting = 0x7f08029e;

        public static final int im_sp_filter_origami = 0x7f08029f;

        public static final int im_sp_filter_paper_craft = 0x7f0802a0;

        public static final int im_sp_filter_pencil_drawing = 0x7f0802a1;

        public static final int im_sp_filter_pixel_art = 0x7f0802a2;

        public static final int im_sp_filter_pop_art = 0x7f0802a3;

        public static final int im_sp_filter_portrait = 0x7f0802a4;

        public static final int im_sp_filter_real = 0x7f0802a5;

        public static final int im_sp_filter_retro = 0x7f0802a6;

        public static final int im_sp_filter_sculpt = 0x7f0802a7;

        public static final int im_sp_filter_sticker = 0x7f0802a8;

        public static final int im_sp_filter_tattoo = 0x7f0802a9;

        public static final int im_sp_filter_vaporwave = 0x7f0802aa;

        public static final int im_sp_filter_vector_art = 0x7f0802ab;

        public static final int im_sp_filter_water_color = 0x7f0802ac;

        public static final int im_sp_insert_style_3d_art = 0x7f0802ad;

        public static final int im_sp_insert_style_analog_art = 0x7f0802ae;

        public static final int im_sp_insert_style_art = 0x7f0802af;

        public static final int im_sp_insert_style_digital_art = 0x7f0802b0;

        public static final int im_sp_insert_style_futuristic = 0x7f0802b1;

        public static final int im_sp_insert_style_no_filter = 0x7f0802b2;

        public static final int im_sp_insert_style_photo = 0x7f0802b3;

        public static final int im_sp_insert_style_sketch = 0x7f0802b4;

        public static final int im_sp_tool_size = 0x7f0802b5;

        public static final int im_sp_tools_reset = 0x7f0802b6;

        public static final int im_token_purchase_100 = 0x7f0802b7;

        public static final int im_token_purchase_200 = 0x7f0802b8;

        public static final int im_token_purchase_500 = 0x7f0802b9;

        public static final int im_transform_back = 0x7f0802ba;

        public static final int im_uniform_tool = 0x7f0802bb;

        public static final int im_warp = 0x7f0802bc;

        public static final int im_x_flip = 0x7f0802bd;

        public static final int im_y_flip = 0x7f0802be;

        public static final int image_border_text_tool = 0x7f0802bf;

        public static final int image_onboard_one = 0x7f0802c0;

        public static final int image_onboard_two = 0x7f0802c1;

        public static final int img = 0x7f0802c2;

        public static final int img_1 = 0x7f0802c3;

        public static final int img_2 = 0x7f0802c4;

        public static final int img_3 = 0x7f0802c5;

        public static final int img_arrow_down = 0x7f0802c6;

        public static final int img_btn_check = 0x7f0802cb;

        public static final int img_create_accout_view = 0x7f0802cd;

        public static final int img_drawing_guide_grid_two_d = 0x7f0802ce;

        public static final int img_drawing_guide_isometric = 0x7f0802cf;

        public static final int img_gear = 0x7f0802d0;

        public static final int img_gear_new = 0x7f0802d1;

        public static final int ink_pen = 0x7f0802d2;

        public static final int inka = 0x7f0802d3;

        public static final int intro_gradient_green_bg = 0x7f0802d4;

        public static final int kid_tile = 0x7f0802d5;

        public static final int kid_watercolor = 0x7f0802d6;

        public static final int label = 0x7f0802d7;

        public static final int layer_back = 0x7f0802d8;

        public static final int layer_rasterize = 0x7f0802d9;

        public static final int layer_transparent = 0x7f0802da;

        public static final int layout_border_photo_desk = 0x7f0802db;

        public static final int left_rounded_bg = 0x7f0802dc;

        public static final int loading_image_phone = 0x7f0802dd;

        public static final int loading_image_tab = 0x7f0802de;

        public static final int loading_progress_drawable = 0x7f0802df;

        public static final int loading_progress_drawable_phone = 0x7f0802e0;

        public static final int logo_icon = 0x7f0802e1;

        public static final int mask_group_13551 = 0x7f0802ea;

        public static final int mask_group_7270__1_ = 0x7f0802eb;

        public static final int mp_cannot_play = 0x7f0802f6;

        public static final int mp_pause = 0x7f0802f7;

        public static final int mp_play = 0x7f0802f8;

        public static final int my_artwork_topic = 0x7f080303;

        public static final int my_artwork_topic2 = 0x7f080304;

        public static final int neon_brush = 0x7f080306;

        public static final int new_cp_bin = 0x7f080307;

        public static final int new_cp_close = 0x7f080308;

        public static final int new_cp_eye_dropper = 0x7f080309;

        public static final int new_cp_linear_gradient = 0x7f08030a;

        public static final int new_cp_radial_gradient = 0x7f08030b;

        public static final int new_settings_dropdown = 0x7f08030c;

        public static final int nonactive_dot = 0x7f08030d;

        public static final int number_0 = 0x7f08031b;

        public static final int number_1 = 0x7f08031c;

        public static final int number_2 = 0x7f08031d;

        public static final int number_3 = 0x7f08031e;

        public static final int number_4 = 0x7f08031f;

        public static final int number_5 = 0x7f080320;

        public static final int number_6 = 0x7f080321;

        public static final int number_7 = 0x7f080322;

        public static final int number_8 = 0x7f080323;

        public static final int number_9 = 0x7f080324;

        public static final int onboard_account_bg = 0x7f080325;

        public static final int onboard_account_bg_phone = 0x7f080326;

        public static final int onboard_bg_01 = 0x7f080327;

        public static final int onboard_gradient_tab = 0x7f080328;

        public static final int onboard_sub_ai_colorize = 0x7f080329;

        public static final int onboard_sub_ai_colorize_phone = 0x7f08032a;

        public static final int onboard_sub_custom_brush = 0x7f08032b;

        public static final int onboard_sub_custom_brush_phone = 0x7f08032c;

        public static final int onboard_sub_gradient = 0x7f08032d;

        public static final int onboard_sub_gradient_phone = 0x7f08032e;

        public static final int onboard_sub_img_01 = 0x7f08032f;

        public static final int onboard_sub_img_02 = 0x7f080330;

        public static final int onboard_sub_magic_edit = 0x7f080331;

        public static final int onboard_sub_magic_edit_phone = 0x7f080332;

        public static final int onboard_sub_symmetry = 0x7f080333;

        public static final int onboard_sub_symmetry_phone = 0x7f080334;

        public static final int onboard_top_image = 0x7f080335;

        public static final int onboard_view_image_1 = 0x7f080336;

        public static final int onboard_view_image_2 = 0x7f080337;

        public static final int onboard_view_image_3 = 0x7f080338;

        public static final int onboard_view_image_4 = 0x7f080339;

        public static final int onboard_view_image_phone_1 = 0x7f08033a;

        public static final int onboard_view_image_phone_2 = 0x7f08033b;

        public static final int onboard_view_image_phone_3 = 0x7f08033c;

        public static final int onboard_view_image_phone_4 = 0x7f08033d;

        public static final int onboard_view_image_sample = 0x7f08033e;

        public static final int padding_between_text_and_vector = 0x7f08033f;

        public static final int padding_for_onboard = 0x7f080340;

        public static final int patten_brush_select = 0x7f080341;

        public static final int pattern_1 = 0x7f08035b;

        public static final int pattern_6 = 0x7f08035c;

        public static final int pattern_brush_mask = 0x7f08035d;

        public static final int pd_btn_back = 0x7f08035e;

        public static final int pd_btn_sticker = 0x7f08035f;

        public static final int pd_drawing_eraser = 0x7f080360;

        public static final int pd_drawing_neon = 0x7f080361;

        public static final int pd_drawing_pen = 0x7f080362;

        public static final int pd_drawing_pencil = 0x7f080363;

        public static final int pd_eraser = 0x7f080364;

        public static final int pd_im_heart = 0x7f080365;

        public static final int pd_im_layers = 0x7f080366;

        public static final int pd_img_frame = 0x7f080367;

        public static final int pd_img_magic_stick = 0x7f080368;

        public static final int pd_img_pencil = 0x7f080369;

        public static final int pd_img_photo = 0x7f08036a;

        public static final int pd_pencil = 0x7f08036b;

        public static final int pd_view_brush_size = 0x7f08036c;

        public static final int pen_brush = 0x7f08036d;

        public static final int pencil_brush = 0x7f08036e;

        public static final int personal_image_vector = 0x7f08036f;

        public static final int placeholder = 0x7f080370;

        public static final int placeholder_import = 0x7f080371;

        public static final int placeholder_phone = 0x7f080372;

        public static final int placeholder_shapes = 0x7f080373;

        public static final int placeholder_tab = 0x7f080374;

        public static final int play_back_play = 0x7f080375;

        public static final int premiere_new = 0x7f080376;

        public static final int preview_a = 0x7f080377;

        public static final int preview_b = 0x7f080378;

        public static final int preview_brush_angled_highlighter = 0x7f080379;

        public static final int preview_brush_chalk = 0x7f08037a;

        public static final int preview_brush_fill = 0x7f08037b;

        public static final int preview_brush_fill_bucket = 0x7f08037c;

        public static final int preview_brush_fillbucket = 0x7f08037d;

        public static final int preview_brush_neon = 0x7f08037e;

        public static final int preview_brush_smudge = 0x7f08037f;

        public static final int preview_brush_spray = 0x7f080380;

        public static final int preview_brush_thick_circle = 0x7f080381;

        public static final int preview_brush_watercolor = 0x7f080382;

        public static final int progressive_brush_large = 0x7f080383;

        public static final int quick_shape_cricle = 0x7f080384;

        public static final int quick_shape_eclipse = 0x7f080385;

        public static final int quick_shape_edit = 0x7f080386;

        public static final int quick_shape_hexagon = 0x7f080387;

        public static final int quick_shape_pentagon = 0x7f080388;

        public static final int quick_shape_polyline = 0x7f080389;

        public static final int quick_shape_quadrilateral = 0x7f08038a;

        public static final int quick_shape_rectangle = 0x7f08038b;

        public static final int quick_shape_square = 0x7f08038c;

        public static final int rate_view_heart_img = 0x7f08038d;

        public static final int rating_star_selected = 0x7f08038e;

        public static final int reference_image_delete = 0x7f08038f;

        public static final int right_rounded_bg = 0x7f080390;

        public static final int rounded_bg = 0x7f080391;

        public static final int rounded_bg_ash_feedback_rate_dialog = 0x7f080392;

        public static final int rounded_bg_ash_rate_dialog = 0x7f080393;

        public static final int rounded_bg_bottom_sheet_settings = 0x7f080394;

        public static final int rounded_bg_delete_dialog = 0x7f080395;

        public static final int rounded_bg_layer_options = 0x7f080396;

        public static final int rounded_bg_layers = 0x7f080397;

        public static final int rounded_bg_layers_doodle = 0x7f080398;

        public static final int rounded_bg_layers_doodle_tab = 0x7f080399;

        public static final int rounded_bg_pattern_brush_dialog = 0x7f08039a;

        public static final int rounded_bg_pattern_brush_selected = 0x7f08039b;

        public static final int rounded_bg_pattern_brush_un_selected = 0x7f08039c;

        public static final int rounded_bg_pink_rate_dialog = 0x7f08039d;

        public static final int rounded_bg_pink_rate_dialog_stroke = 0x7f08039e;

        public static final int rounded_bg_settings_dropdown = 0x7f08039f;

        public static final int rounded_bg_settings_dropdown_dialog = 0x7f0803a0;

        public static final int rounded_bg_signin_dialog_right_container = 0x7f0803a1;

        public static final int rounded_bg_toast = 0x7f0803a2;

        public static final int rounded_bg_toast_filter = 0x7f0803a3;

        public static final int rounded_bg_tool_tip_dialog = 0x7f0803a4;

        public static final int rounded_bg_white = 0x7f0803a5;

        public static final int rounded_color_palette_bg = 0x7f0803a6;

        public static final int rounded_corner_capture_button = 0x7f0803a7;

        public static final int rounded_corner_stroke = 0x7f0803a8;

        public static final int rounded_corner_stroke_gallery = 0x7f0803a9;

        public static final int rounded_corner_view = 0x7f0803aa;

        public static final int ruler_22990 = 0x7f0803ab;

        public static final int ruler_number_0 = 0x7f0803ac;

        public static final int ruler_number_1 = 0x7f0803ad;

        public static final int ruler_number_2 = 0x7f0803ae;

        public static final int ruler_number_3 = 0x7f0803af;

        public static final int ruler_number_4 = 0x7f0803b0;

        public static final int ruler_number_5 = 0x7f0803b1;

        public static final int ruler_number_6 = 0x7f0803b2;

        public static final int ruler_number_7 = 0x7f0803b3;

        public static final int ruler_number_8 = 0x7f0803b4;

        public static final int ruler_number_9 = 0x7f0803b5;

        public static final int rv_scroller_background = 0x7f0803b6;

        public static final int sample_featured_image = 0x7f0803b7;

        public static final int sample_image_shapes = 0x7f0803b8;

        public static final int scrollbar = 0x7f0803b9;

        public static final int seahorse = 0x7f0803ba;

        public static final int seekbar_thumb = 0x7f0803bf;

        public static final int seekbar_thumb_image_doodle = 0x7f0803c0;

        public static final int seekbar_thumb_image_kids = 0x7f0803c1;

        public static final int seekbar_thumb_image_sketch = 0x7f0803c2;

        public static final int seekbar_thumb_symmetric_tool = 0x7f0803c3;

        public static final int setting_lock_alpha = 0x7f0803c4;

        public static final int setting_lock_layer = 0x7f0803c5;

        public static final int setting_lock_layer_dark = 0x7f0803c6;

        public static final int settings_arrow = 0x7f0803c7;

        public static final int settings_color_invert_dark = 0x7f0803c8;

        public static final int shape_favourite_icon = 0x7f0803c9;

        public static final int shape_favourite_img = 0x7f0803ca;

        public static final int shape_favourite_select_icon = 0x7f0803cb;

        public static final int shape_lock_icon = 0x7f0803cc;

        public static final int shape_mask_brushes_1 = 0x7f0803cd;

        public static final int shape_mask_brushes_2 = 0x7f0803ce;

        public static final int shape_mask_brushes_3 = 0x7f0803cf;

        public static final int shape_mask_brushes_4 = 0x7f0803d0;

        public static final int shapes_controller_close = 0x7f0803d1;

        public static final int shapes_controller_pan = 0x7f0803d2;

        public static final int shapes_controller_scale = 0x7f0803d3;

        public static final int shapes_controller_stamp = 0x7f0803d4;

        public static final int shapes_done_button_background = 0x7f0803d5;

        public static final int shapes_premium = 0x7f0803d6;

        public static final int shapes_search_close = 0x7f0803d7;

        public static final int shapes_search_icon = 0x7f0803d8;

        public static final int shapes_selecet_item_close_icon = 0x7f0803d9;

        public static final int signin_btn_continue_yellow = 0x7f0803da;

        public static final int signin_btn_fb_blue = 0x7f0803db;

        public static final int signin_btn_google_red = 0x7f0803dc;

        public static final int sketch = 0x7f0803dd;

        public static final int sketchpro_logo = 0x7f0803de;

        public static final int skp_add_new_pallete = 0x7f0803df;

        public static final int skp_ai_tool = 0x7f0803e0;

        public static final int skp_brush_favorite = 0x7f0803e1;

        public static final int skp_brush_favorite_selected = 0x7f0803e2;

        public static final int skp_brush_opacity_icon = 0x7f0803e3;

        public static final int skp_brush_size_icon = 0x7f0803e4;

        public static final int skp_camera_icon = 0x7f0803e5;

        public static final int skp_cloud = 0x7f0803e6;

        public static final int skp_color_invert = 0x7f0803e7;

        public static final int skp_color_picker = 0x7f0803e8;

        public static final int skp_color_picker_default = 0x7f0803e9;

        public static final int skp_color_picker_default_unselected = 0x7f0803ea;

        public static final int skp_color_picker_delete = 0x7f0803eb;

        public static final int skp_color_picker_set_default = 0x7f0803ec;

        public static final int skp_color_picker_sync = 0x7f0803ed;

        public static final int skp_color_picker_synced = 0x7f0803ee;

        public static final int skp_crop_tool = 0x7f0803ef;

        public static final int skp_cutter_tool = 0x7f0803f0;

        public static final int skp_cutter_tool_close = 0x7f0803f1;

        public static final int skp_cutter_tool_delete = 0x7f0803f2;

        public static final int skp_cutter_tool_duplicate = 0x7f0803f3;

        public static final int skp_cutter_tool_mirror_h = 0x7f0803f4;

        public static final int skp_cutter_tool_options_background = 0x7f0803f5;

        public static final int skp_drop_down = 0x7f0803f6;

        public static final int skp_edit_pro_pic_bg = 0x7f0803f7;

        public static final int skp_eraser_tool = 0x7f0803f8;

        public static final int skp_export = 0x7f0803f9;

        public static final int skp_export_as_png = 0x7f0803fa;

        public static final int skp_export_as_psd = 0x7f0803fb;

        public static final int skp_export_continue = 0x7f0803fc;

        public static final int skp_export_done = 0x7f0803fd;

        public static final int skp_export_email = 0x7f0803fe;

        public static final int skp_export_export_as_project = 0x7f0803ff;

        public static final int skp_export_facebook = 0x7f080400;

        public static final int skp_export_messanger = 0x7f080401;

        public static final int skp_export_print = 0x7f080402;

        public static final int skp_export_quick_export = 0x7f080403;

        public static final int skp_export_save_to_device = 0x7f080404;

        public static final int skp_export_twitter = 0x7f080405;

        public static final int skp_files_icon = 0x7f080406;

        public static final int skp_fill_brush = 0x7f080407;

        public static final int skp_fill_bucket = 0x7f080408;

        public static final int skp_fill_color = 0x7f080409;

        public static final int skp_filters = 0x7f08040a;

        public static final int skp_filters_seek_bar = 0x7f08040b;

        public static final int skp_filters_seek_bar_phone = 0x7f08040c;

        public static final int skp_floating = 0x7f08040d;

        public static final int skp_full_screen = 0x7f08040e;

        public static final int skp_gallery_icon = 0x7f08040f;

        public static final int skp_hammer = 0x7f080410;

        public static final int skp_icon = 0x7f080411;

        public static final int skp_image_import_tool = 0x7f080412;

        public static final int skp_lasso_tool = 0x7f080413;

        public static final int skp_layer_add = 0x7f080414;

        public static final int skp_layer_adjustment_seek_bar = 0x7f080415;

        public static final int skp_layer_adjustment_seek_bar_phone = 0x7f080416;

        public static final int skp_layer_background = 0x7f080417;

        public static final int skp_layer_color_icon = 0x7f080418;

        public static final int skp_layer_radio_button_off = 0x7f080419;

        public static final int skp_layer_radio_button_on = 0x7f08041a;

        public static final int skp_layer_settings = 0x7f08041b;

        public static final int skp_layers = 0x7f08041c;

        public static final int skp_left_tool_bar_background = 0x7f08041d;

        public static final int skp_logo_icon_new = 0x7f08041e;

        public static final int skp_main_brush_tool = 0x7f08041f;

        public static final int skp_my_artwork = 0x7f080420;

        public static final int skp_my_artwork_cloud = 0x7f080421;

        public static final int skp_my_artwork_more = 0x7f080422;

        public static final int skp_my_artwork_plus = 0x7f080423;

        public static final int skp_my_artwork_plus_new = 0x7f080424;

        public static final int skp_my_artwork_selected = 0x7f080425;

        public static final int skp_my_artwork_sign_in = 0x7f080426;

        public static final int skp_play = 0x7f080427;

        public static final int skp_preference = 0x7f080428;

        public static final int skp_premium = 0x7f080429;

        public static final int skp_progress_bar_disable_thumb = 0x7f08042a;

        public static final int skp_progress_bar_thumb = 0x7f08042b;

        public static final int skp_progress_size_changer_phone_thumb = 0x7f08042c;

        public static final int skp_progress_size_changer_phone_thumb_disable = 0x7f08042d;

        public static final int skp_progress_size_changer_phone_thumb_selected = 0x7f08042e;

        public static final int skp_rate_star = 0x7f08042f;

        public static final int skp_rate_star_selected = 0x7f080430;

        public static final int skp_redo = 0x7f080431;

        public static final int skp_resize = 0x7f080432;

        public static final int skp_right_tool_bar_bottom_background = 0x7f080433;

        public static final int skp_right_tool_bar_center_background = 0x7f080434;

        public static final int skp_right_tool_bar_top_background = 0x7f080435;

        public static final int skp_ruler_tool = 0x7f080436;

        public static final int skp_scale_icon = 0x7f080437;
    }
}
