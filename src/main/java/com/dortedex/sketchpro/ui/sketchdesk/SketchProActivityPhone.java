package com.dortedex.sketchpro.ui.sketchdesk;

import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.TextView;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.SeekBar;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dortedex.cce.CCEActivity;
import com.dortedex.cce.CCEApp;
import com.dortedex.cce.GestureControlManager;
import com.dortedex.cce.drawingGuide.CanvasDrawingGuideAttributeModel;
import com.dortedex.cce.utils.BrushTypes;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.DeskID;
import com.dortedex.sketchpro.constants.DeviceType;
import com.dortedex.sketchpro.constants.ExportCallbackMode;
import com.dortedex.sketchpro.constants.SelectedToolPhone;
import com.dortedex.sketchpro.databinding.ActivityTestEnginePhoneBinding;
import com.dortedex.sketchpro.databinding.FilterSettingBottomContainerBinding;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.dortedex.sketchpro.managers.layermanager.LayerID;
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
import com.dortedex.sketchpro.model.PatternBrushModel;
import com.dortedex.sketchpro.ui.dialogs.patternFillBrushDialog.FillBrushAdapter;
import com.dortedex.sketchpro.ui.dialogs.patternFillBrushDialog.FillBrushPatternDialog;
import com.dortedex.sketchpro.ui.cropper.utils.CropImageManager;
import com.dortedex.sketchpro.ui.dialogs.filtersdialog.FilterTypes;
import com.dortedex.sketchpro.ui.imageImport.camera.CameraManager;
import com.dortedex.sketchpro.ui.imageImport.files.FileImagesManager;
import com.dortedex.sketchpro.ui.imageImport.gallery.PortraitGalleryActivity;
import com.dortedex.sketchpro.ui.reference.OnImageDragListener;
import com.dortedex.sketchpro.ui.reference.OnImageImportListener;
import com.dortedex.sketchpro.utils.additionalToolsPhone.AdditionalToolsAdapter;
import com.dortedex.sketchpro.utils.additionalToolsPhone.AdditionalToolsLibrary;
import com.dortedex.sketchpro.utils.customBrush.CustomBrushTextureUtils;
import com.dortedex.sketchpro.utils.layeroptions.listeners.LayerDialogListenerPhone;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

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
        initTimeLapse();
        initEngineView(binding.glview);
        initSeekBars();
        initColorPicker();
        initCompassTools();
        listenToSettingsToggles();
        initImageImport();
        initReference();
        initDrawingGuide();
        initFilters();
        initSquareButtons();
        initHammerTools();
        setOnClickListeners();
        selectTool(SelectedToolPhone.CUSTOM_BRUSH);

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
            } else if (toolId == SelectedToolPhone.FILL_BRUSH) {
                showFillBrushPatterns();
            } else if (toolId == SelectedToolPhone.IMPORT) {
                showImageImportOptions(true);
            } else if (toolId == SelectedToolPhone.FILTERS) {
                showFilterChoices(true);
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
        if (selectedTool == SelectedToolPhone.FILL_BRUSH) return BrushTypes.fillBrush;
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
     * The engine takes a custom brush as brush type customBrush with its shape and grain textures
     * and its other settings; its size and opacity go through the seek bars, which push them on a
     * change.
     */
    private void applyCustomBrush(CustomBrushItem brushItem) {
        selectTool(SelectedToolPhone.CUSTOM_BRUSH);
        CustomBrushTextureUtils.setShapeTexture(this, brushItem.getShapeTextureImagePath());
        CustomBrushTextureUtils.setGrainTexture(this, brushItem.getGrainTextureImagePath());
        pushCustomBrushSettings(brushItem);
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

    /**
     * Compass tool 113: the pattern fill brush, starting with the last pattern picked; the dialog
     * lists the patterns and the one picked there becomes the brush's pattern.
     */
    private void showFillBrushPatterns() {
        selectTool(SelectedToolPhone.FILL_BRUSH);
        applyFillBrushPattern(SharedPref.getInstance(this).getFillPatternPath());
        if (fillBrushPatternDialog == null) {
            fillBrushPatternDialog = new FillBrushPatternDialog(this, brushColor, false, new FillBrushAdapter.PatternSelectListener() {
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
        fillBrushPatternDialog.showDialogForPhone(brushColor);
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

    /** Compass tool 110 shows the import choices (gallery, camera, files) under the bar. */
    private void initImageImport() {
        binding.btnGallery.setOnClickListener(v -> openImageSource(() -> imageGalleryLauncher.launch(new Intent(this, PortraitGalleryActivity.class))));
        binding.btnCamera.setOnClickListener(v -> openImageSource(() -> CameraManager.getInstance(this).dispatchTakePictureIntent(this, imageCameraLauncher)));
        binding.btnFiles.setOnClickListener(v -> openImageSource(() -> FileImagesManager.getInstance(this).openDefaultGallery(imageFileLauncher)));
    }

    private void showImageImportOptions(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.imageImportBackground.setVisibility(visibility);
        binding.btnGallery.setVisibility(visibility);
        binding.btnCamera.setVisibility(visibility);
        binding.btnFiles.setVisibility(visibility);
    }

    private void openImageSource(Runnable open) {
        showImageImportOptions(false);
        open.run();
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
     * has a sticker file) and makes it active; the layer list adds its row on top.
     */
    private void addPlacedImageLayer(Bitmap bitmap, String stickerPath) {
        Bitmap image = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        ByteBuffer pixels = ByteBuffer.allocate(image.getByteCount());
        image.copyPixelsToBuffer(pixels);
        if (stickerPath == null) {
            CCEApp.addImageLayer(image.getWidth(), image.getHeight(), pixels.array());
        } else {
            Matrix placement = new Matrix();
            float[] values = new float[9];
            placement.getValues(values);
            CCEApp.addStickerLayer(image.getWidth(), image.getHeight(), pixels.array(), stickerPath, values);
        }
        int row = newLayerManager.addNewLayerForPhone(stickerPath == null ? LayerID.imageLayer : LayerID.stickerLayer);
        newLayerManager.setSelectedLayerIndex(row);
        if (layerDialogPhone != null) {
            layerDialogPhone.setLayerRecyclerViewData(newLayerManager.getLayerList());
            layerDialogPhone.setSelectedLayerIndex(row);
        }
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
                referenceGalleryLauncher.launch(new Intent(SketchProActivityPhone.this, PortraitGalleryActivity.class));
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

    /** The phone's guide settings: grid type cards, three seek bars, colour, done and back. */
    private void initGuideSettingsBars() {
        binding.twoDGridOptionCardView.setOnClickListener(v -> CCEApp.setGuideGridType(true));
        binding.isometricGridOptionCardView.setOnClickListener(v -> CCEApp.setGuideGridType(false));
        onGuideSeekBar(binding.drawingGuideOpacitySeekBar, binding.tvDrawingGuideOpacityValue, p -> CCEApp.setGuideOpacity(p / 100f));
        onGuideSeekBar(binding.drawingGuideThicknessSeekBar, binding.tvDrawingGuideThicknessValue, CCEApp::setGuideThickness);
        onGuideSeekBar(binding.drawingGuideGridSizeSeekBar, binding.tvDrawingGuideGridSizeValue, CCEApp::setGuideGridSize);
        binding.btnDrawingGuideSettingsDone.setOnClickListener(v -> closeGuideSettings(true));
        binding.btnDrawingGuideSettingsBack.setOnClickListener(v -> closeGuideSettings(false));
        binding.btnDrawingGuideSettingsColorPicker.setOnClickListener(v -> {
            binding.newCustomColorPicker.setColorPaletteCloseListener((selectedColor, isFromPalette) -> {
                setGuideColor(selectedColor);
                binding.colorPickerContainer.setVisibility(View.GONE);
                initColorPicker();
            });
            binding.colorPickerContainer.setVisibility(View.VISIBLE);
            binding.newCustomColorPicker.showPalette(false, guideColor, false);
        });
    }

    private void showGuideSettings(boolean show) {
        binding.drawingGuideSettingsTopContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.drawingGuideSettingsBottomContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showGuideAttributes(int opacity, int thickness, int gridSize, int color) {
        binding.drawingGuideOpacitySeekBar.setProgress(opacity);
        binding.drawingGuideThicknessSeekBar.setProgress(thickness);
        binding.drawingGuideGridSizeSeekBar.setProgress(gridSize);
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

    /** Compass tool 114 lists the filters; a filter opens its bars (sliders below, done and back above). */
    private void initFilters() {
        FilterSettingBottomContainerBinding bar = binding.bottomToolContainerFilterActionBar;
        initFilterSeekBars(new SeekBar[]{bar.seekBarRadius, bar.seekBarAngle, bar.seekBarZoom, bar.seekBarHue, bar.seekBarSaturation, bar.seekBarBrightness, bar.seekBarIntensity},
                new View[]{bar.filterRadiusContainer, bar.filterAngleContainer, bar.filterZoomContainer, bar.filterHueContainer, bar.filterSaturationContainer, bar.filterBrightnessContainer, bar.filterIntensityContainer},
                new TextView[]{bar.radiusValue, bar.angleValue, bar.zoomValue, bar.hueValue, bar.saturationValue, bar.brightnessValue, bar.intensityValue});
        View[] filters = {binding.btnGaussianBlur, binding.btnMotionBlur, binding.btnPerspectiveBlur, binding.btnHSB, binding.btnNoise, binding.btnSharpen, binding.btnBloom};
        for (int type = 0; type < filters.length; type++) {
            final int filter = type;
            filters[type].setOnClickListener(v -> {
                showFilterChoices(false);
                startFilter(filter);
            });
        }
        binding.topToolContainerFilterNewActionBar.btnFilterDone.setOnClickListener(v -> closeFilter(true));
        binding.topToolContainerFilterNewActionBar.btnBackFilters.setOnClickListener(v -> closeFilter(false));
        binding.btnFilterUndo.setOnClickListener(v -> undo());
        binding.btnFilterRedo.setOnClickListener(v -> redo());
    }

    private void showFilterChoices(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        for (View v : new View[]{binding.filterBackground, binding.btnGaussianBlur, binding.btnMotionBlur, binding.btnPerspectiveBlur,
                binding.btnHSB, binding.btnNoise, binding.btnSharpen, binding.btnBloom}) {
            v.setVisibility(visibility);
        }
    }

    private void showFilterBars(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.topToolContainerFilterNew.setVisibility(visibility);
        binding.bottomToolContainerFilter.setVisibility(visibility);
        binding.btnFilterUndo.setVisibility(visibility);
        binding.btnFilterRedo.setVisibility(visibility);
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

    private long squareDownTime;

    /**
     * The square buttons: while one is held the gesture set for "square and touch" works on the
     * canvas (the eyedropper by default); a short tap turns the "tap square" gesture on for the
     * next tap on the canvas.
     */
    private void initSquareButtons() {
        View.OnTouchListener square = (v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                squareDownTime = event.getEventTime();
                CCEApp.holdSquareButton();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                CCEApp.releaseSqureButton();
                if (action == MotionEvent.ACTION_UP && event.getEventTime() - squareDownTime < ViewConfiguration.getTapTimeout()) {
                    CCEApp.tapSquareButton();
                }
            }
            return true;
        };
        binding.btnSquareTool.setOnTouchListener(square);
        binding.btnSquareTool1.setOnTouchListener(square);
        binding.secondBtnSquareTool.setOnTouchListener(square);
    }

    private AdditionalToolsAdapter hammerToolsAdapter;
    private boolean isFullScreen;

    /**
     * The hammer button opens the grid of settings and export (joined with their screens); a
     * tool picked there closes the grid.
     */
    private void initHammerTools() {
        hammerToolsAdapter = new AdditionalToolsAdapter(this, this,
                AdditionalToolsLibrary.getInstance(this).getHammerIconTools(),
                windowWidth, windowHeight, this::onHammerToolPicked);
        binding.hammerAdditionalToolsRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.hammerAdditionalToolsRecyclerView.setAdapter(hammerToolsAdapter);
        binding.topActionBar.btnHammer.setOnClickListener(v -> binding.hammerAdditionalToolsContainer.setVisibility(
                binding.hammerAdditionalToolsContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.btnFullScreenTool.setOnClickListener(v -> setFullScreen(!isFullScreen));
        binding.btnFullScreenTool1.setOnClickListener(v -> setFullScreen(!isFullScreen));
        binding.secondBtnFullScreenTool.setOnClickListener(v -> setFullScreen(!isFullScreen));
    }

    /**
     * Full screen hides the desk's bars and brush sliders and shows the second set of full
     * screen, square, undo and redo buttons, which bring the bars back.
     */
    private void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
        int bars = fullScreen ? View.GONE : View.VISIBLE;
        binding.topActionBar.getRoot().setVisibility(bars);
        binding.seekBarMainContainer.setVisibility(bars);
        binding.undoRedoContainer.setVisibility(bars);
        binding.fullScreenSquareBtnContainer.setVisibility(bars);
        binding.compassAdditionalToolsContainer.setVisibility(View.GONE);
        binding.hammerAdditionalToolsContainer.setVisibility(View.GONE);
        int second = fullScreen ? View.VISIBLE : View.GONE;
        binding.secondFullScreenSquareBtnContainer.setVisibility(second);
        binding.secondUndoRedoBtnContainer.setVisibility(second);
    }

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

    /** The hammer grid's settings (101) and export (102) tools. */
    private void onHammerToolPicked(int toolId) {
        binding.hammerAdditionalToolsContainer.setVisibility(View.GONE);
        if (toolId == SelectedToolPhone.SETTINGS) {
            openSettings();
        } else if (toolId == SelectedToolPhone.EXPORT) {
            exportArtwork();
        }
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
     * ("custom-event") while it is open; the desk applies them. The receiver lives as long as
     * the desk.
     */
    private void listenToSettingsToggles() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                applyDeskSettings(intent);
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
