package com.dortedex.sketchpro.ui.sketchdesk;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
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
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.layermanager.LayerID;
import com.dortedex.sketchpro.managers.layermanager.NewLayerManager;
import com.dortedex.sketchpro.managers.layermanager.UndoRedoTypes;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.layersettingsdialog.LayerSettingsDialogTab;
import com.dortedex.sketchpro.utils.layeroptions.LayerBGOptionsListener;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsListener;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsRecyclerAdapter;
import com.dortedex.sketchpro.utils.layeroptions.LayerSettingsListener;
import com.dortedex.sketchpro.utils.layeroptions.utils.ItemMoveCallback;
import com.dortedex.texttool.textTool.model.ExportTextToolModel;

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
    private LayerSettingsDialogTab layerSettingsDialogTab;
    private ConfirmDialog confirmDialog;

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
    private boolean isPickingBackgroundColor = false;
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
        saveArt.setCanvasBackgroundType(canvasBackgroundType);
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
            if (isPickingBackgroundColor) {
                onBackgroundColorPicked(selectedColor);
                return;
            }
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
     * i - 1, the last row adds a layer); rows are as wide as the panel, layer rows are dragged to
     * reorder, and each row's settings open LayerSettingsDialogTab, whose actions the desk carries
     * out.
     */
    private void initLayers() {
        int rvWidth = binding.layerParentContainer.getLayoutParams().width;
        int deskColor = DeskID.getDeskColorFromDeskId(DeskID.SKETCH_DESK, this);
        layerSettingsDialogTab = new LayerSettingsDialogTab(this, true, windowWidth, windowHeight, DeskID.SKETCH_DESK,
                deskColor, newLayerSettingsListener());
        confirmDialog = new ConfirmDialog(this, true, windowWidth, windowHeight, isLandscape());
        layerOptionsRecyclerAdapter = new LayerOptionsRecyclerAdapter(this, newLayerManager.getLayerList(), windowWidth, windowHeight,
                rvWidth, rvWidth / 4, true, deskColor, DeskID.SKETCH_DESK, layerSettingsDialogTab);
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
                if (isMaximum) {
                    showMaxLayersWarning();
                } else {
                    addNewLayer();
                }
            }

            @Override
            public void onSwapLayer(int from, int to) {
                // Each step of a drag moves the engine's layers with the rows; the drag's end
                // commits it as one undo step.
                CCEApp.swapLayer(from - 1, to - 1, false);
            }

            @Override
            public void onSwapLayerEnd(int from, int to, ArrayList<LayerOptionsModel> optionsList) {
                // -1, -1: the move came from the engine's undo or redo (onLayerSwap).
                if (from < 0) return;
                onLayerDragEnd(from, to);
            }

            @Override
            public void onLayerSettingsClicked(LayerOptionsModel layerOptionsModel, int position) {
                layerSettingsDialogTab.showDialog(layerOptionsModel, position, isLandscape(),
                        newLayerManager.getLayerList().size(), newLayerManager);
            }
        });
        layerOptionsRecyclerAdapter.setLayerBGOptionsListener(new LayerBGOptionsListener() {
            @Override
            public void onLayerBGColor() {
                isPickingBackgroundColor = true;
                binding.cvColorPicker.setVisibility(View.VISIBLE);
                binding.colorPickerTab.showPalette(false, newLayerManager.getLayerList().get(0).getBackgroundColor(), false);
            }

            @Override
            public void onLayerBGTransparent(boolean isTransparent) {
                setBackgroundTransparent(isTransparent);
            }
        });
        binding.rvLayers.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLayers.setAdapter(layerOptionsRecyclerAdapter);
        new ItemTouchHelper(new ItemMoveCallback(layerOptionsRecyclerAdapter)).attachToRecyclerView(binding.rvLayers);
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
            CCEApp.setActiveLayer(newLayerManager.getSelectedLayerIndex() - 1);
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

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void showMaxLayersWarning() {
        confirmDialog.showDialog(getString(R.string.WARNING), getString(R.string.MAX_LAYERS_REACHED), null,
                getString(R.string.OK), isLandscape(), which -> confirmDialog.dismissDialog());
    }

    /**
     * LayerSettingsDialogTab only reports which action was chosen on which row (row 0 the
     * background, row i native layer i - 1); the desk carries each one out as the phone's layers
     * panel does.
     */
    private LayerSettingsListener newLayerSettingsListener() {
        return new LayerSettingsListener() {
            @Override
            public void onLayerDelete(LayerOptionsModel layerOptionsModel, int index) {
                layerSettingsDialogTab.dismissDialog();
                confirmDialog.showDialog(null, getString(R.string.LAYER_DELETION_ALERT), getString(R.string.CANCEL),
                        getString(R.string.DELETE_TEXT), isLandscape(), which -> {
                            if (which == 2) deleteLayerRow(index);
                        });
            }

            @Override
            public void onLayerDuplicate(LayerOptionsModel layerOptionsModel, int index) {
                layerSettingsDialogTab.dismissDialog();
                duplicateLayerRow(layerOptionsModel, index);
            }

            @Override
            public void onLayerMerge(LayerOptionsModel layerOptionsModel, int index) {
                layerSettingsDialogTab.dismissDialog();
                mergeLayerRowDown(index);
            }

            @Override
            public void onLayerOpacityChange(LayerOptionsModel layerOptionsModel, int changedValue, int index) {
                // The first change of a slide sends state 2, the next ones 3; the end sends 4.
                CCEApp.setLayerOpacity(changedValue, index - 1, layerSettingsDialogTab.layerOpacityChangeState);
                layerSettingsDialogTab.layerOpacityChangeState = 3;
                newLayerManager.setLayerOpacity(index, changedValue);
            }

            @Override
            public void onLayerOpacityStopTrackingNotify(int index) {
                CCEApp.setLayerOpacity(-1, index - 1, 4);
                layerSettingsDialogTab.layerOpacityChangeState = 2;
                layerOptionsRecyclerAdapter.notifyItemChanged(index);
            }

            @Override
            public void onLayerRename(int index) {
                // The tablet's layer settings have no rename.
            }

            @Override
            public void onLayerLockLayer(LayerOptionsModel layerOptionsModel, int layerNumber, boolean isLock) {
                CCEApp.lockAndUnlockLayer(layerNumber - 1, isLock);
                newLayerManager.setLayerLock(layerNumber, isLock);
                layerOptionsRecyclerAdapter.notifyItemChanged(layerNumber);
            }

            @Override
            public void onLayerLockAlpha(LayerOptionsModel layerOptionsModel, int index, boolean isLock) {
                CCEApp.lockAlpha(index - 1, isLock);
                newLayerManager.setLayerLockAlpha(index, isLock);
                layerOptionsRecyclerAdapter.notifyItemChanged(index);
            }

            @Override
            public void onLayerClear(LayerOptionsModel layerOptionsModel, int index) {
                layerSettingsDialogTab.dismissDialog();
                // A drawing layer is cleared, any other layer type is deleted.
                if (layerOptionsModel.getLayerType() == LayerID.drawingLayer) {
                    CCEApp.clearLayer(index - 1);
                } else {
                    deleteLayerRow(index);
                }
            }

            @Override
            public void onFillColorLayer(int index, boolean isInvert) {
                layerSettingsDialogTab.dismissDialog();
                CCEApp.colorFillAndInvertLayer(index - 1, isInvert);
                CCEApp.exportPixels(SketchProActivityTab.this, index - 1);
            }

            @Override
            public void onLayerRasterize(LayerOptionsModel layerOptionsModel, int index) {
                layerSettingsDialogTab.dismissDialog();
                CCEApp.rasterizeLayer(index - 1);
                newLayerManager.setLayerTypeAsDrawing(index);
            }

            @Override
            public void onLayerFlip(int flipType, int index) {
                layerSettingsDialogTab.dismissDialog();
                CCEApp.flipLayer(flipType, index - 1);
                CCEApp.exportPixels(SketchProActivityTab.this, index - 1);
            }

            @Override
            public void onSubscriptionClicked() {
                // Nothing, as on the phone.
            }
        };
    }

    /** At least the background, one layer and the add row stay; the layer below is selected. */
    private void deleteLayerRow(int index) {
        if (newLayerManager.getLayerList().size() <= 3) return;
        CCEApp.deleteLayer(index - 1);
        newLayerManager.removeLayer(index);
        selectLayerRow(index == 1 ? 1 : index - 1);
    }

    /** The copy goes one row above its source, with its settings, and becomes the selected layer. */
    private void duplicateLayerRow(LayerOptionsModel source, int index) {
        if (newLayerManager.getLayerList().size() >= 52) {
            showMaxLayersWarning();
            return;
        }
        newLayerManager.addNewLayerGivenIndex(source, index + 1);
        if (source.getLayerID() == LayerID.imageLayer) {
            CCEApp.addDuplicateImageLayer(index - 1);
        } else if (source.getLayerID() == LayerID.textLayer) {
            CCEApp.addDuplicateTextLayer(index - 1);
        } else if (source.getLayerID() == LayerID.stickerLayer) {
            CCEApp.addDuplicateStickerLayer(index - 1);
        } else {
            CCEApp.addDuplicateDrawingLayer(this, index - 1);
        }
        selectLayerRow(index + 1);
    }

    /** The layer folds into the one below it, which becomes a visible drawing layer and the selection. */
    private void mergeLayerRowDown(int index) {
        int below = index - 1;
        if (!newLayerManager.getLayerVisibility(index)) CCEApp.hideShowLayer(index - 1);
        if (!newLayerManager.getLayerVisibility(below)) CCEApp.hideShowLayer(below - 1);
        newLayerManager.setLayerVisibility(below, true);
        CCEApp.mergeDownLayers(index - 1);
        newLayerManager.removeLayer(index);
        newLayerManager.setLayerTypeAsDrawing(below);
        selectLayerRow(below);
    }

    /** The selection follows the drag: the dragged row keeps it, a row passed over shifts by one. */
    private void onLayerDragEnd(int from, int to) {
        int selected = newLayerManager.getSelectedLayerIndex();
        if (selected == from) {
            selected = to;
        } else if (from < selected && to >= selected) {
            selected--;
        } else if (from > selected && to <= selected) {
            selected++;
        }
        CCEApp.swapLayer(from - 1, to - 1, true);
        selectLayerRow(selected);
    }

    /** The picked colour becomes the canvas background. */
    private void onBackgroundColorPicked(int color) {
        isPickingBackgroundColor = false;
        binding.cvColorPicker.setVisibility(View.GONE);
        CCEApp.setBackgroundLayerColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, false, false);
        setBackgroundRowColor(color);
    }

    /** The background row and the artwork take the colour (background type 0: a colour). */
    private void setBackgroundRowColor(int color) {
        LayerOptionsModel background = newLayerManager.getLayerList().get(0);
        background.setBackgroundColor(color);
        background.setBackgroundTransparent(false);
        saveArt.setBackgroundColor(color);
        saveArt.setCanvasBackgroundType(0);
        layerOptionsRecyclerAdapter.notifyItemChanged(0);
    }

    /** The background row's switch (the row already holds the new flag); saved as type 2. */
    private void setBackgroundTransparent(boolean isTransparent) {
        CCEApp.setTransparentStatus(isTransparent);
        int type = saveArt.getCanvasBackgroundType();
        saveArt.setCanvasBackgroundType(isTransparent ? 2 : type == 2 ? 0 : type);
        layerOptionsRecyclerAdapter.notifyItemChanged(0);
    }

    /** Engine readback of a layer after a change (GL thread): the row's thumbnail and type. */
    @Override
    public void onLayerViewUpdate(int layerIndex, int layerType, Bitmap bitmap, ExportTextToolModel textToolModel) {
        runOnUiThread(() -> {
            LayerOptionsModel model = getLayerRow(layerIndex + 1);
            if (model == null) return;
            newLayerManager.setLayerTypeByIndex(layerType, layerIndex + 1);
            if (textToolModel != null) model.setExportTextToolModel(textToolModel);
            model.setLayerImage(bitmap);
            layerOptionsRecyclerAdapter.notifyItemChanged(layerIndex + 1);
        });
    }

    /** Readback asked for after a flip, fill or duplicate (GL thread). */
    @Override
    public void onLayerImageReady(Bitmap bitmap, int layerId) {
        runOnUiThread(() -> {
            LayerOptionsModel model = getLayerRow(layerId + 1);
            if (model == null) return;
            model.setLayerImage(bitmap);
            layerOptionsRecyclerAdapter.notifyItemChanged(layerId + 1);
        });
    }

    /** The layer row of a list position, or null for the background, the add row or a row the list lacks. */
    private LayerOptionsModel getLayerRow(int row) {
        if (row < 1 || row >= newLayerManager.getLayerList().size() - 1) return null;
        return newLayerManager.getLayerModel(row);
    }

    /**
     * Engine upcall after an undo or redo (GL thread). A layer added, duplicated, deleted or merged
     * comes back as LAYER_ADD or LAYER_DELETE with its native index and settings; a layer's setting
     * as its own event (OPACITY, LAYER_VISIBILITY, LOCK_LAYER, LOCK_ALPHA) and the background
     * colour as BACKGROUND_COLOR. The layer list and the panel follow.
     */
    @Override
    public void onUndoRedo(int eventType, int undoType, int layerIndex, float layerOpacity, int isVisible, int isLock,
                           int isLockAlpha, String layerName, float colorRed, float colorGreen, float colorBlue) {
        runOnUiThread(() -> {
            int row = layerIndex + 1;
            if (eventType == UndoRedoTypes.BACKGROUND_COLOR) {
                setBackgroundRowColor(Color.rgb(colorRed, colorGreen, colorBlue));
                return;
            }
            boolean isUndoOrRedo = eventType == UndoRedoTypes.UNDO || eventType == UndoRedoTypes.REDO;
            if (isUndoOrRedo && undoType != UndoRedoTypes.LAYER_ADD && undoType != UndoRedoTypes.LAYER_DELETE) return;
            if (isUndoOrRedo && (undoType == UndoRedoTypes.LAYER_ADD) == (eventType == UndoRedoTypes.UNDO)) {
                newLayerManager.removeLayer(row);
                selectLayerAfterUndoRedo(Math.max(1, row - 1));
                return;
            }
            if (isUndoOrRedo) {
                LayerOptionsModel restored = new LayerOptionsModel(LayerID.drawingLayer);
                restored.setLayerName(layerName);
                newLayerManager.addNewLayerGivenIndex(row, restored);
            }
            LayerOptionsModel model = getLayerRow(row);
            if (model == null) return;
            model.setLayerOpacity(Math.round(layerOpacity));
            model.setLayerVisible(isVisible == UndoRedoTypes.VISIBLE);
            model.setLockLayer(isLock == 1);
            model.setLockAlpha(isLockAlpha == 1);
            if (isUndoOrRedo) {
                selectLayerAfterUndoRedo(row);
            } else {
                layerOptionsRecyclerAdapter.notifyItemChanged(row);
            }
        });
    }

    /** Engine upcall when an undo or redo moves a layer (native indexes, GL thread). */
    @Override
    public void onLayerSwap(int currentLayerIndex, int targetLayerIndex) {
        runOnUiThread(() -> {
            layerOptionsRecyclerAdapter.onRowMovedFromUndoRedo(currentLayerIndex + 1, targetLayerIndex + 1);
            selectLayerAfterUndoRedo(targetLayerIndex + 1);
        });
    }

    /** The row an undo or redo touched becomes the selected and the engine's active layer. */
    private void selectLayerAfterUndoRedo(int row) {
        CCEApp.setActiveLayer(row - 1);
        selectLayerRow(row);
    }

    private final Runnable hideUndoRedoToast = () -> binding.toastBackground.setVisibility(View.GONE);

    /**
     * Two- and three-finger taps (undoType 0 undo, 1 redo): a short toast with the undo or redo
     * icon, dimmed when there was nothing to undo or redo.
     */
    @Override
    public void onUndoRedoGestureListener(int undoType, boolean status) {
        binding.toastImageBG.setImageResource(undoType == UndoRedoTypes.UNDO ? R.drawable.skp_undo : R.drawable.skp_redo);
        binding.toastImageBG.setAlpha(status ? 1f : 0.5f);
        binding.toastBackground.setVisibility(View.VISIBLE);
        binding.toastBackground.removeCallbacks(hideUndoRedoToast);
        binding.toastBackground.postDelayed(hideUndoRedoToast, 1000);
    }

    // ---- Colour ----

    // ---- Shapes, quick shape, selection, transform, symmetry, ruler ----

    // ---- Image layers, reference, drawing guide, filters, gestures, tools ----

    // ---- Files, exports, time-lapse, settings ----

    // ---- Text tool ----

    // ---- AI tools ----

    // ---- Account and purchases ----
}
