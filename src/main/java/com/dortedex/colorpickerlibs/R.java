package com.dortedex.colorpickerlibs;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int scale_down_200 = 2130772024;

        private anim() {
        }
    }

    public static final class attr {
        public static final int actionMode = 2130968595;
        public static final int alpha_flag = 2130968625;
        public static final int alpha_selector = 2130968626;
        public static final int borderColor_AlphaSlideBar = 2130968686;
        public static final int borderColor_BrightnessSlider = 2130968687;
        public static final int borderSize_AlphaSlideBar = 2130968690;
        public static final int borderSize_BrightnessSlider = 2130968691;
        public static final int gapWidth = 2130969138;
        public static final int handleStrokeColor = 2130969146;
        public static final int hue = 2130969166;
        public static final int palette = 2130969556;
        public static final int preferenceName = 2130969604;
        public static final int ringWidth = 2130969636;
        public static final int saturation = 2130969643;
        public static final int selector = 2130969664;
        public static final int selector_AlphaSlideBar = 2130969666;
        public static final int selector_BrightnessSlider = 2130969667;
        public static final int tileEvenColor = 2130969871;
        public static final int tileOddColor = 2130969872;
        public static final int tileSize = 2130969873;
        public static final int value = 2130969925;

        private attr() {
        }
    }

    public static final class color {
        public static final int background_color = 2131099693;
        public static final int black = 2131099699;
        public static final int colorAsh = 2131099736;
        public static final int colorWhite = 2131099767;
        public static final int color_picker_bg_color = 2131099775;
        public static final int color_picker_bottom_icon = 2131099776;
        public static final int cp_magic_view_bottom = 2131099809;
        public static final int cp_minimize_button_color = 2131099810;
        public static final int cp_palette_background = 2131099811;
        public static final int cp_palette_empty_background = 2131099812;
        public static final int cp_pallets_title = 2131099813;
        public static final int cp_ripple_1 = 2131099814;
        public static final int cp_ripple_2 = 2131099815;
        public static final int cp_selected_blue = 2131099816;
        public static final int cp_warning_dialog_text = 2131099817;
        public static final int drag_view_color = 2131099874;
        public static final int themColor1 = 2131100512;
        public static final int theme_color = 2131100513;
        public static final int transparent = 2131100530;

        private color() {
        }
    }

    public static final class dimen {
        public static final int color_picker_top_bar_height = 2131166037;
        public static final int cp_color_wheel_thumb_size_phone = 2131166061;
        public static final int cp_color_wheel_thumb_size_tab = 2131166062;
        public static final int cp_seekbar_thumb_size_phone = 2131166063;
        public static final int cp_seekbar_thumb_size_tab = 2131166064;
        public static final int cp_seekbar_thumb_size_tab_start_tacking = 2131166065;
        public static final int cp_seekbar_thumb_size_tab_view_2 = 2131166066;
        public static final int default_handleSize = 2131166070;
        public static final int default_padding = 2131166071;
        public static final int default_touchSize = 2131166072;
        public static final int margin_bottom_seek_bars_tab = 2131166297;
        public static final int margin_left_right = 2131166298;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int all_round_conner_background_color_palettes = 2131230829;
        public static final int all_round_conner_background_color_picker = 2131230830;
        public static final int all_round_conner_background_color_picker_10dp = 2131230831;
        public static final int all_round_conner_background_color_picker_5dp = 2131230832;
        public static final int all_round_conner_background_color_picker_white_5dp = 2131230836;
        public static final int all_round_conner_white_color_picker_10dp = 2131230847;
        public static final int color_picker_add = 2131230913;
        public static final int color_picker_close = 2131230914;
        public static final int color_picker_drag_icon = 2131230916;
        public static final int custom_ripple = 2131231010;
        public static final int ic_coloring_done = 2131231149;
        public static final int img_2 = 2131231428;
        public static final int img_3 = 2131231429;
        public static final int img_btn_1 = 2131231431;
        public static final int img_btn_2 = 2131231432;
        public static final int img_btn_3 = 2131231433;
        public static final int img_btn_4 = 2131231434;
        public static final int img_close_small = 2131231436;
        public static final int seekbar_thumb = 2131231679;
        public static final int skp_color_picker_default = 2131231721;
        public static final int skp_color_picker_delete = 2131231723;
        public static final int skp_color_picker_set_default = 2131231724;
        public static final int skp_color_picker_sync = 2131231725;
        public static final int skp_color_picker_synced = 2131231726;
        public static final int white_rounded_black_stroke_bg = 2131231906;

        private drawable() {
        }
    }

    public static final class font {
        public static final int aktiv_grotesk_bold = 2131296256;
        public static final int aktiv_grotesk_bold_new = 2131296257;
        public static final int aktiv_grotesk_medium = 2131296258;
        public static final int aktiv_grotesk_regular = 2131296259;
        public static final int helvetica_neue_bold = 2131296273;
        public static final int helvetica_neue_bold_italic = 2131296274;
        public static final int helvetica_neue_medium = 2131296275;
        public static final int helvetica_neue_medium_italic = 2131296276;
        public static final int helvetica_neue_regular_italic = 2131296277;
        public static final int museo_sans_rounded_300 = 2131296283;
        public static final int museo_sans_rounded_500 = 2131296284;
        public static final int museo_sans_rounded_700 = 2131296285;
        public static final int museo_sans_rounded_900 = 2131296286;

        private font() {
        }
    }

    public static final class id {
        public static final int BValueContainer = 2131361795;
        public static final int GValueContainer = 2131361804;
        public static final int HSLValueContainerMinimized = 2131361807;
        public static final int HValueContainer = 2131361808;
        public static final int LValueContainer = 2131361812;
        public static final int RGBValueContainerMinimized = 2131361822;
        public static final int RValueContainer = 2131361823;
        public static final int SValueContainer = 2131361828;
        public static final int addPallet = 2131361909;
        public static final int always = 2131361930;
        public static final int bottomActionBar = 2131362000;
        public static final int bottomContainer = 2131362009;
        public static final int brightnessColorPicker = 2131362042;
        public static final int btn1 = 2131362117;
        public static final int btn1Parent = 2131362118;
        public static final int btn1Text = 2131362119;
        public static final int btn2 = 2131362120;
        public static final int btn2Parent = 2131362121;
        public static final int btn2Text = 2131362122;
        public static final int btnClose = 2131362171;
        public static final int btnColorPickerDone = 2131362188;
        public static final int btnColorPickerPalleteNew = 2131362190;
        public static final int btnDefault = 2131362229;
        public static final int btnDelete = 2131362230;
        public static final int btnDeleteClose = 2131362232;
        public static final int btnHSBMinimized = 2131362355;
        public static final int btnLinerColorPicker = 2131362393;
        public static final int btnPalettes = 2131362446;
        public static final int btnRGBMinimized = 2131362477;
        public static final int btnRingColorPicker = 2131362501;
        public static final int btnSetDefault = 2131362514;
        public static final int btnSquareColorPicker = 2131362536;
        public static final int btnSync = 2131362567;
        public static final int btnTextHSBMinimized = 2131362577;
        public static final int btnTextRGBMinimized = 2131362579;
        public static final int buttonLinearLayout = 2131362634;
        public static final int colorPaletteRecyclerView = 2131362744;
        public static final int colorPickerView = 2131362754;
        public static final int colorPickerViewContainer = 2131362755;
        public static final int cricleView = 2131362890;
        public static final int defaultPalletViewContainer = 2131362931;
        public static final int dialog_container = 2131362958;
        public static final int dialog_container_linear_layout = 2131362959;
        public static final int draggable = 2131363002;
        public static final int draggable_view = 2131363003;
        public static final int etHexadecimal = 2131363098;
        public static final int etHexadecimalContainer = 2131363100;
        public static final int etHexadecimalContainerMinimized = 2131363102;
        public static final int etHexadecimalMinimized = 2131363105;
        public static final int hexContainer = 2131363320;
        public static final int hexValueContainer = 2131363321;
        public static final int hexadecimalContainer = 2131363323;
        public static final int hexadecimalContainerMinimized = 2131363325;
        public static final int hslView = 2131363348;
        public static final int hueSeekBar = 2131363353;
        public static final int imColorPickerDone = 2131363460;
        public static final int imColorPickerPalleteNew = 2131363461;
        public static final int imPreviouslySelectedColor = 2131363641;
        public static final int imSelectColor = 2131363677;
        public static final int imSync = 2131363733;
        public static final int imSynced = 2131363735;
        public static final int imgClose = 2131363799;
        public static final int imgDefault = 2131363801;
        public static final int imgDelete = 2131363802;
        public static final int imgDeleteClose = 2131363803;
        public static final int imgLinerColorPicker = 2131363805;
        public static final int imgPalettes = 2131363808;
        public static final int imgRingColorPicker = 2131363810;
        public static final int imgSetDefault = 2131363812;
        public static final int imgSquareColorPicker = 2131363813;
        public static final int last = 2131363866;
        public static final int lastSelectedColor = 2131363867;
        public static final int linearColorPicker = 2131363909;
        public static final int linearColorPickerContainer = 2131363910;
        public static final int linearColorPickerView = 2131363911;
        public static final int linearColorPickerViewPhone = 2131363912;
        public static final int mainContainer = 2131363967;
        public static final int mainView = 2131363974;
        public static final int mainViewCard = 2131363975;
        public static final int message = 2131364008;
        public static final int middleContainer = 2131364013;
        public static final int outerCircleView = 2131364131;
        public static final int paletteTitle = 2131364141;
        public static final int paletteViewTopContainer = 2131364142;
        public static final int parentContainer = 2131364147;
        public static final int previousSelectedColor = 2131364197;
        public static final int recentColorsView = 2131364268;
        public static final int ringColorPickerView = 2131364333;
        public static final int ringColorPickerViewContainer = 2131364334;
        public static final int ringView = 2131364335;
        public static final int ringViewBottomContainer = 2131364336;
        public static final int rowColor = 2131364339;
        public static final int rvCPInsideList = 2131364347;
        public static final int rvContainerInsideList = 2131364351;
        public static final int rvItemContainer = 2131364365;
        public static final int rvListDetailsContainer = 2131364369;
        public static final int seekBarB = 2131364429;
        public static final int seekBarBMinimized = 2131364431;
        public static final int seekBarContainerView3 = 2131364436;
        public static final int seekBarG = 2131364441;
        public static final int seekBarGMinimized = 2131364443;
        public static final int seekBarH = 2131364448;
        public static final int seekBarHMinimized = 2131364450;
        public static final int seekBarL = 2131364453;
        public static final int seekBarLMinimized = 2131364455;
        public static final int seekBarR = 2131364463;
        public static final int seekBarRMinimized = 2131364465;
        public static final int seekBarS = 2131364467;
        public static final int seekBarSMinimized = 2131364469;
        public static final int seekBarsPickerMinimizeContainer = 2131364475;
        public static final int seekBarsPickerMinimized = 2131364476;
        public static final int selectedColorContainer = 2131364487;
        public static final int selectedColorContainerCard = 2131364489;
        public static final int squareColorPickerView = 2131364604;
        public static final int squareColorPickerViewContainer = 2131364605;
        public static final int title = 2131364782;
        public static final int topBar = 2131364848;
        public static final int topContainer = 2131364852;
        public static final int topTool = 2131364864;
        public static final int tvColorTitle = 2131364963;
        public static final int tvNameB = 2131365132;
        public static final int tvNameBMinimized = 2131365134;
        public static final int tvNameG = 2131365135;
        public static final int tvNameGMinimized = 2131365137;
        public static final int tvNameH = 2131365138;
        public static final int tvNameHMinimized = 2131365140;
        public static final int tvNameL = 2131365141;
        public static final int tvNameLMinimized = 2131365143;
        public static final int tvNameR = 2131365144;
        public static final int tvNameRMinimized = 2131365146;
        public static final int tvNameS = 2131365147;
        public static final int tvNameSMinimized = 2131365149;
        public static final int tvValueB = 2131365281;
        public static final int tvValueBContainer = 2131365283;
        public static final int tvValueBContainerMinimized = 2131365285;
        public static final int tvValueBMinimized = 2131365286;
        public static final int tvValueG = 2131365287;
        public static final int tvValueGContainer = 2131365289;
        public static final int tvValueGContainerMinimized = 2131365291;
        public static final int tvValueGMinimized = 2131365292;
        public static final int tvValueH = 2131365293;
        public static final int tvValueHContainer = 2131365295;
        public static final int tvValueHContainerMinimized = 2131365297;
        public static final int tvValueHMinimized = 2131365298;
        public static final int tvValueL = 2131365299;
        public static final int tvValueLContainer = 2131365301;
        public static final int tvValueLContainerMinimized = 2131365303;
        public static final int tvValueLMinimized = 2131365304;
        public static final int tvValueR = 2131365305;
        public static final int tvValueRContainer = 2131365307;
        public static final int tvValueRContainerMinimized = 2131365309;
        public static final int tvValueRMinimized = 2131365310;
        public static final int tvValueS = 2131365311;
        public static final int tvValueSContainer = 2131365313;
        public static final int tvValueSContainerMinimized = 2131365315;
        public static final int tvValueSMinimized = 2131365316;
        public static final int view3 = 2131365387;
        public static final int view3BtnContainerMinimized = 2131365390;
        public static final int view3ContainerMinimized = 2131365394;
        public static final int view3Minimized = 2131365398;
        public static final int view3SeekBarContainer = 2131365400;

        private id() {
        }
    }

    public static final class layout {
        public static final int color_pallete_hsl_view_libs = 2131558474;
        public static final int color_pallete_squre_view_libs = 2131558475;
        public static final int color_picker_circle_view_libs = 2131558481;
        public static final int color_picker_phone_view_libs = 2131558482;
        public static final int color_picker_tab_view_libs = 2131558483;
        public static final int default_pallets_view_libs = 2131558497;
        public static final int dialog_alert_libs = 2131558517;
        public static final int linear_color_picker_view_libs = 2131558639;
        public static final int linear_color_picker_view_phone_libs = 2131558640;
        public static final int ring_color_picker_view_libs = 2131558710;
        public static final int rv_color_palette_lits_libs = 2131558718;
        public static final int rv_item_color_palette_libs = 2131558726;
        public static final int seekbars_picker_libs = 2131558758;
        public static final int seekbars_picker_libs_phone = 2131558759;
        public static final int seekbars_picker_minimize_libs = 2131558760;
        public static final int square_color_picker_view_libs = 2131558769;

        private layout() {
        }
    }

    public static final class string {
        public static final int BRIGHT_ORANGE_COLOR = 2131886186;
        public static final int CANNOT_DELETE_DEFAULT_PALETTE = 2131886205;
        public static final int CANT_DELETE_PALETTE_MESSAGE = 2131886207;
        public static final int COOL_BLUE = 2131886305;
        public static final int DARK_AND_EARTHY = 2131886342;
        public static final int DD_PALETTES_TEXT = 2131886393;
        public static final int DEFAULT_TEXT = 2131886399;
        public static final int DELETE_PALETTE_MESSAGE = 2131886404;
        public static final int GRADIENTES_TEXT = 2131886573;
        public static final int HEXA_DECIMAL = 2131886593;
        public static final int MY_PALETTES = 2131886757;
        public static final int NO = 2131886778;
        public static final int OK = 2131886805;
        public static final int OUTDOORS_NATURE = 2131886860;
        public static final int RECENT_COLORS = 2131886973;
        public static final int REFRESHING = 2131886977;
        public static final int SET_DEFAULT_TEXT = 2131887046;
        public static final int SHADES_OF_GREY = 2131887048;
        public static final int SHADES_OF_PURPLE = 2131887049;
        public static final int SKIN = 2131887104;
        public static final int SOLID_COLORS_TEXT = 2131887118;
        public static final int TOOL_TIP_COLORS = 2131887240;
        public static final int UNTITLED_PALETTE = 2131887284;
        public static final int USA_COLOR = 2131887288;
        public static final int WARM = 2131887389;
        public static final int WARNING = 2131887390;
        public static final int WATERY_BLUE = 2131887396;
        public static final int YES = 2131887414;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_AppBarOverlay = 2131951626;
        public static final int AppTheme_PopupOverlay = 2131951627;
        public static final int CDTabLayoutTextAppearance = 2131951895;
        public static final int CollapsedAppBar = 2131951899;
        public static final int CommunityTabLayoutTextAppearance = 2131951900;
        public static final int DeleteDialogTheme = 2131951904;
        public static final int DialogTheme = 2131951907;
        public static final int DrawingCourseUserProfileTabLayoutTextAppearance = 2131951909;
        public static final int HSVLinearColorPicker = 2131951914;
        public static final int InfoParagraph = 2131951915;
        public static final int InfoSubTitle = 2131951916;
        public static final int InfoTitle = 2131951917;
        public static final int MyDialogTheme = 2131951938;
        public static final int PopupDialogTheme = 2131951954;
        public static final int PopupDialogThemeDimBG = 2131951955;
        public static final int PopupDialogWithBGTheme = 2131951956;
        public static final int SCBSwitch = 2131951974;
        public static final int SignInTextTile = 2131952007;
        public static final int Theme_AppCompat_Translucent = 2131952148;
        public static final int text_size_10 = 2131952690;
        public static final int text_size_11 = 2131952691;
        public static final int text_size_12 = 2131952692;
        public static final int text_size_13 = 2131952693;
        public static final int text_size_14 = 2131952694;
        public static final int text_size_15 = 2131952695;
        public static final int text_size_16 = 2131952696;
        public static final int text_size_17 = 2131952697;
        public static final int text_size_18 = 2131952698;
        public static final int text_size_20 = 2131952699;
        public static final int text_size_23 = 2131952700;
        public static final int text_size_25 = 2131952701;
        public static final int text_size_28 = 2131952702;
        public static final int text_size_30 = 2131952703;
        public static final int text_size_40 = 2131952704;
        public static final int text_size_60 = 2131952705;
        public static final int text_size_8 = 2131952706;
        public static final int text_size_9 = 2131952707;
        public static final int transparent = 2131952709;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AlphaSlideBar_borderColor_AlphaSlideBar = 0x00000000;
        public static final int AlphaSlideBar_borderSize_AlphaSlideBar = 0x00000001;
        public static final int AlphaSlideBar_selector_AlphaSlideBar = 0x00000002;
        public static final int AlphaTileView_tileEvenColor = 0x00000000;
        public static final int AlphaTileView_tileOddColor = 0x00000001;
        public static final int AlphaTileView_tileSize = 0x00000002;
        public static final int BrightnessSlideBar_borderColor_BrightnessSlider = 0x00000000;
        public static final int BrightnessSlideBar_borderSize_BrightnessSlider = 0x00000001;
        public static final int BrightnessSlideBar_selector_BrightnessSlider = 0x00000002;
        public static final int ColorPickerView_actionMode = 0x00000000;
        public static final int ColorPickerView_alpha_flag = 0x00000001;
        public static final int ColorPickerView_alpha_selector = 0x00000002;
        public static final int ColorPickerView_debounceDuration = 0x00000003;
        public static final int ColorPickerView_enableAlpha = 0x00000004;
        public static final int ColorPickerView_enableBrightness = 0x00000005;
        public static final int ColorPickerView_flag_alpha = 0x00000006;
        public static final int ColorPickerView_flag_isFlipAble = 0x00000007;
        public static final int ColorPickerView_initialColor = 0x00000008;
        public static final int ColorPickerView_onlyUpdateOnTouchEventUp = 0x00000009;
        public static final int ColorPickerView_palette = 0x0000000a;
        public static final int ColorPickerView_preferenceName = 0x0000000b;
        public static final int ColorPickerView_selector = 0x0000000c;
        public static final int ColorPickerView_selector_alpha = 0x0000000d;
        public static final int ColorPickerView_selector_size = 0x0000000e;
        public static final int ColorPicker_handleStrokeColor = 0;
        public static final int ColorPicker_hue = 1;
        public static final int ColorPicker_saturation = 2;
        public static final int ColorPicker_value = 3;
        public static final int RingColorPicker_gapWidth = 0x00000000;
        public static final int RingColorPicker_ringWidth = 0x00000001;
        public static final int[] AlphaSlideBar = {R.attr.borderColor_AlphaSlideBar, R.attr.borderSize_AlphaSlideBar, R.attr.selector_AlphaSlideBar};
        public static final int[] AlphaTileView = {R.attr.tileEvenColor, R.attr.tileOddColor, R.attr.tileSize};
        public static final int[] BrightnessSlideBar = {R.attr.borderColor_BrightnessSlider, R.attr.borderSize_BrightnessSlider, R.attr.selector_BrightnessSlider};
        public static final int[] ColorPicker = {R.attr.handleStrokeColor, R.attr.hue, R.attr.saturation, R.attr.value};
        public static final int[] ColorPickerView = {R.attr.actionMode, R.attr.alpha_flag, R.attr.alpha_selector, 2130968961, 2130969012, 2130969013, 2130969088, 2130969089, 2130969195, 2130969545, R.attr.palette, R.attr.preferenceName, R.attr.selector, 2130969668, 2130969669};
        public static final int[] RingColorPicker = {R.attr.gapWidth, R.attr.ringWidth};

        private styleable() {
        }
    }
}
