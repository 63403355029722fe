package com.dortedex.sketchpro.ui.sketchdesk;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortedex.cce.CCEActivity;
import com.dortedex.cce.CCEApp;
import com.dortedex.cce.utils.BrushTypes;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.DeskID;
import com.dortedex.sketchpro.constants.DeviceType;
import com.dortedex.sketchpro.constants.ExportCallbackMode;
import com.dortedex.sketchpro.constants.SelectedToolTab;
import com.dortedex.sketchpro.databinding.ActivityTestEngineTabBinding;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.layermanager.LayerID;
import com.dortedex.sketchpro.managers.layermanager.NewLayerManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.CrashedArtwork;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.dialogs.exportdialog.ExportDialogTab;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.NewSettingDialog;
import com.dortedex.sketchpro.ui.dialogs.portraitsettings.PortraitSettingsDialog;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsListener;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsRecyclerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
        initEngineView(binding.glview);
        initSeekBars();
        initColorPicker();
        initLayers();
        setOnClickListeners();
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
        binding.btnExport.setOnClickListener(v -> exportArtwork());
        binding.btnSettings.setOnClickListener(this::openSettings);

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

    // ---- Layers ----

    // ---- Colour ----

    // ---- Shapes, quick shape, selection, transform, symmetry, ruler ----

    // ---- Image layers, reference, drawing guide, filters, gestures, tools ----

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
     * (112) toggles come back to the desk, which keeps them with the artwork.
     */
    private void showSettingsDialog(View anchor) {
        if (newSettingDialog == null) {
            newSettingDialog = new NewSettingDialog(this, windowWidth, windowHeight);
            newSettingDialog.setSettingsToggleListener((toolId, isChecked) -> {
                if (toolId == 110) saveArt.setCanvasDrawingGuideEnabled(isChecked);
                else if (toolId == 112) saveArt.setReferenceEnabled(isChecked);
            });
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
