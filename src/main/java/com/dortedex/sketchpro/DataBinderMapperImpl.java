/*
 * Connects Android layout resources and view tags to the data binding classes built over inflated
 * views, for 129 layouts. A static table turns each R.layout id into a private number from 1 to
 * 129. getDataBinder divides that number into blocks of 50 to choose one of three switch methods.
 * The chosen method checks the root view's tag and constructs the matching binding class, and for
 * eight layouts the tag also picks a separate landscape class. getLayoutId works the other way,
 * from a tag string to an R.layout id, through a map of 137 tags, and convertBrIdToString resolves
 * binding variable ids through a one-entry table. Every table is filled once in a static
 * initializer and only read afterwards.
 */
package com.dortedex.sketchpro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.databinding.ActivityAiColorizePhoneBindingImpl;
import com.dortedex.sketchpro.databinding.ActivityAiColorizeTabBindingImpl;
import com.dortedex.sketchpro.databinding.ActivityExpandArtworkBindingImpl;
import com.dortedex.sketchpro.databinding.ActivityExpandArtworkBindingLandImpl;
import com.dortedex.sketchpro.databinding.ActivityInsertObjectBindingImpl;
import com.dortedex.sketchpro.databinding.ActivityInsertObjectBindingLandImpl;
import com.dortedex.sketchpro.databinding.ActivityLandscapeGalleryBindingImpl;
import com.dortedex.sketchpro.databinding.ActivityLineExtractPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.ActivityMyArtworksPhoneNewBindingImpl;
import com.dortedex.sketchpro.databinding.ActivityMyArtworksTabNewBindingImpl;
import com.dortedex.sketchpro.databinding.ActivityNewSignInPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.ActivityNewSignInTabBindingImpl;
import com.dortedex.sketchpro.databinding.ActivityOnBoardViewPhoneNewBindingImpl;
import com.dortedex.sketchpro.databinding.ActivityOnBoardViewTabNewBindingImpl;
import com.dortedex.sketchpro.databinding.ActivityPortraitGalleryBindingImpl;
import com.dortedex.sketchpro.databinding.ActivityRepairImageBindingImpl;
import com.dortedex.sketchpro.databinding.ActivityRepairImagePhoneBindingImpl;
import com.dortedex.sketchpro.databinding.ActivitySettingsPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.ActivitySketchToImageBindingImpl;
import com.dortedex.sketchpro.databinding.ActivitySketchToImageBindingLandImpl;
import com.dortedex.sketchpro.databinding.ActivityTestEnginePhoneBindingImpl;
import com.dortedex.sketchpro.databinding.ActivityTestEngineTabBindingImpl;
import com.dortedex.sketchpro.databinding.ActivityTimeLapseBindingImpl;
import com.dortedex.sketchpro.databinding.ActivityTimelapsePhoneBindingImpl;
import com.dortedex.sketchpro.databinding.BottomContainerFiltersBindingImpl;
import com.dortedex.sketchpro.databinding.ColorPalleteHslViewBindingImpl;
import com.dortedex.sketchpro.databinding.ColorPalletteViewPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.ColorPalletteViewPhoneLandscapeBindingImpl;
import com.dortedex.sketchpro.databinding.ColorPalletteViewPhonePortraitBindingImpl;
import com.dortedex.sketchpro.databinding.ColorPalletteViewTabBindingImpl;
import com.dortedex.sketchpro.databinding.ColorPickerCircleViewBindingImpl;
import com.dortedex.sketchpro.databinding.CropImageActivityBindingImpl;
import com.dortedex.sketchpro.databinding.CropImageActivityBindingLandImpl;
import com.dortedex.sketchpro.databinding.CustomCanvasErrorBoxBindingImpl;
import com.dortedex.sketchpro.databinding.CustomCanvasRecyclerviewBindingImpl;
import com.dortedex.sketchpro.databinding.DialogAddNewColorPaletteTabBindingImpl;
import com.dortedex.sketchpro.databinding.DialogAddNewImageLayerTabBindingImpl;
import com.dortedex.sketchpro.databinding.DialogAiCompareImageTabBindingImpl;
import com.dortedex.sketchpro.databinding.DialogBrushContentBindingImpl;
import com.dortedex.sketchpro.databinding.DialogBrushContentBindingLandImpl;
import com.dortedex.sketchpro.databinding.DialogBrushSettingsBindingImpl;
import com.dortedex.sketchpro.databinding.DialogBrushSettingsBindingLandImpl;
import com.dortedex.sketchpro.databinding.DialogCbImportOptionsBindingImpl;
import com.dortedex.sketchpro.databinding.DialogCcBgSelectionBindingImpl;
import com.dortedex.sketchpro.databinding.DialogCircularProgressBindingImpl;
import com.dortedex.sketchpro.databinding.DialogColorPalettePhonePickerViewBaseBindingImpl;
import com.dortedex.sketchpro.databinding.DialogColorPaletteTabPickerViewBaseBindingImpl;
import com.dortedex.sketchpro.databinding.DialogConfirmNewBindingImpl;
import com.dortedex.sketchpro.databinding.DialogCurrentUserBindingImpl;
import com.dortedex.sketchpro.databinding.DialogCurrentUserPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.DialogCustomCanvasBindingImpl;
import com.dortedex.sketchpro.databinding.DialogCustomCanvasDimensionsPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.DialogCustomCanvasGeneralPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.DialogCustomCanvasPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.DialogDeleteAccountBindingImpl;
import com.dortedex.sketchpro.databinding.DialogDeleteRenameCbCategoryBindingImpl;
import com.dortedex.sketchpro.databinding.DialogDropDownBindingImpl;
import com.dortedex.sketchpro.databinding.DialogExportFormatBindingImpl;
import com.dortedex.sketchpro.databinding.DialogExportFormatPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.DialogFillBucketBindingImpl;
import com.dortedex.sketchpro.databinding.DialogFilterRecyclerBindingImpl;
import com.dortedex.sketchpro.databinding.DialogFilterTabBindingImpl;
import com.dortedex.sketchpro.databinding.DialogFolderOptionsBindingImpl;
import com.dortedex.sketchpro.databinding.DialogGradientColorPickerBindingImpl;
import com.dortedex.sketchpro.databinding.DialogGradientColorPickerPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.DialogImportOptionsBindingImpl;
import com.dortedex.sketchpro.databinding.DialogIntroPopoverPortraitBindingImpl;
import com.dortedex.sketchpro.databinding.DialogLayerSettingsPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.DialogLayerSettingsTabBindingImpl;
import com.dortedex.sketchpro.databinding.DialogLayersPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.DialogLoadingBindingImpl;
import com.dortedex.sketchpro.databinding.DialogNewExportViewBindingImpl;
import com.dortedex.sketchpro.databinding.DialogNewExportViewPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.DialogNewExportViewPortraitBindingImpl;
import com.dortedex.sketchpro.databinding.DialogNewGestureControlRecyclerPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.DialogNewGestureControlSettingBindingImpl;
import com.dortedex.sketchpro.databinding.DialogNewGestureControlsRecyclerBindingImpl;
import com.dortedex.sketchpro.databinding.DialogNewRateTabBindingImpl;
import com.dortedex.sketchpro.databinding.DialogNewSettingBindingImpl;
import com.dortedex.sketchpro.databinding.DialogNewSettingTabRecyclerBindingImpl;
import com.dortedex.sketchpro.databinding.DialogNewSubscriptionViewPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.DialogNewSubscriptionViewTabBindingImpl;
import com.dortedex.sketchpro.databinding.DialogNewToolTipsBindingImpl;
import com.dortedex.sketchpro.databinding.DialogPatternFillBrushBindingImpl;
import com.dortedex.sketchpro.databinding.DialogPortraitSettingsBindingImpl;
import com.dortedex.sketchpro.databinding.DialogProgressHudDialogBindingImpl;
import com.dortedex.sketchpro.databinding.DialogPromptSettingsBindingImpl;
import com.dortedex.sketchpro.databinding.DialogPromptSettingsBindingLandImpl;
import com.dortedex.sketchpro.databinding.DialogShapesLeftToolBarBindingImpl;
import com.dortedex.sketchpro.databinding.DialogShapesPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.DialogShapesRecyclerBindingImpl;
import com.dortedex.sketchpro.databinding.DialogSuperPowerConfirmDialogBindingImpl;
import com.dortedex.sketchpro.databinding.DialogSuperPowerToolRecyclerBindingImpl;
import com.dortedex.sketchpro.databinding.DialogSuperPowerToolsBindingImpl;
import com.dortedex.sketchpro.databinding.DialogTimeLapseBindingImpl;
import com.dortedex.sketchpro.databinding.DialogTokenPurchaseBindingImpl;
import com.dortedex.sketchpro.databinding.DialogTokenPurchaseBindingLandImpl;
import com.dortedex.sketchpro.databinding.DialogToolTipsBindingImpl;
import com.dortedex.sketchpro.databinding.DialogToolsPopupBindingImpl;
import com.dortedex.sketchpro.databinding.DragDropViewBindingImpl;
import com.dortedex.sketchpro.databinding.DragDropViewPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.DrawingGuideSettingsTopActionBarBindingImpl;
import com.dortedex.sketchpro.databinding.ExpandArtworkCropperBindingImpl;
import com.dortedex.sketchpro.databinding.FilterSettingBottomContainerBindingImpl;
import com.dortedex.sketchpro.databinding.GradientSliderViewBindingImpl;
import com.dortedex.sketchpro.databinding.ItemCropImageRatioBindingImpl;
import com.dortedex.sketchpro.databinding.ItemGradientColorPickerBindingImpl;
import com.dortedex.sketchpro.databinding.LayoutBrushSettingsBrushStokeBindingImpl;
import com.dortedex.sketchpro.databinding.LayoutBrushSettingsGeneralBindingImpl;
import com.dortedex.sketchpro.databinding.LayoutBrushSettingsOptionsBindingImpl;
import com.dortedex.sketchpro.databinding.LayoutColorPaletteViewBindingImpl;
import com.dortedex.sketchpro.databinding.LayoutPhoneCutterToolOptionsBindingImpl;
import com.dortedex.sketchpro.databinding.LayoutTabCutterToolOptionsBindingImpl;
import com.dortedex.sketchpro.databinding.LayoutTabGuideBottomOptionsBindingImpl;
import com.dortedex.sketchpro.databinding.ReferenceViewPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.ReferenceViewTabBindingImpl;
import com.dortedex.sketchpro.databinding.RvColorPaletteListPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.RvColorPaletteLitsBindingImpl;
import com.dortedex.sketchpro.databinding.RvItemAdditionalToolsPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.RvItemCustomCanvasCategoryPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.RvItemCustomCanvasOptionPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.RvItemCutterToolOptionBindingImpl;
import com.dortedex.sketchpro.databinding.RvItemFillBrushPatternItemBindingImpl;
import com.dortedex.sketchpro.databinding.RvItemGalleryAlbumBindingImpl;
import com.dortedex.sketchpro.databinding.RvItemGalleryImageBindingImpl;
import com.dortedex.sketchpro.databinding.RvItemLayerCardPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.RvItemLayerOptionsBindingImpl;
import com.dortedex.sketchpro.databinding.RvItemMyArtworksNewBindingImpl;
import com.dortedex.sketchpro.databinding.RvItemPromptSettingsOptionBindingImpl;
import com.dortedex.sketchpro.databinding.RvItemShapePhoneBindingImpl;
import com.dortedex.sketchpro.databinding.RvItemShapeResultPhoneBindingImpl;
import com.dortedex.sketchpro.databinding.RvItemSubscriptionImageBindingImpl;
import com.dortedex.sketchpro.databinding.RvItemToolsBindingImpl;
import com.dortedex.sketchpro.databinding.SettingsViewPreferenceBindingImpl;
import com.dortedex.sketchpro.databinding.SkpPhoneTopActionBarBindingImpl;
import com.dortedex.sketchpro.databinding.TopContainerFiltersBindingImpl;
import com.dortedex.sketchpro.databinding.TopToolContainerPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper lookups for this module's layouts. The class has no
 * instance fields, so every instance answers the same way and all shared state lives in the static
 * tables. A lookup runs in two steps: the R.layout id is turned into a private number, and the
 * view tag then selects the concrete binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private layout numbers run from 1 to 129 and are used only inside this class. 0 is left out on
   * purpose: SparseIntArray.get returns 0 for a missing key, so getDataBinder reads 0 as a layout
   * it does not know. Numbers 1 to 50 form the first block and are served by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYAICOLORIZEPHONE = 1;

  /**
   * Phone and tab forms of one screen are separate layouts with separate numbers and separate
   * binding classes, so 1 and 2 are unrelated as far as lookup is concerned.
   */
  private static final int LAYOUT_ACTIVITYAICOLORIZETAB = 2;

  /**
   * activity_expand_artwork is one of the eight layouts with both a default and a layout-land tag.
   * Both forms share this single number, and the tag decides which class is built.
   */
  private static final int LAYOUT_ACTIVITYEXPANDARTWORK = 3;

  private static final int LAYOUT_ACTIVITYINSERTOBJECT = 4;

  private static final int LAYOUT_ACTIVITYLANDSCAPEGALLERY = 5;

  private static final int LAYOUT_ACTIVITYLINEEXTRACTPHONE = 6;

  private static final int LAYOUT_ACTIVITYMYARTWORKSPHONENEW = 7;

  private static final int LAYOUT_ACTIVITYMYARTWORKSTABNEW = 8;

  private static final int LAYOUT_ACTIVITYNEWSIGNINPHONE = 9;

  private static final int LAYOUT_ACTIVITYNEWSIGNINTAB = 10;

  private static final int LAYOUT_ACTIVITYONBOARDVIEWPHONENEW = 11;

  private static final int LAYOUT_ACTIVITYONBOARDVIEWTABNEW = 12;

  /**
   * The numbers follow alphabetical order of the layout names, but lookup does not depend on that
   * order. Each number only has to be unique and equal the label of its case in the switch method
   * for its block.
   */
  private static final int LAYOUT_ACTIVITYPORTRAITGALLERY = 13;

  private static final int LAYOUT_ACTIVITYREPAIRIMAGE = 14;

  private static final int LAYOUT_ACTIVITYREPAIRIMAGEPHONE = 15;

  private static final int LAYOUT_ACTIVITYSETTINGSPHONE = 16;

  /**
   * activity_sketch_to_image has portrait and landscape forms under this one number. The two forms
   * are told apart later, by the tag.
   */
  private static final int LAYOUT_ACTIVITYSKETCHTOIMAGE = 17;

  private static final int LAYOUT_ACTIVITYTESTENGINEPHONE = 18;

  private static final int LAYOUT_ACTIVITYTESTENGINETAB = 19;

  private static final int LAYOUT_ACTIVITYTIMELAPSE = 20;

  private static final int LAYOUT_ACTIVITYTIMELAPSEPHONE = 21;

  private static final int LAYOUT_BOTTOMCONTAINERFILTERS = 22;

  private static final int LAYOUT_COLORPALLETEHSLVIEW = 23;

  private static final int LAYOUT_COLORPALLETTEVIEWPHONE = 24;

  private static final int LAYOUT_COLORPALLETTEVIEWPHONELANDSCAPE = 25;

  private static final int LAYOUT_COLORPALLETTEVIEWPHONEPORTRAIT = 26;

  private static final int LAYOUT_COLORPALLETTEVIEWTAB = 27;

  private static final int LAYOUT_COLORPICKERCIRCLEVIEW = 28;

  /**
   * crop_image_activity keeps a single number even though it has a layout-land form. Resource ids
   * and private numbers stand for layout names, not for resource folders.
   */
  private static final int LAYOUT_CROPIMAGEACTIVITY = 29;

  private static final int LAYOUT_CUSTOMCANVASERRORBOX = 30;

  private static final int LAYOUT_CUSTOMCANVASRECYCLERVIEW = 31;

  private static final int LAYOUT_DIALOGADDNEWCOLORPALETTETAB = 32;

  private static final int LAYOUT_DIALOGADDNEWIMAGELAYERTAB = 33;

  private static final int LAYOUT_DIALOGAICOMPAREIMAGETAB = 34;

  private static final int LAYOUT_DIALOGBRUSHCONTENT = 35;

  private static final int LAYOUT_DIALOGBRUSHSETTINGS = 36;

  private static final int LAYOUT_DIALOGCBIMPORTOPTIONS = 37;

  private static final int LAYOUT_DIALOGCCBGSELECTION = 38;

  private static final int LAYOUT_DIALOGCIRCULARPROGRESS = 39;

  private static final int LAYOUT_DIALOGCOLORPALETTEPHONEPICKERVIEWBASE = 40;

  private static final int LAYOUT_DIALOGCOLORPALETTETABPICKERVIEWBASE = 41;

  private static final int LAYOUT_DIALOGCONFIRMNEW = 42;

  private static final int LAYOUT_DIALOGCURRENTUSER = 43;

  private static final int LAYOUT_DIALOGCURRENTUSERPHONE = 44;

  private static final int LAYOUT_DIALOGCUSTOMCANVAS = 45;

  private static final int LAYOUT_DIALOGCUSTOMCANVASDIMENSIONSPHONE = 46;

  private static final int LAYOUT_DIALOGCUSTOMCANVASGENERALPHONE = 47;

  private static final int LAYOUT_DIALOGCUSTOMCANVASPHONE = 48;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 49;

  /**
   * 50 is the last number of the first block: (50 - 1) / 50 = 0, so it is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGDELETERENAMECBCATEGORY = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so numbers 51 to 100 are handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGDROPDOWN = 51;

  private static final int LAYOUT_DIALOGEXPORTFORMAT = 52;

  private static final int LAYOUT_DIALOGEXPORTFORMATPHONE = 53;

  private static final int LAYOUT_DIALOGFILLBUCKET = 54;

  private static final int LAYOUT_DIALOGFILTERRECYCLER = 55;

  private static final int LAYOUT_DIALOGFILTERTAB = 56;

  private static final int LAYOUT_DIALOGFOLDEROPTIONS = 57;

  private static final int LAYOUT_DIALOGGRADIENTCOLORPICKER = 58;

  private static final int LAYOUT_DIALOGGRADIENTCOLORPICKERPHONE = 59;

  private static final int LAYOUT_DIALOGIMPORTOPTIONS = 60;

  private static final int LAYOUT_DIALOGINTROPOPOVERPORTRAIT = 61;

  private static final int LAYOUT_DIALOGLAYERSETTINGSPHONE = 62;

  private static final int LAYOUT_DIALOGLAYERSETTINGSTAB = 63;

  private static final int LAYOUT_DIALOGLAYERSPHONE = 64;

  private static final int LAYOUT_DIALOGLOADING = 65;

  private static final int LAYOUT_DIALOGNEWEXPORTVIEW = 66;

  private static final int LAYOUT_DIALOGNEWEXPORTVIEWPHONE = 67;

  private static final int LAYOUT_DIALOGNEWEXPORTVIEWPORTRAIT = 68;

  private static final int LAYOUT_DIALOGNEWGESTURECONTROLRECYCLERPHONE = 69;

  private static final int LAYOUT_DIALOGNEWGESTURECONTROLSETTING = 70;

  private static final int LAYOUT_DIALOGNEWGESTURECONTROLSRECYCLER = 71;

  private static final int LAYOUT_DIALOGNEWRATETAB = 72;

  private static final int LAYOUT_DIALOGNEWSETTING = 73;

  private static final int LAYOUT_DIALOGNEWSETTINGTABRECYCLER = 74;

  private static final int LAYOUT_DIALOGNEWSUBSCRIPTIONVIEWPHONE = 75;

  private static final int LAYOUT_DIALOGNEWSUBSCRIPTIONVIEWTAB = 76;

  private static final int LAYOUT_DIALOGNEWTOOLTIPS = 77;

  private static final int LAYOUT_DIALOGPATTERNFILLBRUSH = 78;

  private static final int LAYOUT_DIALOGPORTRAITSETTINGS = 79;

  private static final int LAYOUT_DIALOGPROGRESSHUDDIALOG = 80;

  /**
   * dialog_prompt_settings is a landscape-capable layout in the second block; its two tags are
   * checked in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGPROMPTSETTINGS = 81;

  private static final int LAYOUT_DIALOGSHAPESLEFTTOOLBAR = 82;

  private static final int LAYOUT_DIALOGSHAPESPHONE = 83;

  private static final int LAYOUT_DIALOGSHAPESRECYCLER = 84;

  private static final int LAYOUT_DIALOGSUPERPOWERCONFIRMDIALOG = 85;

  private static final int LAYOUT_DIALOGSUPERPOWERTOOLRECYCLER = 86;

  private static final int LAYOUT_DIALOGSUPERPOWERTOOLS = 87;

  private static final int LAYOUT_DIALOGTIMELAPSE = 88;

  /**
   * dialog_token_purchase also has a layout-land form and shares this number with it.
   */
  private static final int LAYOUT_DIALOGTOKENPURCHASE = 89;

  /**
   * This constant holds 91 while the constant after it holds 90. Values only need to be distinct
   * and match their case labels. Both fall in the 51 to 100 block, so they reach
   * internalGetViewDataBinding1 whatever their order of declaration.
   */
  private static final int LAYOUT_DIALOGTOOLSPOPUP = 91;

  /**
   * 90 belongs to dialog_tool_tips. The lookup table and the case label both use this constant, so
   * the pairing holds whatever its position in the list.
   */
  private static final int LAYOUT_DIALOGTOOLTIPS = 90;

  private static final int LAYOUT_DRAGDROPVIEW = 92;

  private static final int LAYOUT_DRAGDROPVIEWPHONE = 93;

  private static final int LAYOUT_DRAWINGGUIDESETTINGSTOPACTIONBAR = 94;

  private static final int LAYOUT_EXPANDARTWORKCROPPER = 95;

  private static final int LAYOUT_FILTERSETTINGBOTTOMCONTAINER = 96;

  private static final int LAYOUT_GRADIENTSLIDERVIEW = 97;

  private static final int LAYOUT_ITEMCROPIMAGERATIO = 98;

  private static final int LAYOUT_ITEMGRADIENTCOLORPICKER = 99;

  /**
   * 100 is the last number of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LAYOUTBRUSHSETTINGSBRUSHSTOKE = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, so numbers 101 to 129 go to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTBRUSHSETTINGSGENERAL = 101;

  private static final int LAYOUT_LAYOUTBRUSHSETTINGSOPTIONS = 102;

  private static final int LAYOUT_LAYOUTCOLORPALETTEVIEW = 103;

  private static final int LAYOUT_LAYOUTPHONECUTTERTOOLOPTIONS = 104;

  private static final int LAYOUT_LAYOUTTABCUTTERTOOLOPTIONS = 105;

  private static final int LAYOUT_LAYOUTTABGUIDEBOTTOMOPTIONS = 106;

  private static final int LAYOUT_REFERENCEVIEWPHONE = 107;

  private static final int LAYOUT_REFERENCEVIEWTAB = 108;

  private static final int LAYOUT_RVCOLORPALETTELISTPHONE = 109;

  private static final int LAYOUT_RVCOLORPALETTELITS = 110;

  private static final int LAYOUT_RVITEMADDITIONALTOOLSPHONE = 111;

  private static final int LAYOUT_RVITEMCUSTOMCANVASCATEGORYPHONE = 112;

  private static final int LAYOUT_RVITEMCUSTOMCANVASOPTIONPHONE = 113;

  private static final int LAYOUT_RVITEMCUTTERTOOLOPTION = 114;

  private static final int LAYOUT_RVITEMFILLBRUSHPATTERNITEM = 115;

  private static final int LAYOUT_RVITEMGALLERYALBUM = 116;

  private static final int LAYOUT_RVITEMGALLERYIMAGE = 117;

  private static final int LAYOUT_RVITEMLAYERCARDPHONE = 118;

  private static final int LAYOUT_RVITEMLAYEROPTIONS = 119;

  private static final int LAYOUT_RVITEMMYARTWORKSNEW = 120;

  private static final int LAYOUT_RVITEMPROMPTSETTINGSOPTION = 121;

  private static final int LAYOUT_RVITEMSHAPEPHONE = 122;

  private static final int LAYOUT_RVITEMSHAPERESULTPHONE = 123;

  private static final int LAYOUT_RVITEMSUBSCRIPTIONIMAGE = 124;

  private static final int LAYOUT_RVITEMTOOLS = 125;

  private static final int LAYOUT_SETTINGSVIEWPREFERENCE = 126;

  private static final int LAYOUT_SKPPHONETOPACTIONBAR = 127;

  private static final int LAYOUT_TOPCONTAINERFILTERS = 128;

  /**
   * 129 is the highest number. (129 - 1) / 50 = 2, which keeps it in the last block. Any number
   * above 150 would give block 3, and getDataBinder has no case for block 3; such a layout would
   * get a null binding instead of an error.
   */
  private static final int LAYOUT_TOPTOOLCONTAINERPHONE = 129;

  /**
   * The initial capacity equals the 129 entries put in the static block below, so filling it needs
   * no growth. SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup
   * costs a few comparisons and boxes no Integer.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(129);

  static {
    // Keys are R.layout resource ids, which are large numbers spread across the id space. Values
    // are the small contiguous numbers 1 to 129. That contiguity is what lets getDataBinder choose
    // a switch method by plain division.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_colorize_phone, LAYOUT_ACTIVITYAICOLORIZEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_colorize_tab, LAYOUT_ACTIVITYAICOLORIZETAB);
    // A single entry covers both forms of activity_expand_artwork, because the default and
    // layout-land files share one R.layout id. The portrait or landscape class is chosen later
    // from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expand_artwork, LAYOUT_ACTIVITYEXPANDARTWORK);
    // activity_insert_object also has two forms behind one key. A put with an existing key would
    // replace the old value, so one put per layout name is all the table can hold.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_insert_object, LAYOUT_ACTIVITYINSERTOBJECT);
    // activity_landscape_gallery is a layout of its own, with no layout-land counterpart in these
    // tables. Its name does not make it a landscape variant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landscape_gallery, LAYOUT_ACTIVITYLANDSCAPEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line_extract_phone, LAYOUT_ACTIVITYLINEEXTRACTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_artworks_phone_new, LAYOUT_ACTIVITYMYARTWORKSPHONENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_artworks_tab_new, LAYOUT_ACTIVITYMYARTWORKSTABNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_sign_in_phone, LAYOUT_ACTIVITYNEWSIGNINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_sign_in_tab, LAYOUT_ACTIVITYNEWSIGNINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_board_view_phone_new, LAYOUT_ACTIVITYONBOARDVIEWPHONENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_board_view_tab_new, LAYOUT_ACTIVITYONBOARDVIEWTABNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_portrait_gallery, LAYOUT_ACTIVITYPORTRAITGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_image, LAYOUT_ACTIVITYREPAIRIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_image_phone, LAYOUT_ACTIVITYREPAIRIMAGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_phone, LAYOUT_ACTIVITYSETTINGSPHONE);
    // activity_sketch_to_image: one key for both its portrait and landscape files.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sketch_to_image, LAYOUT_ACTIVITYSKETCHTOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_engine_phone, LAYOUT_ACTIVITYTESTENGINEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_engine_tab, LAYOUT_ACTIVITYTESTENGINETAB);
    // activity_time_lapse and activity_timelapse_phone are different resources with different ids,
    // so they get separate entries and separate numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_lapse, LAYOUT_ACTIVITYTIMELAPSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timelapse_phone, LAYOUT_ACTIVITYTIMELAPSEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_container_filters, LAYOUT_BOTTOMCONTAINERFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_pallete_hsl_view, LAYOUT_COLORPALLETEHSLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_pallette_view_phone, LAYOUT_COLORPALLETTEVIEWPHONE);
    // color_pallette_view_phone_landscape and color_pallette_view_phone_portrait are separate
    // layout names. They are not folder variants, so each has its own id, number and binding
    // class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_pallette_view_phone_landscape, LAYOUT_COLORPALLETTEVIEWPHONELANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_pallette_view_phone_portrait, LAYOUT_COLORPALLETTEVIEWPHONEPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_pallette_view_tab, LAYOUT_COLORPALLETTEVIEWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_picker_circle_view, LAYOUT_COLORPICKERCIRCLEVIEW);
    // crop_image_activity: one key for both forms; the landscape class is picked by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.crop_image_activity, LAYOUT_CROPIMAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_canvas_error_box, LAYOUT_CUSTOMCANVASERRORBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_canvas_recyclerview, LAYOUT_CUSTOMCANVASRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_new_color_palette_tab, LAYOUT_DIALOGADDNEWCOLORPALETTETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_new_image_layer_tab, LAYOUT_DIALOGADDNEWIMAGELAYERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_compare_image_tab, LAYOUT_DIALOGAICOMPAREIMAGETAB);
    // dialog_brush_content and dialog_brush_settings each have a landscape form, yet each still
    // gets a single entry here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_brush_content, LAYOUT_DIALOGBRUSHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_brush_settings, LAYOUT_DIALOGBRUSHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cb_import_options, LAYOUT_DIALOGCBIMPORTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cc_bg_selection, LAYOUT_DIALOGCCBGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circular_progress, LAYOUT_DIALOGCIRCULARPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_color_palette_phone_picker_view_base, LAYOUT_DIALOGCOLORPALETTEPHONEPICKERVIEWBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_color_palette_tab_picker_view_base, LAYOUT_DIALOGCOLORPALETTETABPICKERVIEWBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_new, LAYOUT_DIALOGCONFIRMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_current_user, LAYOUT_DIALOGCURRENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_current_user_phone, LAYOUT_DIALOGCURRENTUSERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_canvas, LAYOUT_DIALOGCUSTOMCANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_canvas_dimensions_phone, LAYOUT_DIALOGCUSTOMCANVASDIMENSIONSPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_canvas_general_phone, LAYOUT_DIALOGCUSTOMCANVASGENERALPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_canvas_phone, LAYOUT_DIALOGCUSTOMCANVASPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_rename_cb_category, LAYOUT_DIALOGDELETERENAMECBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drop_down, LAYOUT_DIALOGDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_export_format, LAYOUT_DIALOGEXPORTFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_export_format_phone, LAYOUT_DIALOGEXPORTFORMATPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fill_bucket, LAYOUT_DIALOGFILLBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_recycler, LAYOUT_DIALOGFILTERRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_tab, LAYOUT_DIALOGFILTERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_folder_options, LAYOUT_DIALOGFOLDEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gradient_color_picker, LAYOUT_DIALOGGRADIENTCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gradient_color_picker_phone, LAYOUT_DIALOGGRADIENTCOLORPICKERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_import_options, LAYOUT_DIALOGIMPORTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_intro_popover_portrait, LAYOUT_DIALOGINTROPOPOVERPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layer_settings_phone, LAYOUT_DIALOGLAYERSETTINGSPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layer_settings_tab, LAYOUT_DIALOGLAYERSETTINGSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layers_phone, LAYOUT_DIALOGLAYERSPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_export_view, LAYOUT_DIALOGNEWEXPORTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_export_view_phone, LAYOUT_DIALOGNEWEXPORTVIEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_export_view_portrait, LAYOUT_DIALOGNEWEXPORTVIEWPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_gesture_control_recycler_phone, LAYOUT_DIALOGNEWGESTURECONTROLRECYCLERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_gesture_control_setting, LAYOUT_DIALOGNEWGESTURECONTROLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_gesture_controls_recycler, LAYOUT_DIALOGNEWGESTURECONTROLSRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_rate_tab, LAYOUT_DIALOGNEWRATETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_setting, LAYOUT_DIALOGNEWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_setting_tab_recycler, LAYOUT_DIALOGNEWSETTINGTABRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_subscription_view_phone, LAYOUT_DIALOGNEWSUBSCRIPTIONVIEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_subscription_view_tab, LAYOUT_DIALOGNEWSUBSCRIPTIONVIEWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_tool_tips, LAYOUT_DIALOGNEWTOOLTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pattern_fill_brush, LAYOUT_DIALOGPATTERNFILLBRUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_portrait_settings, LAYOUT_DIALOGPORTRAITSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_hud_dialog, LAYOUT_DIALOGPROGRESSHUDDIALOG);
    // dialog_prompt_settings: one key whose tag later selects portrait or landscape.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prompt_settings, LAYOUT_DIALOGPROMPTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shapes_left_tool_bar, LAYOUT_DIALOGSHAPESLEFTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shapes_phone, LAYOUT_DIALOGSHAPESPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shapes_recycler, LAYOUT_DIALOGSHAPESRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_super_power_confirm_dialog, LAYOUT_DIALOGSUPERPOWERCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_super_power_tool_recycler, LAYOUT_DIALOGSUPERPOWERTOOLRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_super_power_tools, LAYOUT_DIALOGSUPERPOWERTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_lapse, LAYOUT_DIALOGTIMELAPSE);
    // dialog_token_purchase: one key for both forms, the last landscape-capable layout in the
    // table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_token_purchase, LAYOUT_DIALOGTOKENPURCHASE);
    // dialog_tool_tips receives 90 and dialog_tools_popup 91, as their constants say, even though
    // their declarations appear in the opposite order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tool_tips, LAYOUT_DIALOGTOOLTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tools_popup, LAYOUT_DIALOGTOOLSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drag_drop_view, LAYOUT_DRAGDROPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drag_drop_view_phone, LAYOUT_DRAGDROPVIEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawing_guide_settings_top_action_bar, LAYOUT_DRAWINGGUIDESETTINGSTOPACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expand_artwork_cropper, LAYOUT_EXPANDARTWORKCROPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_setting_bottom_container, LAYOUT_FILTERSETTINGBOTTOMCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gradient_slider_view, LAYOUT_GRADIENTSLIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crop_image_ratio, LAYOUT_ITEMCROPIMAGERATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gradient_color_picker, LAYOUT_ITEMGRADIENTCOLORPICKER);
    // The key name is spelled brush_stoke, and the tag string later checked for this layout must
    // match that spelling exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_brush_settings_brush_stoke, LAYOUT_LAYOUTBRUSHSETTINGSBRUSHSTOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_brush_settings_general, LAYOUT_LAYOUTBRUSHSETTINGSGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_brush_settings_options, LAYOUT_LAYOUTBRUSHSETTINGSOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_color_palette_view, LAYOUT_LAYOUTCOLORPALETTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_cutter_tool_options, LAYOUT_LAYOUTPHONECUTTERTOOLOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_cutter_tool_options, LAYOUT_LAYOUTTABCUTTERTOOLOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_guide_bottom_options, LAYOUT_LAYOUTTABGUIDEBOTTOMOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reference_view_phone, LAYOUT_REFERENCEVIEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reference_view_tab, LAYOUT_REFERENCEVIEWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_color_palette_list_phone, LAYOUT_RVCOLORPALETTELISTPHONE);
    // rv_color_palette_lits is a separate name from rv_color_palette_list_phone, and each entry is
    // matched only by its own id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_color_palette_lits, LAYOUT_RVCOLORPALETTELITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_additional_tools_phone, LAYOUT_RVITEMADDITIONALTOOLSPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_custom_canvas_category_phone, LAYOUT_RVITEMCUSTOMCANVASCATEGORYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_custom_canvas_option_phone, LAYOUT_RVITEMCUSTOMCANVASOPTIONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_cutter_tool_option, LAYOUT_RVITEMCUTTERTOOLOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_fill_brush_pattern_item, LAYOUT_RVITEMFILLBRUSHPATTERNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_gallery_album, LAYOUT_RVITEMGALLERYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_gallery_image, LAYOUT_RVITEMGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_layer_card_phone, LAYOUT_RVITEMLAYERCARDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_layer_options, LAYOUT_RVITEMLAYEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_my_artworks_new, LAYOUT_RVITEMMYARTWORKSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_prompt_settings_option, LAYOUT_RVITEMPROMPTSETTINGSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_shape_phone, LAYOUT_RVITEMSHAPEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_shape_result_phone, LAYOUT_RVITEMSHAPERESULTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_subscription_image, LAYOUT_RVITEMSUBSCRIPTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_tools, LAYOUT_RVITEMTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_view_preference, LAYOUT_SETTINGSVIEWPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skp_phone_top_action_bar, LAYOUT_SKPPHONETOPACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_container_filters, LAYOUT_TOPCONTAINERFILTERS);
    // Last of the 129 entries. A layout added to the resources but left out of this table gives 0
    // on lookup, and getDataBinder then returns null for it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_tool_container_phone, LAYOUT_TOPTOOLCONTAINERPHONE);
  }

  /**
   * Builds the binding for private numbers 1 to 50. Each case compares the root view's tag with
   * the exact tag strings for that layout and returns a new binding built over component and view.
   * A tag that matches none of them throws IllegalArgumentException with the received tag in the
   * message. The tag is an Object, and equals is called on the string literal, so a tag that is
   * not a String fails the comparison instead of causing a ClassCastException. A null tag is
   * caught by getDataBinder earlier; if one got here it would throw with "Received: null".
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId must already be a private number from the lookup table, not an R.layout id.
    // Passing a resource id here would match no case and return null.
    switch(internalId) {
      // Number 1, with one accepted tag. Layouts with a single form all follow this pattern: one
      // equals check, then the exception.
      case  LAYOUT_ACTIVITYAICOLORIZEPHONE: {
        // The string names the resource folder and the layout file, and the trailing _0 is part of
        // the text that must match. A tag such as "layout/activity_ai_colorize_phone" without that
        // suffix fails.
        if ("layout/activity_ai_colorize_phone_0".equals(tag)) {
          // A new binding object is built on each call. Nothing is cached here, so binding the
          // same view twice yields two separate objects.
          return new ActivityAiColorizePhoneBindingImpl(component, view);
        }
        // Reached when the caller's layout id and the view's tag disagree. For example, if the
        // caller passes the id of activity_ai_colorize_phone but the view carries
        // "layout/dialog_loading_0", the message reads "The tag for activity_ai_colorize_phone is
        // invalid. Received: layout/dialog_loading_0".
        throw new IllegalArgumentException("The tag for activity_ai_colorize_phone is invalid. Received: " + tag);
      }
      // Number 2, the tab counterpart of number 1, with its own tag and binding class; a phone tag
      // given here throws.
      case  LAYOUT_ACTIVITYAICOLORIZETAB: {
        if ("layout/activity_ai_colorize_tab_0".equals(tag)) {
          return new ActivityAiColorizeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_colorize_tab is invalid. Received: " + tag);
      }
      // Number 3 accepts two tags, the default folder and layout-land, and builds a different
      // class for each.
      case  LAYOUT_ACTIVITYEXPANDARTWORK: {
        // The default tag is tested first here. The two strings are distinct, so the order of the
        // two checks never changes which class is returned.
        if ("layout/activity_expand_artwork_0".equals(tag)) {
          return new ActivityExpandArtworkBindingImpl(component, view);
        }
        // A view inflated from the landscape file carries this tag, and it gets
        // ActivityExpandArtworkBindingLandImpl, whose view fields can differ from the portrait
        // class.
        if ("layout-land/activity_expand_artwork_0".equals(tag)) {
          return new ActivityExpandArtworkBindingLandImpl(component, view);
        }
        // A tag from any other folder, such as a hypothetical
        // "layout-sw600dp/activity_expand_artwork_0", matches neither string and ends here.
        throw new IllegalArgumentException("The tag for activity_expand_artwork is invalid. Received: " + tag);
      }
      // Number 4 checks the layout-land tag before the default one, the reverse of number 3. Since
      // a tag can equal at most one of the two strings, the result is the same either way.
      case  LAYOUT_ACTIVITYINSERTOBJECT: {
        if ("layout-land/activity_insert_object_0".equals(tag)) {
          return new ActivityInsertObjectBindingLandImpl(component, view);
        }
        // Portrait form of activity_insert_object, tried only after the landscape string has
        // failed to match.
        if ("layout/activity_insert_object_0".equals(tag)) {
          return new ActivityInsertObjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insert_object is invalid. Received: " + tag);
      }
      // Number 5. Only the default-folder tag is accepted; a view whose tag starts with
      // "layout-land/" for this layout throws.
      case  LAYOUT_ACTIVITYLANDSCAPEGALLERY: {
        if ("layout/activity_landscape_gallery_0".equals(tag)) {
          return new ActivityLandscapeGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landscape_gallery is invalid. Received: " + tag);
      }
      // Number 6 has one form, so only "layout/activity_line_extract_phone_0" is accepted.
      case  LAYOUT_ACTIVITYLINEEXTRACTPHONE: {
        if ("layout/activity_line_extract_phone_0".equals(tag)) {
          return new ActivityLineExtractPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_line_extract_phone is invalid. Received: " + tag);
      }
      // Numbers 7 and 8 are the phone and tab forms of one screen. Each binding class is chosen
      // through its own layout id, not through the tag folder.
      case  LAYOUT_ACTIVITYMYARTWORKSPHONENEW: {
        if ("layout/activity_my_artworks_phone_new_0".equals(tag)) {
          return new ActivityMyArtworksPhoneNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_artworks_phone_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYARTWORKSTABNEW: {
        if ("layout/activity_my_artworks_tab_new_0".equals(tag)) {
          return new ActivityMyArtworksTabNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_artworks_tab_new is invalid. Received: " + tag);
      }
      // Number 9. The tag must name the phone form exactly; the tab form's tag is rejected here
      // even though both layouts belong to the same screen.
      case  LAYOUT_ACTIVITYNEWSIGNINPHONE: {
        if ("layout/activity_new_sign_in_phone_0".equals(tag)) {
          return new ActivityNewSignInPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_sign_in_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSIGNINTAB: {
        if ("layout/activity_new_sign_in_tab_0".equals(tag)) {
          return new ActivityNewSignInTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_sign_in_tab is invalid. Received: " + tag);
      }
      // Number 11; the tag ends in "_new_0", and a tag without the "_new" part is rejected.
      case  LAYOUT_ACTIVITYONBOARDVIEWPHONENEW: {
        if ("layout/activity_on_board_view_phone_new_0".equals(tag)) {
          return new ActivityOnBoardViewPhoneNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_board_view_phone_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDVIEWTABNEW: {
        if ("layout/activity_on_board_view_tab_new_0".equals(tag)) {
          return new ActivityOnBoardViewTabNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_board_view_tab_new is invalid. Received: " + tag);
      }
      // Number 13, a single-form layout in the first block.
      case  LAYOUT_ACTIVITYPORTRAITGALLERY: {
        if ("layout/activity_portrait_gallery_0".equals(tag)) {
          return new ActivityPortraitGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_portrait_gallery is invalid. Received: " + tag);
      }
      // Numbers 14 and 15 are separate layouts, activity_repair_image and
      // activity_repair_image_phone. Each checks only its own tag, so one cannot stand in for the
      // other.
      case  LAYOUT_ACTIVITYREPAIRIMAGE: {
        if ("layout/activity_repair_image_0".equals(tag)) {
          return new ActivityRepairImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRIMAGEPHONE: {
        if ("layout/activity_repair_image_phone_0".equals(tag)) {
          return new ActivityRepairImagePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_image_phone is invalid. Received: " + tag);
      }
      // Number 16, the only settings activity layout in this table; one tag, one class.
      case  LAYOUT_ACTIVITYSETTINGSPHONE: {
        if ("layout/activity_settings_phone_0".equals(tag)) {
          return new ActivitySettingsPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_phone is invalid. Received: " + tag);
      }
      // Number 17 has a landscape form and, like number 4, tests the layout-land tag first.
      case  LAYOUT_ACTIVITYSKETCHTOIMAGE: {
        if ("layout-land/activity_sketch_to_image_0".equals(tag)) {
          // Landscape binding for activity_sketch_to_image; a portrait view never reaches this
          // branch because its tag lacks the "layout-land/" prefix.
          return new ActivitySketchToImageBindingLandImpl(component, view);
        }
        // Default form, reached when the landscape comparison fails.
        if ("layout/activity_sketch_to_image_0".equals(tag)) {
          return new ActivitySketchToImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sketch_to_image is invalid. Received: " + tag);
      }
      // Numbers 18 and 19 are the phone and tab forms of one screen, each with one tag.
      case  LAYOUT_ACTIVITYTESTENGINEPHONE: {
        if ("layout/activity_test_engine_phone_0".equals(tag)) {
          return new ActivityTestEnginePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_engine_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTENGINETAB: {
        if ("layout/activity_test_engine_tab_0".equals(tag)) {
          return new ActivityTestEngineTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_engine_tab is invalid. Received: " + tag);
      }
      // Number 20 expects "activity_time_lapse" with an underscore, while number 21 expects
      // "activity_timelapse_phone" without one; each tag must match its own spelling exactly.
      case  LAYOUT_ACTIVITYTIMELAPSE: {
        if ("layout/activity_time_lapse_0".equals(tag)) {
          return new ActivityTimeLapseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_lapse is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMELAPSEPHONE: {
        if ("layout/activity_timelapse_phone_0".equals(tag)) {
          return new ActivityTimelapsePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timelapse_phone is invalid. Received: " + tag);
      }
      // Number 22 starts the layouts that are not activities or dialogs; they follow the same tag
      // rule.
      case  LAYOUT_BOTTOMCONTAINERFILTERS: {
        if ("layout/bottom_container_filters_0".equals(tag)) {
          return new BottomContainerFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_container_filters is invalid. Received: " + tag);
      }
      // Number 23. The tag spells "pallete" with one t, unlike numbers 24 to 27, and only that
      // spelling is accepted here.
      case  LAYOUT_COLORPALLETEHSLVIEW: {
        if ("layout/color_pallete_hsl_view_0".equals(tag)) {
          return new ColorPalleteHslViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_pallete_hsl_view is invalid. Received: " + tag);
      }
      // Numbers 24, 25 and 26 are three separate layouts whose names mention phone, landscape and
      // portrait. None of them is a folder variant, so each accepts one default-folder tag only.
      case  LAYOUT_COLORPALLETTEVIEWPHONE: {
        if ("layout/color_pallette_view_phone_0".equals(tag)) {
          return new ColorPalletteViewPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_pallette_view_phone is invalid. Received: " + tag);
      }
      // Number 25. "landscape" is part of the file name, so its tag still starts with "layout/"
      // and not "layout-land/".
      case  LAYOUT_COLORPALLETTEVIEWPHONELANDSCAPE: {
        if ("layout/color_pallette_view_phone_landscape_0".equals(tag)) {
          return new ColorPalletteViewPhoneLandscapeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_pallette_view_phone_landscape is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORPALLETTEVIEWPHONEPORTRAIT: {
        if ("layout/color_pallette_view_phone_portrait_0".equals(tag)) {
          return new ColorPalletteViewPhonePortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_pallette_view_phone_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_COLORPALLETTEVIEWTAB: {
        if ("layout/color_pallette_view_tab_0".equals(tag)) {
          return new ColorPalletteViewTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_pallette_view_tab is invalid. Received: " + tag);
      }
      // Number 28, a single-form layout.
      case  LAYOUT_COLORPICKERCIRCLEVIEW: {
        if ("layout/color_picker_circle_view_0".equals(tag)) {
          return new ColorPickerCircleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for color_picker_circle_view is invalid. Received: " + tag);
      }
      // Number 29 accepts two tags and checks the landscape one first.
      case  LAYOUT_CROPIMAGEACTIVITY: {
        if ("layout-land/crop_image_activity_0".equals(tag)) {
          // CropImageActivityBindingLandImpl is built only for views inflated from the layout-land
          // file.
          return new CropImageActivityBindingLandImpl(component, view);
        }
        if ("layout/crop_image_activity_0".equals(tag)) {
          // Default crop layout, tried second.
          return new CropImageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for crop_image_activity is invalid. Received: " + tag);
      }
      // Numbers 30 and 31 are single-form layouts in the first block.
      case  LAYOUT_CUSTOMCANVASERRORBOX: {
        if ("layout/custom_canvas_error_box_0".equals(tag)) {
          return new CustomCanvasErrorBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_canvas_error_box is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMCANVASRECYCLERVIEW: {
        if ("layout/custom_canvas_recyclerview_0".equals(tag)) {
          return new CustomCanvasRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_canvas_recyclerview is invalid. Received: " + tag);
      }
      // Number 32, the first dialog layout. Dialog layouts follow the same one-tag rule unless a
      // layout-land variant is listed.
      case  LAYOUT_DIALOGADDNEWCOLORPALETTETAB: {
        if ("layout/dialog_add_new_color_palette_tab_0".equals(tag)) {
          return new DialogAddNewColorPaletteTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_new_color_palette_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDNEWIMAGELAYERTAB: {
        if ("layout/dialog_add_new_image_layer_tab_0".equals(tag)) {
          return new DialogAddNewImageLayerTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_new_image_layer_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAICOMPAREIMAGETAB: {
        if ("layout/dialog_ai_compare_image_tab_0".equals(tag)) {
          return new DialogAiCompareImageTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_compare_image_tab is invalid. Received: " + tag);
      }
      // Number 35 accepts a default and a landscape tag, checking the default one first.
      case  LAYOUT_DIALOGBRUSHCONTENT: {
        if ("layout/dialog_brush_content_0".equals(tag)) {
          return new DialogBrushContentBindingImpl(component, view);
        }
        // Landscape dialog_brush_content, reached only when the default comparison fails.
        if ("layout-land/dialog_brush_content_0".equals(tag)) {
          return new DialogBrushContentBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_brush_content is invalid. Received: " + tag);
      }
      // Number 36, another two-form dialog, checked default first.
      case  LAYOUT_DIALOGBRUSHSETTINGS: {
        if ("layout/dialog_brush_settings_0".equals(tag)) {
          return new DialogBrushSettingsBindingImpl(component, view);
        }
        // Landscape dialog_brush_settings. A tag for dialog_brush_content's landscape file still
        // fails here, because the file name inside the tag differs.
        if ("layout-land/dialog_brush_settings_0".equals(tag)) {
          return new DialogBrushSettingsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_brush_settings is invalid. Received: " + tag);
      }
      // Number 37. Tags are compared in full, so names that share a prefix, such as
      // dialog_cb_import_options and dialog_import_options (number 60), never get mixed up.
      case  LAYOUT_DIALOGCBIMPORTOPTIONS: {
        if ("layout/dialog_cb_import_options_0".equals(tag)) {
          return new DialogCbImportOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cb_import_options is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCCBGSELECTION: {
        if ("layout/dialog_cc_bg_selection_0".equals(tag)) {
          return new DialogCcBgSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cc_bg_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCIRCULARPROGRESS: {
        if ("layout/dialog_circular_progress_0".equals(tag)) {
          return new DialogCircularProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_circular_progress is invalid. Received: " + tag);
      }
      // Numbers 40 and 41 differ only by phone and tab in the middle of the name, and each string
      // must match exactly.
      case  LAYOUT_DIALOGCOLORPALETTEPHONEPICKERVIEWBASE: {
        if ("layout/dialog_color_palette_phone_picker_view_base_0".equals(tag)) {
          return new DialogColorPalettePhonePickerViewBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_color_palette_phone_picker_view_base is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOLORPALETTETABPICKERVIEWBASE: {
        if ("layout/dialog_color_palette_tab_picker_view_base_0".equals(tag)) {
          return new DialogColorPaletteTabPickerViewBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_color_palette_tab_picker_view_base is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMNEW: {
        if ("layout/dialog_confirm_new_0".equals(tag)) {
          return new DialogConfirmNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_new is invalid. Received: " + tag);
      }
      // Number 43 and number 44 are separate layouts, dialog_current_user and
      // dialog_current_user_phone.
      case  LAYOUT_DIALOGCURRENTUSER: {
        if ("layout/dialog_current_user_0".equals(tag)) {
          return new DialogCurrentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_current_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCURRENTUSERPHONE: {
        if ("layout/dialog_current_user_phone_0".equals(tag)) {
          return new DialogCurrentUserPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_current_user_phone is invalid. Received: " + tag);
      }
      // Numbers 45 to 48 all start with dialog_custom_canvas, but each case compares the complete
      // tag, so a longer name never matches a shorter one.
      case  LAYOUT_DIALOGCUSTOMCANVAS: {
        if ("layout/dialog_custom_canvas_0".equals(tag)) {
          return new DialogCustomCanvasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_canvas is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMCANVASDIMENSIONSPHONE: {
        if ("layout/dialog_custom_canvas_dimensions_phone_0".equals(tag)) {
          return new DialogCustomCanvasDimensionsPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_canvas_dimensions_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMCANVASGENERALPHONE: {
        if ("layout/dialog_custom_canvas_general_phone_0".equals(tag)) {
          return new DialogCustomCanvasGeneralPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_canvas_general_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMCANVASPHONE: {
        if ("layout/dialog_custom_canvas_phone_0".equals(tag)) {
          return new DialogCustomCanvasPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_canvas_phone is invalid. Received: " + tag);
      }
      // Number 49, a single-form dialog.
      case  LAYOUT_DIALOGDELETEACCOUNT: {
        if ("layout/dialog_delete_account_0".equals(tag)) {
          return new DialogDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
      }
      // Number 50, the last case in this method; (50 - 1) / 50 = 0 keeps it here.
      case  LAYOUT_DIALOGDELETERENAMECBCATEGORY: {
        if ("layout/dialog_delete_rename_cb_category_0".equals(tag)) {
          return new DialogDeleteRenameCbCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_rename_cb_category is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. getDataBinder sends only numbers 1 to 50
    // here, so null would mean a number in that range without a case.
    return null;
  }

  /**
   * Builds the binding for private numbers 51 to 100, with the same tag rules as
   * internalGetViewDataBinding0: an exact tag match returns a new binding, and a non-matching tag
   * throws IllegalArgumentException naming the layout and the received tag.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51 is the first case of this block: (51 - 1) / 50 = 1.
      case  LAYOUT_DIALOGDROPDOWN: {
        if ("layout/dialog_drop_down_0".equals(tag)) {
          return new DialogDropDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drop_down is invalid. Received: " + tag);
      }
      // Numbers 52 and 53 are separate layouts; the phone form has its own number, tag and class.
      case  LAYOUT_DIALOGEXPORTFORMAT: {
        if ("layout/dialog_export_format_0".equals(tag)) {
          return new DialogExportFormatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_export_format is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPORTFORMATPHONE: {
        if ("layout/dialog_export_format_phone_0".equals(tag)) {
          return new DialogExportFormatPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_export_format_phone is invalid. Received: " + tag);
      }
      // Number 54, a single-form dialog.
      case  LAYOUT_DIALOGFILLBUCKET: {
        if ("layout/dialog_fill_bucket_0".equals(tag)) {
          return new DialogFillBucketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fill_bucket is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTERRECYCLER: {
        if ("layout/dialog_filter_recycler_0".equals(tag)) {
          return new DialogFilterRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_recycler is invalid. Received: " + tag);
      }
      // Numbers 55 and 56 share the dialog_filter prefix, but each accepts only its own full tag.
      case  LAYOUT_DIALOGFILTERTAB: {
        if ("layout/dialog_filter_tab_0".equals(tag)) {
          return new DialogFilterTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFOLDEROPTIONS: {
        if ("layout/dialog_folder_options_0".equals(tag)) {
          return new DialogFolderOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_folder_options is invalid. Received: " + tag);
      }
      // Number 58 accepts only the default gradient picker tag. The phone form's tag, ending in
      // "_phone_0", belongs to number 59 and throws here.
      case  LAYOUT_DIALOGGRADIENTCOLORPICKER: {
        if ("layout/dialog_gradient_color_picker_0".equals(tag)) {
          return new DialogGradientColorPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gradient_color_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGRADIENTCOLORPICKERPHONE: {
        if ("layout/dialog_gradient_color_picker_phone_0".equals(tag)) {
          return new DialogGradientColorPickerPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gradient_color_picker_phone is invalid. Received: " + tag);
      }
      // Number 60. Its tag has no "cb_" part, which keeps it apart from number 37.
      case  LAYOUT_DIALOGIMPORTOPTIONS: {
        if ("layout/dialog_import_options_0".equals(tag)) {
          return new DialogImportOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_import_options is invalid. Received: " + tag);
      }
      // Number 61. "portrait" is part of the file name, so the tag is a default-folder tag and not
      // a folder variant.
      case  LAYOUT_DIALOGINTROPOPOVERPORTRAIT: {
        if ("layout/dialog_intro_popover_portrait_0".equals(tag)) {
          return new DialogIntroPopoverPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_intro_popover_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYERSETTINGSPHONE: {
        if ("layout/dialog_layer_settings_phone_0".equals(tag)) {
          return new DialogLayerSettingsPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layer_settings_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAYERSETTINGSTAB: {
        if ("layout/dialog_layer_settings_tab_0".equals(tag)) {
          return new DialogLayerSettingsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layer_settings_tab is invalid. Received: " + tag);
      }
      // Number 64. The tag names dialog_layers_phone, with "layers" in the plural, separate from
      // the layer_settings layouts at 62 and 63.
      case  LAYOUT_DIALOGLAYERSPHONE: {
        if ("layout/dialog_layers_phone_0".equals(tag)) {
          return new DialogLayersPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layers_phone is invalid. Received: " + tag);
      }
      // Number 65. Through getDataBinder, an R.layout.dialog_loading id maps to 65, (65 - 1) / 50
      // = 1 selects this method, and this case then checks the tag.
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      // Numbers 66, 67 and 68 are three separate export layouts; "_portrait" at 68 is part of the
      // name, not a folder.
      case  LAYOUT_DIALOGNEWEXPORTVIEW: {
        if ("layout/dialog_new_export_view_0".equals(tag)) {
          return new DialogNewExportViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_export_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWEXPORTVIEWPHONE: {
        if ("layout/dialog_new_export_view_phone_0".equals(tag)) {
          return new DialogNewExportViewPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_export_view_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWEXPORTVIEWPORTRAIT: {
        if ("layout/dialog_new_export_view_portrait_0".equals(tag)) {
          return new DialogNewExportViewPortraitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_export_view_portrait is invalid. Received: " + tag);
      }
      // Numbers 69 and 71 differ by "control" against "controls" and by the "_phone" suffix, and
      // each tag must match exactly.
      case  LAYOUT_DIALOGNEWGESTURECONTROLRECYCLERPHONE: {
        if ("layout/dialog_new_gesture_control_recycler_phone_0".equals(tag)) {
          return new DialogNewGestureControlRecyclerPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_gesture_control_recycler_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWGESTURECONTROLSETTING: {
        if ("layout/dialog_new_gesture_control_setting_0".equals(tag)) {
          return new DialogNewGestureControlSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_gesture_control_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWGESTURECONTROLSRECYCLER: {
        if ("layout/dialog_new_gesture_controls_recycler_0".equals(tag)) {
          return new DialogNewGestureControlsRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_gesture_controls_recycler is invalid. Received: " + tag);
      }
      // Number 72, a single-form dialog.
      case  LAYOUT_DIALOGNEWRATETAB: {
        if ("layout/dialog_new_rate_tab_0".equals(tag)) {
          return new DialogNewRateTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_rate_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWSETTING: {
        if ("layout/dialog_new_setting_0".equals(tag)) {
          return new DialogNewSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWSETTINGTABRECYCLER: {
        if ("layout/dialog_new_setting_tab_recycler_0".equals(tag)) {
          return new DialogNewSettingTabRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_setting_tab_recycler is invalid. Received: " + tag);
      }
      // Numbers 75 and 76, the phone and tab forms of one dialog, each with one tag.
      case  LAYOUT_DIALOGNEWSUBSCRIPTIONVIEWPHONE: {
        if ("layout/dialog_new_subscription_view_phone_0".equals(tag)) {
          return new DialogNewSubscriptionViewPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_subscription_view_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWSUBSCRIPTIONVIEWTAB: {
        if ("layout/dialog_new_subscription_view_tab_0".equals(tag)) {
          return new DialogNewSubscriptionViewTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_subscription_view_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWTOOLTIPS: {
        if ("layout/dialog_new_tool_tips_0".equals(tag)) {
          return new DialogNewToolTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_tool_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPATTERNFILLBRUSH: {
        if ("layout/dialog_pattern_fill_brush_0".equals(tag)) {
          return new DialogPatternFillBrushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pattern_fill_brush is invalid. Received: " + tag);
      }
      // Number 79, a single-form layout whose name contains "portrait".
      case  LAYOUT_DIALOGPORTRAITSETTINGS: {
        if ("layout/dialog_portrait_settings_0".equals(tag)) {
          return new DialogPortraitSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_portrait_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESSHUDDIALOG: {
        if ("layout/dialog_progress_hud_dialog_0".equals(tag)) {
          return new DialogProgressHudDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_hud_dialog is invalid. Received: " + tag);
      }
      // Number 81 has two forms and checks the default tag first.
      case  LAYOUT_DIALOGPROMPTSETTINGS: {
        if ("layout/dialog_prompt_settings_0".equals(tag)) {
          return new DialogPromptSettingsBindingImpl(component, view);
        }
        // Landscape dialog_prompt_settings, the only landscape-capable layout from 55 to 88.
        if ("layout-land/dialog_prompt_settings_0".equals(tag)) {
          return new DialogPromptSettingsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prompt_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAPESLEFTTOOLBAR: {
        if ("layout/dialog_shapes_left_tool_bar_0".equals(tag)) {
          return new DialogShapesLeftToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shapes_left_tool_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAPESPHONE: {
        if ("layout/dialog_shapes_phone_0".equals(tag)) {
          return new DialogShapesPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shapes_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAPESRECYCLER: {
        if ("layout/dialog_shapes_recycler_0".equals(tag)) {
          return new DialogShapesRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shapes_recycler is invalid. Received: " + tag);
      }
      // Numbers 85 to 87 share the dialog_super_power prefix and are kept apart only by their full
      // tags.
      case  LAYOUT_DIALOGSUPERPOWERCONFIRMDIALOG: {
        if ("layout/dialog_super_power_confirm_dialog_0".equals(tag)) {
          return new DialogSuperPowerConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_super_power_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUPERPOWERTOOLRECYCLER: {
        if ("layout/dialog_super_power_tool_recycler_0".equals(tag)) {
          return new DialogSuperPowerToolRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_super_power_tool_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUPERPOWERTOOLS: {
        if ("layout/dialog_super_power_tools_0".equals(tag)) {
          return new DialogSuperPowerToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_super_power_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIMELAPSE: {
        if ("layout/dialog_time_lapse_0".equals(tag)) {
          return new DialogTimeLapseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_lapse is invalid. Received: " + tag);
      }
      // Number 89 accepts a default and a landscape tag, default first.
      case  LAYOUT_DIALOGTOKENPURCHASE: {
        if ("layout/dialog_token_purchase_0".equals(tag)) {
          return new DialogTokenPurchaseBindingImpl(component, view);
        }
        // DialogTokenPurchaseBindingLandImpl is returned only for the "layout-land/" tag.
        if ("layout-land/dialog_token_purchase_0".equals(tag)) {
          return new DialogTokenPurchaseBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_token_purchase is invalid. Received: " + tag);
      }
      // The value 91 labels this case. It comes before the case for 90, which a switch allows
      // since labels need not be in order.
      case  LAYOUT_DIALOGTOOLSPOPUP: {
        if ("layout/dialog_tools_popup_0".equals(tag)) {
          return new DialogToolsPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tools_popup is invalid. Received: " + tag);
      }
      // Case 90. getDataBinder reaches it through (90 - 1) / 50 = 1.
      case  LAYOUT_DIALOGTOOLTIPS: {
        if ("layout/dialog_tool_tips_0".equals(tag)) {
          return new DialogToolTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tool_tips is invalid. Received: " + tag);
      }
      // Numbers 92 and 93 are the default and phone drag-and-drop layouts, separate resources with
      // one tag each.
      case  LAYOUT_DRAGDROPVIEW: {
        if ("layout/drag_drop_view_0".equals(tag)) {
          return new DragDropViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drag_drop_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAGDROPVIEWPHONE: {
        if ("layout/drag_drop_view_phone_0".equals(tag)) {
          return new DragDropViewPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drag_drop_view_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWINGGUIDESETTINGSTOPACTIONBAR: {
        if ("layout/drawing_guide_settings_top_action_bar_0".equals(tag)) {
          return new DrawingGuideSettingsTopActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawing_guide_settings_top_action_bar is invalid. Received: " + tag);
      }
      // Number 95, a single-form layout.
      case  LAYOUT_EXPANDARTWORKCROPPER: {
        if ("layout/expand_artwork_cropper_0".equals(tag)) {
          return new ExpandArtworkCropperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expand_artwork_cropper is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERSETTINGBOTTOMCONTAINER: {
        if ("layout/filter_setting_bottom_container_0".equals(tag)) {
          return new FilterSettingBottomContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_setting_bottom_container is invalid. Received: " + tag);
      }
      case  LAYOUT_GRADIENTSLIDERVIEW: {
        if ("layout/gradient_slider_view_0".equals(tag)) {
          return new GradientSliderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gradient_slider_view is invalid. Received: " + tag);
      }
      // Numbers 98 and 99 are item layouts; binding item views uses the same tag check as full
      // screens.
      case  LAYOUT_ITEMCROPIMAGERATIO: {
        if ("layout/item_crop_image_ratio_0".equals(tag)) {
          return new ItemCropImageRatioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crop_image_ratio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRADIENTCOLORPICKER: {
        if ("layout/item_gradient_color_picker_0".equals(tag)) {
          return new ItemGradientColorPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gradient_color_picker is invalid. Received: " + tag);
      }
      // Number 100 is the last case of this block: (100 - 1) / 50 = 1. The accepted tag keeps the
      // layout's own spelling, "brush_stoke".
      case  LAYOUT_LAYOUTBRUSHSETTINGSBRUSHSTOKE: {
        if ("layout/layout_brush_settings_brush_stoke_0".equals(tag)) {
          return new LayoutBrushSettingsBrushStokeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brush_settings_brush_stoke is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this method, which cannot come from getDataBinder
    // for any of the 129 mapped layouts.
    return null;
  }

  /**
   * Builds the binding for private numbers 101 to 129, with the same exact-match and exception
   * rules as the two methods above. This block is not full: 29 of its 50 slots are used, so a new
   * layout can take the next free number here without changing the division in getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 101 is the first case of the third block: (101 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTBRUSHSETTINGSGENERAL: {
        if ("layout/layout_brush_settings_general_0".equals(tag)) {
          return new LayoutBrushSettingsGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brush_settings_general is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBRUSHSETTINGSOPTIONS: {
        if ("layout/layout_brush_settings_options_0".equals(tag)) {
          return new LayoutBrushSettingsOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_brush_settings_options is invalid. Received: " + tag);
      }
      // Number 103, a layout whose name starts with "layout_"; that prefix is part of the file
      // name and appears in the tag as "layout/layout_color_palette_view_0".
      case  LAYOUT_LAYOUTCOLORPALETTEVIEW: {
        if ("layout/layout_color_palette_view_0".equals(tag)) {
          return new LayoutColorPaletteViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_color_palette_view is invalid. Received: " + tag);
      }
      // Numbers 104 and 105 are the phone and tab cutter tool layouts, with separate classes.
      case  LAYOUT_LAYOUTPHONECUTTERTOOLOPTIONS: {
        if ("layout/layout_phone_cutter_tool_options_0".equals(tag)) {
          return new LayoutPhoneCutterToolOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_phone_cutter_tool_options is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABCUTTERTOOLOPTIONS: {
        if ("layout/layout_tab_cutter_tool_options_0".equals(tag)) {
          return new LayoutTabCutterToolOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_cutter_tool_options is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTABGUIDEBOTTOMOPTIONS: {
        if ("layout/layout_tab_guide_bottom_options_0".equals(tag)) {
          return new LayoutTabGuideBottomOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_guide_bottom_options is invalid. Received: " + tag);
      }
      // Numbers 107 and 108, the phone and tab reference views, each with one tag.
      case  LAYOUT_REFERENCEVIEWPHONE: {
        if ("layout/reference_view_phone_0".equals(tag)) {
          return new ReferenceViewPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reference_view_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERENCEVIEWTAB: {
        if ("layout/reference_view_tab_0".equals(tag)) {
          return new ReferenceViewTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reference_view_tab is invalid. Received: " + tag);
      }
      // Number 109 expects "list" in its tag and number 110 expects "lits", so each accepts only
      // its own string.
      case  LAYOUT_RVCOLORPALETTELISTPHONE: {
        if ("layout/rv_color_palette_list_phone_0".equals(tag)) {
          return new RvColorPaletteListPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_color_palette_list_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOLORPALETTELITS: {
        if ("layout/rv_color_palette_lits_0".equals(tag)) {
          return new RvColorPaletteLitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_color_palette_lits is invalid. Received: " + tag);
      }
      // Numbers 111 to 125 are item layouts named with the "rv_item_" prefix; the check is still
      // one exact tag each.
      case  LAYOUT_RVITEMADDITIONALTOOLSPHONE: {
        if ("layout/rv_item_additional_tools_phone_0".equals(tag)) {
          return new RvItemAdditionalToolsPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_additional_tools_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCUSTOMCANVASCATEGORYPHONE: {
        if ("layout/rv_item_custom_canvas_category_phone_0".equals(tag)) {
          return new RvItemCustomCanvasCategoryPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_custom_canvas_category_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCUSTOMCANVASOPTIONPHONE: {
        if ("layout/rv_item_custom_canvas_option_phone_0".equals(tag)) {
          return new RvItemCustomCanvasOptionPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_custom_canvas_option_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCUTTERTOOLOPTION: {
        if ("layout/rv_item_cutter_tool_option_0".equals(tag)) {
          return new RvItemCutterToolOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_cutter_tool_option is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMFILLBRUSHPATTERNITEM: {
        if ("layout/rv_item_fill_brush_pattern_item_0".equals(tag)) {
          return new RvItemFillBrushPatternItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_fill_brush_pattern_item is invalid. Received: " + tag);
      }
      // Numbers 116 and 117 differ by "album" and "image" at the end of the name, and each accepts
      // only its own tag.
      case  LAYOUT_RVITEMGALLERYALBUM: {
        if ("layout/rv_item_gallery_album_0".equals(tag)) {
          return new RvItemGalleryAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_gallery_album is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMGALLERYIMAGE: {
        if ("layout/rv_item_gallery_image_0".equals(tag)) {
          return new RvItemGalleryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_gallery_image is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMLAYERCARDPHONE: {
        if ("layout/rv_item_layer_card_phone_0".equals(tag)) {
          return new RvItemLayerCardPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_layer_card_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMLAYEROPTIONS: {
        if ("layout/rv_item_layer_options_0".equals(tag)) {
          return new RvItemLayerOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_layer_options is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMMYARTWORKSNEW: {
        if ("layout/rv_item_my_artworks_new_0".equals(tag)) {
          return new RvItemMyArtworksNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_my_artworks_new is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMPROMPTSETTINGSOPTION: {
        if ("layout/rv_item_prompt_settings_option_0".equals(tag)) {
          return new RvItemPromptSettingsOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_prompt_settings_option is invalid. Received: " + tag);
      }
      // Numbers 122 and 123 both describe shapes on phone, but the "_result" part makes them
      // separate tags and separate classes.
      case  LAYOUT_RVITEMSHAPEPHONE: {
        if ("layout/rv_item_shape_phone_0".equals(tag)) {
          return new RvItemShapePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_shape_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSHAPERESULTPHONE: {
        if ("layout/rv_item_shape_result_phone_0".equals(tag)) {
          return new RvItemShapeResultPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_shape_result_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSUBSCRIPTIONIMAGE: {
        if ("layout/rv_item_subscription_image_0".equals(tag)) {
          return new RvItemSubscriptionImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_subscription_image is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMTOOLS: {
        if ("layout/rv_item_tools_0".equals(tag)) {
          return new RvItemToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_tools is invalid. Received: " + tag);
      }
      // Number 126, a single-form layout.
      case  LAYOUT_SETTINGSVIEWPREFERENCE: {
        if ("layout/settings_view_preference_0".equals(tag)) {
          return new SettingsViewPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_view_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_SKPPHONETOPACTIONBAR: {
        if ("layout/skp_phone_top_action_bar_0".equals(tag)) {
          return new SkpPhoneTopActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skp_phone_top_action_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPCONTAINERFILTERS: {
        if ("layout/top_container_filters_0".equals(tag)) {
          return new TopContainerFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_container_filters is invalid. Received: " + tag);
      }
      // Number 129 is the highest number, the last case of the last block.
      case  LAYOUT_TOPTOOLCONTAINERPHONE: {
        if ("layout/top_tool_container_phone_0".equals(tag)) {
          return new TopToolContainerPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_tool_container_phone is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here, for example a value from 130 to 150, none of
    // which appear in the lookup table.
    return null;
  }

  /**
   * Returns the binding for one root view. The resource id is first translated through the lookup
   * table; an unknown id gives null. For a known id the view must carry a tag, and the private
   * number picks the switch method. Example: the id of dialog_tools_popup maps to 91, (91 - 1) /
   * 50 = 1 sends it to internalGetViewDataBinding1, and the tag "layout/dialog_tools_popup_0"
   * yields DialogToolsPopupBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which covers any id not put in the
    // static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers come from the table, so this test separates known layouts from unknown
    // ones without a second lookup.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from layouts outside the table
      // are never required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be told apart from its other forms, so
        // this fails at once instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits 1 to 129 into blocks of 50: 1 to 50 give 0, 51 to 100 give 1, 101
      // to 129 give 2. Subtracting 1 first keeps 50 and 100 in the blocks they end. Without it, 50
      // / 50 = 1 would send number 50 to a method with no case for it, and that method would
      // return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids and, in principle, for a block index other than 0 to 2;
    // neither path throws.
    return null;
  }

  /**
   * Handles a layout whose content is several root views. It returns null when the array is null
   * or empty, and it throws when the layout is in the table but the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so an empty array never causes an index error.
    if(views == null || views.length == 0) {
          return null;
    }
    // The same SparseIntArray lookup as the single-view overload; an unknown id again gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same failure as the single-view overload: a known layout with an untagged first view
        // throws RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whenever no exception is thrown, so this overload builds no binding for any layout
    // in the table.
    return null;
  }

  /**
   * Turns a view tag back into an R.layout resource id. It returns 0 for a null tag or a tag that
   * is not in the map. A default tag and its layout-land tag give the same id, so the result names
   * the layout but not its folder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys loads that nested class and runs its static
    // block, so the 137-entry map is built on the first getLayoutId call, not when this class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the HashMap; checking for it before unboxing avoids a
    // NullPointerException. For example, "layout/unknown_0" gives 0, and
    // "layout-land/dialog_token_purchase_0" gives the same id as "layout/dialog_token_purchase_0".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id in InnerBrLookup. Only id 0 has an entry, "_all";
   * any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup, which runs its static block and fills the one-entry
    // table before the get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call. It holds one mapper from
   * androidx.databinding.library.baseAdapters and one from com.dortedex.texttool.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dortedex.texttool.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names, filled once when the class is first used by
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id this mapper can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-id map. Being a nested class with its own static block, it is loaded only
   * when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 137 is the number of entries: 129 default-folder tags plus 8 layout-land tags, one for each
     * of the eight layouts with a landscape form.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(137);

    static {
      // Keys are the exact tag strings the switch methods compare against, and values are the
      // R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A tag therefore leads back to the
      // id that getDataBinder expects for it.
      sKeys.put("layout/activity_ai_colorize_phone_0", com.dortedex.sketchpro.R.layout.activity_ai_colorize_phone);
      sKeys.put("layout/activity_ai_colorize_tab_0", com.dortedex.sketchpro.R.layout.activity_ai_colorize_tab);
      sKeys.put("layout/activity_expand_artwork_0", com.dortedex.sketchpro.R.layout.activity_expand_artwork);
      // The landscape tag maps to the same id as the default tag on the line above, since both
      // files share one resource name.
      sKeys.put("layout-land/activity_expand_artwork_0", com.dortedex.sketchpro.R.layout.activity_expand_artwork);
      // For activity_insert_object the layout-land key is put first. Keys are distinct strings, so
      // insertion order has no effect on lookups.
      sKeys.put("layout-land/activity_insert_object_0", com.dortedex.sketchpro.R.layout.activity_insert_object);
      sKeys.put("layout/activity_insert_object_0", com.dortedex.sketchpro.R.layout.activity_insert_object);
      sKeys.put("layout/activity_landscape_gallery_0", com.dortedex.sketchpro.R.layout.activity_landscape_gallery);
      sKeys.put("layout/activity_line_extract_phone_0", com.dortedex.sketchpro.R.layout.activity_line_extract_phone);
      sKeys.put("layout/activity_my_artworks_phone_new_0", com.dortedex.sketchpro.R.layout.activity_my_artworks_phone_new);
      sKeys.put("layout/activity_my_artworks_tab_new_0", com.dortedex.sketchpro.R.layout.activity_my_artworks_tab_new);
      sKeys.put("layout/activity_new_sign_in_phone_0", com.dortedex.sketchpro.R.layout.activity_new_sign_in_phone);
      sKeys.put("layout/activity_new_sign_in_tab_0", com.dortedex.sketchpro.R.layout.activity_new_sign_in_tab);
      sKeys.put("layout/activity_on_board_view_phone_new_0", com.dortedex.sketchpro.R.layout.activity_on_board_view_phone_new);
      sKeys.put("layout/activity_on_board_view_tab_new_0", com.dortedex.sketchpro.R.layout.activity_on_board_view_tab_new);
      sKeys.put("layout/activity_portrait_gallery_0", com.dortedex.sketchpro.R.layout.activity_portrait_gallery);
      sKeys.put("layout/activity_repair_image_0", com.dortedex.sketchpro.R.layout.activity_repair_image);
      sKeys.put("layout/activity_repair_image_phone_0", com.dortedex.sketchpro.R.layout.activity_repair_image_phone);
      sKeys.put("layout/activity_settings_phone_0", com.dortedex.sketchpro.R.layout.activity_settings_phone);
      // The landscape and default tags of activity_sketch_to_image both give
      // R.layout.activity_sketch_to_image.
      sKeys.put("layout-land/activity_sketch_to_image_0", com.dortedex.sketchpro.R.layout.activity_sketch_to_image);
      sKeys.put("layout/activity_sketch_to_image_0", com.dortedex.sketchpro.R.layout.activity_sketch_to_image);
      sKeys.put("layout/activity_test_engine_phone_0", com.dortedex.sketchpro.R.layout.activity_test_engine_phone);
      sKeys.put("layout/activity_test_engine_tab_0", com.dortedex.sketchpro.R.layout.activity_test_engine_tab);
      sKeys.put("layout/activity_time_lapse_0", com.dortedex.sketchpro.R.layout.activity_time_lapse);
      sKeys.put("layout/activity_timelapse_phone_0", com.dortedex.sketchpro.R.layout.activity_timelapse_phone);
      sKeys.put("layout/bottom_container_filters_0", com.dortedex.sketchpro.R.layout.bottom_container_filters);
      sKeys.put("layout/color_pallete_hsl_view_0", com.dortedex.sketchpro.R.layout.color_pallete_hsl_view);
      sKeys.put("layout/color_pallette_view_phone_0", com.dortedex.sketchpro.R.layout.color_pallette_view_phone);
      sKeys.put("layout/color_pallette_view_phone_landscape_0", com.dortedex.sketchpro.R.layout.color_pallette_view_phone_landscape);
      sKeys.put("layout/color_pallette_view_phone_portrait_0", com.dortedex.sketchpro.R.layout.color_pallette_view_phone_portrait);
      sKeys.put("layout/color_pallette_view_tab_0", com.dortedex.sketchpro.R.layout.color_pallette_view_tab);
      sKeys.put("layout/color_picker_circle_view_0", com.dortedex.sketchpro.R.layout.color_picker_circle_view);
      // Both crop_image_activity tags give one id, and getDataBinder later uses the tag itself to
      // choose between the two binding classes.
      sKeys.put("layout-land/crop_image_activity_0", com.dortedex.sketchpro.R.layout.crop_image_activity);
      sKeys.put("layout/crop_image_activity_0", com.dortedex.sketchpro.R.layout.crop_image_activity);
      sKeys.put("layout/custom_canvas_error_box_0", com.dortedex.sketchpro.R.layout.custom_canvas_error_box);
      sKeys.put("layout/custom_canvas_recyclerview_0", com.dortedex.sketchpro.R.layout.custom_canvas_recyclerview);
      sKeys.put("layout/dialog_add_new_color_palette_tab_0", com.dortedex.sketchpro.R.layout.dialog_add_new_color_palette_tab);
      sKeys.put("layout/dialog_add_new_image_layer_tab_0", com.dortedex.sketchpro.R.layout.dialog_add_new_image_layer_tab);
      sKeys.put("layout/dialog_ai_compare_image_tab_0", com.dortedex.sketchpro.R.layout.dialog_ai_compare_image_tab);
      sKeys.put("layout/dialog_brush_content_0", com.dortedex.sketchpro.R.layout.dialog_brush_content);
      // Landscape dialog_brush_content shares its id with the default tag above.
      sKeys.put("layout-land/dialog_brush_content_0", com.dortedex.sketchpro.R.layout.dialog_brush_content);
      sKeys.put("layout/dialog_brush_settings_0", com.dortedex.sketchpro.R.layout.dialog_brush_settings);
      // Landscape dialog_brush_settings shares its id with the default tag above.
      sKeys.put("layout-land/dialog_brush_settings_0", com.dortedex.sketchpro.R.layout.dialog_brush_settings);
      sKeys.put("layout/dialog_cb_import_options_0", com.dortedex.sketchpro.R.layout.dialog_cb_import_options);
      sKeys.put("layout/dialog_cc_bg_selection_0", com.dortedex.sketchpro.R.layout.dialog_cc_bg_selection);
      sKeys.put("layout/dialog_circular_progress_0", com.dortedex.sketchpro.R.layout.dialog_circular_progress);
      sKeys.put("layout/dialog_color_palette_phone_picker_view_base_0", com.dortedex.sketchpro.R.layout.dialog_color_palette_phone_picker_view_base);
      sKeys.put("layout/dialog_color_palette_tab_picker_view_base_0", com.dortedex.sketchpro.R.layout.dialog_color_palette_tab_picker_view_base);
      sKeys.put("layout/dialog_confirm_new_0", com.dortedex.sketchpro.R.layout.dialog_confirm_new);
      sKeys.put("layout/dialog_current_user_0", com.dortedex.sketchpro.R.layout.dialog_current_user);
      sKeys.put("layout/dialog_current_user_phone_0", com.dortedex.sketchpro.R.layout.dialog_current_user_phone);
      sKeys.put("layout/dialog_custom_canvas_0", com.dortedex.sketchpro.R.layout.dialog_custom_canvas);
      sKeys.put("layout/dialog_custom_canvas_dimensions_phone_0", com.dortedex.sketchpro.R.layout.dialog_custom_canvas_dimensions_phone);
      sKeys.put("layout/dialog_custom_canvas_general_phone_0", com.dortedex.sketchpro.R.layout.dialog_custom_canvas_general_phone);
      sKeys.put("layout/dialog_custom_canvas_phone_0", com.dortedex.sketchpro.R.layout.dialog_custom_canvas_phone);
      sKeys.put("layout/dialog_delete_account_0", com.dortedex.sketchpro.R.layout.dialog_delete_account);
      sKeys.put("layout/dialog_delete_rename_cb_category_0", com.dortedex.sketchpro.R.layout.dialog_delete_rename_cb_category);
      sKeys.put("layout/dialog_drop_down_0", com.dortedex.sketchpro.R.layout.dialog_drop_down);
      sKeys.put("layout/dialog_export_format_0", com.dortedex.sketchpro.R.layout.dialog_export_format);
      sKeys.put("layout/dialog_export_format_phone_0", com.dortedex.sketchpro.R.layout.dialog_export_format_phone);
      sKeys.put("layout/dialog_fill_bucket_0", com.dortedex.sketchpro.R.layout.dialog_fill_bucket);
      sKeys.put("layout/dialog_filter_recycler_0", com.dortedex.sketchpro.R.layout.dialog_filter_recycler);
      sKeys.put("layout/dialog_filter_tab_0", com.dortedex.sketchpro.R.layout.dialog_filter_tab);
      sKeys.put("layout/dialog_folder_options_0", com.dortedex.sketchpro.R.layout.dialog_folder_options);
      sKeys.put("layout/dialog_gradient_color_picker_0", com.dortedex.sketchpro.R.layout.dialog_gradient_color_picker);
      sKeys.put("layout/dialog_gradient_color_picker_phone_0", com.dortedex.sketchpro.R.layout.dialog_gradient_color_picker_phone);
      sKeys.put("layout/dialog_import_options_0", com.dortedex.sketchpro.R.layout.dialog_import_options);
      sKeys.put("layout/dialog_intro_popover_portrait_0", com.dortedex.sketchpro.R.layout.dialog_intro_popover_portrait);
      sKeys.put("layout/dialog_layer_settings_phone_0", com.dortedex.sketchpro.R.layout.dialog_layer_settings_phone);
      sKeys.put("layout/dialog_layer_settings_tab_0", com.dortedex.sketchpro.R.layout.dialog_layer_settings_tab);
      sKeys.put("layout/dialog_layers_phone_0", com.dortedex.sketchpro.R.layout.dialog_layers_phone);
      sKeys.put("layout/dialog_loading_0", com.dortedex.sketchpro.R.layout.dialog_loading);
      sKeys.put("layout/dialog_new_export_view_0", com.dortedex.sketchpro.R.layout.dialog_new_export_view);
      sKeys.put("layout/dialog_new_export_view_phone_0", com.dortedex.sketchpro.R.layout.dialog_new_export_view_phone);
      sKeys.put("layout/dialog_new_export_view_portrait_0", com.dortedex.sketchpro.R.layout.dialog_new_export_view_portrait);
      sKeys.put("layout/dialog_new_gesture_control_recycler_phone_0", com.dortedex.sketchpro.R.layout.dialog_new_gesture_control_recycler_phone);
      sKeys.put("layout/dialog_new_gesture_control_setting_0", com.dortedex.sketchpro.R.layout.dialog_new_gesture_control_setting);
      sKeys.put("layout/dialog_new_gesture_controls_recycler_0", com.dortedex.sketchpro.R.layout.dialog_new_gesture_controls_recycler);
      sKeys.put("layout/dialog_new_rate_tab_0", com.dortedex.sketchpro.R.layout.dialog_new_rate_tab);
      sKeys.put("layout/dialog_new_setting_0", com.dortedex.sketchpro.R.layout.dialog_new_setting);
      sKeys.put("layout/dialog_new_setting_tab_recycler_0", com.dortedex.sketchpro.R.layout.dialog_new_setting_tab_recycler);
      sKeys.put("layout/dialog_new_subscription_view_phone_0", com.dortedex.sketchpro.R.layout.dialog_new_subscription_view_phone);
      sKeys.put("layout/dialog_new_subscription_view_tab_0", com.dortedex.sketchpro.R.layout.dialog_new_subscription_view_tab);
      sKeys.put("layout/dialog_new_tool_tips_0", com.dortedex.sketchpro.R.layout.dialog_new_tool_tips);
      sKeys.put("layout/dialog_pattern_fill_brush_0", com.dortedex.sketchpro.R.layout.dialog_pattern_fill_brush);
      sKeys.put("layout/dialog_portrait_settings_0", com.dortedex.sketchpro.R.layout.dialog_portrait_settings);
      sKeys.put("layout/dialog_progress_hud_dialog_0", com.dortedex.sketchpro.R.layout.dialog_progress_hud_dialog);
      sKeys.put("layout/dialog_prompt_settings_0", com.dortedex.sketchpro.R.layout.dialog_prompt_settings);
      // Landscape dialog_prompt_settings; its id equals the default form's.
      sKeys.put("layout-land/dialog_prompt_settings_0", com.dortedex.sketchpro.R.layout.dialog_prompt_settings);
      sKeys.put("layout/dialog_shapes_left_tool_bar_0", com.dortedex.sketchpro.R.layout.dialog_shapes_left_tool_bar);
      sKeys.put("layout/dialog_shapes_phone_0", com.dortedex.sketchpro.R.layout.dialog_shapes_phone);
      sKeys.put("layout/dialog_shapes_recycler_0", com.dortedex.sketchpro.R.layout.dialog_shapes_recycler);
      sKeys.put("layout/dialog_super_power_confirm_dialog_0", com.dortedex.sketchpro.R.layout.dialog_super_power_confirm_dialog);
      sKeys.put("layout/dialog_super_power_tool_recycler_0", com.dortedex.sketchpro.R.layout.dialog_super_power_tool_recycler);
      sKeys.put("layout/dialog_super_power_tools_0", com.dortedex.sketchpro.R.layout.dialog_super_power_tools);
      sKeys.put("layout/dialog_time_lapse_0", com.dortedex.sketchpro.R.layout.dialog_time_lapse);
      sKeys.put("layout/dialog_token_purchase_0", com.dortedex.sketchpro.R.layout.dialog_token_purchase);
      // Landscape dialog_token_purchase, the last of the eight layout-land keys.
      sKeys.put("layout-land/dialog_token_purchase_0", com.dortedex.sketchpro.R.layout.dialog_token_purchase);
      // dialog_tool_tips and dialog_tools_popup appear here in name order. This map does not use
      // the private numbers 90 and 91, only resource ids.
      sKeys.put("layout/dialog_tool_tips_0", com.dortedex.sketchpro.R.layout.dialog_tool_tips);
      sKeys.put("layout/dialog_tools_popup_0", com.dortedex.sketchpro.R.layout.dialog_tools_popup);
      sKeys.put("layout/drag_drop_view_0", com.dortedex.sketchpro.R.layout.drag_drop_view);
      sKeys.put("layout/drag_drop_view_phone_0", com.dortedex.sketchpro.R.layout.drag_drop_view_phone);
      sKeys.put("layout/drawing_guide_settings_top_action_bar_0", com.dortedex.sketchpro.R.layout.drawing_guide_settings_top_action_bar);
      sKeys.put("layout/expand_artwork_cropper_0", com.dortedex.sketchpro.R.layout.expand_artwork_cropper);
      sKeys.put("layout/filter_setting_bottom_container_0", com.dortedex.sketchpro.R.layout.filter_setting_bottom_container);
      sKeys.put("layout/gradient_slider_view_0", com.dortedex.sketchpro.R.layout.gradient_slider_view);
      sKeys.put("layout/item_crop_image_ratio_0", com.dortedex.sketchpro.R.layout.item_crop_image_ratio);
      sKeys.put("layout/item_gradient_color_picker_0", com.dortedex.sketchpro.R.layout.item_gradient_color_picker);
      sKeys.put("layout/layout_brush_settings_brush_stoke_0", com.dortedex.sketchpro.R.layout.layout_brush_settings_brush_stoke);
      sKeys.put("layout/layout_brush_settings_general_0", com.dortedex.sketchpro.R.layout.layout_brush_settings_general);
      sKeys.put("layout/layout_brush_settings_options_0", com.dortedex.sketchpro.R.layout.layout_brush_settings_options);
      sKeys.put("layout/layout_color_palette_view_0", com.dortedex.sketchpro.R.layout.layout_color_palette_view);
      sKeys.put("layout/layout_phone_cutter_tool_options_0", com.dortedex.sketchpro.R.layout.layout_phone_cutter_tool_options);
      sKeys.put("layout/layout_tab_cutter_tool_options_0", com.dortedex.sketchpro.R.layout.layout_tab_cutter_tool_options);
      sKeys.put("layout/layout_tab_guide_bottom_options_0", com.dortedex.sketchpro.R.layout.layout_tab_guide_bottom_options);
      sKeys.put("layout/reference_view_phone_0", com.dortedex.sketchpro.R.layout.reference_view_phone);
      sKeys.put("layout/reference_view_tab_0", com.dortedex.sketchpro.R.layout.reference_view_tab);
      sKeys.put("layout/rv_color_palette_list_phone_0", com.dortedex.sketchpro.R.layout.rv_color_palette_list_phone);
      sKeys.put("layout/rv_color_palette_lits_0", com.dortedex.sketchpro.R.layout.rv_color_palette_lits);
      sKeys.put("layout/rv_item_additional_tools_phone_0", com.dortedex.sketchpro.R.layout.rv_item_additional_tools_phone);
      sKeys.put("layout/rv_item_custom_canvas_category_phone_0", com.dortedex.sketchpro.R.layout.rv_item_custom_canvas_category_phone);
      sKeys.put("layout/rv_item_custom_canvas_option_phone_0", com.dortedex.sketchpro.R.layout.rv_item_custom_canvas_option_phone);
      sKeys.put("layout/rv_item_cutter_tool_option_0", com.dortedex.sketchpro.R.layout.rv_item_cutter_tool_option);
      sKeys.put("layout/rv_item_fill_brush_pattern_item_0", com.dortedex.sketchpro.R.layout.rv_item_fill_brush_pattern_item);
      sKeys.put("layout/rv_item_gallery_album_0", com.dortedex.sketchpro.R.layout.rv_item_gallery_album);
      sKeys.put("layout/rv_item_gallery_image_0", com.dortedex.sketchpro.R.layout.rv_item_gallery_image);
      sKeys.put("layout/rv_item_layer_card_phone_0", com.dortedex.sketchpro.R.layout.rv_item_layer_card_phone);
      sKeys.put("layout/rv_item_layer_options_0", com.dortedex.sketchpro.R.layout.rv_item_layer_options);
      sKeys.put("layout/rv_item_my_artworks_new_0", com.dortedex.sketchpro.R.layout.rv_item_my_artworks_new);
      sKeys.put("layout/rv_item_prompt_settings_option_0", com.dortedex.sketchpro.R.layout.rv_item_prompt_settings_option);
      sKeys.put("layout/rv_item_shape_phone_0", com.dortedex.sketchpro.R.layout.rv_item_shape_phone);
      sKeys.put("layout/rv_item_shape_result_phone_0", com.dortedex.sketchpro.R.layout.rv_item_shape_result_phone);
      sKeys.put("layout/rv_item_subscription_image_0", com.dortedex.sketchpro.R.layout.rv_item_subscription_image);
      sKeys.put("layout/rv_item_tools_0", com.dortedex.sketchpro.R.layout.rv_item_tools);
      sKeys.put("layout/settings_view_preference_0", com.dortedex.sketchpro.R.layout.settings_view_preference);
      sKeys.put("layout/skp_phone_top_action_bar_0", com.dortedex.sketchpro.R.layout.skp_phone_top_action_bar);
      sKeys.put("layout/top_container_filters_0", com.dortedex.sketchpro.R.layout.top_container_filters);
      // Last of the 137 entries. A tag missing from this map makes getLayoutId return 0 even when
      // getDataBinder would accept that tag.
      sKeys.put("layout/top_tool_container_phone_0", com.dortedex.sketchpro.R.layout.top_tool_container_phone);
    }
  }
}
