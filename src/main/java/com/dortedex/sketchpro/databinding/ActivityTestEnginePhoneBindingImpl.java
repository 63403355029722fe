/*
 * Binds the phone drawing-engine screen's inflated view tree to one binding object. Static tables
 * say where each included layout and each view with an id lands in a 237-slot array. The public
 * constructor has the data binding library fill that array from the tree, and the private one
 * passes the slots, cast to their view types, to the superclass. The object's only state is a
 * dirty-bit word guarded by the instance lock, with one bit per included binding plus a bit for a
 * full refresh. Invalidation, pending checks, lifecycle owner and bind execution are each
 * forwarded to the four included bindings.
 */
package com.dortedex.sketchpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortedex.sketchpro.R;

/**
 * Only binding logic lives here; the view fields it fills are declared by the superclass and set
 * through its long constructor.
 */
public class ActivityTestEnginePhoneBindingImpl extends ActivityTestEnginePhoneBinding {

    /**
     * Describes the included layouts: which parent slot each hangs under, which slot its own
     * binding object takes, and which layout resource it inflates from. It is shared by every
     * instance and filled once in the static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots so mapBindings can put each view with an id into a fixed
     * position, no matter how deep it sits in the tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 237 is the slot count and must equal the count passed to mapBindings in the public
        // constructor. The highest slot used anywhere below is 236, so a layout change that adds
        // slots has to raise both numbers together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(237);
        // Slot 0 is the root container. Its two includes take slots 3 and 6, and those slots later
        // hold binding objects rather than views, which is why the private constructor casts them
        // to binding types.
        sIncludes.setIncludes(0, 
            new String[] {"skp_phone_top_action_bar", "layout_phone_cutter_tool_options"},
            new int[] {3, 6},
            new int[] {R.layout.skp_phone_top_action_bar,
                R.layout.layout_phone_cutter_tool_options});
        // Slot 1 is the RelativeLayout later cleared of its tag in the constructor. Its single
        // include becomes the binding in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"top_tool_container_phone"},
            new int[] {4},
            new int[] {R.layout.top_tool_container_phone});
        // Slot 2 is the ConstraintLayout also cleared of its tag in the constructor. Its include
        // fills slot 5 with the filter-setting bottom container binding.
        sIncludes.setIncludes(2, 
            new String[] {"filter_setting_bottom_container"},
            new int[] {5},
            new int[] {R.layout.filter_setting_bottom_container});
        // Slots 0 to 6 are taken by the tagged containers and the includes above, so the numbering
        // of id-bearing views starts at 7 and runs without gaps up to 236.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs one resource id with one slot. If two ids shared a slot, the later view
        // would overwrite the earlier one in the array and a constructor cast could fail.
        sViewsWithIds.put(R.id.relativeLayout1, 7);
        // Slot 8 is the drawing surface. The constructor casts it to the engine view type, so the
        // layout must keep that class for this id.
        sViewsWithIds.put(R.id.glview, 8);
        sViewsWithIds.put(R.id.toast_background, 9);
        sViewsWithIds.put(R.id.toastImageBG, 10);
        sViewsWithIds.put(R.id.tv_message, 11);
        sViewsWithIds.put(R.id.drawingGuideSettingCardView, 12);
        sViewsWithIds.put(R.id.hammerAdditionalToolsContainer, 13);
        sViewsWithIds.put(R.id.hammerAdditionalToolsRecyclerView, 14);
        sViewsWithIds.put(R.id.compassAdditionalToolsContainer, 15);
        sViewsWithIds.put(R.id.compassAdditionalToolsRecyclerView, 16);
        sViewsWithIds.put(R.id.seekBarMainContainer, 17);
        sViewsWithIds.put(R.id.brushSizeChangeSeekBar, 18);
        sViewsWithIds.put(R.id.brushOpacityChangeSeekBar, 19);
        sViewsWithIds.put(R.id.brushPreviewCardView, 20);
        sViewsWithIds.put(R.id.brushPreviewSizeText, 21);
        sViewsWithIds.put(R.id.brushPreviewSizeValue, 22);
        sViewsWithIds.put(R.id.brushPreviewImageContainer, 23);
        sViewsWithIds.put(R.id.brushPreviewImageView, 24);
        sViewsWithIds.put(R.id.brushPreviewOpacityText, 25);
        sViewsWithIds.put(R.id.brushPreviewOpacityValue, 26);
        sViewsWithIds.put(R.id.undoRedoContainer, 27);
        sViewsWithIds.put(R.id.btnUndo, 28);
        sViewsWithIds.put(R.id.imUndo, 29);
        sViewsWithIds.put(R.id.btnRedo, 30);
        sViewsWithIds.put(R.id.imRedo, 31);
        sViewsWithIds.put(R.id.secondUndoRedoBtnContainer, 32);
        sViewsWithIds.put(R.id.secondBtnUndo, 33);
        sViewsWithIds.put(R.id.secondimUndo, 34);
        sViewsWithIds.put(R.id.secondBtnRedo, 35);
        sViewsWithIds.put(R.id.secondimRedo, 36);
        sViewsWithIds.put(R.id.fullScreenSquareBtnContainer, 37);
        sViewsWithIds.put(R.id.btnSquareTool1, 38);
        sViewsWithIds.put(R.id.imSquareTool1, 39);
        sViewsWithIds.put(R.id.btnFullScreenTool1, 40);
        sViewsWithIds.put(R.id.imFullScreenTool1, 41);
        sViewsWithIds.put(R.id.btnFullScreenTool, 42);
        sViewsWithIds.put(R.id.imFullScreenTool, 43);
        sViewsWithIds.put(R.id.btnSquareTool, 44);
        sViewsWithIds.put(R.id.imSquareTool, 45);
        sViewsWithIds.put(R.id.btnAiToolForNoOpenCVDevices, 46);
        sViewsWithIds.put(R.id.imAiToolForNoOpenCVDevices, 47);
        sViewsWithIds.put(R.id.superPowerToolMenu, 48);
        sViewsWithIds.put(R.id.btnSketchToImage, 49);
        sViewsWithIds.put(R.id.btnInsertObject, 50);
        sViewsWithIds.put(R.id.btnExpandArtwork, 51);
        sViewsWithIds.put(R.id.btnObjRemove, 52);
        sViewsWithIds.put(R.id.btnBGRemove, 53);
        sViewsWithIds.put(R.id.btnAiColorize, 54);
        sViewsWithIds.put(R.id.btnLineArt, 55);
        sViewsWithIds.put(R.id.secondFullScreenSquareBtnContainer, 56);
        sViewsWithIds.put(R.id.secondBtnSquareTool, 57);
        sViewsWithIds.put(R.id.secondImSquareTool, 58);
        sViewsWithIds.put(R.id.secondBtnFullScreenTool, 59);
        sViewsWithIds.put(R.id.secondImFullScreenTool, 60);
        // Slots 61 to 64 are the cutter options container and its copy, delete and close cards.
        // They are looked up by id in the root tree, separately from the cutter include binding in
        // slot 6.
        sViewsWithIds.put(R.id.cutterToolOptionsContainer, 61);
        sViewsWithIds.put(R.id.cardCutterToolCopy, 62);
        sViewsWithIds.put(R.id.cardCutterToolDelete, 63);
        sViewsWithIds.put(R.id.cardCutterToolClose, 64);
        sViewsWithIds.put(R.id.symmetricToolTopContainer, 65);
        sViewsWithIds.put(R.id.btnSymmetricToolBack, 66);
        sViewsWithIds.put(R.id.imSymmetricToolBack, 67);
        sViewsWithIds.put(R.id.btnSymmetricTool01, 68);
        sViewsWithIds.put(R.id.imSymmetricTool01, 69);
        sViewsWithIds.put(R.id.btnSymmetricTool02, 70);
        sViewsWithIds.put(R.id.imSymmetricTool02, 71);
        sViewsWithIds.put(R.id.btnSymmetricTool03, 72);
        sViewsWithIds.put(R.id.imSymmetricTool03, 73);
        sViewsWithIds.put(R.id.btnSymmetricTool04, 74);
        sViewsWithIds.put(R.id.imSymmetricTool04, 75);
        sViewsWithIds.put(R.id.btnSymmetricToolColorPicker, 76);
        sViewsWithIds.put(R.id.imSymmetricToolColorPicker, 77);
        sViewsWithIds.put(R.id.btnSymmetricToolDone, 78);
        sViewsWithIds.put(R.id.imSymmetricToolDone, 79);
        sViewsWithIds.put(R.id.toolContainer, 80);
        sViewsWithIds.put(R.id.btnFilterUndo, 81);
        sViewsWithIds.put(R.id.imFilterUndo, 82);
        sViewsWithIds.put(R.id.btnFilterRedo, 83);
        sViewsWithIds.put(R.id.imFilterRedo, 84);
        sViewsWithIds.put(R.id.toast_background_symmetric, 85);
        sViewsWithIds.put(R.id.toastImageBGSymmetric, 86);
        sViewsWithIds.put(R.id.tv_message_symmetric, 87);
        sViewsWithIds.put(R.id.toast_background_filter, 88);
        sViewsWithIds.put(R.id.toastImageBGFilter, 89);
        sViewsWithIds.put(R.id.tv_message_filter, 90);
        sViewsWithIds.put(R.id.symmetricToolRightContainer, 91);
        sViewsWithIds.put(R.id.btnSymmetricToolCustomBrush, 92);
        sViewsWithIds.put(R.id.imSymmetricToolCustomBrush, 93);
        sViewsWithIds.put(R.id.btnSymmetricToolEraser, 94);
        sViewsWithIds.put(R.id.imSymmetricToolEraser, 95);
        sViewsWithIds.put(R.id.btnSymmetricToolFillBucket, 96);
        sViewsWithIds.put(R.id.imSymmetricToolFillBucket, 97);
        sViewsWithIds.put(R.id.btnSymmetricToolRuler, 98);
        sViewsWithIds.put(R.id.imSymmetricToolRuler, 99);
        sViewsWithIds.put(R.id.symmetricToolBottomContainer, 100);
        sViewsWithIds.put(R.id.symmetricToolAdditionalOptionsCardView, 101);
        sViewsWithIds.put(R.id.symmetricToolAdditionalOptionsContainer, 102);
        sViewsWithIds.put(R.id.btnSymmetricToolRotational, 103);
        sViewsWithIds.put(R.id.imSymmetricToolRotational, 104);
        sViewsWithIds.put(R.id.symmetricToolAdditionalOptionsMiddleView, 105);
        sViewsWithIds.put(R.id.btnSymmetricToolMirror, 106);
        sViewsWithIds.put(R.id.imSymmetricToolMirror, 107);
        sViewsWithIds.put(R.id.symmetricToolDividerColorCardView, 108);
        sViewsWithIds.put(R.id.symmetricToolColorSeekbarContainer, 109);
        sViewsWithIds.put(R.id.tvSymmetricToolDividerColor, 110);
        sViewsWithIds.put(R.id.symmetricToolDivisionColorSeekBar, 111);
        sViewsWithIds.put(R.id.tvSymmetricToolDividerColorValue, 112);
        sViewsWithIds.put(R.id.symmetricToolDivisionCardView, 113);
        sViewsWithIds.put(R.id.symmetricToolDivisionSeekbarContainer, 114);
        sViewsWithIds.put(R.id.symmetricToolDivisionSeekBar, 115);
        sViewsWithIds.put(R.id.tvSymmetricToolDivisionValue, 116);
        sViewsWithIds.put(R.id.tvSymmetricToolDivisionText, 117);
        sViewsWithIds.put(R.id.symmetricToolPhaseCardView, 118);
        sViewsWithIds.put(R.id.symmetricToolPhaseSeekbarContainer, 119);
        sViewsWithIds.put(R.id.symmetricToolPhaseSeekBar, 120);
        sViewsWithIds.put(R.id.tvSymmetricToolPhaseValue, 121);
        sViewsWithIds.put(R.id.tvSymmetricToolPhaseText, 122);
        sViewsWithIds.put(R.id.transformToolTopContainer, 123);
        sViewsWithIds.put(R.id.btnTransformToolBack, 124);
        sViewsWithIds.put(R.id.imTransformToolBack, 125);
        sViewsWithIds.put(R.id.btnTransformToolFreeForm, 126);
        sViewsWithIds.put(R.id.imTransformToolFreeForm, 127);
        sViewsWithIds.put(R.id.btnTransformToolUniform, 128);
        sViewsWithIds.put(R.id.imTransformToolUniform, 129);
        sViewsWithIds.put(R.id.btnTransformToolDistort, 130);
        sViewsWithIds.put(R.id.imTransformToolDistort, 131);
        sViewsWithIds.put(R.id.btnTransformToolDone, 132);
        sViewsWithIds.put(R.id.imTransformToolDone, 133);
        sViewsWithIds.put(R.id.transformToolRotationCardView, 134);
        sViewsWithIds.put(R.id.evTransformToolRotationValue, 135);
        sViewsWithIds.put(R.id.transformToolBottomContainer, 136);
        sViewsWithIds.put(R.id.btnTransformToolFlipH, 137);
        sViewsWithIds.put(R.id.imTransformToolFlipH, 138);
        sViewsWithIds.put(R.id.btnTransformToolFlipV, 139);
        sViewsWithIds.put(R.id.imTransformToolFlipV, 140);
        sViewsWithIds.put(R.id.btnTransformToolRotate, 141);
        sViewsWithIds.put(R.id.imTransformToolRotate, 142);
        sViewsWithIds.put(R.id.btnTransformToolScale, 143);
        sViewsWithIds.put(R.id.imTransformToolScale, 144);
        sViewsWithIds.put(R.id.btnTransformToolReset, 145);
        sViewsWithIds.put(R.id.imTransformToolReset, 146);
        sViewsWithIds.put(R.id.drawingGuideSettingsTopContainer, 147);
        sViewsWithIds.put(R.id.btnDrawingGuideSettingsBack, 148);
        sViewsWithIds.put(R.id.imDrawingGuideSettingsBack, 149);
        sViewsWithIds.put(R.id.btnDrawingGuideSettingsColorPicker, 150);
        sViewsWithIds.put(R.id.imDrawingGuideSettingsColorPicker, 151);
        sViewsWithIds.put(R.id.btnDrawingGuideSettingsDone, 152);
        sViewsWithIds.put(R.id.imDrawingGuideSettingsDone, 153);
        sViewsWithIds.put(R.id.drawingGuideGridOptionCardView, 154);
        sViewsWithIds.put(R.id.twoDGridOptionCardView, 155);
        sViewsWithIds.put(R.id.im2DGrid, 156);
        sViewsWithIds.put(R.id.tv2DGrid, 157);
        sViewsWithIds.put(R.id.isometricGridOptionCardView, 158);
        sViewsWithIds.put(R.id.imIsometricGrid, 159);
        sViewsWithIds.put(R.id.tvIsometricGrid, 160);
        sViewsWithIds.put(R.id.drawingGuideSettingsBottomContainer, 161);
        sViewsWithIds.put(R.id.drawingGuideOpacityContainer, 162);
        sViewsWithIds.put(R.id.tvDrawingGuideOpacityContainer, 163);
        sViewsWithIds.put(R.id.tvDrawingGuideOpacity, 164);
        sViewsWithIds.put(R.id.drawingGuideOpacitySeekBar, 165);
        sViewsWithIds.put(R.id.tvDrawingGuideOpacityValueContainer, 166);
        sViewsWithIds.put(R.id.tvDrawingGuideOpacityValue, 167);
        sViewsWithIds.put(R.id.drawingGuideThicknessContainer, 168);
        sViewsWithIds.put(R.id.tvDrawingGuideThicknessContainer, 169);
        sViewsWithIds.put(R.id.tvDrawingGuideThickness, 170);
        sViewsWithIds.put(R.id.drawingGuideThicknessSeekBar, 171);
        sViewsWithIds.put(R.id.tvDrawingGuideThicknessValueContainer, 172);
        sViewsWithIds.put(R.id.tvDrawingGuideThicknessValue, 173);
        sViewsWithIds.put(R.id.drawingGuideGridSizeContainer, 174);
        sViewsWithIds.put(R.id.tvDrawingGuideGridSizeContainer, 175);
        sViewsWithIds.put(R.id.tvDrawingGuideGridSize, 176);
        sViewsWithIds.put(R.id.drawingGuideGridSizeSeekBar, 177);
        sViewsWithIds.put(R.id.tvDrawingGuideGridSizeValueContainer, 178);
        sViewsWithIds.put(R.id.tvDrawingGuideGridSizeValue, 179);
        sViewsWithIds.put(R.id.colorPickerContainer, 180);
        sViewsWithIds.put(R.id.newCustomColorPicker, 181);
        sViewsWithIds.put(R.id.imageImportBackground, 182);
        // Slots 182 to 192 cover the image-import panel: its background, its card, and a button,
        // icon and label for each of the three sources.
        sViewsWithIds.put(R.id.imageImportCardViewContainer, 183);
        sViewsWithIds.put(R.id.btnGallery, 184);
        sViewsWithIds.put(R.id.imImportGallery, 185);
        sViewsWithIds.put(R.id.tvImportGallery, 186);
        sViewsWithIds.put(R.id.btnCamera, 187);
        sViewsWithIds.put(R.id.imImportCamera, 188);
        sViewsWithIds.put(R.id.tvImportCamera, 189);
        sViewsWithIds.put(R.id.btnFiles, 190);
        sViewsWithIds.put(R.id.imImportFiles, 191);
        sViewsWithIds.put(R.id.tvImportFiles, 192);
        // Slots 193 to 208 cover the filter panel. Each filter has a button slot followed by its
        // label slot, the Gaussian blur pair at 195–196 being one example.
        sViewsWithIds.put(R.id.filterBackground, 193);
        sViewsWithIds.put(R.id.filterCardViewContainer, 194);
        sViewsWithIds.put(R.id.btnGaussianBlur, 195);
        sViewsWithIds.put(R.id.tvGaussianFilter, 196);
        sViewsWithIds.put(R.id.btnMotionBlur, 197);
        sViewsWithIds.put(R.id.tvMotionBlur, 198);
        sViewsWithIds.put(R.id.btnPerspectiveBlur, 199);
        sViewsWithIds.put(R.id.tvPerspectiveBlur, 200);
        sViewsWithIds.put(R.id.btnHSB, 201);
        sViewsWithIds.put(R.id.tvHSB, 202);
        sViewsWithIds.put(R.id.btnNoise, 203);
        sViewsWithIds.put(R.id.tvNoise, 204);
        sViewsWithIds.put(R.id.btnSharpen, 205);
        sViewsWithIds.put(R.id.tvSharpen, 206);
        sViewsWithIds.put(R.id.btnBloom, 207);
        sViewsWithIds.put(R.id.tvBloom, 208);
        // The loading parts appear twice: the progress frame, loading parent, animation and text
        // at 210 to 213, and a separate Lottie container and animation at 235 and 236.
        sViewsWithIds.put(R.id.sketchProViewContainer, 209);
        sViewsWithIds.put(R.id.progressView, 210);
        sViewsWithIds.put(R.id.loadingParent, 211);
        sViewsWithIds.put(R.id.animLoading, 212);
        sViewsWithIds.put(R.id.loadingText, 213);
        sViewsWithIds.put(R.id.cameraView, 214);
        sViewsWithIds.put(R.id.cameraPreview, 215);
        sViewsWithIds.put(R.id.colorPaletteView, 216);
        sViewsWithIds.put(R.id.fillBucketOptionsContainer, 217);
        sViewsWithIds.put(R.id.selectSolidFillBucket, 218);
        sViewsWithIds.put(R.id.selectGradientFillBucket, 219);
        sViewsWithIds.put(R.id.viewThreshold, 220);
        sViewsWithIds.put(R.id.btnColorFillThreshold, 221);
        sViewsWithIds.put(R.id.tvColorFillThreshold, 222);
        sViewsWithIds.put(R.id.tvColorFillThresholdValue, 223);
        sViewsWithIds.put(R.id.seekBarColorFillThreshold, 224);
        sViewsWithIds.put(R.id.gradientColorPickerTabView, 225);
        sViewsWithIds.put(R.id.quickShapeView, 226);
        sViewsWithIds.put(R.id.idCourseRV, 227);
        sViewsWithIds.put(R.id.horizontalLine, 228);
        sViewsWithIds.put(R.id.idCourseRVSecondRow, 229);
        sViewsWithIds.put(R.id.editQuickShapeView, 230);
        sViewsWithIds.put(R.id.editQuickShape1, 231);
        sViewsWithIds.put(R.id.referenceDragView, 232);
        sViewsWithIds.put(R.id.referenceViewImage, 233);
        sViewsWithIds.put(R.id.dragAndDrop, 234);
        sViewsWithIds.put(R.id.loadingLottieContainer, 235);
        // This is the last entry, and its slot, 236, is the top index of the 237-element array.
        sViewsWithIds.put(R.id.loadingLottie, 236);
    }

    /**
     * Callers pass the already inflated root. The binding component may be null, and the root must
     * not be.
     */
    public ActivityTestEnginePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once, using the tags and the two static tables,
        // and returns an Object array with one entry per slot. Slots whose view is not found stay
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 237, sIncludes, sViewsWithIds));
    }
    /**
     * Kept private so the array always comes from mapBindings with this class's own tables, which
     * keeps the slot numbers and the casts in step.
     */
    private ActivityTestEnginePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields the superclass tracks. It matches cases 0
        // to 3 in onFieldChange, one per included binding. The arguments after it follow the
        // superclass constructor's parameter order, not slot order: slot 212 comes first and slot
        // 220 last. A view whose class changes in the layout makes its cast throw
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 4
            , (com.airbnb.lottie.LottieAnimationView) bindings[212]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dortedex.sketchpro.databinding.FilterSettingBottomContainerBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[18]
            , (com.github.clans.fab.FloatingActionButton) bindings[54]
            , (android.widget.RelativeLayout) bindings[46]
            , (com.github.clans.fab.FloatingActionButton) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[207]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[187]
            , (android.widget.LinearLayout) bindings[221]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[148]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[150]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[152]
            , (com.github.clans.fab.FloatingActionButton) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[190]
            , (com.google.android.material.card.MaterialCardView) bindings[83]
            , (com.google.android.material.card.MaterialCardView) bindings[81]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[184]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[195]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[201]
            , (com.github.clans.fab.FloatingActionButton) bindings[50]
            , (com.github.clans.fab.FloatingActionButton) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[197]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[203]
            , (com.github.clans.fab.FloatingActionButton) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[199]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[205]
            , (com.github.clans.fab.FloatingActionButton) bindings[49]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[106]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[124]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[130]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[132]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[137]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[139]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[126]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[145]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[141]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[143]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[128]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.camera.view.PreviewView) bindings[215]
            , (android.widget.FrameLayout) bindings[214]
            , (com.google.android.material.card.MaterialCardView) bindings[64]
            , (com.google.android.material.card.MaterialCardView) bindings[62]
            , (com.google.android.material.card.MaterialCardView) bindings[63]
            , (com.dortedex.sketchpro.ui.dialogs.addnewpalettedialog.ColorPaletteView) bindings[216]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[180]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.dortedex.sketchpro.databinding.LayoutPhoneCutterToolOptionsBinding) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[61]
            , (com.dortedex.sketchpro.utils.dragndrop.DragAndDropViewPhone) bindings[234]
            , (com.google.android.material.card.MaterialCardView) bindings[154]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[174]
            , (android.widget.SeekBar) bindings[177]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[162]
            , (android.widget.SeekBar) bindings[165]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[161]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[147]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[168]
            , (android.widget.SeekBar) bindings[171]
            , (androidx.cardview.widget.CardView) bindings[231]
            , (android.widget.RelativeLayout) bindings[230]
            , (android.widget.EditText) bindings[135]
            , (android.widget.FrameLayout) bindings[217]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[193]
            , (com.google.android.material.card.MaterialCardView) bindings[194]
            , (android.widget.LinearLayout) bindings[37]
            , (com.dortedex.cce.CCEEngineView) bindings[8]
            , (com.dortedex.sketchpro.ui.dialogs.gradientColorPicker.GradientColorPickerPhoneView) bindings[225]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[228]
            , (androidx.recyclerview.widget.RecyclerView) bindings[227]
            , (androidx.recyclerview.widget.RecyclerView) bindings[229]
            , (android.widget.ImageView) bindings[156]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[149]
            , (android.widget.ImageView) bindings[151]
            , (android.widget.ImageView) bindings[153]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[188]
            , (android.widget.ImageView) bindings[191]
            , (android.widget.ImageView) bindings[185]
            , (android.widget.ImageView) bindings[159]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[107]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[125]
            , (android.widget.ImageView) bindings[131]
            , (android.widget.ImageView) bindings[133]
            , (android.widget.ImageView) bindings[138]
            , (android.widget.ImageView) bindings[140]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.ImageView) bindings[146]
            , (android.widget.ImageView) bindings[142]
            , (android.widget.ImageView) bindings[144]
            , (android.widget.ImageView) bindings[129]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[182]
            , (com.google.android.material.card.MaterialCardView) bindings[183]
            , (com.google.android.material.card.MaterialCardView) bindings[158]
            , (com.airbnb.lottie.LottieAnimationView) bindings[236]
            , (android.widget.RelativeLayout) bindings[235]
            , (android.widget.LinearLayout) bindings[211]
            , (android.widget.TextView) bindings[213]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dortedex.colorpickerlibs.ColorPickerPhoneViewLibs) bindings[181]
            , (android.widget.FrameLayout) bindings[210]
            , (android.widget.FrameLayout) bindings[226]
            , (android.widget.FrameLayout) bindings[232]
            , (com.dortedex.sketchpro.ui.reference.ReferenceView) bindings[233]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[224]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[219]
            , (android.widget.LinearLayout) bindings[218]
            , (android.widget.FrameLayout) bindings[209]
            , (com.github.clans.fab.FloatingActionMenu) bindings[48]
            , (com.google.android.material.card.MaterialCardView) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (android.view.View) bindings[105]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (com.google.android.material.card.MaterialCardView) bindings[108]
            , (com.google.android.material.card.MaterialCardView) bindings[113]
            , (android.widget.SeekBar) bindings[111]
            , (android.widget.SeekBar) bindings[115]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[114]
            , (com.google.android.material.card.MaterialCardView) bindings[118]
            , (android.widget.SeekBar) bindings[120]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[119]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[88]
            , (androidx.cardview.widget.CardView) bindings[85]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (com.dortedex.sketchpro.databinding.SkpPhoneTopActionBarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dortedex.sketchpro.databinding.TopToolContainerPhoneBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[136]
            , (com.google.android.material.card.MaterialCardView) bindings[134]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[123]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[208]
            , (android.widget.TextView) bindings[222]
            , (android.widget.TextView) bindings[223]
            , (android.widget.TextView) bindings[176]
            , (android.widget.RelativeLayout) bindings[175]
            , (android.widget.TextView) bindings[179]
            , (android.widget.RelativeLayout) bindings[178]
            , (android.widget.TextView) bindings[164]
            , (android.widget.RelativeLayout) bindings[163]
            , (android.widget.TextView) bindings[167]
            , (android.widget.RelativeLayout) bindings[166]
            , (android.widget.TextView) bindings[170]
            , (android.widget.RelativeLayout) bindings[169]
            , (android.widget.TextView) bindings[173]
            , (android.widget.RelativeLayout) bindings[172]
            , (android.widget.TextView) bindings[196]
            , (android.widget.TextView) bindings[202]
            , (android.widget.TextView) bindings[189]
            , (android.widget.TextView) bindings[192]
            , (android.widget.TextView) bindings[186]
            , (android.widget.TextView) bindings[160]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[198]
            , (android.widget.TextView) bindings[204]
            , (android.widget.TextView) bindings[200]
            , (android.widget.TextView) bindings[206]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[121]
            , (com.google.android.material.card.MaterialCardView) bindings[155]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[220]
            );
        // Slots 2, 0 and 1 were found by their binding tags, not by id. Once the field is set, the
        // tag is cleared back to null, which leaves the view's tag free.
        this.bottomToolContainerFilter.setTag(null);
        // Links the included binding to this one as its parent, so its rebinding is driven through
        // this object's executeBindings rather than scheduled on its own.
        setContainedBinding(this.bottomToolContainerFilterActionBar);
        setContainedBinding(this.cutterToolLayout);
        // The root container in slot 0 gets the same tag clearing as the other tagged containers.
        this.mainView.setTag(null);
        // The top action bar include (slot 3) and the top tool container include (slot 4) are
        // linked the same way, so all four includes end up contained.
        setContainedBinding(this.topActionBar);
        this.topToolContainerFilterNew.setTag(null);
        setContainedBinding(this.topToolContainerFilterNewActionBar);
        // Stores this binding on the root view so the library can find it again from the view. It
        // must come after the fields are set, because lookups may start from here.
        setRootTag(root);
        // Runs last, after the field initializer has set mDirtyFlags to all ones. It replaces that
        // value with the full-refresh bit and schedules the first bind once the object is fully
        // built.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of every included binding on the next rebind
     * pass.
     */
    @Override
    public void invalidateAll() {
        // Writes to the flags are done under the instance lock, because field-change callbacks and
        // executeBindings may touch them from other threads.
        synchronized(this) {
                // 16L is bit 4 (0x10), the full-refresh bit. A plain assignment is enough here,
                // because a full refresh covers the per-include bits 0x1 to 0x8.
                mDirtyFlags = 16L;
        }
        // Each include is invalidated separately. This object's executeBindings only calls
        // executeBindingsOn on them and does not mark them dirty.
        topActionBar.invalidateAll();
        topToolContainerFilterNewActionBar.invalidateAll();
        bottomToolContainerFilterActionBar.invalidateAll();
        cutterToolLayout.invalidateAll();
        // Asks the library to schedule executeBindings. Calling it after the flags are set makes
        // sure the scheduled pass sees the dirty bits.
        requestRebind();
    }

    /**
     * Returns true if this binding or any included binding still has work waiting. For example,
     * after onChangeTopActionBar the flags are 0x1 and the answer is true before any include is
     * checked.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked. The include checks run outside the lock, so this object's
        // lock is never held while another binding takes its own.
        synchronized(this) {
            // Any set bit counts, including the all-ones value left by the field initializer
            // before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked in a fixed order and the first true ends the search. The order
        // changes only how much work is done, not the result.
        if (topActionBar.hasPendingBindings()) {
            return true;
        }
        if (topToolContainerFilterNewActionBar.hasPendingBindings()) {
            return true;
        }
        if (bottomToolContainerFilterActionBar.hasPendingBindings()) {
            return true;
        }
        if (cutterToolLayout.hasPendingBindings()) {
            return true;
        }
        // This is reached only when the flags are zero and all four includes report nothing
        // pending.
        return false;
    }

    /**
     * No layout variable is declared for this screen, so there is nothing to store.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id and value are ignored and true is returned whatever they are, so no caller ever
        // gets false from here.
        return true;
    }

    /**
     * Passes one lifecycle owner to the whole tree, so LiveData observed by this binding and by
     * each include follows the same start, stop and destroy events.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass call comes first so this binding registers with the owner before its
        // includes do.
        super.setLifecycleOwner(lifecycleOwner);
        // Each include is given the same owner explicitly, because setting it on the parent does
        // not pass it down.
        topActionBar.setLifecycleOwner(lifecycleOwner);
        topToolContainerFilterNewActionBar.setLifecycleOwner(lifecycleOwner);
        bottomToolContainerFilterActionBar.setLifecycleOwner(lifecycleOwner);
        cutterToolLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the library when an observed local field reports a change. localFieldId picks the
     * include, using the same numbering as the flag bits: 0 top action bar, 1 bottom filter
     * container, 2 top tool container, 3 cutter options.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The object is cast to the binding type expected for that id. An id outside 0 to 3
        // matches no case.
        switch (localFieldId) {
            case 0 :
                return onChangeTopActionBar((com.dortedex.sketchpro.databinding.SkpPhoneTopActionBarBinding) object, fieldId);
            case 1 :
                return onChangeBottomToolContainerFilterActionBar((com.dortedex.sketchpro.databinding.FilterSettingBottomContainerBinding) object, fieldId);
            case 2 :
                return onChangeTopToolContainerFilterNewActionBar((com.dortedex.sketchpro.databinding.TopToolContainerPhoneBinding) object, fieldId);
            case 3 :
                return onChangeCutterToolLayout((com.dortedex.sketchpro.databinding.LayoutPhoneCutterToolOptionsBinding) object, fieldId);
        }
        // Unknown local field ids report no change, so the library schedules no rebind for them.
        return false;
    }
    /**
     * Handles a change reported by the top action bar include, which is local field 0.
     */
    private boolean onChangeTopActionBar(com.dortedex.sketchpro.databinding.SkpPhoneTopActionBarBinding TopActionBar, int fieldId) {
        // fieldId 0 is the library's "all fields" id. A change to any other single property of the
        // include is ignored here and does not mark this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 and keeps the other bits. For example, if the flags held 0x10
                    // they become 0x11, and hasPendingBindings then returns true.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library the change mattered, so it requests a rebind of
            // this binding.
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above for local field 1. It sets bit 0x2 when the whole bottom filter
     * container binding reports a change.
     */
    private boolean onChangeBottomToolContainerFilterActionBar(com.dortedex.sketchpro.databinding.FilterSettingBottomContainerBinding BottomToolContainerFilterActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Single-property changes on this include return false and leave the flags as they were.
        return false;
    }
    /**
     * Local field 2 sets bit 0x4. Note that the top tool container is field 2 while the bottom
     * filter container is field 1, even though slots 4 and 5 come in the opposite order.
     */
    private boolean onChangeTopToolContainerFilterNewActionBar(com.dortedex.sketchpro.databinding.TopToolContainerPhoneBinding TopToolContainerFilterNewActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 sets bit 0x8, the highest per-include bit. Bit 0x10 stays reserved for the
     * full refresh in invalidateAll.
     */
    private boolean onChangeCutterToolLayout(com.dortedex.sketchpro.databinding.LayoutPhoneCutterToolOptionsBinding CutterToolLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending bind pass. With no variables or expressions of its own, the work is
     * clearing the flags and passing execution to each include.
     */
    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock before any include runs. A change that arrives
        // during the pass sets a bit again and triggers another pass, so it is not lost.
        synchronized(this) {
            // Every bit is cleared at once, whether it was the full-refresh bit or a per-include
            // bit. For example, 0x15 becomes 0.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs an include's bindings only if it has any pending. The order is
        // top action bar, top tool container, bottom filter container, then cutter options, the
        // same as in invalidateAll.
        executeBindingsOn(topActionBar);
        executeBindingsOn(topToolContainerFilterNewActionBar);
        executeBindingsOn(bottomToolContainerFilterActionBar);
        executeBindingsOn(cutterToolLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topActionBar
        flag 1 (0x2L): bottomToolContainerFilterActionBar
        flag 2 (0x4L): topToolContainerFilterNewActionBar
        flag 3 (0x8L): cutterToolLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
