package com.dortedex.texttool;

public final class R
{
    private R() {
    }
    
    public static final class drawable
    {
        private drawable() {
        }
        
        public static final int blur_bg = 2131230878;
        public static final int gradient_item_bg = 2131231124;
        public static final int seekbar = 2131231675;
        public static final int seekbar_progress = 2131231677;
        public static final int seekbar_progress_fill = 2131231678;
        public static final int seekbar_background = 2131231676;
        public static final int static_seekbar = 2131231845;
        public static final int im_eye_dropper_bg = 2131231350;
        public static final int im_done_tick = 2131231348;
        public static final int im_sample_eye_dropper = 2131231361;
        public static final int ic_text_tool_eye_dropper_done = 2131231268;
        public static final int ic_text_tool_eye_dropper_close = 2131231267;
        public static final int ic_curve_text = 2131231158;
        public static final int pattern1 = 2131231554;
        public static final int pattern2 = 2131231565;
        public static final int pattern3 = 2131231572;
        public static final int pattern4 = 2131231573;
        public static final int pattern5 = 2131231574;
        public static final int pattern6 = 2131231575;
        public static final int pattern7 = 2131231576;
        public static final int pattern8 = 2131231577;
        public static final int pattern9 = 2131231578;
        public static final int pattern10 = 2131231555;
        public static final int pattern11 = 2131231556;
        public static final int pattern12 = 2131231557;
        public static final int pattern13 = 2131231558;
        public static final int pattern14 = 2131231559;
        public static final int pattern15 = 2131231560;
        public static final int pattern16 = 2131231561;
        public static final int pattern17 = 2131231562;
        public static final int pattern18 = 2131231563;
        public static final int pattern19 = 2131231564;
        public static final int pattern20 = 2131231566;
        public static final int pattern21 = 2131231567;
        public static final int pattern22 = 2131231568;
        public static final int pattern23 = 2131231569;
        public static final int pattern24 = 2131231570;
        public static final int pattern25 = 2131231571;
        public static final int ic_design_opacity = 2131231161;
        public static final int ic_design_line_space = 2131231160;
        public static final int ic_design_font_space = 2131231159;
        public static final int ic_design_size = 2131231162;
        public static final int ic_text_tool_font_size = 2131231271;
        public static final int ic_text_tool_text_opacity = 2131231278;
        public static final int ic_text_tool_line_spacing = 2131231274;
        public static final int ic_text_tool_text_spacing = 2131231279;
        public static final int ic_text_tool_font_btn = 2131231270;
        public static final int ic_text_tool_font = 2131231269;
        public static final int ic_text_tool_adjustments = 2131231261;
        public static final int ic_text_tool_gradient = 2131231272;
        public static final int ic_text_tool_pattern = 2131231275;
        public static final int ic_text_tool_color_wheel = 2131231266;
        public static final int ic_text_tool_color = 2131231265;
        public static final int ic_text_tool_picker = 2131231276;
        public static final int ic_vertical_text = 2131231285;
        public static final int ic_text_tool_align_right = 2131231264;
        public static final int ic_text_tool_align_center = 2131231262;
        public static final int ic_text_tool_align_left = 2131231263;
        public static final int ic_text_cp_thumb = 2131231256;
        public static final int ic_text_new_attributes = 2131231257;
        public static final int ic_fonts_phone = 2131231176;
        public static final int ic_padding_horizontal = 2131231236;
        public static final int ic_padding_vertical = 2131231237;
        public static final int ic_text_capital = 2131231254;
        public static final int ic_text_capital_first = 2131231255;
        public static final int ic_underline = 2131231283;
        public static final int ic_text_tool_keyboard = 2131231273;
        public static final int ic_tt_search = 2131231282;
        public static final int ic_tt_plus = 2131231281;
        public static final int fonts_picker_background = 2131231115;
        public static final int ic_text_tool_plus = 2131231277;
        public static final int loading_progress_drawable = 2131231455;
        public static final int loading_image_tab = 2131231454;
        public static final int blue_cursor_edit_text = 2131230877;
        public static final int ic_text_simple = 2131231260;
        public static final int ic_align_fill = 2131231128;
        public static final int ic_brush_adjustments = 2131231130;
    }
    
    public static final class layout
    {
        private layout() {
        }
        
        public static final int dialog_font_chooser = 2131558558;
        public static final int dialog_eye_dropper = 2131558551;
        public static final int activity_welcome = 2131558462;
        public static final int dialog_tt_confirm = 2131558603;
        public static final int dialog_hex_code = 2131558561;
        public static final int activity_fullscreen = 2131558431;
        public static final int dialog_confirm = 2131558536;
        public static final int activity_text_tool_phone = 2131558458;
        public static final int item_downloadable_fonts = 2131558625;
        public static final int item_fonts = 2131558626;
        public static final int item_gradient_color = 2131558627;
        public static final int activity_main = 2131558439;
        public static final int activity_text_tool = 2131558457;
        public static final int dialog_tt_progress_dialog = 2131558604;
    }
    
    public static final class string
    {
        private string() {
        }
        
        public static final int OK = 2131886805;
        public static final int NO = 2131886778;
        public static final int FONT = 2131886530;
        public static final int ATTRIBUTES = 2131886162;
        public static final int WARNING_MESSAGE = 2131887391;
        public static final int CANCEL = 2131886201;
        public static final int HEX_CODE = 2131886594;
        public static final int STYLE = 2131887153;
        public static final int dummy_content = 2131887564;
        public static final int DESIGN = 2131886411;
        public static final int app_name = 2131887453;
        public static final int dummy_button = 2131887563;
        public static final int YES = 2131887414;
        public static final int DONE = 2131886424;
    }
    
    public static final class array
    {
        private array() {
        }
        
        public static final int drawableArray = 2130903044;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903043;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903042;
        public static final int preloaded_fonts = 2130903046;
        public static final int com_google_android_gms_fonts_certs = 2130903041;
        public static final int family_names = 2130903045;
    }
    
    public static final class id
    {
        private id() {
        }
        
        public static final int portraitImFontStyle = 2131364177;
        public static final int editedText = 2131363079;
        public static final int colorContainer = 2131362739;
        public static final int btnColorCodeCP = 2131362182;
        public static final int tvBtn1 = 2131364940;
        public static final int imColorPicker = 2131363459;
        public static final int toolsContainerToolBar = 2131364838;
        public static final int seekBarFontSize = 2131364440;
        public static final int seekBarFontOpacity = 2131364439;
        public static final int colorPickerToolBar = 2131362753;
        public static final int viewPattern = 2131365437;
        public static final int portraitImDesign = 2131364176;
        public static final int editText = 2131363072;
        public static final int textAlignContainer = 2131364732;
        public static final int btnKeyboard = 2131362379;
        public static final int btn2 = 2131362120;
        public static final int btnPattern = 2131362448;
        public static final int imColor = 2131363454;
        public static final int imClose = 2131363448;
        public static final int designContainer = 2131362942;
        public static final int nameContainer = 2131364058;
        public static final int seekBarLineSpace = 2131364456;
        public static final int tvBtn2 = 2131364941;
        public static final int actionBar = 2131361870;
        public static final int solidColorsContainer = 2131364581;
        public static final int titleContainer = 2131364786;
        public static final int btnVerticalText = 2131362614;
        public static final int viewGradient = 2131365431;
        public static final int dummy_button = 2131363030;
        public static final int shadeBG = 2131364512;
        public static final int tvFont = 2131365053;
        public static final int tvDone = 2131364993;
        public static final int imSelectedColorCP = 2131363681;
        public static final int fontStyleContainer = 2131363210;
        public static final int imVerticalText = 2131363770;
        public static final int viewColorPicker = 2131365408;
        public static final int styleContainer = 2131364638;
        public static final int containerLineSpace = 2131362846;
        public static final int fontNameContainer = 2131363209;
        public static final int btnCapitalFirst = 2131362164;
        public static final int buttonLinearLayout = 2131362634;
        public static final int hexViewBG = 2131363322;
        public static final int btnDone = 2131362243;
        public static final int etHexCode = 2131363097;
        public static final int btnSimpleText = 2131362529;
        public static final int imBlurBG = 2131363417;
        public static final int seekBarPaddingVertical = 2131364461;
        public static final int btnSolidColor = 2131362534;
        public static final int middleIconPaddingVertical = 2131364016;
        public static final int btnFont = 2131362320;
        public static final int tvColorCodeCP = 2131364958;
        public static final int iconDownloading = 2131363367;
        public static final int tvHexCodeTitle = 2131365085;
        public static final int imPlus = 2131363637;
        public static final int tvCancelCP = 2131364947;
        public static final int tvDoneCP = 2131364994;
        public static final int margin1 = 2131363977;
        public static final int seekBarS = 2131364467;
        public static final int imAlignCenter = 2131363395;
        public static final int rvGradient = 2131364361;
        public static final int dialog_container = 2131362958;
        public static final int seekBarL = 2131364453;
        public static final int tvPaddingVertical = 2131365163;
        public static final int imCurveText = 2131363477;
        public static final int imPattern = 2131363631;
        public static final int rvPattern = 2131364372;
        public static final int imAlignLeft = 2131363397;
        public static final int fontContainer = 2131363208;
        public static final int tvLineSpace = 2131365105;
        public static final int tvConfirmMessage = 2131364969;
        public static final int loadingView = 2131363935;
        public static final int portraitTextBtns = 2131364179;
        public static final int tvPaddingHorizontal = 2131365162;
        public static final int loadingProgress = 2131363933;
        public static final int fullscreen_content = 2131363222;
        public static final int actionAttributes = 2131361869;
        public static final int viewFonts = 2131365427;
        public static final int btnCancel = 2131362158;
        public static final int btn1Parent = 2131362118;
        public static final int loadingContainer = 2131363927;
        public static final int topToolContainer = 2131364865;
        public static final int dialogContainer = 2131362952;
        public static final int imCapitalText = 2131363441;
        public static final int btnColorPicker = 2131362187;
        public static final int seekBarTextSpace = 2131364471;
        public static final int fullscreen_content_controls = 2131363223;
        public static final int pickerContainer = 2131364161;
        public static final int lottieLoading = 2131363954;
        public static final int mainView = 2131363974;
        public static final int tvID = 2131365090;
        public static final int message = 2131364008;
        public static final int rvFontCategories = 2131364356;
        public static final int imFont = 2131363543;
        public static final int tvFontOpacity = 2131365054;
        public static final int tvTextSpace = 2131365260;
        public static final int btnCancelCP = 2131362159;
        public static final int portraitImAttributes = 2131364175;
        public static final int btnGradient = 2131362344;
        public static final int btn2Parent = 2131362121;
        public static final int scrollView = 2131364398;
        public static final int actionDesign = 2131361875;
        public static final int containerFontSize = 2131362836;
        public static final int attributesContainer = 2131361961;
        public static final int imSimpleText = 2131363693;
        public static final int btnAlignFill = 2131362134;
        public static final int btnPlus = 2131362456;
        public static final int portraitBtnDesign = 2131364172;
        public static final int tvFontSize = 2131365055;
        public static final int tvConfirmTitle = 2131364970;
        public static final int imBG = 2131363407;
        public static final int iconLineSpace = 2131363370;
        public static final int iconPaddingHorizontal = 2131363371;
        public static final int tvCancel = 2131364946;
        public static final int imCapitalFirst = 2131363440;
        public static final int actionBarStyle = 2131361873;
        public static final int seekBarH = 2131364448;
        public static final int containerTextSpace = 2131362864;
        public static final int btnFontImport = 2131362321;
        public static final int btn1Text = 2131362119;
        public static final int searchTvView = 2131364406;
        public static final int portraitBtnAttributes = 2131364171;
        public static final int btnClose = 2131362171;
        public static final int btnSearch = 2131362511;
        public static final int iconTextSpace = 2131363373;
        public static final int searchEtView = 2131364403;
        public static final int rvFonts = 2131364357;
        public static final int imAlignFill = 2131363396;
        public static final int containerSearch = 2131362861;
        public static final int btnAdjustments = 2131362127;
        public static final int btnCurveText = 2131362220;
        public static final int btnTextTool = 2131362580;
        public static final int btnUnderline = 2131362605;
        public static final int viewAdjustments = 2131365403;
        public static final int margin0 = 2131363976;
        public static final int btnColorWheel = 2131362193;
        public static final int containerPaddingHorizontal = 2131362854;
        public static final int iconPaddingVertical = 2131363372;
        public static final int btnAlignCenter = 2131362133;
        public static final int btnContainer = 2131362208;
        public static final int btnSelectedColorCP = 2131362513;
        public static final int containerPaddingVertical = 2131362855;
        public static final int containerFontOpacity = 2131362835;
        public static final int etSearch = 2131363118;
        public static final int dialog_container_linear_layout = 2131362959;
        public static final int portraitBtnFontStyle = 2131364173;
        public static final int btnAlignRight = 2131362136;
        public static final int rvSolid = 2131364378;
        public static final int imKeyboard = 2131363581;
        public static final int btnDoneCP = 2131362244;
        public static final int imGradient = 2131363558;
        public static final int btnCapitalText = 2131362165;
        public static final int iconFontOpacity = 2131363368;
        public static final int btn1 = 2131362117;
        public static final int iconFontSize = 2131363369;
        public static final int middleIconPaddingHorizontal = 2131364015;
        public static final int btn2Text = 2131362122;
        public static final int btnAlignLeft = 2131362135;
        public static final int containerFontImport = 2131362834;
        public static final int fontCategoriesContainer = 2131363207;
        public static final int imAdjustments = 2131363388;
        public static final int imAlignRight = 2131363398;
        public static final int imColorWheel = 2131363464;
        public static final int imDone = 2131363492;
        public static final int imFontPlus = 2131363544;
        public static final int imSearch = 2131363675;
        public static final int imUnderline = 2131363762;
        public static final int imageColorPicker = 2131363781;
        public static final int imageContainer = 2131363782;
        public static final int rootView = 2131364337;
        public static final int rvDownloadableFonts = 2131364352;
        public static final int seekBarPaddingHorizontal = 2131364460;
        public static final int viewSolid = 2131365443;
    }
    
    public static final class dimen
    {
        private dimen() {
        }
        
        public static final int seekbar_thumb_size_start_tacking = 2131166546;
        public static final int seekbar_thumb_size_tab = 2131166547;
    }
    
    public static final class color
    {
        private color() {
        }
        
        public static final int teal_700 = 2131100503;
        public static final int transparent = 2131100530;
        public static final int light_blue_A200 = 2131099912;
        public static final int light_blue_600 = 2131099910;
        public static final int purple_200 = 2131100422;
        public static final int text_bg = 2131100508;
        public static final int light_blue_A400 = 2131099913;
        public static final int white = 2131100541;
        public static final int black_overlay = 2131099700;
        public static final int text_hint = 2131100510;
        public static final int confirmBG = 2131099806;
        public static final int deselected_button = 2131099828;
        public static final int bottom_text_tool_bg = 2131099703;
        public static final int top_text_tool_bg = 2131100528;
        public static final int selected_blue = 2131100451;
        public static final int purple_500 = 2131100423;
        public static final int purple_700 = 2131100424;
        public static final int light_blue_900 = 2131099911;
        public static final int seekbar_bg_color = 2131100446;
        public static final int loadingBarColor = 2131099915;
        public static final int eyeDropperBG = 2131099881;
        public static final int black = 2131099699;
        public static final int teal_200 = 2131100502;
    }
    
    public static final class font
    {
        private font() {
        }
        
        public static final int aktiv_grotesk_regular = 2131296259;
        public static final int mellanie = 2131296281;
        public static final int hellena_script = 2131296272;
        public static final int painting_script = 2131296287;
        public static final int stefhanie = 2131296296;
        public static final int aktiv_grotesk_medium = 2131296258;
        public static final int montagne = 2131296282;
        public static final int angelia_script = 2131296261;
        public static final int pennello_caps = 2131296289;
        public static final int pennello_script = 2131296291;
        public static final int de_hangster = 2131296266;
        public static final int perrota = 2131296292;
        public static final int sprightful_typeface = 2131296295;
        public static final int magicstone = 2131296279;
        public static final int greatpark = 2131296271;
        public static final int paradise_typeface = 2131296288;
        public static final int manny = 2131296280;
        public static final int pennello_ornament = 2131296290;
        public static final int falling_slowly = 2131296268;
        public static final int falling_slowly_sans = 2131296269;
        public static final int festivale_script = 2131296270;
        public static final int jelly_sugar = 2131296278;
        public static final int brightside_typeface = 2131296263;
        public static final int helvetica_neue_medium = 2131296275;
        public static final int aktiv_grotesk_bold = 2131296256;
        public static final int bigbang_typeface = 2131296262;
        public static final int brillia_script = 2131296264;
        public static final int allessa_script = 2131296260;
        public static final int scriptease = 2131296293;
        public static final int dreamlight = 2131296267;
        public static final int shaliqa_script = 2131296294;
        public static final int helvetica_neue_bold = 2131296273;
        public static final int crasher_script = 2131296265;
    }
    
    public static final class attr
    {
        private attr() {
        }
        
        public static final int fullscreenTextColor = 2130969136;
        public static final int fullscreenBackgroundColor = 2130969135;
    }
    
    public static final class style
    {
        private style() {
        }
        
        public static final int Widget_Theme_PhotoDeskPro_ButtonBar_Fullscreen = 2131952681;
        public static final int Theme_PhotoDeskPro = 2131952229;
        public static final int PopupDialogTheme = 2131951954;
        public static final int AppTheme = 2131951625;
        public static final int Theme_PhotoDeskPro_Fullscreen = 2131952230;
        public static final int ThemeOverlay_PhotoDeskPro_FullscreenContainer = 2131952329;
        public static final int Widget_Theme_PhotoDeskPro_ActionBar_Fullscreen = 2131952680;
        public static final int Theme_AppCompat_Translucent = 2131952148;
    }
    
    public static final class styleable
    {
        private styleable() {
        }
        
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;
        public static final int[] FullscreenAttrs = { 2130969135, 2130969136 };
    }
}
