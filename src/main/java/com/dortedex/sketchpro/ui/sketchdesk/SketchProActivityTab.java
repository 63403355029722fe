package com.dortedex.sketchpro.ui.sketchdesk;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortedex.cce.CCEActivity;
import com.dortedex.cce.CCEApp;
import com.dortedex.cce.svg.CCESVG;
import com.dortedex.cce.svg.SVGDataModel;
import com.dortedex.cce.utils.BrushTypes;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.DeskID;
import com.dortedex.sketchpro.constants.DeviceType;
import com.dortedex.sketchpro.constants.ExportCallbackMode;
import com.dortedex.sketchpro.constants.SelectedToolTab;
import com.dortedex.sketchpro.databinding.ActivityTestEngineTabBinding;
import com.dortedex.sketchpro.databinding.LayoutTabCutterToolOptionsBinding;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.layermanager.LayerID;
import com.dortedex.sketchpro.managers.layermanager.NewLayerManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.ShapesDialog;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.ShapesDialogListener;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogTab;
import com.dortedex.sketchpro.utils.cutterToolUtils.CutterToolDrawingMode;
import com.dortedex.sketchpro.utils.cutterToolUtils.CutterToolManager;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsListener;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsRecyclerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.IntConsumer;

/**
 * Tablet sketch desk. The gallery (or MainActivity) starts it for result (request 2468) with the artwork folder in
 * "art" and "newArtwork"; it draws through the native engine (CCEApp) on binding.glview and, when
 * the user leaves, saves the artwork (engine layers, thumb.png, the "artwork" JSON) and returns
 * RESULT_OK with "time_spent" so the gallery reloads its list.
 */
public class SketchProActivityTab extends CCEActivity {

    private static final int DEFAULT_BRUSH_SIZE = 10;
    private static final int DEFAULT_BRUSH_OPACITY = 100;

    private ActivityTestEngineTabBinding binding;
    private SavedArtworksManager savedArtworksManager;
    private SaveArt saveArt;
    private NewLayerManager newLayerManager;
    private LayerOptionsRecyclerAdapter layerOptionsRecyclerAdapter;

    private boolean isNewArtwork;
    // Read for the tools that open from them (tooltips, subscription gates, notification redirects).
    private boolean isShowToolTips;
    private boolean isSubscribed;
    private int notificationRedirectTo;

    private int windowWidth;
    private int windowHeight;
    private int canvasWidth;
    private int canvasHeight;
    private int canvasBackgroundType;

    private int selectedTool = SelectedToolTab.customBrush;
    private int brushColor;
    private int brushSize = DEFAULT_BRUSH_SIZE;
    private int brushOpacity = DEFAULT_BRUSH_OPACITY;
    private int activeLayerType = 0;

    private boolean isEngineInitialized = false;
    private boolean isAdjustingFromEngine = false;
    private boolean isSaving = false;
    private long deskOpenTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_engine_tab);
        deskOpenTime = System.currentTimeMillis();
        SharedPref sharedPref = SharedPref.getInstance(this);
        windowWidth = sharedPref.getWidth(375);
        windowHeight = sharedPref.getHeight(812);

        if (!readExtras()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        initEngineView(binding.glview);
        initSeekBars();
        initColorPicker();
        initLayers();
        setOnClickListeners();
        initShapeTools();
        selectTool(SelectedToolTab.customBrush);

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                saveAndExit();
            }
        });
    }

    /**
     * Reads the artwork the gallery created or picked. The canvas size comes from
     * customWidth/customHeight (int or float extras) or else from the artwork's window size; a size
     * of 0 means the size of the engine view.
     */
    private boolean readExtras() {
        Intent intent = getIntent();
        String artworkPath = intent.getStringExtra("art");
        isNewArtwork = intent.getBooleanExtra("newArtwork", false);
        isShowToolTips = intent.getBooleanExtra("show_tool_tips", false);
        isSubscribed = intent.getBooleanExtra("isSubscribed", false);
        notificationRedirectTo = intent.getIntExtra("notificationRedirectTo", -1);

        savedArtworksManager = SavedArtworksManager.getInstance(this);
        if (artworkPath == null) return false;
        saveArt = savedArtworksManager.getArtwork(artworkPath);
        if (saveArt == null) return false;

        canvasWidth = getSizeExtra(intent, "customWidth", saveArt.getWindowWidth());
        canvasHeight = getSizeExtra(intent, "customHeight", saveArt.getWindowHeight());
        canvasBackgroundType = intent.getIntExtra("custom_canvas_background", saveArt.getCanvasBackgroundType());
        brushColor = saveArt.getCanvasBrushColor();

        newLayerManager = new NewLayerManager(this, DeskID.SKETCH_DESK);
        if (!isNewArtwork && saveArt.getLayerOptionsModelArrayList() != null) {
            newLayerManager.setLayerList(saveArt.getLayerOptionsModelArrayList());
            newLayerManager.setSelectedLayerIndex(saveArt.getSelectedLayerId());
        }
        return true;
    }

    private int getSizeExtra(Intent intent, String key, int defaultValue) {
        Object value = intent.getExtras() != null ? intent.getExtras().get(key) : null;
        if (value instanceof Number && ((Number) value).intValue() > 0) {
            return ((Number) value).intValue();
        }
        return defaultValue;
    }

    private void initSeekBars() {
        binding.brushSizeChangeSeekBar.setProgress(brushSize);
        binding.brushOpacityChangeSeekBar.setProgress(brushOpacity);
        brushSize = binding.brushSizeChangeSeekBar.getProgress();
        brushOpacity = binding.brushOpacityChangeSeekBar.getProgress();

        binding.brushSizeChangeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brushSize = progress;
                // Values the engine reported itself are not sent back.
                if (!isAdjustingFromEngine) setBrushSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.brushOpacityChangeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brushOpacity = progress;
                if (!isAdjustingFromEngine) setBrushOpacity(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void initColorPicker() {
        binding.imColorPicker.setColorFilter(brushColor);
        binding.colorPickerTab.setColorPaletteCloseListener((selectedColor, isFromPalette) -> {
            brushColor = selectedColor;
            setBrushColor(brushColor);
            binding.imColorPicker.setColorFilter(brushColor);
            binding.cvColorPicker.setVisibility(View.GONE);
        });
    }

    private void setOnClickListeners() {
        binding.btnCustomBrushTool.setOnClickListener(v -> selectTool(SelectedToolTab.customBrush));
        binding.btnEraserTool.setOnClickListener(v -> selectTool(SelectedToolTab.eraser));
        binding.btnSmudgeTool.setOnClickListener(v -> selectTool(SelectedToolTab.smudge));
        binding.btnColorPicker.setOnClickListener(v -> {
            binding.cvColorPicker.setVisibility(View.VISIBLE);
            binding.colorPickerTab.showPalette(false, brushColor, false);
        });
        binding.btnLayer.setOnClickListener(v -> binding.layerParentContainer.setVisibility(
                binding.layerParentContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.btnAddNewLayer.setOnClickListener(v -> addNewLayer());
        binding.btnLocalArtworks.setOnClickListener(v -> saveAndExit());

        binding.btnUndoTool.setOnClickListener(v -> undo());
        binding.btnRedoTool.setOnClickListener(v -> redo());
    }

    private void selectTool(int toolId) {
        closePlacedShape();
        selectedTool = toolId;
        int selected = getColor(R.color.myArtworksBtnSelected);
        int unselected = getColor(R.color.myArtworksActionIcon);
        binding.imCustomBrushTool.setColorFilter(toolId == SelectedToolTab.customBrush ? selected : unselected);
        binding.imEraserTool.setColorFilter(toolId == SelectedToolTab.eraser ? selected : unselected);
        binding.imSmudgeTool.setColorFilter(toolId == SelectedToolTab.smudge ? selected : unselected);
        setBrushType(getBrushType());
    }

    private int getBrushType() {
        if (selectedTool == SelectedToolTab.eraser) return BrushTypes.eraser;
        if (selectedTool == SelectedToolTab.smudge) return BrushTypes.smudgeBrush;
        return BrushTypes.customBrush;
    }

    /**
     * The layers panel lists the desk's layer list (row 0 the background, row i native layer
     * i - 1, the last row adds a layer); rows are as wide as the panel.
     */
    private void initLayers() {
        int rvWidth = binding.layerParentContainer.getLayoutParams().width;
        layerOptionsRecyclerAdapter = new LayerOptionsRecyclerAdapter(this, newLayerManager.getLayerList(), windowWidth, windowHeight,
                rvWidth, rvWidth / 4, true, DeskID.getDeskColorFromDeskId(DeskID.SKETCH_DESK, this), DeskID.SKETCH_DESK, null);
        layerOptionsRecyclerAdapter.setSelectedLayer(newLayerManager.getSelectedLayerIndex());
        layerOptionsRecyclerAdapter.setLayerOptionsListener(new LayerOptionsListener() {
            @Override
            public void onLayerSelect(int position) {
                CCEApp.setActiveLayer(position - 1);
                selectLayerRow(position);
            }

            @Override
            public void onLayerVisibleClicked(int position) {
                CCEApp.hideShowLayer(position - 1);
                newLayerManager.setLayerVisibility(position, !newLayerManager.getLayerVisibility(position));
                layerOptionsRecyclerAdapter.notifyItemChanged(position);
            }

            @Override
            public void onLayerAdded(View view, boolean isMaximum) {
                if (!isMaximum) addNewLayer();
            }

            @Override
            public void onSwapLayer(int from, int to) {
                // Rows are not draggable until the reorder tool is joined.
            }

            @Override
            public void onSwapLayerEnd(int from, int to, ArrayList<LayerOptionsModel> optionsList) {
            }

            @Override
            public void onLayerSettingsClicked(LayerOptionsModel layerOptionsModel, int position) {
                // The layer settings dialog is joined with the layer settings tools.
            }
        });
        binding.rvLayers.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLayers.setAdapter(layerOptionsRecyclerAdapter);
    }

    /** The engine adds the layer on top and makes it active; the list adds it above the last layer row. */
    private void addNewLayer() {
        addLayer();
        selectLayerRow(newLayerManager.addNewLayer(LayerID.drawingLayer));
        binding.rvLayers.scrollToPosition(newLayerManager.getSelectedLayerIndex());
    }

    private void selectLayerRow(int position) {
        newLayerManager.setSelectedLayerIndex(position);
        layerOptionsRecyclerAdapter.setSelectedLayer(position);
        layerOptionsRecyclerAdapter.notifyDataSetChanged();
    }

    private void undo() {
        if (CCEApp.canUndo()) CCEApp.undo(false);
    }

    private void redo() {
        if (CCEApp.canRedo()) CCEApp.redo(false);
    }

    /**
     * Engine view ready (GL thread). The first time the engine is started on the artwork: a new
     * artwork starts empty, an existing one reloads its saved layers.
     */
    @Override
    public void onEngineSurfaceChanged(int width, int height) {
        if (isEngineInitialized) return;
        isEngineInitialized = true;
        if (canvasWidth <= 0 || canvasHeight <= 0) {
            canvasWidth = width;
            canvasHeight = height;
        }
        CCEApp.initialize(width, height, canvasWidth, canvasHeight, canvasWidth, canvasHeight,
                DeskID.SKETCH_DESK, true, getResources().getDisplayMetrics().densityDpi);
        CCEApp.setDocumentPath(saveArt.getArtworkPath());
        CCEApp.setBackgroundType(canvasBackgroundType);
        if (canvasBackgroundType == 0 && saveArt.getBackgroundColor() != Color.WHITE) {
            int bg = saveArt.getBackgroundColor();
            CCEApp.setBackgroundLayerColor(Color.red(bg) / 255f, Color.green(bg) / 255f, Color.blue(bg) / 255f, false, true);
        }
        if (!isNewArtwork) {
            CCEApp.reloadPaintings(false, false, saveArt.getDeviceType());
        }
        setBrushType(getBrushType());
        setBrushColor(brushColor);
        setBrushSize(brushSize);
        setBrushOpacity(brushOpacity);
    }

    @Override
    public void onCanvasChange(int state) {
        // A stroke is being drawn; drawingFinished() clears this when the finger lifts.
        drawingInProgress = true;
    }

    @Override
    public void getEngineActiveLayerType(int activeLayerType, int layerIndex) {
        this.activeLayerType = activeLayerType;
    }

    @Override
    public int getActiveLayerType() {
        return activeLayerType;
    }

    @Override
    public void onAdjustBrushSizeSeekbar(float brushWidth) {
        runOnUiThread(() -> {
            isAdjustingFromEngine = true;
            binding.brushSizeChangeSeekBar.setProgress((int) brushWidth);
            isAdjustingFromEngine = false;
        });
    }

    @Override
    public void onAdjustBrushOpacitySeekbar(int opacity) {
        runOnUiThread(() -> {
            isAdjustingFromEngine = true;
            binding.brushOpacityChangeSeekBar.setProgress(opacity);
            isAdjustingFromEngine = false;
        });
    }

    @Override
    public void onEngineColorPickerColorChangeListener(float averageRed, float averageGreen, float averageBlue) {
        // The eyedropper already gave the engine this colour as the brush colour. A transparent
        // pick arrives as 255 (white), other picks as 0..1 fractions.
        brushColor = Color.rgb(Math.min(1f, averageRed), Math.min(1f, averageGreen), Math.min(1f, averageBlue));
        runOnUiThread(() -> binding.imColorPicker.setColorFilter(brushColor));
    }

    /**
     * Saving is queued behind the drawing: the engine writes its layers (saveDrawing), then the
     * artwork readback arrives in onArtworkReady, which writes thumb.png and closes the desk.
     */
    private void saveAndExit() {
        if (isSaving) return;
        isSaving = true;
        binding.loadingParent.setVisibility(View.VISIBLE);
        if (!isEngineInitialized) {
            finishDesk();
            return;
        }
        CCEApp.saveDrawing();
        CCEApp.exportArtwork(this, ExportCallbackMode.SAVE_THUMB_AND_FINISH);
    }

    @Override
    public void onArtworkReady(Bitmap bitmap, int exportType) {
        if (exportType == ExportCallbackMode.SAVE_THUMB_AND_FINISH) {
            saveThumb(bitmap);
            runOnUiThread(this::finishDesk);
        }
    }

    private void saveThumb(Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(new File(saveArt.getArtworkPath(), "thumb.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void finishDesk() {
        saveArt.setWindowWidth(canvasWidth);
        saveArt.setWindowHeight(canvasHeight);
        saveArt.setCanvasBackgroundType(canvasBackgroundType);
        saveArt.setCanvasBrushColor(brushColor);
        saveArt.setDeviceType(DeviceType.TAB.ordinal());
        saveArt.setLayerOptionsModelArrayList(newLayerManager.getLayerList());
        saveArt.setSelectedLayerId(newLayerManager.getSelectedLayerIndex());
        savedArtworksManager.saveArtwork(saveArt);
        if (isEngineInitialized) CCEApp.destroyEngine();

        Intent data = new Intent();
        data.putExtra("time_spent", (float) (System.currentTimeMillis() - deskOpenTime));
        setResult(RESULT_OK, data);
        finish();
    }

    // ---- Brushes ----

    // ---- Layers ----

    // ---- Colour ----

    // ---- Shapes, quick shape, selection, transform, symmetry, ruler ----

    private ShapesDialog shapesDialog;
    private SubscriptionDialogTab subscriptionDialogTab;
    private final CutterToolManager cutterToolManager = new CutterToolManager();
    private int symmetryType = 1;
    private int symmetryDivisions = 2;
    private boolean symmetryMirror = true;

    /** Joins the tool buttons and option bars of shapes, quick shape, cutter, transform, symmetry and ruler. */
    private void initShapeTools() {
        binding.btnShapeTool.setOnClickListener(v -> showShapesDialog());
        binding.btnCutterTool.setOnClickListener(v -> openCutterTool());
        binding.btnTransformTool.setOnClickListener(v -> {
            closePlacedShape();
            CCEApp.addTransformTool();
        });
        binding.btnSymmetricTool.setOnClickListener(v -> openSymmetryTool());
        binding.btnRulerTool.setOnClickListener(v -> toggleRuler());
        initQuickShapeOptions();
        initCutterTool();
        initTransformTool();
        initSymmetryTool();
    }

    /** Messages of these tools show in the desk's toast card for two seconds. */
    private void showShapeToolMessage(String message) {
        binding.tvMessage.setText(message);
        binding.toastBackground.setVisibility(View.VISIBLE);
        binding.toastBackground.postDelayed(() -> binding.toastBackground.setVisibility(View.GONE), 2000);
    }

    /** Shapes library: the picked shape's SVG is drawn with the brush. */
    private void showShapesDialog() {
        if (shapesDialog == null) {
            shapesDialog = new ShapesDialog(this, new ShapesDialogListener() {
                @Override
                public void onContentSelected(String svgPath) {
                    placeShape(svgPath);
                }

                @Override
                public void onDialogDismissed() {
                    binding.imShapeTool.clearColorFilter();
                }

                @Override
                public void onSubscriptionClicked() {
                    if (subscriptionDialogTab == null) {
                        subscriptionDialogTab = new SubscriptionDialogTab(SketchProActivityTab.this, true, subscribed -> {
                            isSubscribed = subscribed;
                            shapesDialog.refreshWithSubscription();
                        });
                    }
                    subscriptionDialogTab.showDialog("shapes");
                }
            });
        }
        binding.imShapeTool.setColorFilter(getColor(R.color.myArtworksBtnSelected));
        shapesDialog.showDialog(binding.btnShapeTool);
    }

    /**
     * The SVG's outlines (sampled points) and texture go to the engine, which draws the shape; it
     * stays placed until the next shape or tool closes it.
     */
    private void placeShape(String svgPath) {
        SVGDataModel svgDataModel = CCESVG.getSVGData(svgPath);
        if (svgDataModel == null) return;
        closePlacedShape();
        CCEApp.setSvgDataModel(svgDataModel);
        CCEApp.addShape(svgDataModel.getSvgWidth(), svgDataModel.getSvgHeight(), svgDataModel.getImageTextureArray(),
                svgDataModel.getSvgXCoordArrays(), svgDataModel.getSvgYCoordArrays());
    }

    private void closePlacedShape() {
        if (CCEApp.getSvgDataModel() == null) return;
        CCEApp.closeShape();
        CCEApp.setSvgDataModel(null);
    }

    /** The quick shape card's buttons redraw the quick shape as their shape. */
    private void initQuickShapeOptions() {
        binding.quickShapeSquare.setOnClickListener(v -> CCEApp.editQuickShape(1));
        binding.quickShapePentagon.setOnClickListener(v -> CCEApp.editQuickShape(2));
        binding.quickShapeHexagon.setOnClickListener(v -> CCEApp.editQuickShape(3));
        binding.quickShapeRectangle.setOnClickListener(v -> CCEApp.editQuickShape(4));
        binding.quickShapeEllipse.setOnClickListener(v -> CCEApp.editQuickShape(5));
        binding.quickShapeCircle.setOnClickListener(v -> CCEApp.editQuickShape(6));
        binding.quickShapePolyline.setOnClickListener(v -> CCEApp.editQuickShape(8));
    }

    /**
     * Draw and hold (or a quick shape gesture) reached quick shape: the engine turns the stroke into
     * the shape that fits it, and the card offers the other shapes of its kind.
     */
    @Override
    public void setQuickShapeModel() {
        CCEApp.drawQuickShape(true, 0f);
        boolean isOpen = CCEApp.exportQuickShapeSuggestions() >= 7;
        runOnUiThread(() -> {
            int closed = isOpen ? View.GONE : View.VISIBLE;
            for (View option : new View[]{binding.quickShapeSquare, binding.quickShapePentagon, binding.quickShapeHexagon,
                    binding.quickShapeRectangle, binding.quickShapeEllipse, binding.quickShapeCircle}) {
                option.setVisibility(closed);
            }
            binding.quickShapePolyline.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void showQuickShapeOptions() {
        runOnUiThread(() -> binding.quickShapeView.setVisibility(View.VISIBLE));
    }

    /** The gesture listener leaves quick shape on the next touch: the card goes away. */
    @Override
    public void setQuickShapeMode(boolean shapeToolEnable) {
        if (!shapeToolEnable) runOnUiThread(() -> binding.quickShapeView.setVisibility(View.GONE));
    }

    @Override
    public void quickshapeNotAvailable() {
        runOnUiThread(() -> showShapeToolMessage(getString(R.string.QUICKSHAPE_TOUCH_DESCRIPTION)));
    }

    /** Selection and cutter: the cutter bar's options, drawing modes, cut and feather cards. */
    private void initCutterTool() {
        LayoutTabCutterToolOptionsBinding cutter = binding.cutterToolLayout;
        cutter.btnAdd.setOnClickListener(v -> CCEApp.cutterToolAdd());
        cutter.btnRemove.setOnClickListener(v -> CCEApp.cutterToolRemove());
        cutter.btnCut.setOnClickListener(v -> {
            CCEApp.cutterToolCut(true);
            cutterToolManager.setCutterToolCutEnabled(true);
            cutter.cutContainerCardView.setVisibility(View.VISIBLE);
        });
        cutter.btnInvert.setOnClickListener(v -> {
            CCEApp.cutterToolInvert();
            cutterToolManager.setCutterToolFillInverted(!cutterToolManager.isCutterToolFillInverted());
        });
        cutter.btnCopyAndPaste.setOnClickListener(v -> {
            CCEApp.cutterToolCopyAndPaste();
            addCopiedLayerRow();
        });
        cutter.btnFeather.setOnClickListener(v -> {
            cutterToolManager.setCutterToolFeatherEnabled(true);
            cutter.featherContainerCardView.setVisibility(View.VISIBLE);
        });
        cutter.btnFill.setOnClickListener(v -> {
            CCEApp.cutterToolFill();
            cutterToolManager.setCutterToolFillDone(true);
        });
        cutter.btnClear.setOnClickListener(v -> CCEApp.cutterToolClear());
        cutter.btnBack.setOnClickListener(v -> closeCutterTool(false));
        cutter.btnDone.setOnClickListener(v -> closeCutterTool(true));
        cutter.btnFreehand.setOnClickListener(v -> CCEApp.setCutterToolDrawingMode(CutterToolDrawingMode.FREEHAND));
        cutter.btnRectangle.setOnClickListener(v -> CCEApp.setCutterToolDrawingMode(CutterToolDrawingMode.RECTANGLE));
        cutter.btnEllipse.setOnClickListener(v -> CCEApp.setCutterToolDrawingMode(CutterToolDrawingMode.ELLIPSE));
        cutter.btnColorPicker.setOnClickListener(v -> binding.btnColorPicker.performClick());
        cutter.btnCutCopy.setOnClickListener(v -> CCEApp.copyCutter(true));
        cutter.btnCutFlipHorizontal.setOnClickListener(v -> CCEApp.cutterToolHorizontalFlip());
        cutter.btnCutFlipVertical.setOnClickListener(v -> CCEApp.cutterToolVerticalFlip());
        cutter.btnCutDelete.setOnClickListener(v -> {
            CCEApp.cutterToolDelete();
            cutter.cutContainerCardView.setVisibility(View.GONE);
        });
        cutter.featherAmountSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                cutter.tvFeatherValue.setText(String.valueOf(progress));
                CCEApp.setFeatherAmount(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CCEApp.cutterToolFeather(true);
            }
        });
    }

    /** Strokes draw selections (freehand first; a tap selects by colour) until done or back. */
    private void openCutterTool() {
        closePlacedShape();
        cutterToolManager.resetVariables();
        CCEApp.setCutterMode();
        CCEApp.setCutterToolDrawingMode(CutterToolDrawingMode.FREEHAND);
        CCEApp.addWandEffect(true);
        binding.imCutterTool.setColorFilter(getColor(R.color.myArtworksBtnSelected));
        binding.cutterToolLayout.getRoot().setVisibility(View.VISIBLE);
    }

    /** Done puts a lifted piece down and keeps the changes; back discards them. */
    private void closeCutterTool(boolean keepChanges) {
        if (!keepChanges) CCEApp.cutterToolDiscardChanges();
        else if (cutterToolManager.isCutterToolCutEnabled()) CCEApp.cutterToolCut(false);
        CCEApp.closeCutter();
        cutterToolManager.resetVariables();
        binding.cutterToolLayout.cutContainerCardView.setVisibility(View.GONE);
        binding.cutterToolLayout.featherContainerCardView.setVisibility(View.GONE);
        binding.cutterToolLayout.getRoot().setVisibility(View.GONE);
        binding.imCutterTool.clearColorFilter();
    }

    /** The copied selection's layer lies above its source: its row goes above the selected row. */
    private void addCopiedLayerRow() {
        int source = newLayerManager.getSelectedLayerIndex();
        LayerOptionsModel sourceModel = newLayerManager.getLayerList().get(source);
        LayerOptionsModel copy = new LayerOptionsModel(sourceModel.getLayerID());
        copy.setLayerOpacity(sourceModel.getLayerOpacity());
        copy.setLayerName(sourceModel.getLayerName() + " " + getString(R.string.COPY_TEXT));
        newLayerManager.addNewLayerGivenIndex(source + 1, copy);
        selectLayerRow(source + 1);
    }

    /** Undo or redo inside the cutter drops the selection: the cut card closes. */
    @Override
    public void onCutterToolUndoRedo(int undoType, int featherAmount) {
        runOnUiThread(() -> {
            cutterToolManager.resetVariables();
            binding.cutterToolLayout.cutContainerCardView.setVisibility(View.GONE);
        });
    }

    /** Transform: its bar replaces the top bar while the engine holds the layer. */
    private void initTransformTool() {
        binding.btnFreeForm.setOnClickListener(v -> CCEApp.setFreeform());
        binding.btnUniformForm.setOnClickListener(v -> CCEApp.setUniform());
        binding.btnDistortForm.setOnClickListener(v -> CCEApp.distort());
        binding.btnImXFlip.setOnClickListener(v -> CCEApp.flipH());
        binding.btnImYFlip.setOnClickListener(v -> CCEApp.flipV());
        binding.btnImRotate.setOnClickListener(v -> CCEApp.rotateT());
        binding.btnImFitToScale.setOnClickListener(v -> CCEApp.fit());
        binding.btnReset.setOnClickListener(v -> CCEApp.reset());
        binding.btnDoneTransFromTool.setOnClickListener(v -> CCEApp.saveChange());
        binding.btnTransformBack.setOnClickListener(v -> CCEApp.discardChange());
    }

    @Override
    public void OnTransformToolIsEnable(boolean isHaveDrawing, boolean isEnable, int lastSelectedDrawingLayerIndex, int layerType) {
        runOnUiThread(() -> {
            binding.topToolContainerBGSketchPro.setVisibility(View.GONE);
            binding.topToolContainerBGSketchPro1.setVisibility(View.VISIBLE);
        });
    }

    /** An empty layer has nothing to transform: the tool closes again. */
    @Override
    public void onTransformNoDrawing(boolean isHaveDrawing) {
        CCEApp.discardChange();
    }

    @Override
    public void OnTransformToolDisable(int layerType, int layerIndex) {
        runOnUiThread(() -> {
            binding.topToolContainerBGSketchPro1.setVisibility(View.GONE);
            binding.topToolContainerBGSketchPro.setVisibility(View.VISIBLE);
        });
    }

    /** Symmetry: type buttons, mirror or rotational, divisions, phase and axis colour. */
    private void initSymmetryTool() {
        View[] types = {binding.btnSymmetricTool1, binding.btnSymmetricTool2, binding.btnSymmetricTool3, binding.btnSymmetricTool4,
                binding.btnSymmetricTool5, binding.btnSymmetricTool6, binding.btnSymmetricTool7};
        for (int i = 0; i < types.length; i++) {
            int type = i + 1;
            types[i].setOnClickListener(v -> {
                symmetryType = type;
                applySymmetry();
            });
        }
        binding.symmetricToolMirror.setOnClickListener(v -> {
            symmetryMirror = true;
            CCEApp.setSymmerticMirrorMode(true);
        });
        binding.symmetricToolRotational.setOnClickListener(v -> {
            symmetryMirror = false;
            CCEApp.setSymmerticMirrorMode(false);
        });
        binding.seekBarDivision.setMax(12);
        binding.seekBarDivision.setProgress(symmetryDivisions);
        binding.seekBarPhase.setProgress(0);
        binding.seekBarDivision.setOnSeekBarChangeListener(symmetrySeekBar(progress -> {
            symmetryDivisions = Math.max(1, progress);
            binding.divisionValue.setText(String.valueOf(symmetryDivisions));
            CCEApp.setSymmerticDivisions(symmetryDivisions);
        }));
        binding.seekBarPhase.setOnSeekBarChangeListener(symmetrySeekBar(progress -> {
            binding.phaseValue.setText(String.valueOf(progress));
            CCEApp.setSymmetryAxisPhase(progress);
        }));
        binding.seekBarHue.setMax(360);
        binding.seekBarHue.setProgress(0);
        binding.seekBarHue.setOnSeekBarChangeListener(symmetrySeekBar(hue -> {
            int color = Color.HSVToColor(new float[]{hue, 1f, 1f});
            binding.hueValue.setText(String.valueOf(hue));
            CCEApp.setSymmetryAxisColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f);
        }));
        binding.symmetricToolColorPicker.setOnClickListener(v -> binding.btnColorPicker.performClick());
        binding.btnDone.setOnClickListener(v -> closeSymmetryTool(true));
        binding.btnBackSymmetricTool.setOnClickListener(v -> closeSymmetryTool(false));
    }

    private SeekBar.OnSeekBarChangeListener symmetrySeekBar(IntConsumer onChange) {
        return new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                onChange.accept(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
    }

    private void openSymmetryTool() {
        closePlacedShape();
        applySymmetry();
        setSymmetryBarsVisible(true);
    }

    private void applySymmetry() {
        CCEApp.setSymmerticMode(true, symmetryType, symmetryDivisions, symmetryMirror);
    }

    /** Done keeps the symmetry on as set; back goes back to how it was. */
    private void closeSymmetryTool(boolean keep) {
        if (keep) CCEApp.symmetrySaveChange();
        else CCEApp.symmetryDiscardChange();
        setSymmetryBarsVisible(false);
    }

    private void setSymmetryBarsVisible(boolean visible) {
        binding.topToolContainerBGSketchPro.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.topToolContainerSymmetricTool.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.symmetricOptions.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) binding.imSymmetricTool.setColorFilter(getColor(R.color.myArtworksBtnSelected));
        else binding.imSymmetricTool.clearColorFilter();
    }

    @Override
    public void onSymmetryPhaseChange(float percentage) {
        runOnUiThread(() -> {
            binding.seekBarPhase.setProgress(Math.round(percentage));
            binding.phaseValue.setText(String.valueOf(Math.round(percentage)));
        });
    }

    @Override
    public void removeSymmetricControllers() {
        runOnUiThread(() -> setSymmetryBarsVisible(false));
    }

    /** Ruler: shown or hidden; its button is tinted while it shows. */
    private void toggleRuler() {
        boolean show = !CCEApp.isGetRulerEnabled();
        CCEApp.addRuler(show);
        if (show) binding.imRulerTool.setColorFilter(getColor(R.color.myArtworksBtnSelected));
    }

    @Override
    public void onRulerDisable() {
        runOnUiThread(() -> binding.imRulerTool.clearColorFilter());
    }

    // ---- Image layers, reference, drawing guide, filters, gestures, tools ----

    // ---- Files, exports, time-lapse, settings ----

    // ---- Text tool ----

    // ---- AI tools ----

    // ---- Account and purchases ----
}
