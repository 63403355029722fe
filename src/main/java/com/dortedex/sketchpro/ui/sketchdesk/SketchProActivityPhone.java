package com.dortedex.sketchpro.ui.sketchdesk;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dortedex.cce.CCEActivity;
import com.dortedex.cce.CCEApp;
import com.dortedex.cce.utils.BrushTypes;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.DeskID;
import com.dortedex.sketchpro.constants.DeviceType;
import com.dortedex.sketchpro.constants.ExportCallbackMode;
import com.dortedex.sketchpro.constants.SelectedToolPhone;
import com.dortedex.sketchpro.databinding.ActivityTestEnginePhoneBinding;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.dortedex.sketchpro.managers.layermanager.NewLayerManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.CrashedArtwork;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.BrushContentDialog2;
import com.dortedex.sketchpro.ui.dialogs.exportdialog.ExportDialogPhone;
import com.dortedex.sketchpro.ui.dialogs.exportdialog.phone.ExportDialogPortrait;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogPhone;
import com.dortedex.sketchpro.ui.layers.LayerDialogPhone;
import com.dortedex.sketchpro.ui.settings.SettingsActivityPhone;
import com.dortedex.sketchpro.utils.additionalToolsPhone.AdditionalToolsAdapter;
import com.dortedex.sketchpro.utils.additionalToolsPhone.AdditionalToolsLibrary;
import com.dortedex.sketchpro.utils.customBrush.CustomBrushTextureUtils;
import com.dortedex.sketchpro.utils.layeroptions.listeners.LayerDialogListenerPhone;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Phone sketch desk. The gallery starts it for result (request 2468) with the artwork folder in
 * "art" and "newArtwork"; it draws through the native engine (CCEApp) on binding.glview and, when
 * the user leaves, saves the artwork (engine layers, thumb.png, the "artwork" JSON) and returns
 * RESULT_OK with "time_spent" so the gallery reloads its list.
 */
public class SketchProActivityPhone extends CCEActivity implements LayerDialogListenerPhone {

    private static final int DEFAULT_BRUSH_SIZE = 10;
    private static final int DEFAULT_BRUSH_OPACITY = 100;

    private ActivityTestEnginePhoneBinding binding;
    private SavedArtworksManager savedArtworksManager;
    private SaveArt saveArt;
    private NewLayerManager newLayerManager;
    private AdditionalToolsAdapter compassToolsAdapter;
    private LayerDialogPhone layerDialogPhone;
    private BrushContentDialog2 brushContentDialog;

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

    private int selectedTool = SelectedToolPhone.CUSTOM_BRUSH;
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_engine_phone);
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
        initCompassTools();
        initHammerTools();
        listenToSettingsToggles();
        setOnClickListeners();
        selectTool(SelectedToolPhone.CUSTOM_BRUSH);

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

        newLayerManager = new NewLayerManager(this, true);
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
        binding.brushPreviewSizeValue.setText(String.valueOf(brushSize));
        binding.brushPreviewOpacityValue.setText(String.valueOf(brushOpacity));

        binding.brushSizeChangeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brushSize = progress;
                binding.brushPreviewSizeValue.setText(String.valueOf(progress));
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
                binding.brushPreviewOpacityValue.setText(String.valueOf(progress));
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
        binding.topActionBar.imColorPicker.setColorFilter(brushColor);
        binding.newCustomColorPicker.setColorPaletteCloseListener((selectedColor, isFromPalette) -> {
            brushColor = selectedColor;
            setBrushColor(brushColor);
            binding.topActionBar.imColorPicker.setColorFilter(brushColor);
            binding.colorPickerContainer.setVisibility(View.GONE);
        });
    }

    /**
     * The compass button opens the grid of additional tools; smudge (103) is joined here, the
     * other tools are joined with their own screens.
     */
    private void initCompassTools() {
        compassToolsAdapter = new AdditionalToolsAdapter(this, this,
                AdditionalToolsLibrary.getInstance(this).getCompassIconTools(),
                windowWidth, windowHeight, toolId -> {
            binding.compassAdditionalToolsContainer.setVisibility(View.GONE);
            if (toolId == SelectedToolPhone.SMUDGE) {
                selectTool(SelectedToolPhone.SMUDGE);
            }
        });
        binding.compassAdditionalToolsRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.compassAdditionalToolsRecyclerView.setAdapter(compassToolsAdapter);
    }

    private void setOnClickListeners() {
        binding.topActionBar.btnCustomBrushTool.setOnClickListener(v -> {
            selectTool(SelectedToolPhone.CUSTOM_BRUSH);
            showBrushLibrary();
        });
        binding.topActionBar.btnEraserTool.setOnClickListener(v -> selectTool(SelectedToolPhone.ERASER));
        binding.topActionBar.btnCompassTool.setOnClickListener(v ->
                binding.compassAdditionalToolsContainer.setVisibility(
                        binding.compassAdditionalToolsContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.topActionBar.btnHammer.setOnClickListener(v -> toggleHammerTools());
        binding.topActionBar.btnColorPicker.setOnClickListener(v -> {
            binding.colorPickerContainer.setVisibility(View.VISIBLE);
            binding.newCustomColorPicker.showPalette(false, brushColor, false);
        });
        binding.topActionBar.btnLayers.setOnClickListener(v -> showLayerDialog());
        binding.topActionBar.btnLocalArtworks.setOnClickListener(v -> saveAndExit());

        binding.btnUndo.setOnClickListener(v -> undo());
        binding.secondBtnUndo.setOnClickListener(v -> undo());
        binding.btnRedo.setOnClickListener(v -> redo());
        binding.secondBtnRedo.setOnClickListener(v -> redo());
    }

    private void selectTool(int toolId) {
        selectedTool = toolId;
        int selected = getColor(R.color.myArtworksBtnSelected);
        int unselected = getColor(R.color.myArtworksActionIcon);
        binding.topActionBar.imCustomBrushTool.setColorFilter(toolId == SelectedToolPhone.CUSTOM_BRUSH ? selected : unselected);
        binding.topActionBar.imEraserTool.setColorFilter(toolId == SelectedToolPhone.ERASER ? selected : unselected);
        binding.topActionBar.imCompassTool.setColorFilter(toolId == SelectedToolPhone.SMUDGE ? selected : unselected);
        compassToolsAdapter.setHighlightTool(toolId);
        setBrushType(getBrushType());
    }

    private int getBrushType() {
        if (selectedTool == SelectedToolPhone.ERASER) return BrushTypes.eraser;
        if (selectedTool == SelectedToolPhone.SMUDGE) return BrushTypes.smudgeBrush;
        return BrushTypes.customBrush;
    }

    /**
     * The brush library (built on first use). A brush picked there, or closed in its settings,
     * becomes the desk's brush.
     */
    private void showBrushLibrary() {
        if (brushContentDialog == null) {
            brushContentDialog = new BrushContentDialog2(this, getActivityResultRegistry(),
                    (ClipboardManager) getSystemService(CLIPBOARD_SERVICE), false, windowWidth, windowHeight);
            brushContentDialog.setBrushSelectionListener(this::applyCustomBrush);
            brushContentDialog.setSeekbarAdjustListener(this::applyCustomBrush);
        }
        brushContentDialog.showDialog(brushColor);
    }

    /**
     * The engine takes a custom brush as brush type customBrush with its shape and grain textures;
     * its size and opacity go through the seek bars, which push them on a change.
     */
    private void applyCustomBrush(CustomBrushItem brushItem) {
        selectTool(SelectedToolPhone.CUSTOM_BRUSH);
        CustomBrushTextureUtils.setShapeTexture(this, brushItem.getShapeTextureImagePath());
        CustomBrushTextureUtils.setGrainTexture(this, brushItem.getGrainTextureImagePath());
        binding.brushSizeChangeSeekBar.setProgress(brushItem.getSize());
        binding.brushOpacityChangeSeekBar.setProgress((int) brushItem.getOpacity());
    }

    /** Brush settings' live preview, drawn by the engine. */
    @Override
    public void onSetBrushPreview(Bitmap previewImage) {
        if (brushContentDialog != null) runOnUiThread(() -> brushContentDialog.setBrushPreview(previewImage));
    }

    /**
     * The layers panel works on the desk's layer list (row 0 the background, row i native layer
     * i - 1) and calls the engine itself; it starts on the layer the list has selected.
     */
    private void showLayerDialog() {
        if (layerDialogPhone == null) {
            layerDialogPhone = new LayerDialogPhone(this, windowWidth, windowHeight, newLayerManager,
                    saveArt, savedArtworksManager, this);
            layerDialogPhone.setSelectedLayerIndex(newLayerManager.getSelectedLayerIndex());
        }
        layerDialogPhone.showDialog();
    }

    @Override
    public void onOpenColorPicker() {
        // The background colour picker is joined with the background colour tool.
    }

    @Override
    public void onSetClearLastLayer(boolean isClearLastLayer) {
        // Nothing on this desk reads whether only a cleared last layer is left yet.
    }

    @Override
    public void onDisableQuickShape() {
        // Quick shape is joined with its own tool.
    }

    @Override
    public void onDialogClosed() {
        // The panel changed the desk's layer list in place; it is saved with the artwork on exit.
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
                DeskID.SKETCH_DESK, false, getResources().getDisplayMetrics().densityDpi);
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
        runOnUiThread(() -> binding.topActionBar.imColorPicker.setColorFilter(brushColor));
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
        saveArt.setDeviceType(DeviceType.PHONE.ordinal());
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

    private ExportDialogPortrait exportDialogPortrait;
    private ExportDialogPhone exportDialogPhone;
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

    /** The hammer button opens the grid of the settings (101) and export (102) tools. */
    private void initHammerTools() {
        AdditionalToolsAdapter hammerToolsAdapter = new AdditionalToolsAdapter(this, this,
                AdditionalToolsLibrary.getInstance(this).getHammerIconTools(), windowWidth, windowHeight, toolId -> {
            binding.hammerAdditionalToolsContainer.setVisibility(View.GONE);
            if (toolId == SelectedToolPhone.SETTINGS) {
                openSettings();
            } else if (toolId == SelectedToolPhone.EXPORT) {
                exportArtwork();
            }
        });
        binding.hammerAdditionalToolsRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.hammerAdditionalToolsRecyclerView.setAdapter(hammerToolsAdapter);
    }

    private void toggleHammerTools() {
        binding.hammerAdditionalToolsContainer.setVisibility(
                binding.hammerAdditionalToolsContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Settings (hammer tool 101). The screen starts with the artwork's canvas toggles; it sends
     * their changes back while it is open (listenToSettingsToggles).
     */
    private void openSettings() {
        Intent intent = new Intent(this, SettingsActivityPhone.class);
        intent.putExtra("isLandscape", getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        intent.putExtra("isFromDrawingView", true);
        intent.putExtra("isDrawingGuideEnable", saveArt.isCanvasDrawingGuideEnabled());
        intent.putExtra("isEnableAssistedDrawing", saveArt.isAssistedDrawingEnabled());
        intent.putExtra("isEnableReference", saveArt.isReferenceEnabled());
        startActivityForResult(intent, SelectedToolPhone.SETTINGS);
    }

    /**
     * The settings screen broadcasts the drawing guide, assisted drawing and reference toggles
     * ("custom-event"); the artwork keeps them. The receiver lives as long as the desk.
     */
    private void listenToSettingsToggles() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                saveArt.setCanvasDrawingGuideEnabled(intent.getBooleanExtra("drawing_guide", saveArt.isCanvasDrawingGuideEnabled()));
                saveArt.setAssistedDrawingEnabled(intent.getBooleanExtra("assisted_drawing", saveArt.isAssistedDrawingEnabled()));
                saveArt.setReferenceEnabled(intent.getBooleanExtra("reference", saveArt.isReferenceEnabled()));
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("custom-event"));
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                LocalBroadcastManager.getInstance(SketchProActivityPhone.this).unregisterReceiver(receiver);
            }
        });
    }

    /**
     * Export (hammer tool 102). The engine first saves its layers, which the .skp and PSD
     * writers read from the artwork folder, then reads the artwork image back into
     * onArtworkReady (EXPORT), which opens the export dialog on it.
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

    /**
     * The export image also becomes the artwork's thumbnail, which the .skp file carries. A
     * portrait desk shows the portrait export sheet, a landscape one the export list.
     */
    private void onExportImageReady(Bitmap bitmap) {
        saveThumb(bitmap);
        runOnUiThread(() -> {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                showExportList(bitmap);
                return;
            }
            if (exportDialogPortrait == null) {
                exportDialogPortrait = new ExportDialogPortrait(this, isOptionClicked -> isExportDone |= isOptionClicked,
                        new SubscriptionDialogPhone(this, false, isSubscribedNow -> {
                        }), isSubscribed, DeskID.SKETCH_DESK, DeskID.getDeskColorFromDeskId(DeskID.SKETCH_DESK, this));
                exportDialogPortrait.setArtworkSaveListener((artworkBitmap, cropRatio) -> SKPBaseActivity.saveImageToGallery(this, artworkBitmap));
            }
            exportDialogPortrait.showDialogForLocalArtwork(false, saveArt, bitmap, false, DeskID.SKETCH_DESK, () -> {
            }, true);
        });
    }

    private void showExportList(Bitmap bitmap) {
        if (exportDialogPhone == null) {
            exportDialogPhone = new ExportDialogPhone(this, windowWidth, windowHeight, isSubscribed, new ExportDialogPhone.ExportListener() {
                @Override
                public void artworkSaveClicked(Bitmap finalDrawnImage, int saveToastOffset) {
                    SKPBaseActivity.saveImageToGallery(SketchProActivityPhone.this, finalDrawnImage);
                }

                @Override
                public void continueColoring() {
                    exportDialogPhone.dismissDialog();
                }

                @Override
                public void exportAsPSD(Bitmap finalDrawnImage) {
                    // The export list has no PSD entry.
                }

                @Override
                public void onDialogDismissed(boolean isOptionClicked) {
                    isExportDone |= isOptionClicked;
                }
            });
        }
        exportDialogPhone.showDialog(bitmap, isSubscribed, true);
    }

    // ---- Text tool ----

    // ---- AI tools ----

    // ---- Account and purchases ----
}
