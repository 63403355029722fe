/*
 * Holds typed references to every view of the AI colorize tab layout. A static table gives each
 * view id a slot number, and the library's mapBindings fills an array of 189 slots from the
 * inflated root. The private constructor then casts each slot to its widget type and passes it to
 * the base binding class, in the order that class's constructor declares. Slot 0 is the root
 * FrameLayout, kept here as mboundView0. The layout has no variables and no observed fields, so
 * the dirty-flag methods only record whether a rebind is pending, and executeBindings only clears
 * that record.
 */
package com.dortedex.sketchpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;

/**
 * Concrete binding for the layout: the base class receives the view references, and this class
 * supplies the id-to-slot table and the rebind bookkeeping that ViewDataBinding requires.
 */
public class ActivityAiColorizeTabBindingImpl extends ActivityAiColorizeTabBinding  {

    /**
     * Describes layouts pulled in with include tags that carry their own bindings. It is null
     * here, so mapBindings treats every view as part of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its index in the bindings array built by mapBindings. It is
     * filled once in the static block below and read on every construction, so each inflated
     * instance resolves ids the same way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts exist, so there is nothing to describe beyond the id table.
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root view, which mapBindings stores without an
        // entry here. The highest value put below is 188, which is why the array is sized 189.
        sViewsWithIds = new SparseIntArray();
        // Worked example: R.id.zoomView maps to 1, so mapBindings stores that view in bindings[1],
        // and the constructor casts it to AiColorizeZoomView and passes it as the last argument to
        // the base class.
        sViewsWithIds.put(R.id.zoomView, 1);
        sViewsWithIds.put(R.id.imageCanvas, 2);
        sViewsWithIds.put(R.id.imDrawing, 3);
        sViewsWithIds.put(R.id.magicWandTransparentImage, 4);
        // Slot 5 is the custom AIColorizeDrawingView, and slot 6 is the CWHDrawingCanvas. The
        // constructor casts both to those custom types, so the layout must declare them with
        // matching classes or construction throws ClassCastException.
        sViewsWithIds.put(R.id.aiColourizeDrawingView, 5);
        sViewsWithIds.put(R.id.drawingCanvas2, 6);
        sViewsWithIds.put(R.id.toolbarContainer, 7);
        sViewsWithIds.put(R.id.colorizationToolBar, 8);
        sViewsWithIds.put(R.id.colorizationMainContainer, 9);
        sViewsWithIds.put(R.id.btnBack, 10);
        sViewsWithIds.put(R.id.imBack, 11);
        sViewsWithIds.put(R.id.btnPaintReset, 12);
        sViewsWithIds.put(R.id.imPaintReset, 13);
        sViewsWithIds.put(R.id.btnInspiration, 14);
        sViewsWithIds.put(R.id.imInspiration, 15);
        sViewsWithIds.put(R.id.btnColorizationDone, 16);
        sViewsWithIds.put(R.id.imColorizationDone, 17);
        sViewsWithIds.put(R.id.btnColor, 18);
        sViewsWithIds.put(R.id.imColor, 19);
        sViewsWithIds.put(R.id.btnAiColorization, 20);
        sViewsWithIds.put(R.id.tvAiColorization, 21);
        sViewsWithIds.put(R.id.tvTokenCount, 22);
        sViewsWithIds.put(R.id.colorizationDoneContainer, 23);
        sViewsWithIds.put(R.id.btnBackComplete, 24);
        sViewsWithIds.put(R.id.imBackComplete, 25);
        sViewsWithIds.put(R.id.btnResetComplete, 26);
        sViewsWithIds.put(R.id.imResetComplete, 27);
        sViewsWithIds.put(R.id.btnDifferencesComplete, 28);
        sViewsWithIds.put(R.id.imDifferencesComplete, 29);
        sViewsWithIds.put(R.id.btnInspirationComplete, 30);
        sViewsWithIds.put(R.id.imInspirationComplete, 31);
        sViewsWithIds.put(R.id.btnColorizationNextComplete, 32);
        sViewsWithIds.put(R.id.imColorizationNextComplete, 33);
        sViewsWithIds.put(R.id.autoColorizationToolBar, 34);
        sViewsWithIds.put(R.id.btnAutoColorizationClose, 35);
        sViewsWithIds.put(R.id.imAutoColorizationClose, 36);
        sViewsWithIds.put(R.id.tvAutoColorizationToolBar, 37);
        sViewsWithIds.put(R.id.btnAutoColorizationDone, 38);
        sViewsWithIds.put(R.id.imAutoColorizationDone, 39);
        sViewsWithIds.put(R.id.colorizeWithHintsToolBar, 40);
        sViewsWithIds.put(R.id.btnColorizeWithHintsClose, 41);
        sViewsWithIds.put(R.id.imColorizeWithHintsClose, 42);
        sViewsWithIds.put(R.id.tvColorizeWithHintsToolBar, 43);
        sViewsWithIds.put(R.id.btnColorizeWithHintsDone, 44);
        sViewsWithIds.put(R.id.imColorizeWithHintsDone, 45);
        sViewsWithIds.put(R.id.editToolBar, 46);
        sViewsWithIds.put(R.id.btnBackEdit, 47);
        sViewsWithIds.put(R.id.imBackEdit, 48);
        sViewsWithIds.put(R.id.tvEditToolBar, 49);
        sViewsWithIds.put(R.id.btnDiffsEdit, 50);
        sViewsWithIds.put(R.id.imDiffsEdit, 51);
        sViewsWithIds.put(R.id.btnInspirationCompleteNew, 52);
        sViewsWithIds.put(R.id.imInspirationCompleteNew, 53);
        sViewsWithIds.put(R.id.btnColorizationDoneEdit, 54);
        sViewsWithIds.put(R.id.imColorizationDoneEdit, 55);
        sViewsWithIds.put(R.id.editCompleteToolBar, 56);
        sViewsWithIds.put(R.id.btnEditCompleteClose, 57);
        sViewsWithIds.put(R.id.imEditCompleteClose, 58);
        sViewsWithIds.put(R.id.tvEditCompleteToolBar, 59);
        sViewsWithIds.put(R.id.btnEditCompleteDone, 60);
        sViewsWithIds.put(R.id.imEditCompleteDone, 61);
        // The toast container (62) and its text (63) are ordinary layout views in this tab,
        // addressed like any other slot.
        sViewsWithIds.put(R.id.toastContainer, 62);
        sViewsWithIds.put(R.id.tvToast, 63);
        sViewsWithIds.put(R.id.bottomToolContainer, 64);
        sViewsWithIds.put(R.id.colorizationContainer, 65);
        sViewsWithIds.put(R.id.paintToolsContainer, 66);
        sViewsWithIds.put(R.id.brushContainer, 67);
        sViewsWithIds.put(R.id.btnUndo, 68);
        sViewsWithIds.put(R.id.imUndo, 69);
        sViewsWithIds.put(R.id.btnRedo, 70);
        sViewsWithIds.put(R.id.imRedo, 71);
        sViewsWithIds.put(R.id.btnBrush, 72);
        sViewsWithIds.put(R.id.imBrush, 73);
        sViewsWithIds.put(R.id.btnEraser, 74);
        sViewsWithIds.put(R.id.imEraser, 75);
        sViewsWithIds.put(R.id.btnPaint, 76);
        sViewsWithIds.put(R.id.tvPaint, 77);
        sViewsWithIds.put(R.id.brushSizeContainer, 78);
        sViewsWithIds.put(R.id.brushSizeImContainer, 79);
        sViewsWithIds.put(R.id.imBrushSize, 80);
        sViewsWithIds.put(R.id.seekBarBrushSize, 81);
        sViewsWithIds.put(R.id.brushSizeCloseImContainer, 82);
        sViewsWithIds.put(R.id.imBrushSizeClose, 83);
        sViewsWithIds.put(R.id.eraserSizeContainer, 84);
        sViewsWithIds.put(R.id.eraserSizeImContainer, 85);
        sViewsWithIds.put(R.id.imEraserSize, 86);
        sViewsWithIds.put(R.id.seekBarEraserSize, 87);
        sViewsWithIds.put(R.id.eraserSizeCloseImContainer, 88);
        sViewsWithIds.put(R.id.imEraserSizeClose, 89);
        sViewsWithIds.put(R.id.colorizationBtnContainer, 90);
        sViewsWithIds.put(R.id.btnAutoColorization, 91);
        sViewsWithIds.put(R.id.autoColorizationImContainer, 92);
        sViewsWithIds.put(R.id.imAutoColorization, 93);
        sViewsWithIds.put(R.id.tvAutoColorization, 94);
        sViewsWithIds.put(R.id.btnHintsColorization, 95);
        sViewsWithIds.put(R.id.hintsColorizationImContainer, 96);
        sViewsWithIds.put(R.id.imHintsColorization, 97);
        sViewsWithIds.put(R.id.tvHintsColorization, 98);
        sViewsWithIds.put(R.id.filterContainer, 99);
        sViewsWithIds.put(R.id.filterListContainer, 100);
        sViewsWithIds.put(R.id.hueCircleContainer, 101);
        sViewsWithIds.put(R.id.imHueCircle, 102);
        sViewsWithIds.put(R.id.aiFilters, 103);
        sViewsWithIds.put(R.id.hueSeekbarContainer, 104);
        sViewsWithIds.put(R.id.hueBtnContainer, 105);
        sViewsWithIds.put(R.id.btnHueCancel, 106);
        sViewsWithIds.put(R.id.tvHueCancel, 107);
        sViewsWithIds.put(R.id.btnHueDone, 108);
        sViewsWithIds.put(R.id.tvHueDone, 109);
        sViewsWithIds.put(R.id.btnHueColorPicker, 110);
        sViewsWithIds.put(R.id.imHueColorPicker, 111);
        sViewsWithIds.put(R.id.seekBarHue, 112);
        sViewsWithIds.put(R.id.editContainer, 113);
        sViewsWithIds.put(R.id.editBtnContainer, 114);
        sViewsWithIds.put(R.id.btnMagic, 115);
        sViewsWithIds.put(R.id.containerBtnMagic, 116);
        sViewsWithIds.put(R.id.imMagic, 117);
        sViewsWithIds.put(R.id.tvMagic, 118);
        sViewsWithIds.put(R.id.btnSnapToShape, 119);
        sViewsWithIds.put(R.id.containerBtnSnapToShape, 120);
        sViewsWithIds.put(R.id.imSnapToShape, 121);
        sViewsWithIds.put(R.id.tvSnapToShape, 122);
        sViewsWithIds.put(R.id.btnManualSelection, 123);
        // RBGroup takes slot 145, and its two radio buttons take 146 and 147. The constructor
        // passes bindings[147] (RBBackground) first and bindings[146] (RBForeground) second,
        // because the base class lists its parameters in that order, not in slot order.
        sViewsWithIds.put(R.id.containerBtnManualSelection, 124);
        sViewsWithIds.put(R.id.imManualSelection, 125);
        sViewsWithIds.put(R.id.tvManualSelection, 126);
        sViewsWithIds.put(R.id.btnMagicWand, 127);
        sViewsWithIds.put(R.id.containerBtnMagicWand, 128);
        sViewsWithIds.put(R.id.imMagicWand, 129);
        sViewsWithIds.put(R.id.tvMagicWand, 130);
        sViewsWithIds.put(R.id.containerMagicTools, 131);
        sViewsWithIds.put(R.id.magicLeftBtnGroup, 132);
        sViewsWithIds.put(R.id.btnMagicUndo, 133);
        sViewsWithIds.put(R.id.imMagicUndo, 134);
        sViewsWithIds.put(R.id.btnMagicRedo, 135);
        sViewsWithIds.put(R.id.imMagicRedo, 136);
        sViewsWithIds.put(R.id.btnMagicReset, 137);
        sViewsWithIds.put(R.id.imMagicReset, 138);
        sViewsWithIds.put(R.id.btnMagicOptimize, 139);
        sViewsWithIds.put(R.id.imMagicOptimize, 140);
        sViewsWithIds.put(R.id.containerManualSelectionTools, 141);
        sViewsWithIds.put(R.id.containerManualSelectionClearStroke, 142);
        sViewsWithIds.put(R.id.btnManualSelectionClearStroke, 143);
        sViewsWithIds.put(R.id.tvManualSelectionClearStroke, 144);
        sViewsWithIds.put(R.id.RBGroup, 145);
        sViewsWithIds.put(R.id.RBForeground, 146);
        sViewsWithIds.put(R.id.RBBackground, 147);
        sViewsWithIds.put(R.id.btnManualSelectionUndo, 148);
        sViewsWithIds.put(R.id.btnManualSelectionUndoCardView, 149);
        sViewsWithIds.put(R.id.imManualSelectionUndo, 150);
        sViewsWithIds.put(R.id.btnManualSelectionRedo, 151);
        sViewsWithIds.put(R.id.btnManualSelectionRedoCardView, 152);
        sViewsWithIds.put(R.id.imManualSelectionRedo, 153);
        sViewsWithIds.put(R.id.containerBtnManualSelectionApply, 154);
        sViewsWithIds.put(R.id.btnManualSelectionApply, 155);
        sViewsWithIds.put(R.id.tvManualSelectionApply, 156);
        sViewsWithIds.put(R.id.containerMagicWandTools, 157);
        sViewsWithIds.put(R.id.magicWandToolChild, 158);
        sViewsWithIds.put(R.id.smallCircleContainer, 159);
        sViewsWithIds.put(R.id.imSmallCircle, 160);
        sViewsWithIds.put(R.id.seekBarMagicWand, 161);
        // The color picker tab, the camera container, the camera PreviewView and the palette views
        // take slots 183 to 187. Their casts in the constructor use library or custom classes, so
        // the layout types must match exactly.
        sViewsWithIds.put(R.id.largCircleImContainer, 162);
        sViewsWithIds.put(R.id.imLargeCircle, 163);
        sViewsWithIds.put(R.id.bottomToolBar, 164);
        sViewsWithIds.put(R.id.llUndoRedo, 165);
        sViewsWithIds.put(R.id.btnUndoTool, 166);
        sViewsWithIds.put(R.id.imUndoTool, 167);
        sViewsWithIds.put(R.id.btnRedoTool, 168);
        sViewsWithIds.put(R.id.imRedoTool, 169);
        sViewsWithIds.put(R.id.seekBarContainer, 170);
        sViewsWithIds.put(R.id.brushAdjustmentToolBarContainer, 171);
        sViewsWithIds.put(R.id.brushAdjustmentToolBar, 172);
        sViewsWithIds.put(R.id.brushSizeChangeContainer, 173);
        sViewsWithIds.put(R.id.brushSizeImageIcon, 174);
        sViewsWithIds.put(R.id.brushSizeChangeSeekBarContainer, 175);
        sViewsWithIds.put(R.id.brushSizeChangeSeekBar, 176);
        sViewsWithIds.put(R.id.mainLinearLayout, 177);
        sViewsWithIds.put(R.id.leftToolBar, 178);
        sViewsWithIds.put(R.id.btnCustomBrushTool, 179);
        sViewsWithIds.put(R.id.imCustomBrushTool, 180);
        sViewsWithIds.put(R.id.btnEraserTool, 181);
        sViewsWithIds.put(R.id.imEraserTool, 182);
        sViewsWithIds.put(R.id.colorPickerTab, 183);
        sViewsWithIds.put(R.id.cameraView, 184);
        sViewsWithIds.put(R.id.cameraPreview, 185);
        sViewsWithIds.put(R.id.colorPaletteViewContainer, 186);
        sViewsWithIds.put(R.id.colorPaletteView, 187);
        // The loading container is the last entry, at 188. Adding a view means giving it the next
        // free slot and raising the 189 passed to mapBindings to match.
        sViewsWithIds.put(R.id.loadingLottieContainer, 188);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Public entry point used when inflating: mapBindings walks the view tree under root and
     * places each view whose id appears in sViewsWithIds into the slot that table names, plus the
     * root in slot 0.
     */
    public ActivityAiColorizeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 189 is the array length, one more than the highest slot (188). If it were smaller, a
        // view mapped to a higher slot would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 189, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and builds the binding. Each cast must name the widget class
     * the layout declares at that slot, or a ClassCastException is thrown here.
     */
    private ActivityAiColorizeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of local observable fields the base class should track. It matches
        // onFieldChange below, which never reports a change. The casts that follow must stay in
        // the exact order of the base constructor's parameters. Swapping two arguments of the same
        // type, such as two RelativeLayouts, would compile but bind each field to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[147]
            , (android.widget.RadioButton) bindings[146]
            , (android.widget.RadioGroup) bindings[145]
            , (com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.AIColorizeDrawingView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[103]
            , (android.widget.RelativeLayout) bindings[92]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.LinearLayout) bindings[164]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[172]
            , (android.widget.LinearLayout) bindings[171]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[173]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[176]
            , (android.widget.LinearLayout) bindings[175]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[174]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[179]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[181]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[106]
            , (android.widget.RelativeLayout) bindings[110]
            , (android.widget.RelativeLayout) bindings[108]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.RelativeLayout) bindings[139]
            , (android.widget.RelativeLayout) bindings[135]
            , (android.widget.RelativeLayout) bindings[137]
            , (android.widget.RelativeLayout) bindings[133]
            , (android.widget.LinearLayout) bindings[127]
            , (android.widget.LinearLayout) bindings[123]
            , (androidx.cardview.widget.CardView) bindings[155]
            , (androidx.cardview.widget.CardView) bindings[143]
            , (android.widget.RelativeLayout) bindings[151]
            , (androidx.cardview.widget.CardView) bindings[152]
            , (android.widget.RelativeLayout) bindings[148]
            , (androidx.cardview.widget.CardView) bindings[149]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[168]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[166]
            , (androidx.camera.view.PreviewView) bindings[185]
            , (android.widget.FrameLayout) bindings[184]
            , (com.dortedex.sketchpro.ui.dialogs.addnewpalettedialog.ColorPaletteView) bindings[187]
            , (android.widget.RelativeLayout) bindings[186]
            , (com.dortedex.colorpickerlibs.ColorPickerTabViewLibs) bindings[183]
            , (androidx.cardview.widget.CardView) bindings[90]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.widget.RelativeLayout) bindings[116]
            , (android.widget.RelativeLayout) bindings[128]
            , (android.widget.RelativeLayout) bindings[124]
            , (android.widget.RelativeLayout) bindings[154]
            , (android.widget.RelativeLayout) bindings[120]
            , (android.widget.RelativeLayout) bindings[131]
            , (android.widget.RelativeLayout) bindings[157]
            , (android.widget.RelativeLayout) bindings[142]
            , (android.widget.RelativeLayout) bindings[141]
            , (com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.utils.CWHDrawingCanvas) bindings[6]
            , (android.widget.LinearLayout) bindings[114]
            , (androidx.cardview.widget.CardView) bindings[56]
            , (android.widget.LinearLayout) bindings[113]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[85]
            , (androidx.cardview.widget.CardView) bindings[99]
            , (android.widget.FrameLayout) bindings[100]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.widget.RelativeLayout) bindings[105]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.FrameLayout) bindings[104]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[180]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[182]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[163]
            , (android.widget.ImageView) bindings[117]
            , (android.widget.TextView) bindings[140]
            , (android.widget.ImageView) bindings[136]
            , (android.widget.TextView) bindings[138]
            , (android.widget.ImageView) bindings[134]
            , (android.widget.ImageView) bindings[129]
            , (android.widget.ImageView) bindings[125]
            , (android.widget.ImageView) bindings[153]
            , (android.widget.ImageView) bindings[150]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[169]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[160]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[167]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[162]
            , (android.widget.LinearLayout) bindings[178]
            , (android.widget.LinearLayout) bindings[165]
            , (android.widget.RelativeLayout) bindings[188]
            , (android.widget.LinearLayout) bindings[132]
            , (android.widget.LinearLayout) bindings[158]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[177]
            , (androidx.cardview.widget.CardView) bindings[66]
            , (android.widget.SeekBar) bindings[81]
            , (android.widget.LinearLayout) bindings[170]
            , (android.widget.SeekBar) bindings[87]
            , (android.widget.SeekBar) bindings[112]
            , (android.widget.SeekBar) bindings[161]
            , (android.widget.RelativeLayout) bindings[159]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (android.widget.FrameLayout) bindings[7]
            , (com.dortedex.sketchpro.utils.MarqueeTextView) bindings[21]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[126]
            , (com.dortedex.sketchpro.utils.AutoResizeTextView) bindings[156]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[22]
            , (com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.zoomview.AiColorizeZoomView) bindings[1]
            );
        // Slot 0 is the root view itself, and its FrameLayout cast matches the root element of the
        // layout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it, so the tag holds nothing from
        // inflation.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the data binding library can return this
        // object later when asked for the binding of that view.
        setRootTag(root);
        // Runs after every field is assigned, so a scheduled rebind never sees a half-built
        // binding. It also replaces the all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    /**
     * Marks the binding as needing a rebind and schedules one. It is called from the constructor
     * and can be called again by users of the binding.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which requestRebind, hasPendingBindings and executeBindings
        // may touch from different threads.
        synchronized(this) {
                // A single bit is enough, because with no variables there is only one thing to
                // invalidate: the binding as a whole.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The base class decides when to run executeBindings, typically
        // on the next frame, so executeBindings does not run inside this call.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed. It is true from construction, or from any
     * invalidateAll, until executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the starting all-ones value and the 0x1 set by
            // invalidateAll return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no binding variables, so nothing is stored. For every id and value,
     * including null, the method reports true and leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The binding observes no fields, because the constructor passed 0 local fields, so no change
     * callback can lead to a rebind. Returning false tells the base class nothing needs
     * refreshing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to evaluate, so binding work consists only of resetting the
     * dirty flags to zero. After this, hasPendingBindings returns false until invalidateAll is
     * called again.
     */
    @Override
    protected void executeBindings() {
        // The reset happens under the same lock as invalidateAll, so a flag set concurrently is
        // either seen and cleared here or set after the clear and kept for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
