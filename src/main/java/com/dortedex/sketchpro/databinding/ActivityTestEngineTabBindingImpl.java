/*
 * Binds one large activity layout: its views are looked up once, cast to their types and handed to
 * the base binding class as fields. Five included sub-layouts get bindings of their own. The
 * static block tells the library where those included layouts sit and which view ids fill which
 * numbered slots. The constructor then collects all 234 slots in one pass over the view tree and
 * hands them to the base class in a fixed order. Because the layout declares no variables, the
 * rest only keeps a set of dirty bits and forwards invalidation, pending-binding checks, lifecycle
 * owner and binding execution to the five child bindings.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.BR;
import com.dortedex.sketchpro.R;

/**
 * Concrete binding for the test engine tab layout, holding no binding expressions of its own. Its
 * runtime state is the dirty-flag word plus four unnamed container views, while every named view
 * and child binding lives in the base class.
 */
public class ActivityTestEngineTabBindingImpl extends ActivityTestEngineTabBinding  {

    /**
     * Table of included layouts, keyed by the slot index of the view that contains each include.
     * The library reads it while mapping so that each include gets its own child binding instead
     * of being treated as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slot indices. Views listed here are found by id during
     * mapping, unlike the slots 0 to 9 that are reached through the include table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 234 must equal the slot count passed to mapBindings in the public constructor.
        // Slots run 0 to 233, and the last id put below uses 233.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(234);
        // The include inside the view at slot 0 is bound into slot 9 and becomes the cutter tool
        // child binding passed to the base constructor. The three arrays are parallel, so the
        // name, slot and layout resource in position 0 describe the same include.
        sIncludes.setIncludes(0, 
            new String[] {"layout_tab_cutter_tool_options"},
            new int[] {9},
            new int[] {R.layout.layout_tab_cutter_tool_options});
        // The include inside the container at slot 1 goes to slot 5. That slot is cast to the
        // guide bottom options binding later and watched as local field 0.
        sIncludes.setIncludes(1, 
            new String[] {"layout_tab_guide_bottom_options"},
            new int[] {5},
            new int[] {R.layout.layout_tab_guide_bottom_options});
        // The include inside slot 2 is bound into slot 6. It becomes the top filter bar binding,
        // which is local field 3 in onFieldChange.
        sIncludes.setIncludes(2, 
            new String[] {"top_container_filters"},
            new int[] {6},
            new int[] {R.layout.top_container_filters});
        // The include inside slot 3 is bound into slot 7. That slot is the drawing guide top
        // action bar binding, watched as local field 2.
        sIncludes.setIncludes(3, 
            new String[] {"drawing_guide_settings_top_action_bar"},
            new int[] {7},
            new int[] {R.layout.drawing_guide_settings_top_action_bar});
        // The include inside the frame at slot 4 is bound into slot 8, the bottom filter bar
        // binding watched as local field 1. So slots 5 to 9 are exactly the five child bindings.
        sIncludes.setIncludes(4, 
            new String[] {"bottom_container_filters"},
            new int[] {8},
            new int[] {R.layout.bottom_container_filters});
        // Id-based slots start at 10, right after the include slots, and rise by one per entry.
        // Each index here must match the bindings[] index read for that view in the private
        // constructor. Changing one side alone would hand the wrong view, or a null, to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 10 is read back as a CardView and passed to the base class, so this id must belong
        // to a CardView in the layout, or the cast throws.
        sViewsWithIds.put(R.id.drawingGuideToastMessage, 10);
        sViewsWithIds.put(R.id.relativeLayout1, 11);
        // Slot 12 is cast to the custom engine view type in the private constructor, so the layout
        // element with this id must be of that class.
        sViewsWithIds.put(R.id.glview, 12);
        sViewsWithIds.put(R.id.topToolContainerBGSketchPro, 13);
        sViewsWithIds.put(R.id.topToolContainerSketchPro, 14);
        sViewsWithIds.put(R.id.btnLocalArtworks, 15);
        sViewsWithIds.put(R.id.imLocalArtworks, 16);
        sViewsWithIds.put(R.id.btnSettings, 17);
        sViewsWithIds.put(R.id.imSettings, 18);
        sViewsWithIds.put(R.id.btnExport, 19);
        sViewsWithIds.put(R.id.imExport, 20);
        sViewsWithIds.put(R.id.btnTimeLapse, 21);
        sViewsWithIds.put(R.id.imTimeLapse, 22);
        sViewsWithIds.put(R.id.btnFilters, 23);
        sViewsWithIds.put(R.id.imFilters, 24);
        sViewsWithIds.put(R.id.btnPremium, 25);
        sViewsWithIds.put(R.id.imPremium, 26);
        sViewsWithIds.put(R.id.btnPlay, 27);
        sViewsWithIds.put(R.id.imPlay, 28);
        sViewsWithIds.put(R.id.btnGuideSettings, 29);
        // Slot 30 is cast to a MaterialCardView, unlike the plain RelativeLayout buttons around
        // it.
        sViewsWithIds.put(R.id.btnTokens, 30);
        sViewsWithIds.put(R.id.tvTokenCount, 31);
        sViewsWithIds.put(R.id.imTokens, 32);
        sViewsWithIds.put(R.id.btnSuperPowerTool, 33);
        sViewsWithIds.put(R.id.imSuperPowerTool, 34);
        sViewsWithIds.put(R.id.btnLayer, 35);
        sViewsWithIds.put(R.id.imLayer, 36);
        sViewsWithIds.put(R.id.btnColorPicker, 37);
        sViewsWithIds.put(R.id.cvColorPicker, 38);
        sViewsWithIds.put(R.id.cvColorPickerChild, 39);
        sViewsWithIds.put(R.id.imColorPicker, 40);
        sViewsWithIds.put(R.id.topToolContainerBGSketchPro1, 41);
        sViewsWithIds.put(R.id.topToolContainerSketchPro1, 42);
        sViewsWithIds.put(R.id.btnTransformBack, 43);
        sViewsWithIds.put(R.id.btnFreeForm, 44);
        sViewsWithIds.put(R.id.imFreeForm, 45);
        sViewsWithIds.put(R.id.btnTVFreeForm, 46);
        sViewsWithIds.put(R.id.imTVFreeForm, 47);
        sViewsWithIds.put(R.id.btnUniformForm, 48);
        sViewsWithIds.put(R.id.imUniformForm, 49);
        sViewsWithIds.put(R.id.btnTVUniformForm, 50);
        sViewsWithIds.put(R.id.imTVUniformForm, 51);
        sViewsWithIds.put(R.id.btnDistortForm, 52);
        sViewsWithIds.put(R.id.imDistortForm, 53);
        sViewsWithIds.put(R.id.btnTVDistortForm, 54);
        sViewsWithIds.put(R.id.imTVDistortForm, 55);
        sViewsWithIds.put(R.id.btnPlay1, 56);
        sViewsWithIds.put(R.id.imPlay1, 57);
        sViewsWithIds.put(R.id.btnFilters1, 58);
        sViewsWithIds.put(R.id.imFilters1, 59);
        // Slot 60 is read as an EditText even though its name suggests a text view, so the layout
        // element must really be an EditText.
        sViewsWithIds.put(R.id.tvEditToolBar, 60);
        sViewsWithIds.put(R.id.btnImYFlip, 61);
        sViewsWithIds.put(R.id.ImYFlip, 62);
        sViewsWithIds.put(R.id.btnImXFlip, 63);
        sViewsWithIds.put(R.id.ImXFlip, 64);
        sViewsWithIds.put(R.id.btnImRotate, 65);
        sViewsWithIds.put(R.id.imRotate, 66);
        sViewsWithIds.put(R.id.btnImFitToScale, 67);
        sViewsWithIds.put(R.id.imFitToScale, 68);
        sViewsWithIds.put(R.id.btnReset, 69);
        sViewsWithIds.put(R.id.imReset, 70);
        sViewsWithIds.put(R.id.btnDoneTransFromTool, 71);
        sViewsWithIds.put(R.id.imDoneTransFromTool, 72);
        sViewsWithIds.put(R.id.topToolContainerSymmetricTool, 73);
        sViewsWithIds.put(R.id.btnBackSymmetricTool, 74);
        sViewsWithIds.put(R.id.imBackSymmetricTool, 75);
        sViewsWithIds.put(R.id.btnSymmetricTool1, 76);
        sViewsWithIds.put(R.id.imSymmetricTool1, 77);
        sViewsWithIds.put(R.id.btnSymmetricTool2, 78);
        sViewsWithIds.put(R.id.imSymmetricTool2, 79);
        sViewsWithIds.put(R.id.btnSymmetricTool3, 80);
        sViewsWithIds.put(R.id.imSymmetricTool3, 81);
        sViewsWithIds.put(R.id.btnSymmetricTool4, 82);
        sViewsWithIds.put(R.id.imSymmetricTool4, 83);
        sViewsWithIds.put(R.id.btnSymmetricTool5, 84);
        sViewsWithIds.put(R.id.imSymmetricTool5, 85);
        sViewsWithIds.put(R.id.btnSymmetricTool6, 86);
        sViewsWithIds.put(R.id.imSymmetricTool6, 87);
        sViewsWithIds.put(R.id.btnSymmetricTool7, 88);
        sViewsWithIds.put(R.id.imSymmetricTool7, 89);
        sViewsWithIds.put(R.id.symmetricToolBarTopEnd, 90);
        sViewsWithIds.put(R.id.symmetricToolHueContainer, 91);
        sViewsWithIds.put(R.id.tvHue, 92);
        sViewsWithIds.put(R.id.seekBarHue, 93);
        sViewsWithIds.put(R.id.hueValue, 94);
        sViewsWithIds.put(R.id.symmetricToolDivisionContainer, 95);
        sViewsWithIds.put(R.id.divisionColor, 96);
        sViewsWithIds.put(R.id.seekBarDivision, 97);
        sViewsWithIds.put(R.id.divisionValue, 98);
        sViewsWithIds.put(R.id.symmetricToolPhaseContainer, 99);
        sViewsWithIds.put(R.id.titlePhase, 100);
        sViewsWithIds.put(R.id.seekBarPhase, 101);
        sViewsWithIds.put(R.id.phaseValue, 102);
        sViewsWithIds.put(R.id.symmetricToolColorPicker, 103);
        sViewsWithIds.put(R.id.imSymmetricToolColorPicker, 104);
        sViewsWithIds.put(R.id.btnDone, 105);
        sViewsWithIds.put(R.id.imDone, 106);
        // Slots 107 to 109 hold the in-layout toast card, its image and its message text. These
        // are separate from the drawing guide toast card at slot 10.
        sViewsWithIds.put(R.id.toast_background, 107);
        sViewsWithIds.put(R.id.toastImageBG, 108);
        sViewsWithIds.put(R.id.tv_message, 109);
        sViewsWithIds.put(R.id.mainLinearLayout, 110);
        sViewsWithIds.put(R.id.leftToolBar, 111);
        sViewsWithIds.put(R.id.btnCustomBrushTool, 112);
        sViewsWithIds.put(R.id.imCustomBrushTool, 113);
        sViewsWithIds.put(R.id.btnSmudgeTool, 114);
        sViewsWithIds.put(R.id.imSmudgeTool, 115);
        sViewsWithIds.put(R.id.btnFillBrushTool, 116);
        sViewsWithIds.put(R.id.imFillBrushTool, 117);
        sViewsWithIds.put(R.id.btnEraserTool, 118);
        sViewsWithIds.put(R.id.imEraserTool, 119);
        sViewsWithIds.put(R.id.btnTransformTool, 120);
        sViewsWithIds.put(R.id.imTransformTool, 121);
        sViewsWithIds.put(R.id.btnCutterTool, 122);
        sViewsWithIds.put(R.id.imCutterTool, 123);
        sViewsWithIds.put(R.id.btnSymmetricTool, 124);
        sViewsWithIds.put(R.id.imSymmetricTool, 125);
        sViewsWithIds.put(R.id.btnFillBucketTool, 126);
        sViewsWithIds.put(R.id.imFillBucketTool, 127);
        sViewsWithIds.put(R.id.btnShapeTool, 128);
        sViewsWithIds.put(R.id.imShapeTool, 129);
        sViewsWithIds.put(R.id.btnTextTool, 130);
        sViewsWithIds.put(R.id.imTextTool, 131);
        sViewsWithIds.put(R.id.btnRulerTool, 132);
        sViewsWithIds.put(R.id.imRulerTool, 133);
        sViewsWithIds.put(R.id.btnImportImageTool, 134);
        sViewsWithIds.put(R.id.imImportImageTool, 135);
        sViewsWithIds.put(R.id.seekBarContainer, 136);
        sViewsWithIds.put(R.id.brushAdjustmentToolBarContainer, 137);
        sViewsWithIds.put(R.id.brushAdjustmentToolBar, 138);
        sViewsWithIds.put(R.id.brushSizeChangeContainer, 139);
        sViewsWithIds.put(R.id.brushSizeImageIcon, 140);
        sViewsWithIds.put(R.id.brushSizeChangeSeekBarContainer, 141);
        sViewsWithIds.put(R.id.brushSizeChangeSeekBar, 142);
        sViewsWithIds.put(R.id.brushOpacityChangeContainer, 143);
        sViewsWithIds.put(R.id.brushOpacityImageIcon, 144);
        sViewsWithIds.put(R.id.brushOpacityChangeSeekBarContainer, 145);
        sViewsWithIds.put(R.id.brushOpacityChangeSeekBar, 146);
        // Slot 148 is read as a CardView, and its parent at 147 as a RelativeLayout. The parent
        // slot is passed to the base class after the child slot, so argument order does not follow
        // slot order.
        sViewsWithIds.put(R.id.previewViewContainer, 147);
        sViewsWithIds.put(R.id.previewView, 148);
        sViewsWithIds.put(R.id.tvBrushSize, 149);
        sViewsWithIds.put(R.id.imBrushSizeOpacityPreview, 150);
        sViewsWithIds.put(R.id.tvBrushOpacity, 151);
        sViewsWithIds.put(R.id.viewThreshold, 152);
        sViewsWithIds.put(R.id.btnColorFillThreshold, 153);
        sViewsWithIds.put(R.id.tvColorFillThreshold, 154);
        sViewsWithIds.put(R.id.tvColorFillThresholdValue, 155);
        sViewsWithIds.put(R.id.seekBarColorFillThreshold, 156);
        sViewsWithIds.put(R.id.bottomToolBar, 157);
        sViewsWithIds.put(R.id.llUndoRedo, 158);
        sViewsWithIds.put(R.id.btnUndoTool, 159);
        sViewsWithIds.put(R.id.imUndoTool, 160);
        sViewsWithIds.put(R.id.btnRedoTool, 161);
        sViewsWithIds.put(R.id.imRedoTool, 162);
        sViewsWithIds.put(R.id.quick_shape_view, 163);
        sViewsWithIds.put(R.id.editQuickShape, 164);
        sViewsWithIds.put(R.id.quickShapeSquare, 165);
        sViewsWithIds.put(R.id.imQuickShapeSquare, 166);
        sViewsWithIds.put(R.id.tvQuickShapeSquare, 167);
        // Slot 199 is the progress frame, while 200 to 202 hold its loading container, animation
        // and text. Slots 203 and 204 are a second progress frame with its own animation.
        sViewsWithIds.put(R.id.quickShapeSquareView, 168);
        sViewsWithIds.put(R.id.quickShapePolyline, 169);
        sViewsWithIds.put(R.id.imQuickShapePolyline, 170);
        sViewsWithIds.put(R.id.tvQuickShapePolyline, 171);
        sViewsWithIds.put(R.id.quickShapePolylineView, 172);
        sViewsWithIds.put(R.id.quickShapePentagon, 173);
        sViewsWithIds.put(R.id.imQuickShapePentagon, 174);
        sViewsWithIds.put(R.id.tvQuickShapePentagon, 175);
        sViewsWithIds.put(R.id.quickShapePentagonView, 176);
        sViewsWithIds.put(R.id.quickShapeHexagon, 177);
        sViewsWithIds.put(R.id.imQuickShapeHexagon, 178);
        sViewsWithIds.put(R.id.tvQuickShapeHexagon, 179);
        sViewsWithIds.put(R.id.quickShapeHexagonView, 180);
        sViewsWithIds.put(R.id.quickShapeRectangle, 181);
        sViewsWithIds.put(R.id.imQuickShapeRectangle, 182);
        sViewsWithIds.put(R.id.tvQuickShapeRectangle, 183);
        sViewsWithIds.put(R.id.quickShapeRectangleView, 184);
        sViewsWithIds.put(R.id.quickShapeCircle, 185);
        sViewsWithIds.put(R.id.imQuickShapeCircle, 186);
        sViewsWithIds.put(R.id.tvQuickShapeCircle, 187);
        sViewsWithIds.put(R.id.quickShapeCircleView, 188);
        sViewsWithIds.put(R.id.quickShapeEllipse, 189);
        sViewsWithIds.put(R.id.imQuickShapeEllipse, 190);
        sViewsWithIds.put(R.id.tvQuickShapeEllipse, 191);
        sViewsWithIds.put(R.id.symmetricOptions, 192);
        sViewsWithIds.put(R.id.symmetricToolRotational, 193);
        sViewsWithIds.put(R.id.imRotational, 194);
        sViewsWithIds.put(R.id.textRotational, 195);
        sViewsWithIds.put(R.id.symmetricToolMirror, 196);
        sViewsWithIds.put(R.id.imMirror, 197);
        // Slot 229 is cast to a FrameLayout and slot 230 to a CameraX PreviewView. The camera
        // preview must use that view class in the layout.
        sViewsWithIds.put(R.id.textMirror, 198);
        sViewsWithIds.put(R.id.progressView, 199);
        sViewsWithIds.put(R.id.loadingParent, 200);
        sViewsWithIds.put(R.id.animLoading, 201);
        sViewsWithIds.put(R.id.loadingText, 202);
        sViewsWithIds.put(R.id.progressViewFilling, 203);
        sViewsWithIds.put(R.id.animLoadingFilling, 204);
        sViewsWithIds.put(R.id.colorPickerTab, 205);
        sViewsWithIds.put(R.id.drawingGuideColorPicker, 206);
        sViewsWithIds.put(R.id.referenceDragView, 207);
        sViewsWithIds.put(R.id.referenceViewImage, 208);
        sViewsWithIds.put(R.id.gradientColorPickerTabView, 209);
        sViewsWithIds.put(R.id.dragAndDrop, 210);
        sViewsWithIds.put(R.id.btnFullScreenTool, 211);
        sViewsWithIds.put(R.id.imFullScreenTool, 212);
        sViewsWithIds.put(R.id.btnQuickMenuTool, 213);
        sViewsWithIds.put(R.id.imQuickMenuTool, 214);
        sViewsWithIds.put(R.id.layerParentContainer, 215);
        sViewsWithIds.put(R.id.layerContainer, 216);
        sViewsWithIds.put(R.id.btnAddNewLayer, 217);
        sViewsWithIds.put(R.id.imAddNew, 218);
        sViewsWithIds.put(R.id.rvLayers, 219);
        sViewsWithIds.put(R.id.bgLayerContainer, 220);
        sViewsWithIds.put(R.id.selectedStrokeBGLayer, 221);
        sViewsWithIds.put(R.id.defaultStrokeBGLayer, 222);
        sViewsWithIds.put(R.id.bgLayerImageContainer, 223);
        sViewsWithIds.put(R.id.bgImLayerImage, 224);
        sViewsWithIds.put(R.id.bgBtnLayerVisible, 225);
        sViewsWithIds.put(R.id.bgImLayerVisible, 226);
        sViewsWithIds.put(R.id.bgBtnLayerSettings, 227);
        sViewsWithIds.put(R.id.bgImLayerSettings, 228);
        sViewsWithIds.put(R.id.cameraView, 229);
        sViewsWithIds.put(R.id.cameraPreview, 230);
        sViewsWithIds.put(R.id.colorPaletteView, 231);
        sViewsWithIds.put(R.id.loadingLottieContainer, 232);
        // This is the highest slot, 233, which is why both the include table and mapBindings are
        // sized to 234.
        sViewsWithIds.put(R.id.loadingLottie, 233);
    }
    // views
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Slots 1 to 4 are the containers of includes 1 to 4 in the table above. They have no ids, so
     * they are kept here as private fields instead of being passed to the base class.
     */
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.FrameLayout mboundView4;

    /**
     * Public entry point. mapBindings walks the root view tree once and returns an array of 234
     * objects filled by slot index. Include slots hold child bindings, and id or tagged slots hold
     * views; a view the walk did not find leaves its slot null.
     */
    public ActivityTestEngineTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array is built before delegating because the private constructor needs every
        // slot at once to pass them to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 234, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and routes each slot to its field through the base
     * constructor, then finishes wiring the child bindings and containers.
     */
    private ActivityTestEngineTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields, one per included binding, matching local
        // field ids 0 to 4 in onFieldChange. The casts after it must follow the base constructor's
        // parameter order exactly. A slot whose view has another class throws ClassCastException
        // here.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[62]
            , (com.airbnb.lottie.LottieAnimationView) bindings[201]
            , (com.airbnb.lottie.LottieAnimationView) bindings[204]
            , (android.widget.RelativeLayout) bindings[227]
            , (android.widget.RelativeLayout) bindings[225]
            , (android.widget.ImageView) bindings[224]
            , (android.widget.ImageView) bindings[228]
            , (android.widget.ImageView) bindings[226]
            , (androidx.cardview.widget.CardView) bindings[220]
            , (android.widget.RelativeLayout) bindings[223]
            , (android.widget.LinearLayout) bindings[157]
            , (com.dortedex.sketchpro.databinding.BottomContainerFiltersBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[138]
            , (android.widget.LinearLayout) bindings[137]
            , (android.widget.LinearLayout) bindings[143]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[146]
            , (android.widget.LinearLayout) bindings[145]
            , (android.widget.RelativeLayout) bindings[144]
            , (android.widget.LinearLayout) bindings[139]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[142]
            , (android.widget.LinearLayout) bindings[141]
            , (android.widget.RelativeLayout) bindings[140]
            , (androidx.cardview.widget.CardView) bindings[217]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[153]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[112]
            , (android.widget.RelativeLayout) bindings[122]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[105]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[118]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[116]
            , (android.widget.RelativeLayout) bindings[126]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[211]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[134]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[213]
            , (android.widget.RelativeLayout) bindings[161]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[132]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[128]
            , (android.widget.RelativeLayout) bindings[114]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[124]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[130]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[120]
            , (android.widget.RelativeLayout) bindings[159]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.camera.view.PreviewView) bindings[230]
            , (android.widget.FrameLayout) bindings[229]
            , (com.dortedex.sketchpro.ui.dialogs.addnewpalettedialog.ColorPaletteView) bindings[231]
            , (com.dortedex.colorpickerlibs.ColorPickerTabViewLibs) bindings[205]
            , (com.dortedex.sketchpro.databinding.LayoutTabCutterToolOptionsBinding) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.RelativeLayout) bindings[222]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[98]
            , (com.dortedex.sketchpro.utils.dragndrop.DragAndDropView) bindings[210]
            , (com.dortedex.colorpickerlibs.ColorPickerTabViewLibs) bindings[206]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.dortedex.sketchpro.databinding.DrawingGuideSettingsTopActionBarBinding) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[164]
            , (com.dortedex.cce.CCEEngineView) bindings[12]
            , (com.dortedex.sketchpro.ui.dialogs.gradientColorPicker.GradientColorPickerTabView) bindings[209]
            , (com.dortedex.sketchpro.databinding.LayoutTabGuideBottomOptionsBinding) bindings[5]
            , (android.widget.TextView) bindings[94]
            , (android.widget.ImageView) bindings[218]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[150]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[113]
            , (android.widget.ImageView) bindings[123]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[119]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[117]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[212]
            , (android.widget.ImageView) bindings[135]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[197]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[214]
            , (android.widget.ImageView) bindings[186]
            , (android.widget.ImageView) bindings[190]
            , (android.widget.ImageView) bindings[178]
            , (android.widget.ImageView) bindings[174]
            , (android.widget.ImageView) bindings[170]
            , (android.widget.ImageView) bindings[182]
            , (android.widget.ImageView) bindings[166]
            , (android.widget.ImageView) bindings[162]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[194]
            , (android.widget.ImageView) bindings[133]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[129]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[125]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[131]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.ImageView) bindings[160]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[216]
            , (android.widget.RelativeLayout) bindings[215]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.LinearLayout) bindings[158]
            , (com.airbnb.lottie.LottieAnimationView) bindings[233]
            , (android.widget.RelativeLayout) bindings[232]
            , (android.widget.LinearLayout) bindings[200]
            , (android.widget.TextView) bindings[202]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[102]
            , (androidx.cardview.widget.CardView) bindings[148]
            , (android.widget.RelativeLayout) bindings[147]
            , (android.widget.FrameLayout) bindings[199]
            , (android.widget.FrameLayout) bindings[203]
            , (androidx.cardview.widget.CardView) bindings[185]
            , (android.view.View) bindings[188]
            , (androidx.cardview.widget.CardView) bindings[189]
            , (androidx.cardview.widget.CardView) bindings[177]
            , (android.view.View) bindings[180]
            , (androidx.cardview.widget.CardView) bindings[173]
            , (android.view.View) bindings[176]
            , (androidx.cardview.widget.CardView) bindings[169]
            , (android.view.View) bindings[172]
            , (androidx.cardview.widget.CardView) bindings[181]
            , (android.view.View) bindings[184]
            , (androidx.cardview.widget.CardView) bindings[165]
            , (android.view.View) bindings[168]
            , (android.widget.FrameLayout) bindings[163]
            , (android.widget.FrameLayout) bindings[207]
            , (com.dortedex.sketchpro.ui.reference.ReferenceView) bindings[208]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[219]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[156]
            , (android.widget.LinearLayout) bindings[136]
            , (android.widget.SeekBar) bindings[97]
            , (android.widget.SeekBar) bindings[93]
            , (android.widget.SeekBar) bindings[101]
            , (android.widget.RelativeLayout) bindings[221]
            , (android.widget.FrameLayout) bindings[192]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[91]
            , (androidx.cardview.widget.CardView) bindings[196]
            , (android.widget.LinearLayout) bindings[99]
            , (androidx.cardview.widget.CardView) bindings[193]
            , (android.widget.TextView) bindings[198]
            , (android.widget.TextView) bindings[195]
            , (android.widget.TextView) bindings[100]
            , (androidx.cardview.widget.CardView) bindings[107]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.dortedex.sketchpro.databinding.TopContainerFiltersBinding) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[154]
            , (android.widget.TextView) bindings[155]
            , (android.widget.EditText) bindings[60]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[187]
            , (android.widget.TextView) bindings[191]
            , (android.widget.TextView) bindings[179]
            , (android.widget.TextView) bindings[175]
            , (android.widget.TextView) bindings[171]
            , (android.widget.TextView) bindings[183]
            , (android.widget.TextView) bindings[167]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[152]
            );
        // Registering a child binding lets this binding hear about its changes through
        // onFieldChange. It also ties the child into this binding's rebind. Each of the five
        // includes is registered once, with the top filter bar done after the container views
        // below.
        setContainedBinding(this.bottomToolContainerFilterActionBar);
        setContainedBinding(this.cutterToolLayout);
        setContainedBinding(this.drawingGuideTopActionBar);
        setContainedBinding(this.guideBottomOptionsLayout);
        // Clearing the tag removes the layout marker the mapping pass used to find this view, so
        // the view no longer carries mapping data. Slots 1 to 4 below get the same treatment.
        this.mainView.setTag(null);
        // Slots 1 to 4 are read directly from the array because these final fields belong to this
        // class, not the base class.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Only the timing differs from the other four registrations. It must still happen before
        // invalidateAll, which calls into all five children.
        setContainedBinding(this.topToolContainerFilterActionBar);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // At this point mDirtyFlags still holds its field initializer, all 64 bits set, because
        // initializers run after super returns. invalidateAll replaces it with 0x20 and schedules
        // the first binding pass.
        invalidateAll();
    }

    /**
     * Marks this binding and all five children as needing a full rebind.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier bits are discarded and only flag 5 (0x20,
        // decimal 32) stays set. Any nonzero value is enough for hasPendingBindings to report
        // true.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated too, because this binding has no expressions and the children
        // hold everything that actually gets bound.
        guideBottomOptionsLayout.invalidateAll();
        topToolContainerFilterActionBar.invalidateAll();
        drawingGuideTopActionBar.invalidateAll();
        bottomToolContainerFilterActionBar.invalidateAll();
        cutterToolLayout.invalidateAll();
        // Asks the library to schedule executeBindings. The dirty bits above are set first, under
        // the lock, so the scheduled pass sees them.
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the five children still has work. It checks its own
     * flags under the lock, then each child in turn, and returns at the first one that answers
     * true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. For example, 0x11 (guide bottom and cutter flagged together)
            // returns true here without querying the children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (guideBottomOptionsLayout.hasPendingBindings()) {
            return true;
        }
        if (topToolContainerFilterActionBar.hasPendingBindings()) {
            return true;
        }
        if (drawingGuideTopActionBar.hasPendingBindings()) {
            return true;
        }
        if (bottomToolContainerFilterActionBar.hasPendingBindings()) {
            return true;
        }
        if (cutterToolLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same lifecycle owner to every child, so observers inside the included layouts
     * follow the activity's lifecycle as this binding does.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        guideBottomOptionsLayout.setLifecycleOwner(lifecycleOwner);
        topToolContainerFilterActionBar.setLifecycleOwner(lifecycleOwner);
        drawingGuideTopActionBar.setLifecycleOwner(lifecycleOwner);
        bottomToolContainerFilterActionBar.setLifecycleOwner(lifecycleOwner);
        cutterToolLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The layout defines no variables, so nothing is stored. The method still returns true for any
     * variable id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The library calls this with the local field id that was assigned when each child was
     * registered. Ids 0 to 4 map to the five includes as listed in the flag mapping. Any other id
     * falls through and returns false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGuideBottomOptionsLayout((com.dortedex.sketchpro.databinding.LayoutTabGuideBottomOptionsBinding) object, fieldId);
            case 1 :
                return onChangeBottomToolContainerFilterActionBar((com.dortedex.sketchpro.databinding.BottomContainerFiltersBinding) object, fieldId);
            case 2 :
                return onChangeDrawingGuideTopActionBar((com.dortedex.sketchpro.databinding.DrawingGuideSettingsTopActionBarBinding) object, fieldId);
            case 3 :
                return onChangeTopToolContainerFilterActionBar((com.dortedex.sketchpro.databinding.TopContainerFiltersBinding) object, fieldId);
            case 4 :
                return onChangeCutterToolLayout((com.dortedex.sketchpro.databinding.LayoutTabCutterToolOptionsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A child reports a change with fieldId BR._all when it changes as a whole. That sets bit 0
     * (0x1) and returns true so a rebind is requested. Any narrower field id is ignored and
     * returns false.
     */
    private boolean onChangeGuideBottomOptionsLayout(com.dortedex.sketchpro.databinding.LayoutTabGuideBottomOptionsBinding GuideBottomOptionsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs instead of assigning, so bits already set for other children survive.
                    // For example, 0x20 | 0x1 gives 0x21.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above, but a whole-binding change of the bottom filter bar sets
     * bit 1 (0x2).
     */
    private boolean onChangeBottomToolContainerFilterActionBar(com.dortedex.sketchpro.databinding.BottomContainerFiltersBinding BottomToolContainerFilterActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The drawing guide top action bar sets bit 2 (0x4) on a BR._all change. All other field ids
     * are reported as unhandled.
     */
    private boolean onChangeDrawingGuideTopActionBar(com.dortedex.sketchpro.databinding.DrawingGuideSettingsTopActionBarBinding DrawingGuideTopActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The top filter bar sets bit 3 (0x8) on a BR._all change. For example, with bits 0 and 1
     * already set, the word becomes 0xB.
     */
    private boolean onChangeTopToolContainerFilterActionBar(com.dortedex.sketchpro.databinding.TopContainerFiltersBinding TopToolContainerFilterActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The cutter tool options set bit 4 (0x10), the highest per-child bit. Bit 5 (0x20) is set
     * only by invalidateAll.
     */
    private boolean onChangeCutterToolLayout(com.dortedex.sketchpro.databinding.LayoutTabCutterToolOptionsBinding CutterToolLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. There are no expressions to evaluate here, so the pass only pushes
     * each child's pending bindings through.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit before touching the children. A change reported by a child while
            // they run sets a fresh bit that is not lost, and the next hasPendingBindings call
            // sees it.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings right away, so all five children are
        // current when this method returns. The order is guide bottom, top filter bar, top action
        // bar, bottom filter bar, then cutter.
        executeBindingsOn(guideBottomOptionsLayout);
        executeBindingsOn(topToolContainerFilterActionBar);
        executeBindingsOn(drawingGuideTopActionBar);
        executeBindingsOn(bottomToolContainerFilterActionBar);
        executeBindingsOn(cutterToolLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideBottomOptionsLayout
        flag 1 (0x2L): bottomToolContainerFilterActionBar
        flag 2 (0x4L): drawingGuideTopActionBar
        flag 3 (0x8L): topToolContainerFilterActionBar
        flag 4 (0x10L): cutterToolLayout
        flag 5 (0x20L): null
    flag mapping end*/
}
