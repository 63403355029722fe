package com.dortedex.sketchpro.ui.sketchdesk;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.TextView;
import android.view.View;
import android.widget.SeekBar;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortedex.cce.CCEActivity;
import com.dortedex.cce.CCEApp;
import com.dortedex.cce.GestureControlManager;
import com.dortedex.cce.drawingGuide.CanvasDrawingGuideAttributeModel;
import com.dortedex.cce.utils.BrushTypes;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.DeskID;
import com.dortedex.sketchpro.constants.DeviceType;
import com.dortedex.sketchpro.constants.ExportCallbackMode;
import com.dortedex.sketchpro.constants.SelectedToolTab;
import com.dortedex.sketchpro.databinding.ActivityTestEngineTabBinding;
import com.dortedex.sketchpro.databinding.TopContainerFiltersBinding;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.dortedex.sketchpro.managers.layermanager.LayerID;
import com.dortedex.sketchpro.managers.layermanager.NewLayerManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.CrashedArtwork;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.dialogs.exportdialog.ExportDialogTab;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.NewSettingDialog;
import com.dortedex.sketchpro.ui.dialogs.portraitsettings.PortraitSettingsDialog;
import com.dortedex.sketchpro.model.PatternBrushModel;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.BrushContentDialog2;
import com.dortedex.sketchpro.ui.dialogs.patternFillBrushDialog.FillBrushAdapter;
import com.dortedex.sketchpro.ui.dialogs.patternFillBrushDialog.FillBrushPatternDialog;
import com.dortedex.sketchpro.utils.customBrush.CustomBrushTextureUtils;
import com.dortedex.sketchpro.ui.cropper.utils.CropImageManager;
import com.dortedex.sketchpro.ui.dialogs.filtersdialog.FilterTypes;
import com.dortedex.sketchpro.ui.dialogs.filtersdialog.FiltersDialog;
import com.dortedex.sketchpro.ui.dialogs.toolspopup.ToolID;
import com.dortedex.sketchpro.ui.dialogs.toolspopup.ToolModel;
import com.dortedex.sketchpro.ui.dialogs.toolspopup.ToolsPopup;
import com.dortedex.sketchpro.ui.dialogs.addnewlayerdialog.DialogAddNewImageLayer;
import com.dortedex.sketchpro.ui.imageImport.camera.CameraManager;
import com.dortedex.sketchpro.ui.imageImport.files.FileImagesManager;
import com.dortedex.sketchpro.ui.imageImport.gallery.LandscapeGalleryActivity;
import com.dortedex.sketchpro.ui.reference.OnImageDragListener;
import com.dortedex.sketchpro.ui.reference.OnImageImportListener;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsListener;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsRecyclerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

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
    private BrushContentDialog2 brushContentDialog;
    private FillBrushPatternDialog fillBrushPatternDialog;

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

        markArtworkOpen();
        initTimeLapse();
        initEngineView(binding.glview);
        initSeekBars();
        initColorPicker();
        initLayers();
        initReference();
        initDrawingGuide();
        initFilters();
        initToolsPopup();
        setOnClickListeners();
        selectTool(SelectedToolTab.customBrush);

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                saveAndExit();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 104 && data != null) applyDeskSettings(data);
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
        binding.btnCustomBrushTool.setOnClickListener(v -> {
            selectTool(SelectedToolTab.customBrush);
            showBrushLibrary();
        });
        binding.btnFillBrushTool.setOnClickListener(this::showFillBrushPatterns);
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
        binding.btnExport.setOnClickListener(v -> exportArtwork());
        binding.btnSettings.setOnClickListener(this::openSettings);
        binding.btnImportImageTool.setOnClickListener(v -> showImageImportDialog());

        binding.btnUndoTool.setOnClickListener(v -> undo());
        binding.btnRedoTool.setOnClickListener(v -> redo());
    }

    private void selectTool(int toolId) {
        selectedTool = toolId;
        int selected = getColor(R.color.myArtworksBtnSelected);
        int unselected = getColor(R.color.myArtworksActionIcon);
        binding.imCustomBrushTool.setColorFilter(toolId == SelectedToolTab.customBrush ? selected : unselected);
        binding.imEraserTool.setColorFilter(toolId == SelectedToolTab.eraser ? selected : unselected);
        binding.imSmudgeTool.setColorFilter(toolId == SelectedToolTab.smudge ? selected : unselected);
        binding.imFillBrushTool.setColorFilter(toolId == SelectedToolTab.fillBrush ? selected : unselected);
        setBrushType(getBrushType());
    }

    private int getBrushType() {
        if (selectedTool == SelectedToolTab.eraser) return BrushTypes.eraser;
        if (selectedTool == SelectedToolTab.smudge) return BrushTypes.smudgeBrush;
        if (selectedTool == SelectedToolTab.fillBrush) return BrushTypes.fillBrush;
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
        runOnUiThread(this::restoreDeskTools);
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
        } else if (exportType == ExportCallbackMode.EXPORT) {
            onExportImageReady(bitmap);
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
        clearArtworkOpenMark();
        if (isEngineInitialized) CCEApp.destroyEngine();

        Intent data = new Intent();
        data.putExtra("time_spent", (float) (System.currentTimeMillis() - deskOpenTime));
        data.putExtra("sucessfull_export_done", isExportDone);
        setResult(RESULT_OK, data);
        finish();
    }

    // ---- Brushes ----

    /**
     * The brush library (built on first use), placed beside the tool bar. A brush picked there,
     * or closed in its settings, becomes the desk's brush.
     */
    private void showBrushLibrary() {
        if (brushContentDialog == null) {
            brushContentDialog = new BrushContentDialog2(this, getActivityResultRegistry(),
                    (ClipboardManager) getSystemService(CLIPBOARD_SERVICE), true, windowWidth, windowHeight);
            brushContentDialog.setBrushSelectionListener(this::applyCustomBrush);
            brushContentDialog.setSeekbarAdjustListener(this::applyCustomBrush);
        }
        brushContentDialog.showDialog(brushColor);
    }

    /**
     * The engine takes a custom brush as brush type customBrush with its shape and grain textures
     * and its other settings; its size and opacity go through the seek bars, which push them on a
     * change.
     */
    private void applyCustomBrush(CustomBrushItem brushItem) {
        selectTool(SelectedToolTab.customBrush);
        CustomBrushTextureUtils.setShapeTexture(this, brushItem.getShapeTextureImagePath());
        CustomBrushTextureUtils.setGrainTexture(this, brushItem.getGrainTextureImagePath());
        pushCustomBrushSettings(brushItem);
        binding.brushSizeChangeSeekBar.setProgress(brushItem.getSize());
        binding.brushOpacityChangeSeekBar.setProgress((int) brushItem.getOpacity());
    }

    /**
     * A custom brush's settings besides size and opacity, pushed as BrushSettingsDialog pushes
     * them when it sets a brush up. The dialog's neon switch stands for isRandomRotationEnabled;
     * the shape filter goes as the index of its button (none, classic, improved).
     */
    private void pushCustomBrushSettings(CustomBrushItem brushItem) {
        CCEApp.setHeadSize(brushItem.getHeadSizeFactor());
        CCEApp.setHeadFalloffDistance(brushItem.getHeadFallOffDistance());
        CCEApp.setTailSize(brushItem.getTailSizeFactor());
        CCEApp.setTailFalloffDistance(brushItem.getTailFallOffDistance());
        CCEApp.setStreamLine(brushItem.getStreamLineFactor());
        CCEApp.setHardness(brushItem.getBrushHardness());
        CCEApp.setBrushSpacing(brushItem.getSpacing() / 10, 3);
        CCEApp.setMinBrushSize(brushItem.getMinBrushSize(), 4);
        CCEApp.setMaxBrushSize(brushItem.getMaxBrushSize(), 4);
        CCEApp.setJitterPosition(brushItem.getJitter());
        CCEApp.setJitterStrength(brushItem.getJitterStrength());
        CCEApp.setGrainRepeatFactor(brushItem.getPatternRepeatFactor());
        CCEApp.setGrainMixing(brushItem.getGrainMixingFactor());
        CCEApp.setGrainMirroringEnabled(brushItem.isGrainMirroringEnabled());
        CCEApp.setGrainRandomOffsetEnabled(brushItem.isGrainRandomOffsetEnabled());
        CCEApp.setPressureSize(brushItem.getPressureSize(), 8);
        CCEApp.setPressureOpacity(brushItem.getPressureOpacity(), 8);
        CCEApp.setSizeSmoothing(brushItem.getSizeSmoothing());
        CCEApp.setTiltSize(brushItem.getTiltSize(), 8);
        CCEApp.setTiltOpacity(brushItem.getTiltOpacity(), 8);
        CCEApp.setTiltSizeAngle(brushItem.getTiltSizeAngle());
        CCEApp.setCustomBrushNeonEnabled(brushItem.isRandomRotationEnabled());
        String shapeFilter = brushItem.getShapeFilter();
        CCEApp.setFilteredShapeOption("classicFiltering".equals(shapeFilter) ? 1 : "improvedFiltering".equals(shapeFilter) ? 2 : 0);
    }

    /** Brush settings' live preview, drawn by the engine. */
    @Override
    public void onSetBrushPreview(Bitmap previewImage) {
        if (brushContentDialog != null) runOnUiThread(() -> brushContentDialog.setBrushPreview(previewImage));
    }

    /**
     * The fill brush button: the pattern fill brush, starting with the last pattern picked; the
     * dialog beside the tool bar lists the patterns and the one picked there becomes the brush's
     * pattern.
     */
    private void showFillBrushPatterns(View button) {
        selectTool(SelectedToolTab.fillBrush);
        applyFillBrushPattern(SharedPref.getInstance(this).getFillPatternPath());
        if (fillBrushPatternDialog == null) {
            fillBrushPatternDialog = new FillBrushPatternDialog(this, brushColor, true, new FillBrushAdapter.PatternSelectListener() {
                @Override
                public void getSelectedPattern(PatternBrushModel patternBrushModel) {
                    applyFillBrushPattern(patternBrushModel.getPatternPath());
                }

                @Override
                public void showSubscriptionDialog() {
                    // No pattern is locked in the pattern list.
                }
            });
        }
        fillBrushPatternDialog.showDialog(brushColor, button);
    }

    /** The pattern image (an asset) goes to the engine as the fill brush's texture. */
    private void applyFillBrushPattern(String patternPath) {
        try (InputStream in = getAssets().open(patternPath)) {
            CCEApp.setFillBrushPattern(BitmapFactory.decodeStream(in));
            CCEApp.setPatternBrushParams(false, false);
            CCEApp.setIsPatternInUse(true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // ---- Layers ----

    // ---- Colour ----

    // ---- Shapes, quick shape, selection, transform, symmetry, ruler ----

    // ---- Image layers, reference, drawing guide, filters, gestures, tools ----

    private DialogAddNewImageLayer addNewImageLayerDialog;

    /** The gallery answers with result 1122 and the name of the picture it saved. */
    private final ActivityResultLauncher<Intent> imageGalleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == 1122 && result.getData() != null) {
                    addImageLayerFromFile(CropImageManager.getInstance(this).getLocalImageFile(
                            result.getData().getStringExtra("extraGalleryImageName")));
                }
            });
    /** The camera app writes its photo into the file CameraManager made for it. */
    private final ActivityResultLauncher<Intent> imageCameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    addImageLayerFromFile(new File(CameraManager.getInstance(this).getCurrentCaptureFilePath()));
                }
            });
    /** A picture picked among the files becomes a sticker layer. */
    private final ActivityResultLauncher<Intent> imageFileLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                    addStickerLayerFromUri(result.getData().getData());
                }
            });

    /** The import button opens the choice of gallery, camera or files beside it. */
    private void showImageImportDialog() {
        if (addNewImageLayerDialog == null) {
            addNewImageLayerDialog = new DialogAddNewImageLayer(this, true, windowWidth, windowHeight,
                    DeskID.getDeskColorFromDeskId(DeskID.SKETCH_DESK, this), DeskID.SKETCH_DESK,
                    new DialogAddNewImageLayer.AddNewLayerListener() {
                        @Override
                        public void openGallery() {
                            addNewImageLayerDialog.dismissDialog();
                            imageGalleryLauncher.launch(new Intent(SketchProActivityTab.this, LandscapeGalleryActivity.class));
                        }

                        @Override
                        public void openCamera() {
                            addNewImageLayerDialog.dismissDialog();
                            CameraManager.getInstance(SketchProActivityTab.this).dispatchTakePictureIntent(SketchProActivityTab.this, imageCameraLauncher);
                        }

                        @Override
                        public void openFile() {
                            addNewImageLayerDialog.dismissDialog();
                            FileImagesManager.getInstance(SketchProActivityTab.this).openDefaultGallery(imageFileLauncher);
                        }
                    });
        }
        addNewImageLayerDialog.showDialog(isLandscape(), binding.btnImportImageTool);
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void addImageLayerFromFile(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap != null) addPlacedImageLayer(bitmap, null);
    }

    /** The sticker's picture is kept in the artwork's folder, where the engine reads it back. */
    private void addStickerLayerFromUri(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) return;
            File sticker = new File(saveArt.getArtworkPath(), "sticker_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(sticker)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            addPlacedImageLayer(bitmap, sticker.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The engine adds the picture as a new top layer (an image layer, or a sticker layer when it
     * has a sticker file) and makes it active; the list adds its row above the last layer row.
     */
    private void addPlacedImageLayer(Bitmap bitmap, String stickerPath) {
        Bitmap image = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        ByteBuffer pixels = ByteBuffer.allocate(image.getByteCount());
        image.copyPixelsToBuffer(pixels);
        if (stickerPath == null) {
            CCEApp.addImageLayer(image.getWidth(), image.getHeight(), pixels.array());
        } else {
            float[] values = new float[9];
            new Matrix().getValues(values);
            CCEApp.addStickerLayer(image.getWidth(), image.getHeight(), pixels.array(), stickerPath, values);
        }
        selectLayerRow(newLayerManager.addNewLayer(stickerPath == null ? LayerID.imageLayer : LayerID.stickerLayer));
        binding.rvLayers.scrollToPosition(newLayerManager.getSelectedLayerIndex());
    }

    /** A picture from the gallery becomes the reference image. */
    private final ActivityResultLauncher<Intent> referenceGalleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == 1122 && result.getData() != null) {
                    setReferencePicture(CropImageManager.getInstance(this).getLocalImageFile(
                            result.getData().getStringExtra("extraGalleryImageName")));
                }
            });
    private float referenceDragX;
    private float referenceDragY;

    /**
     * The reference panel floats over the canvas: its gallery button imports a picture, close
     * hides it, delete clears it (ReferenceView forgets the saved file), and its handle drags it.
     */
    private void initReference() {
        binding.referenceViewImage.setSaveArt(saveArt);
        binding.referenceViewImage.setOnImageImportListener(new OnImageImportListener() {
            @Override
            public void onClose() {
                showReference(false);
            }

            @Override
            public void onDelete() {
                CCEApp.resetReferenceImageGestures();
            }

            @Override
            public void onImageImport() {
                referenceGalleryLauncher.launch(new Intent(SketchProActivityTab.this, LandscapeGalleryActivity.class));
            }
        });
        binding.referenceViewImage.setOnImageDragListener(new OnImageDragListener() {
            @Override
            public void touchBegan(MotionEvent event) {
                referenceDragX = event.getRawX();
                referenceDragY = event.getRawY();
            }

            @Override
            public void touchMove(MotionEvent event) {
                View panel = binding.referenceViewImage;
                panel.setX(panel.getX() + event.getRawX() - referenceDragX);
                panel.setY(panel.getY() + event.getRawY() - referenceDragY);
                referenceDragX = event.getRawX();
                referenceDragY = event.getRawY();
            }

            @Override
            public void touchEnd(MotionEvent event) {
            }
        });
    }

    /** Once the engine runs on the artwork: the gesture controls, the reference and the guide as they were saved. */
    private void restoreDeskTools() {
        pushGestureControls();
        if (saveArt.isReferenceEnabled()) showReference(true);
        if (saveArt.isCanvasDrawingGuideEnabled()) enableDrawingGuide(true, false);
        if (saveArt.isAssistedDrawingEnabled()) enableAssistedDrawing(true);
    }

    /**
     * Shows or hides the panel and tells the engine; shown again, it brings back the artwork's
     * saved picture at its saved size once the panel is laid out.
     */
    private void showReference(boolean show) {
        saveArt.setReferenceEnabled(show);
        binding.referenceViewImage.setVisibility(show ? View.VISIBLE : View.GONE);
        CCEApp.setReferenceView(show);
        String file = saveArt.getReferenceImageGalleryName();
        if (!show || file == null || file.isEmpty() || !new File(file).exists()) return;
        if (saveArt.getReferenceWidth() > 0 && saveArt.getReferenceHeight() > 0) {
            binding.referenceViewImage.setWidthAndHeight(saveArt.getReferenceWidth(), saveArt.getReferenceHeight());
        }
        binding.referenceViewImage.post(() -> {
            Bitmap picture = BitmapFactory.decodeFile(file);
            if (picture != null) binding.referenceViewImage.addImageReferenceViewOnReopen(picture);
        });
    }

    /** The picture is copied into the artwork's folder, which keeps it for the next opening. */
    private void setReferencePicture(File picked) {
        Bitmap picture = BitmapFactory.decodeFile(picked.getAbsolutePath());
        if (picture == null) return;
        File kept = new File(saveArt.getArtworkPath(), "reference.png");
        try (FileOutputStream out = new FileOutputStream(kept)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        saveArt.setReferenceImageFile(kept.getAbsolutePath());
        binding.referenceViewImage.addImageReferenceView(picture);
    }

    /** The engine's view of the reference picture after each change (GL thread). */
    @Override
    public void onSetReferencePreview(Bitmap previewImage) {
        runOnUiThread(() -> binding.referenceViewImage.setImageReference(previewImage));
    }

    @Override
    public void onReferenceImagePan(float x, float y, int actions) {
        binding.referenceViewImage.onReferenceImagePan(x, y, actions);
    }

    @Override
    public void onReferenceImageZoom(float x, float y, float dr, int actions) {
        binding.referenceViewImage.onReferenceImageZoom(x, y, dr, actions);
    }

    @Override
    public void onReferenceImageRotate(float focusPointX, float focusPointY, float angle, int actions) {
        binding.referenceViewImage.onReferenceImageRotate(focusPointX, focusPointY, angle, actions);
    }

    @Override
    public void onSingleTapConfirmed() {
        binding.referenceViewImage.onSingleTapConfirmed();
    }

    @Override
    public void onDoubleTapConfirmed() {
        binding.referenceViewImage.onDoubleTapConfirmed();
    }

    /** Settings closed with result 104: the drawing guide, assisted drawing and the reference. */
    private void applyDeskSettings(Intent data) {
        if (data.getBooleanExtra("drawing_guide", false) != saveArt.isCanvasDrawingGuideEnabled()) {
            enableDrawingGuide(data.getBooleanExtra("drawing_guide", false), true);
        }
        if (data.getBooleanExtra("assisted_drawing", false) != saveArt.isAssistedDrawingEnabled()) {
            enableAssistedDrawing(data.getBooleanExtra("assisted_drawing", false));
        }
        if (data.getBooleanExtra("reference", false) != saveArt.isReferenceEnabled()) {
            showReference(data.getBooleanExtra("reference", false));
        }
    }

    private int guideColor = Color.BLACK;

    /**
     * The engine reports the guide through three listeners: a change (settings mode turned on
     * or off), the attributes the settings bars show, and the attributes kept when the settings
     * close, which are saved with the artwork.
     */
    private void initDrawingGuide() {
        CCEApp.setGuideChangeListener(() -> runOnUiThread(() -> showGuideSettings(CCEApp.isDrawingGuideSettingsEnabled())));
        CCEApp.setGuideAttribListener((opacity, thickness, gridSize, r, g, b) -> runOnUiThread(() ->
                showGuideAttributes(Math.round(opacity * 100), Math.round(thickness), gridSize,
                        Color.rgb(Math.round(r * 255), Math.round(g * 255), Math.round(b * 255)))));
        CCEApp.setGuideAttribNextClickedListener((isGrid2D, opacity, thickness, gridSize, color, position, rotation, matrix) -> {
            CanvasDrawingGuideAttributeModel attributes = new CanvasDrawingGuideAttributeModel(opacity, thickness, gridSize, color, position, rotation, matrix);
            saveArt.setCanvasDrawingGuideGrid2D(isGrid2D);
            if (isGrid2D) saveArt.setDrawingGuide2DGridAttributes(attributes);
            else saveArt.setDrawingGuideIsometricGridAttributes(attributes);
        });
        initGuideSettingsBars();
    }

    /** Turns the guide on or off; turned on, the engine gets its controller and opens its settings. */
    private void enableDrawingGuide(boolean enable, boolean openSettings) {
        saveArt.setCanvasDrawingGuideEnabled(enable);
        CCEApp.enableDrawingGuide(enable);
        if (!enable) {
            if (CCEApp.isDrawingGuideSettingsEnabled()) CCEApp.drawingGuideSettingsClicked();
            showGuideSettings(false);
            return;
        }
        Drawable icon = ContextCompat.getDrawable(this, R.drawable.skp_setting_guide);
        Bitmap controller = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 64, 64);
        icon.draw(new Canvas(controller));
        ByteBuffer pixels = ByteBuffer.allocate(controller.getByteCount());
        controller.copyPixelsToBuffer(pixels);
        CCEApp.createGuideControllerTexture(pixels.array(), 64, 64);
        CanvasDrawingGuideAttributeModel saved = saveArt.isCanvasDrawingGuideGrid2D()
                ? saveArt.getDrawingGuide2DGridAttributes() : saveArt.getDrawingGuideIsometricGridAttributes();
        if (saved != null) {
            CCEApp.setDrawingGuideAttributesWhenReopening(saveArt.isCanvasDrawingGuideGrid2D(), saved.getOpacity(),
                    saved.getThickness(), saved.getGridSize(), saved.getColor(), saved.getPanTranslationValues(),
                    saved.getRotationControllerEndPoint(), saved.getGridMatrix());
        }
        if (openSettings) CCEApp.drawingGuideSettingsClicked();
    }

    /** Assisted drawing joins the guide's lines to the strokes while it is on. */
    private void enableAssistedDrawing(boolean enable) {
        saveArt.setAssistedDrawingEnabled(enable);
        if (enable) CCEApp.addAssistedDrawing();
        CCEApp.setAssistedDrawing(enable);
    }

    private void setGuideColor(int color) {
        guideColor = color;
        CCEApp.setGuideColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f);
    }

    /** Done keeps the settings (next), back leaves them as they were; the engine then reports them. */
    private void closeGuideSettings(boolean keep) {
        CCEApp.drawingGuideSettingsNavClicked(keep);
    }

    /** A seek bar that shows its value and hands it on as the user moves it. */
    private static void onGuideSeekBar(SeekBar seekBar, TextView value, java.util.function.IntConsumer change) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                value.setText(String.valueOf(progress));
                if (fromUser) change.accept(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    /**
     * The tablet's guide settings: the guide button (shown while the guide is on) opens them;
     * grid types, colour, next and back on the top bar, three seek bars below.
     */
    private void initGuideSettingsBars() {
        binding.btnGuideSettings.setVisibility(saveArt.isCanvasDrawingGuideEnabled() ? View.VISIBLE : View.GONE);
        binding.btnGuideSettings.setOnClickListener(v -> CCEApp.drawingGuideSettingsClicked());
        binding.drawingGuideTopActionBar.btnGuideSettings2DGrid.setOnClickListener(v -> CCEApp.setGuideGridType(true));
        binding.drawingGuideTopActionBar.btnGuideSettingsIsometricGrid.setOnClickListener(v -> CCEApp.setGuideGridType(false));
        binding.drawingGuideTopActionBar.btnGuideSettingsNext.setOnClickListener(v -> closeGuideSettings(true));
        binding.drawingGuideTopActionBar.btnGuideSettingsBack.setOnClickListener(v -> closeGuideSettings(false));
        binding.drawingGuideTopActionBar.btnGuideColorPicker.setOnClickListener(v -> {
            binding.drawingGuideColorPicker.setVisibility(View.VISIBLE);
            binding.drawingGuideColorPicker.showPalette(false, guideColor, false);
        });
        binding.drawingGuideColorPicker.setColorPaletteCloseListener((selectedColor, isFromPalette) -> {
            setGuideColor(selectedColor);
            binding.drawingGuideColorPicker.setVisibility(View.GONE);
        });
        onGuideSeekBar(binding.guideBottomOptionsLayout.seekBarGuideOpacity, binding.guideBottomOptionsLayout.tvGuideOpacityVal, p -> CCEApp.setGuideOpacity(p / 100f));
        onGuideSeekBar(binding.guideBottomOptionsLayout.seekBarGuideThickness, binding.guideBottomOptionsLayout.tvGuideThicknessVal, CCEApp::setGuideThickness);
        onGuideSeekBar(binding.guideBottomOptionsLayout.seekBarGuideGridSize, binding.guideBottomOptionsLayout.tvGuideGridSizeVal, CCEApp::setGuideGridSize);
    }

    private void showGuideSettings(boolean show) {
        binding.btnGuideSettings.setVisibility(saveArt.isCanvasDrawingGuideEnabled() ? View.VISIBLE : View.GONE);
        binding.drawingGuideTopActionBar.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        binding.guideBottomOptionsLayout.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showGuideAttributes(int opacity, int thickness, int gridSize, int color) {
        binding.guideBottomOptionsLayout.seekBarGuideOpacity.setProgress(opacity);
        binding.guideBottomOptionsLayout.seekBarGuideThickness.setProgress(thickness);
        binding.guideBottomOptionsLayout.seekBarGuideGridSize.setProgress(gridSize);
        guideColor = color;
    }

    /** The sliders each filter (FilterTypes order) shows: 0 radius, 1 angle, 2 zoom, 3 hue, 4 saturation, 5 brightness, 6 intensity. */
    private static final int[][] FILTER_SLIDERS = {{0}, {0, 1}, {0, 2}, {3, 4, 5}, {0}, {0}, {0, 6}};
    private static final int[] FILTER_SLIDER_START = {0, 0, 0, 50, 50, 50, 50};
    private SeekBar[] filterSeekBars;
    private View[] filterSeekBarContainers;
    private int filterType = -1;

    /** Each slider shows its value, hands it to the engine and marks an undo step when let go. */
    private void initFilterSeekBars(SeekBar[] seekBars, View[] containers, TextView[] values) {
        filterSeekBars = seekBars;
        filterSeekBarContainers = containers;
        for (int i = 0; i < seekBars.length; i++) {
            final int which = i;
            seekBars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    values[which].setText(String.valueOf(progress));
                    if (fromUser) setFilterValue(which, progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    CCEApp.onStartTrackingTouch();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    CCEApp.onStopTrackingTouch();
                }
            });
        }
    }

    private void setFilterValue(int slider, float value) {
        switch (slider) {
            case 0:
                if (filterType == FilterTypes.GAUSSIAN_BLUR) CCEApp.setGaussianBlurRadius(value);
                else if (filterType == FilterTypes.MOTION_BLUR) CCEApp.setMotionBlurRadius(value);
                else if (filterType == FilterTypes.PERSPECTIVE_BLUR) CCEApp.setPerspectiveBlurRadius(value);
                else if (filterType == FilterTypes.NOISE) CCEApp.setNoiseFilterRadius(value);
                else if (filterType == FilterTypes.SHARPEN) CCEApp.setSharpenFilterRadius(value);
                else if (filterType == FilterTypes.BLOOM) CCEApp.setBloomFilterRadius(value);
                break;
            case 1:
                CCEApp.setMotionBlurAngle(value);
                break;
            case 2:
                CCEApp.setPerspectiveBlurZoom(value);
                break;
            case 3:
                CCEApp.setHsbFilterHue(value);
                break;
            case 4:
                CCEApp.setHsbFilterSaturation(value);
                break;
            case 5:
                CCEApp.setHsbFilterBrightness(value);
                break;
            default:
                CCEApp.setBloomFilterIntensity(value);
        }
    }

    /** The engine filters the active layer; the bars show the filter's sliders from their start. */
    private void startFilter(int type) {
        filterType = type;
        CCEApp.setFilterType(type);
        for (int i = 0; i < filterSeekBars.length; i++) {
            boolean shown = false;
            for (int s : FILTER_SLIDERS[type]) shown |= s == i;
            filterSeekBarContainers[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            filterSeekBars[i].setProgress(FILTER_SLIDER_START[i]);
        }
        showFilterBars(true);
    }

    /** Done keeps the filtered layer (one undo step), back puts it as it was. */
    private void closeFilter(boolean apply) {
        CCEApp.closeFilter(apply);
        filterType = -1;
        showFilterBars(false);
    }

    /** Undo and redo inside a filter step its sliders back and forth (GL thread). */
    @Override
    public void onFiltersUndoRedo(int filter, float filterAmount, float featherAmount, float invertAmount) {
        float[] values = {filterAmount, featherAmount, invertAmount};
        runOnUiThread(() -> {
            for (int k = 0; k < FILTER_SLIDERS[filter].length; k++) {
                filterSeekBars[FILTER_SLIDERS[filter][k]].setProgress(Math.round(values[k]));
            }
        });
    }

    private FiltersDialog filtersDialog;

    /** The filters button lists the filters; a filter opens its bar of sliders with done and back. */
    private void initFilters() {
        TopContainerFiltersBinding bar = binding.topToolContainerFilterActionBar;
        initFilterSeekBars(new SeekBar[]{bar.seekBarRadius, bar.seekBarAngle, bar.seekBarZoom, bar.seekBarHue, bar.seekBarSaturation, bar.seekBarBrightness, bar.seekBarIntensity},
                new View[]{bar.filterRadiusContainer, bar.filterAngleContainer, bar.filterZoomContainer, bar.filterHueContainer, bar.filterSaturationContainer, bar.filterBrightnessContainer, bar.filterIntensityContainer},
                new TextView[]{bar.radiusValue, bar.angleValue, bar.zoomValue, bar.hueValue, bar.saturationValue, bar.brightnessValue, bar.intensityValue});
        filtersDialog = new FiltersDialog(this, title -> startFilter(filterTypeOf(title.getText().toString())));
        binding.btnFilters.setOnClickListener(v -> filtersDialog.showDialog(binding.btnFilters));
        binding.btnFilters1.setOnClickListener(v -> filtersDialog.showDialog(binding.btnFilters1));
        bar.btnFilterDone.setOnClickListener(v -> closeFilter(true));
        bar.btnBackFilters.setOnClickListener(v -> closeFilter(false));
        binding.bottomToolContainerFilterActionBar.filterPerspectiveDirectional.setOnClickListener(v -> CCEApp.setPerspectiveBlurMode(0));
        binding.bottomToolContainerFilterActionBar.filterPerspectivePositional.setOnClickListener(v -> CCEApp.setPerspectiveBlurMode(1));
    }

    /** The dialog's rows are titled in FilterTypes order. */
    private int filterTypeOf(String title) {
        int[] titles = {R.string.FILTER_GAUSSIAN_TEXT, R.string.FILTER_MOTION_BLUR_TEXT, R.string.FILTER_PERSPECTIVE_BLUR_TEXT,
                R.string.FILTER_HSB_TEXT, R.string.FILTER_NOISE_TEXT, R.string.FILTER_SHARPEN_TEXT, R.string.FILTER_BLOOM_TEXT};
        for (int type = 0; type < titles.length; type++) {
            if (getString(titles[type]).equals(title)) return type;
        }
        return FilterTypes.GAUSSIAN_BLUR;
    }

    private void showFilterBars(boolean show) {
        binding.topToolContainerFilterActionBar.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        binding.bottomToolContainerFilterActionBar.getRoot().setVisibility(
                show && filterType == FilterTypes.PERSPECTIVE_BLUR ? View.VISIBLE : View.GONE);
    }

    /**
     * The engine starts from its own defaults: the gesture choices GestureControlManager keeps
     * (set in the settings) are handed to it, type by type.
     */
    private void pushGestureControls() {
        GestureControlManager manager = CCEApp.getGestureControlManager();
        for (int type = GestureControlManager.GestureControlTypes.SMUDGE; type <= GestureControlManager.GestureControlTypes.COPYPASTE; type++) {
            for (int action = 0; action <= GestureControlManager.GestureControlActions.AUTO_FULLSCREEN_DELAY; action++) {
                if (manager.getGestureControl(type, action)) CCEApp.setGestureControl(true, type, action);
            }
        }
    }

    private ToolsPopup toolsPopup;
    private boolean isFullScreen;

    /** The quick menu button opens the tools popup; the full screen button hides and brings back the bars. */
    private void initToolsPopup() {
        binding.btnQuickMenuTool.setOnClickListener(v -> {
            if (toolsPopup == null) {
                toolsPopup = new ToolsPopup(this, true, windowWidth, windowHeight);
                toolsPopup.setToolClickListener(new ToolsPopup.ToolClickListener() {
                    @Override
                    public void onToolClicked(ToolModel toolModel) {
                        openPopupTool(toolModel.getToolID());
                    }

                    @Override
                    public void onToolDismissed(ArrayList<Integer> selectedToolIDsList) {
                    }
                });
            }
            toolsPopup.showDialog(isLandscape(), binding.btnQuickMenuTool);
        });
        binding.btnFullScreenTool.setOnClickListener(v -> setFullScreen(!isFullScreen));
    }

    /** A popup tool opens as its desk button does; ruler, fill bucket and text join with their parts. */
    private void openPopupTool(int toolId) {
        if (toolId == ToolID.smudge) {
            selectTool(SelectedToolTab.smudge);
        } else if (toolId == ToolID.importTool) {
            showImageImportDialog();
        }
    }

    /** Full screen leaves the canvas and the bottom bar (with this button); the other bars hide. */
    private void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
        int bars = fullScreen ? View.GONE : View.VISIBLE;
        binding.leftToolBar.setVisibility(bars);
        binding.topToolContainerBGSketchPro.setVisibility(bars);
        binding.brushAdjustmentToolBarContainer.setVisibility(bars);
        if (fullScreen) binding.layerParentContainer.setVisibility(View.GONE);
    }

    // ---- Files, exports, time-lapse, settings ----

    private ExportDialogTab exportDialogTab;
    private PortraitSettingsDialog portraitSettingsDialog;
    private NewSettingDialog newSettingDialog;
    private boolean isExportDone = false;

    /**
     * While the desk is open its artwork is kept as the crashed artwork, so a gallery start after
     * the app stopped here offers to reopen it; a normal exit clears the mark.
     */
    private void markArtworkOpen() {
        SharedPref.getInstance(this).saveCrashedArtwork(new CrashedArtwork(true, saveArt.getArtworkPath(), DeskID.SKETCH_DESK));
    }

    private void clearArtworkOpenMark() {
        SharedPref.getInstance(this).saveCrashedArtwork(new CrashedArtwork(false));
    }

    /**
     * Time-lapse, on devices that run OpenCV: the frames the engine records while drawing become
     * a video in the artwork's Time-lapse folder when the export dialog's time-lapse is pressed.
     */
    private void initTimeLapse() {
        if (!SharedPref.getInstance(this).isOpenCVSupportedDevice()) return;
        CCEApp.getTimeLapse().setContext(this);
        CCEApp.setTimeLapseDocumentPath(new File(saveArt.getArtworkPath()));
        CCEApp.initializeTimeLapse();
    }

    /**
     * Settings button: the settings dialog beside the button; in portrait first the small menu
     * of settings, preferences and export.
     */
    private void openSettings(View anchor) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showSettingsDialog(anchor);
            return;
        }
        if (portraitSettingsDialog == null) {
            portraitSettingsDialog = new PortraitSettingsDialog(this, true, windowWidth, windowHeight,
                    new PortraitSettingsDialog.PortraitSettingsListener() {
                        @Override
                        public void onSettingsClicked() {
                            showSettingsDialog(anchor);
                        }

                        @Override
                        public void onPreferenceClicked() {
                            showSettingsDialog(anchor);
                        }

                        @Override
                        public void onExportClicked() {
                            exportArtwork();
                        }
                    });
        }
        portraitSettingsDialog.showDialog(anchor);
    }

    /**
     * The dialog opens with the artwork's canvas toggles; the drawing guide (110) and reference
     * (112) toggles come back to the desk, which applies them.
     */
    private void showSettingsDialog(View anchor) {
        if (newSettingDialog == null) {
            newSettingDialog = new NewSettingDialog(this, windowWidth, windowHeight);
            newSettingDialog.setSettingsToggleListener((toolId, isChecked) -> applyDeskSettings(new Intent()
                    .putExtra("drawing_guide", toolId == 110 ? isChecked : saveArt.isCanvasDrawingGuideEnabled())
                    .putExtra("assisted_drawing", saveArt.isAssistedDrawingEnabled())
                    .putExtra("reference", toolId == 112 ? isChecked : saveArt.isReferenceEnabled())));
            newSettingDialog.setSettingsItemClickListener(itemId -> {
                // The tool guide (104) is joined with the tool tips.
            });
        }
        newSettingDialog.enableDrawingGuideOnReopen(saveArt.isCanvasDrawingGuideEnabled());
        newSettingDialog.enableReferenceReopen(saveArt.isReferenceEnabled());
        newSettingDialog.showDialog(anchor);
    }

    /**
     * Export button. The engine first saves its layers, which the .skp and PSD writers read from
     * the artwork folder, then reads the artwork image back into onArtworkReady (EXPORT), which
     * opens the export dialog on it.
     */
    private void exportArtwork() {
        saveArt.setWindowWidth(canvasWidth);
        saveArt.setWindowHeight(canvasHeight);
        saveArt.setLayerOptionsModelArrayList(newLayerManager.getLayerList());
        saveArt.setSelectedLayerId(newLayerManager.getSelectedLayerIndex());
        CCEApp.setPSDDocumentPath(new File(saveArt.getArtworkPath()));
        CCEApp.saveDrawing();
        CCEApp.exportArtwork(this, ExportCallbackMode.EXPORT);
    }

    /** The export image also becomes the artwork's thumbnail, which the .skp file carries. */
    private void onExportImageReady(Bitmap bitmap) {
        saveThumb(bitmap);
        runOnUiThread(() -> {
            if (exportDialogTab == null) {
                exportDialogTab = new ExportDialogTab(this, true, new Point(windowWidth, windowHeight), windowWidth, windowHeight,
                        isOptionClicked -> isExportDone |= isOptionClicked, isSubscribed,
                        DeskID.getDeskColorFromDeskId(DeskID.SKETCH_DESK, this));
                exportDialogTab.setArtworkSaveListener((artworkBitmap, cropRatio) -> SKPBaseActivity.saveImageToGallery(this, artworkBitmap));
            }
            exportDialogTab.showDialog(saveArt, bitmap,
                    getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        });
    }

    // ---- Text tool ----

    // ---- AI tools ----

    // ---- Account and purchases ----
}
