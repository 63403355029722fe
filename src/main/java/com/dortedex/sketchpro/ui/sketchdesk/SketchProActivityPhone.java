package com.dortedex.sketchpro.ui.sketchdesk;

import android.content.BroadcastReceiver;
import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.CCEActivity;
import com.dortedex.cce.CCEApp;
import com.dortedex.cce.GestureControlManager;
import com.dortedex.cce.colorpalette.ColorPaletteManager;
import com.dortedex.cce.gesturecontrol.GestureControlData;
import com.dortedex.cce.svg.CCESVG;
import com.dortedex.cce.svg.SVGDataModel;
import com.dortedex.cce.utils.BrushTypes;
import com.dortedex.colorpickerlibs.models.ColorModelLibs;
import com.dortedex.colorpickerlibs.utils.interfaces.LoggingUserColorPalettesSyncAndDeleteListener;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.DeskID;
import com.dortedex.sketchpro.constants.DeviceType;
import com.dortedex.sketchpro.constants.ExportCallbackMode;
import com.dortedex.sketchpro.constants.SelectedToolPhone;
import com.dortedex.sketchpro.databinding.ActivityTestEnginePhoneBinding;
import com.dortedex.sketchpro.databinding.FilterSettingBottomContainerBinding;
import com.dortedex.sketchpro.databinding.LayoutColorPaletteViewBinding;
import com.dortedex.sketchpro.databinding.LayoutPhoneCutterToolOptionsBinding;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.dortedex.sketchpro.managers.layermanager.LayerID;
import com.dortedex.sketchpro.managers.layermanager.NewLayerManager;
import com.dortedex.sketchpro.managers.layermanager.UndoRedoTypes;
import com.dortedex.sketchpro.managers.notification.SKPNotificationRedirectID;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.CrashedArtwork;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.dialogs.tooltips.ToolTipsDialog;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.BrushContentDialog2;
import com.dortedex.sketchpro.ui.dialogs.exportdialog.ExportDialogPhone;
import com.dortedex.sketchpro.ui.dialogs.exportdialog.phone.ExportDialogPortrait;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogPhone;
import com.dortedex.sketchpro.ui.layers.LayerDialogPhone;
import com.dortedex.sketchpro.ui.settings.SettingsActivityPhone;
import com.dortedex.sketchpro.ui.settings.utils.SettingsIDs;
import com.dortedex.sketchpro.model.PatternBrushModel;
import com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager.CPDBManager;
import com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager.CPDBManagerListener;
import com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager.CPSyncListener;
import com.dortedex.sketchpro.ui.colorpicker.utils.ColorModel;
import com.dortedex.sketchpro.ui.colorpicker.utils.OnColorDeleteListener;
import com.dortedex.sketchpro.ui.colorpicker.utils.RecyclerData;
import com.dortedex.sketchpro.ui.colorpicker.utils.RecyclerViewAdapter;
import com.dortedex.sketchpro.ui.cropper.utils.CropImageManager;
import com.dortedex.sketchpro.ui.dialogs.addnewpalettedialog.DialogAddNewPalette;
import com.dortedex.sketchpro.ui.dialogs.fillbucketdialog.DialogFillBucket;
import com.dortedex.sketchpro.ui.dialogs.filtersdialog.FilterTypes;
import com.dortedex.sketchpro.ui.dialogs.gradientColorPicker.GradientColorClickListener;
import com.dortedex.sketchpro.ui.dialogs.gradientColorPicker.GradientColorPickerModel;
import com.dortedex.sketchpro.ui.dialogs.patternFillBrushDialog.FillBrushAdapter;
import com.dortedex.sketchpro.ui.dialogs.patternFillBrushDialog.FillBrushPatternDialog;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.ShapesDialogPhone;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.ShapesDialogListener;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogPhone;
import com.dortedex.sketchpro.ui.imageImport.camera.CameraManager;
import com.dortedex.sketchpro.ui.imageImport.files.FileImagesManager;
import com.dortedex.sketchpro.ui.imageImport.gallery.PortraitGalleryActivity;
import com.dortedex.sketchpro.utils.additionalToolsPhone.AdditionalToolsAdapter;
import com.dortedex.sketchpro.utils.additionalToolsPhone.AdditionalToolsLibrary;
import com.dortedex.sketchpro.utils.customBrush.CustomBrushTextureUtils;
import com.dortedex.sketchpro.utils.cutterToolUtils.CutterToolDrawingMode;
import com.dortedex.sketchpro.utils.cutterToolUtils.CutterToolManager;
import com.dortedex.sketchpro.utils.cutterToolUtils.ui.CutterToolOptionIDs;
import com.dortedex.sketchpro.utils.cutterToolUtils.ui.CutterToolOptionLibrary;
import com.dortedex.sketchpro.utils.cutterToolUtils.ui.CutterToolOptionModel;
import com.dortedex.sketchpro.utils.cutterToolUtils.ui.CutterToolOptionsAdapter;
import com.dortedex.sketchpro.utils.dragndrop.DragAndDropViewPhone;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;
import com.dortedex.sketchpro.utils.layeroptions.listeners.LayerDialogListenerPhone;
import com.dortedex.texttool.textTool.TextToolActivityPhone;
import com.dortedex.texttool.textTool.constants.ExtraConstants;
import com.dortedex.texttool.textTool.model.ExportTextToolModel;
import com.dortedex.texttool.textTool.utils.TextUtilsManager;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseError;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.IntConsumer;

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
    private DeskAiTools deskAiTools;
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
    private boolean isPickingBackgroundColor = false;
    private long deskOpenTime;
    // RESULT_OK, or 8877 when the user asked for the tool guide: the gallery then opens a new desk with tool tips.
    private int exitResult = RESULT_OK;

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
        initColourTools();
        initCompassTools();
        listenToSettingsToggles();
        initImageImport();
        referenceGuide = new DeskReferenceGuide(this, binding.referenceViewImage, saveArt, PortraitGalleryActivity.class,
                this::showGuideSettings, this::showGuideAttributes);
        initGuideSettingsBars();
        initFilters();
        initSquareButtons();
        initHammerTools();
        setOnClickListeners();
        initAiTools();
        initShapeTools();
        selectTool(SelectedToolPhone.CUSTOM_BRUSH);
        if (isShowToolTips) showToolTips();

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
        // The settings' tool guide (104): the gallery opens a new desk with its tool tips.
        if (resultCode == 104) openToolGuide();
    }

    @Override
    protected void onDestroy() {
        if (cameraExecutor != null && !cameraExecutor.isShutdown()) releaseColourTools();
        super.onDestroy();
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
            if (isPickingBackgroundColor) {
                onBackgroundColorPicked(selectedColor);
                return;
            }
            brushColor = selectedColor;
            setBrushColor(brushColor);
            showBrushColour();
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
            } else if (toolId == SelectedToolPhone.FILL_BUCKET) {
                openFillBucket(binding.topActionBar.btnCompassTool);
            } else if (toolId == SelectedToolPhone.TRANSFORM) {
                openTransformTool();
            } else if (toolId == SelectedToolPhone.CUTTER_TOOL) {
                openCutterTool();
            } else if (toolId == SelectedToolPhone.SHAPES) {
                showShapesDialog();
            } else if (toolId == SelectedToolPhone.SYMMETRIC) {
                openSymmetryTool();
            } else if (toolId == SelectedToolPhone.RULER) {
                toggleRuler();
            } else if (toolId == SelectedToolPhone.FILL_BRUSH) {
                showFillBrushPatterns();
            } else if (toolId == SelectedToolPhone.IMPORT) {
                showImageImportOptions(true);
            } else if (toolId == SelectedToolPhone.FILTERS) {
                showFilterChoices(true);
            } else if (toolId == SelectedToolPhone.TEXT_TOOL) {
                openTextTool(-1);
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
        binding.topActionBar.btnColorPicker.setOnClickListener(v -> showColorPicker());
        binding.topActionBar.btnLayers.setOnClickListener(v -> showLayerDialog());
        binding.topActionBar.btnLocalArtworks.setOnClickListener(v -> saveAndExit());

        binding.btnUndo.setOnClickListener(v -> undo());
        binding.secondBtnUndo.setOnClickListener(v -> undo());
        binding.btnRedo.setOnClickListener(v -> redo());
        binding.secondBtnRedo.setOnClickListener(v -> redo());
    }

    private void selectTool(int toolId) {
        closePlacedShape();
        selectedTool = toolId;
        int selected = getColor(R.color.myArtworksBtnSelected);
        int unselected = getColor(R.color.myArtworksActionIcon);
        binding.topActionBar.imCustomBrushTool.setColorFilter(toolId == SelectedToolPhone.CUSTOM_BRUSH ? selected : unselected);
        binding.topActionBar.imEraserTool.setColorFilter(toolId == SelectedToolPhone.ERASER ? selected : unselected);
        binding.topActionBar.imCompassTool.setColorFilter(toolId == SelectedToolPhone.SMUDGE ? selected : unselected);
        compassToolsAdapter.setHighlightTool(toolId);
        onColourToolSelected(toolId);
        setBrushType(getBrushType());
    }

    private int getBrushType() {
        if (selectedTool == SelectedToolPhone.ERASER) return BrushTypes.eraser;
        if (selectedTool == SelectedToolPhone.SMUDGE) return BrushTypes.smudgeBrush;
        if (selectedTool == SelectedToolPhone.FILL_BUCKET) return fillBrushType;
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
        getLayerDialogPhone().showDialog();
    }

    /** Built on first use; the cutter's copy and paste adds its row through it too. */
    private LayerDialogPhone getLayerDialogPhone() {
        if (layerDialogPhone == null) {
            layerDialogPhone = new LayerDialogPhone(this, windowWidth, windowHeight, newLayerManager,
                    saveArt, savedArtworksManager, this);
            layerDialogPhone.setSelectedLayerIndex(newLayerManager.getSelectedLayerIndex());
        }
        return layerDialogPhone;
    }

    @Override
    public void onSetClearLastLayer(boolean isClearLastLayer) {
        // Nothing on this desk reads whether only a cleared last layer is left yet.
    }

    @Override
    public void onDisableQuickShape() {
        // A layer was cleared or deleted: a quick shape shown on it can no longer change.
        CCEApp.setQuickShapeMode(false);
        CCEApp.editQuickShape(0);
        setQuickShapeMode(false);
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
            CCEApp.setActiveLayer(newLayerManager.getSelectedLayerIndex() - 1);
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
        // The eyedropper already gave the engine this colour as the brush colour, as 0..1
        // fractions (a transparent pick as white).
        brushColor = Color.rgb(averageRed, averageGreen, averageBlue);
        runOnUiThread(this::showBrushColour);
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
        if (deskAiTools.onArtworkReady(bitmap, exportType)) return;
        if (exportType == ExportCallbackMode.SAVE_THUMB_AND_FINISH) {
            saveThumb(bitmap);
            runOnUiThread(this::finishDesk);
        } else if (exportType == ExportCallbackMode.EXPORT) {
            onExportImageReady(bitmap);
        } else if (exportType == ExportCallbackMode.THUMB_FOR_TEXT_TOOL) {
            startTextTool(bitmap);
        }
    }

    private void saveThumb(Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(new File(saveArt.getArtworkPath(), "thumb.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The frames recorded in this session go into this artwork's time-lapse, and the encoder is
     * released so the next desk records into its own artwork.
     */
    private void stopTimeLapse() {
        if (!SharedPref.getInstance(this).isOpenCVSupportedDevice()) return;
        try {
            CCEApp.stopTimeLapseVideo();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The tool guide's tips, one for each tool of the top bar in its order. */
    private void showToolTips() {
        new ToolTipsDialog(this)
                .addTip(binding.topActionBar.btnHammer, R.string.TOOL_TIP_HAMMER, R.string.TOOL_TIP_HAMMER_TEXT)
                .addTip(binding.topActionBar.btnCustomBrushTool, R.string.TOOL_TIP_BRUSH, R.string.TOOL_TIP_BRUSH_TEXT)
                .addTip(binding.topActionBar.btnEraserTool, R.string.TOOL_TIP_ERASER, R.string.TOOL_TIP_ERASER_TEXT)
                .addTip(binding.topActionBar.btnCompassTool, R.string.TOOL_TIP_COMPASS, R.string.TOOL_TIP_COMPASS_TEXT)
                .addTip(binding.topActionBar.btnLayers, R.string.LAYERS_TITLE, R.string.TOOL_TIP_LAYERS_TEXT)
                .addTip(binding.topActionBar.btnColorPicker, R.string.TOOL_TIP_COLOR_PICKER, R.string.TOOL_TIP_COLOR_PICKER_TEXT)
                .start();
    }

    /** The tool guide: the desk saves and closes with 8877, and the gallery opens a new desk with tool tips. */
    private void openToolGuide() {
        exitResult = SettingsIDs.showToolTipsInDesk;
        saveAndExit();
    }

    private void finishDesk() {
        saveArt.setWindowWidth(canvasWidth);
        saveArt.setWindowHeight(canvasHeight);
        saveArt.setCanvasBrushColor(brushColor);
        saveArt.setDeviceType(DeviceType.PHONE.ordinal());
        saveArt.setLayerOptionsModelArrayList(newLayerManager.getLayerList());
        saveArt.setSelectedLayerId(newLayerManager.getSelectedLayerIndex());
        savedArtworksManager.saveArtwork(saveArt);
        clearArtworkOpenMark();
        if (isEngineInitialized) {
            stopTimeLapse();
            CCEApp.destroyEngine();
        }
        releaseColourTools();

        Intent data = new Intent();
        data.putExtra("time_spent", (float) (System.currentTimeMillis() - deskOpenTime));
        data.putExtra("sucessfull_export_done", isExportDone);
        setResult(exitResult, data);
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

    /**
     * The background row's colour button: the panel gives way to the desk's colour picker, whose
     * Done then colours the background (onBackgroundColorPicked).
     */
    @Override
    public void onOpenColorPicker() {
        isPickingBackgroundColor = true;
        layerDialogPhone.dismiss();
        binding.colorPickerContainer.setVisibility(View.VISIBLE);
        binding.newCustomColorPicker.showPalette(false, newLayerManager.getLayerList().get(0).getBackgroundColor(), false);
    }

    /** The picked colour becomes the canvas background, and the panel comes back showing it. */
    private void onBackgroundColorPicked(int color) {
        isPickingBackgroundColor = false;
        binding.colorPickerContainer.setVisibility(View.GONE);
        CCEApp.setBackgroundLayerColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f, false, false);
        setBackgroundRowColor(color);
        showLayerDialog();
    }

    /** The background row and the artwork take the colour (background type 0: a colour). */
    private void setBackgroundRowColor(int color) {
        LayerOptionsModel background = newLayerManager.getLayerList().get(0);
        background.setBackgroundColor(color);
        background.setBackgroundTransparent(false);
        saveArt.setBackgroundColor(color);
        saveArt.setCanvasBackgroundType(0);
        if (layerDialogPhone != null) layerDialogPhone.setLayerRecyclerViewData(newLayerManager.getLayerList());
    }

    /** Engine readback of a layer after a change (GL thread): the row's thumbnail and type. */
    @Override
    public void onLayerViewUpdate(int layerIndex, int layerType, Bitmap bitmap, ExportTextToolModel textToolModel) {
        runOnUiThread(() -> {
            LayerOptionsModel model = getLayerRow(layerIndex + 1);
            if (model == null) return;
            newLayerManager.setLayerTypeByIndex(layerType, layerIndex + 1);
            if (textToolModel != null) model.setExportTextToolModel(textToolModel);
            setLayerThumbnail(model, layerIndex + 1, bitmap);
        });
    }

    /** Readback the layers panel asks for after a flip, fill or duplicate (GL thread). */
    @Override
    public void onLayerImageReady(Bitmap bitmap, int layerId) {
        runOnUiThread(() -> {
            LayerOptionsModel model = getLayerRow(layerId + 1);
            if (model != null) setLayerThumbnail(model, layerId + 1, bitmap);
        });
    }

    private void setLayerThumbnail(LayerOptionsModel model, int row, Bitmap bitmap) {
        model.setLayerImage(bitmap);
        if (layerDialogPhone != null) layerDialogPhone.setLayerItemChange(row, 106);
    }

    /** The layer row of a list position, or null for the background or a row the list lacks. */
    private LayerOptionsModel getLayerRow(int row) {
        if (row < 1 || row >= newLayerManager.getLayerList().size()) return null;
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
            } else if (layerDialogPhone != null) {
                layerDialogPhone.setLayerRecyclerViewData(newLayerManager.getLayerList());
            }
        });
    }

    /** Engine upcall when an undo or redo moves a layer (native indexes, GL thread). */
    @Override
    public void onLayerSwap(int currentLayerIndex, int targetLayerIndex) {
        runOnUiThread(() -> {
            int from = currentLayerIndex + 1;
            int to = targetLayerIndex + 1;
            if (layerDialogPhone != null && layerDialogPhone.isShowing()) {
                layerDialogPhone.onRowMovedFromUndoRedo(from, to);
            } else {
                newLayerManager.getLayerList().add(to, newLayerManager.getLayerList().remove(from));
            }
            selectLayerAfterUndoRedo(to);
        });
    }

    /** The row an undo or redo touched becomes the selected and the engine's active layer. */
    private void selectLayerAfterUndoRedo(int row) {
        newLayerManager.setSelectedLayerIndex(row);
        CCEApp.setActiveLayer(row - 1);
        if (layerDialogPhone != null) {
            layerDialogPhone.setLayerRecyclerViewData(newLayerManager.getLayerList());
            layerDialogPhone.setSelectedLayerIndex(row);
        }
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

    private static final String PALETTE_IMAGE_EXTRA = "extraGalleryImageName";
    private static final int GALLERY_IMAGE_RESULT = 1122;

    private DialogFillBucket dialogFillBucket;
    private DialogAddNewPalette dialogAddNewPalette;
    private LayoutColorPaletteViewBinding paletteBinding;
    private ProcessCameraProvider cameraProvider;
    private ExecutorService cameraExecutor;
    private int fillBrushType = BrushTypes.fillBucket;
    private boolean isPickingGradientColour;

    /** The app's gallery answers 1122 with the saved image's name; its colours become a palette. */
    private final ActivityResultLauncher<Intent> paletteImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == GALLERY_IMAGE_RESULT && result.getData() != null) {
                    addPaletteImage(BitmapFactory.decodeFile(CropImageManager.getInstance(this).getLocalImageFile(
                            result.getData().getStringExtra(PALETTE_IMAGE_EXTRA)).getPath()), false);
                }
            });

    private final ActivityResultLauncher<String> cameraPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) startPaletteCamera();
            });

    /**
     * The picker's palettes (add, sync and delete for a signed-in user), the palette preview, the
     * colour drag from the colour button, the gradient picker, the threshold bar and the engine's
     * palette thread.
     */
    private void initColourTools() {
        binding.newCustomColorPicker.setAddPaletteClickListener(this::showAddPaletteDialog);
        binding.newCustomColorPicker.setLoggingUserColorPalettesSyncAndDeleteListener(new LoggingUserColorPalettesSyncAndDeleteListener() {
            @Override
            public void onColorPaletteSync(ColorModelLibs colorModel, int position) {
                syncPalette(colorModel, position);
            }

            @Override
            public void onColorPaletteDelete(ColorModelLibs colorModel, int position) {
                deleteCloudPalette(colorModel);
            }
        });
        paletteBinding = DataBindingUtil.getBinding(binding.colorPaletteView.getChildAt(0));
        paletteBinding.btnCapture.setOnClickListener(v -> savePalettePreview());
        paletteBinding.btnCancelColor.setOnClickListener(v -> closePalettePreview());
        paletteBinding.btnOption.setVisibility(View.GONE);

        binding.dragAndDrop.setDragColor(brushColor);
        binding.dragAndDrop.setColorDragListener(new DragAndDropViewPhone.ColorDragListener() {
            @Override
            public void onPickerSingleClick() {
                binding.topActionBar.btnColorPicker.performClick();
            }

            @Override
            public void onDropPointColor(float x, float y, int color) {
                fillWithDroppedColour(x, y, color);
            }
        });
        binding.topActionBar.btnColorPicker.setOnLongClickListener(v -> {
            binding.dragAndDrop.setVisibility(View.VISIBLE);
            binding.dragAndDrop.setLongClickDetected();
            return true;
        });
        binding.topActionBar.btnColorPicker.setOnTouchListener(this::dragColourFromButton);

        binding.gradientColorPickerTabView.setGradientColorClickListener(new GradientColorClickListener() {
            @Override
            public void onGradientColorClicked(GradientColorPickerModel gradientColorPickerModel) {
                applyGradient(gradientColorPickerModel);
            }

            @Override
            public void openEyeDropper(boolean isForText) {
                binding.gradientColorPickerTabView.setVisibility(View.GONE);
                isPickingGradientColour = true;
                CCEApp.gradienColorPicker();
            }

            @Override
            public void onUpgradePremium() {
                binding.gradientColorPickerTabView.setVisibility(View.GONE);
            }
        });
        binding.btnColorFillThreshold.setOnClickListener(v -> toggleThresholdBar());
        binding.seekBarColorFillThreshold.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvColorFillThresholdValue.setText(String.valueOf(progress));
                if (fromUser) {
                    CCEApp.setThresHold(progress);
                    CCEApp.thresholdChanged();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        ColorPaletteManager.getInstance().startColorPaletteConsumerThread();
        cameraExecutor = Executors.newSingleThreadExecutor();
        applyEyeDropperDelay();
    }

    /** The touch-and-hold eyedropper waits as long as the gesture settings say. */
    private void applyEyeDropperDelay() {
        GestureControlData eyeDropper = CCEApp.getControlData(GestureControlManager.GestureControlTypes.EYEDROPPER);
        if (eyeDropper.isTouchDelay()) {
            setEyeDropperDelay(eyeDropper.getDelayTime(), GestureControlManager.GestureControlTypes.EYEDROPPER);
        }
    }

    /** The brush colour on the colour button and on the colour that drags from it. */
    private void showBrushColour() {
        binding.topActionBar.imColorPicker.setColorFilter(brushColor);
        binding.dragAndDrop.setDragColor(brushColor);
    }

    /** Opens the picker; for a signed-in user its palettes sync with the cloud's. */
    private void showColorPicker() {
        binding.colorPickerContainer.setVisibility(View.VISIBLE);
        binding.newCustomColorPicker.showPalette(false, brushColor, isSignedIn());
        if (isSignedIn()) {
            binding.newCustomColorPicker.enableSyncColorPalettes();
            loadCloudPalettes();
        }
    }

    private boolean isSignedIn() {
        return FirebaseAuth.getInstance().getUid() != null;
    }

    /** The signed-in user's cloud palettes join the picker's list (those it lacks). */
    private void loadCloudPalettes() {
        CPDBManager.getInstance().getCustomCPList(FirebaseAuth.getInstance().getUid(), new CPDBManagerListener<ColorModel>() {
            @Override
            public void onDataLoaded(ArrayList<ColorModel> modelList) {
                ArrayList<ColorModelLibs> palettes = new ArrayList<>();
                for (ColorModel model : modelList) {
                    palettes.add(new ColorModelLibs(model.getTitle(), model.getPaletteID(), model.getOrderIndex(),
                            false, true, true, model.getColorCodes()));
                }
                binding.newCustomColorPicker.setSyncPalettesForLoggingUser(palettes);
                binding.newCustomColorPicker.notifyDatasetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    private void syncPalette(ColorModelLibs colorModel, int position) {
        CPDBManager.getInstance().colorSync(colorModel, this, new CPSyncListener() {
            @Override
            public void showNoNetworkWarning() {
                Toast.makeText(SketchProActivityPhone.this, R.string.NO_INTERNET_MESSEGE, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void showVerifyDialog() {
            }

            @Override
            public void onFailed() {
                Toast.makeText(SketchProActivityPhone.this, R.string.TRY_AGAIN_LATER, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String key) {
                binding.newCustomColorPicker.refreshAfterSyncPalettes(position, key);
            }
        });
    }

    /** A deleted palette that was synced leaves the cloud too. */
    private void deleteCloudPalette(ColorModelLibs colorModel) {
        if (!colorModel.isSynced() || colorModel.getPaletteID() == null || !isSignedIn()) return;
        CPDBManager.getInstance().deleteColorPalette(FirebaseAuth.getInstance().getUid(), colorModel.getPaletteID(), new OnColorDeleteListener() {
            @Override
            public void success() {
            }

            @Override
            public void deleteFailure() {
                Toast.makeText(SketchProActivityPhone.this, R.string.TRY_AGAIN_LATER, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** A new palette: empty, from a gallery image or from the camera. */
    private void showAddPaletteDialog(View anchor) {
        if (dialogAddNewPalette == null) {
            dialogAddNewPalette = new DialogAddNewPalette(this, false, windowWidth, windowHeight,
                    DeskID.getDeskColorFromDeskId(DeskID.SKETCH_DESK, this), DeskID.SKETCH_DESK, new DialogAddNewPalette.AddNewLayerListener() {
                @Override
                public void addNewPalette() {
                    dialogAddNewPalette.dismissDialog();
                    binding.newCustomColorPicker.addNewPalette();
                }

                @Override
                public void openGallery() {
                    dialogAddNewPalette.dismissDialog();
                    paletteImageLauncher.launch(new Intent(SketchProActivityPhone.this, PortraitGalleryActivity.class));
                }

                @Override
                public void openCamera() {
                    dialogAddNewPalette.dismissDialog();
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
                }
            });
        }
        dialogAddNewPalette.showDialog(false, anchor);
    }

    /** The engine's palette thread turns the image into a palette (onColorPaletteViewUpdate). */
    private void addPaletteImage(Bitmap image, boolean fromCamera) {
        if (image == null) return;
        CCEApp.setCameraOn(fromCamera);
        CCEApp.addBitmap(image);
    }

    /** The back camera's frames feed the palette until it is saved or closed. */
    private void startPaletteCamera() {
        binding.cameraView.setVisibility(View.VISIBLE);
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(binding.cameraPreview.getSurfaceProvider());
                ImageAnalysis analysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888).build();
                analysis.setAnalyzer(cameraExecutor, image -> {
                    addPaletteImage(image.toBitmap(), true);
                    image.close();
                });
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
            } catch (Exception e) {
                stopPaletteCamera();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void stopPaletteCamera() {
        if (cameraProvider != null) cameraProvider.unbindAll();
        binding.cameraView.setVisibility(View.GONE);
        CCEApp.setCameraOn(false);
    }

    /** The engine's palette of the image or camera frame (GL thread). */
    @Override
    public void onColorPaletteViewUpdate(Bitmap bitmap, boolean isCameraOn) {
        runOnUiThread(() -> {
            paletteBinding.imagecolor.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 300, 90, false));
            binding.colorPaletteView.setVisibility(View.VISIBLE);
        });
    }

    /** The previewed palette joins the picker's palettes. */
    private void savePalettePreview() {
        binding.newCustomColorPicker.addNewPalette(CCEApp.getCaptureBitmap(), null);
        closePalettePreview();
    }

    private void closePalettePreview() {
        binding.colorPaletteView.setVisibility(View.GONE);
        if (CCEApp.getCameraOn()) stopPaletteCamera();
    }

    /**
     * After a long press on the colour button its colour follows the finger; released over the
     * canvas it fills there.
     */
    private boolean dragColourFromButton(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                binding.dragAndDrop.onTouchActionDown(v, event);
                break;
            case MotionEvent.ACTION_MOVE:
                binding.dragAndDrop.onTouchActionMove(v, event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                binding.dragAndDrop.onTouchActionUpCancel(v, event);
                binding.dragAndDrop.setVisibility(View.GONE);
                break;
        }
        return false;
    }

    /** Fills the area under a dropped colour (screen point) with it, as the fill bucket does. */
    private void fillWithDroppedColour(float x, float y, int color) {
        int[] at = new int[2];
        binding.glview.getLocationOnScreen(at);
        float viewX = x - at[0];
        float viewY = y - at[1];
        if (viewX < 0 || viewY < 0 || viewX >= binding.glview.getWidth() || viewY >= binding.glview.getHeight()) return;
        brushColor = color;
        setBrushColor(color);
        showBrushColour();
        CCEApp.setFillBucketEnabled(true);
        setFillGradient(BrushTypes.fillBucket);
        setBrushType(BrushTypes.fillBucket);
        CCEApp.touchBegan(viewX, viewY, -1f, false);
        CCEApp.touchEnded(viewX, viewY, -1f, -1f);
        setBrushType(getBrushType());
        setFillGradient(fillBrushType);
        CCEApp.setFillBucketEnabled(selectedTool == SelectedToolPhone.FILL_BUCKET);
    }

    /** The engine fills with a linear or radial gradient for those fill types, else solid. */
    private void setFillGradient(int fillType) {
        CCEApp.setIsLinearGradientFillBucketEnabled(fillType == BrushTypes.lineargradiantfillBucket);
        CCEApp.setIsRadialGradientFillBucketEnabled(fillType == BrushTypes.radialgradiantfillBucket);
    }

    /** The fill bucket's options (solid or gradient) beside the control that opened it. */
    private void openFillBucket(View anchor) {
        if (dialogFillBucket == null) {
            dialogFillBucket = new DialogFillBucket(this, false, windowWidth, windowHeight, new DialogFillBucket.DialogFillBucketListener() {
                @Override
                public void openSolidColorPicker() {
                    fillBrushType = BrushTypes.fillBucket;
                    setFillGradient(fillBrushType);
                    selectTool(SelectedToolPhone.FILL_BUCKET);
                }

                @Override
                public void openGradientColorPicker() {
                    dialogFillBucket.dismissDialog();
                    binding.gradientColorPickerTabView.setVisibility(View.VISIBLE);
                    binding.gradientColorPickerTabView.showColorPicker();
                }
            });
        }
        dialogFillBucket.showDialog(false, anchor);
    }

    /** A gradient chosen in the gradient picker: the next fill drags from its start to its end. */
    private void applyGradient(GradientColorPickerModel model) {
        int[] colors = model.getGradientColorArray();
        float[] ratios = model.getGradientRatiosArray();
        int last = colors.length - 1;
        fillBrushType = model.isLinearGradient() ? BrushTypes.lineargradiantfillBucket : BrushTypes.radialgradiantfillBucket;
        setFillGradient(fillBrushType);
        CCEApp.setStartGradiantColor(Color.red(colors[0]), Color.green(colors[0]), Color.blue(colors[0]));
        CCEApp.setEndGradiantColor(Color.red(colors[last]), Color.green(colors[last]), Color.blue(colors[last]));
        CCEApp.setInsideColor1Enabled(last > 1);
        CCEApp.setInsideColor2Enabled(last > 2);
        if (last > 1) {
            CCEApp.setInsideGradiantColor1(Color.red(colors[1]), Color.green(colors[1]), Color.blue(colors[1]));
            CCEApp.setInsideColor1Ratio(ratios[1]);
        }
        if (last > 2) {
            CCEApp.setInsideGradiantColor2(Color.red(colors[2]), Color.green(colors[2]), Color.blue(colors[2]));
            CCEApp.setInsideColor2Ratio(ratios[2]);
        }
        float[][] gradientColors = new float[colors.length][];
        for (int i = 0; i < colors.length; i++) {
            gradientColors[i] = new float[]{Color.red(colors[i]) / 255f, Color.green(colors[i]) / 255f, Color.blue(colors[i]) / 255f, ratios[i]};
        }
        CCEApp.setGradientColors(gradientColors);
        binding.gradientColorPickerTabView.setVisibility(View.GONE);
        selectTool(SelectedToolPhone.FILL_BUCKET);
    }

    /** The gradient picker's eyedropper: the canvas colour under the finger (GL thread, 0..255). */
    @Override
    public void onGradientColorChange(float colorRed, float colorGreen, float colorBlue) {
        runOnUiThread(() -> {
            binding.gradientColorPickerTabView.setVisibility(View.VISIBLE);
            binding.gradientColorPickerTabView.updateColorWithPickColor(Color.rgb((int) colorRed, (int) colorGreen, (int) colorBlue));
        });
    }

    /** The fill bucket on or off with the tool. */
    private void onColourToolSelected(int toolId) {
        CCEApp.setFillBucketEnabled(toolId == SelectedToolPhone.FILL_BUCKET);
        if (toolId != SelectedToolPhone.FILL_BUCKET) hideThresholdLayout();
    }

    /**
     * A finger lifted from the canvas (before the engine ends the touch): it closes an open
     * threshold bar, or a gradient fill's texture is made from the drag's start and end.
     */
    @Override
    public void onActionUpForDrawing() {
        if (isPickingGradientColour) {
            // The touch picked a colour for the gradient picker; it makes no gradient.
            isPickingGradientColour = false;
        } else if (CCEApp.isShowThreshold()) {
            hideThresholdLayout();
        } else if (selectedTool == SelectedToolPhone.FILL_BUCKET && fillBrushType != BrushTypes.fillBucket) {
            CCEApp.createGradientTexture();
        }
    }

    /** After a fill (GL thread): its threshold, which can be changed to redo the fill. */
    @Override
    public void showThresholdLayout(int threshold) {
        runOnUiThread(() -> {
            binding.tvColorFillThresholdValue.setText(String.valueOf(threshold));
            binding.seekBarColorFillThreshold.setProgress(threshold);
            binding.viewThreshold.setVisibility(View.VISIBLE);
            binding.btnColorFillThreshold.setVisibility(View.VISIBLE);
        });
    }

    /** The threshold bar holds the canvas's touches while it is open. */
    private void toggleThresholdBar() {
        boolean open = binding.seekBarColorFillThreshold.getVisibility() != View.VISIBLE;
        binding.seekBarColorFillThreshold.setVisibility(open ? View.VISIBLE : View.GONE);
        CCEApp.setShowThreshold(open);
    }

    private void hideThresholdLayout() {
        CCEApp.setShowThreshold(false);
        binding.seekBarColorFillThreshold.setVisibility(View.GONE);
        binding.viewThreshold.setVisibility(View.GONE);
    }

    private void releaseColourTools() {
        stopPaletteCamera();
        cameraExecutor.shutdown();
        ColorPaletteManager.getInstance().stopColorPaletteConsumerThread();
    }

    // ---- Shapes, quick shape, selection, transform, symmetry, ruler ----

    private static final String[] QUICK_SHAPES_FIRST_ROW = {"Square", "Pentagon", "Hexagon"};
    private static final String[] QUICK_SHAPES_SECOND_ROW = {"Rectangle", "Ellipse", "Circle"};

    private ShapesDialogPhone shapesDialogPhone;
    private SubscriptionDialogPhone subscriptionDialogPhone;
    private ExecutorService quickShapeExecutor;
    private ArrayList<CutterToolOptionModel> cutterToolOptions;
    private CutterToolOptionsAdapter cutterToolOptionsAdapter;
    private final CutterToolManager cutterToolManager = new CutterToolManager();
    private int selectedCutterToolOptionId = CutterToolOptionIDs.ADD;
    private int symmetryType = 1;
    private int symmetryDivisions = 2;
    private boolean symmetryMirror = true;

    /** Joins the option bars of quick shape, the cutter, transform and symmetry (called from onCreate). */
    private void initShapeTools() {
        // The options apply their shape on this thread; as a daemon it does not outlive the app.
        quickShapeExecutor = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "quick-shape");
            thread.setDaemon(true);
            return thread;
        });
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                quickShapeExecutor.shutdown();
            }
        });
        binding.idCourseRV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.idCourseRVSecondRow.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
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

    /** The subscription dialog the shapes library opens on a locked shape. */
    private SubscriptionDialogPhone getSubscriptionDialog() {
        if (subscriptionDialogPhone == null) {
            subscriptionDialogPhone = new SubscriptionDialogPhone(this, false, subscribed -> isSubscribed = subscribed);
        }
        return subscriptionDialogPhone;
    }

    /** Shapes library (compass tool 106): the picked shape's SVG is drawn with the brush. */
    private void showShapesDialog() {
        if (shapesDialogPhone == null) {
            shapesDialogPhone = new ShapesDialogPhone(this, windowWidth, windowHeight, getSubscriptionDialog(),
                    new ShapesDialogListener() {
                        @Override
                        public void onContentSelected(String svgPath) {
                            placeShape(svgPath);
                        }

                        @Override
                        public void onDialogDismissed() {
                        }

                        @Override
                        public void onSubscriptionClicked() {
                            getSubscriptionDialog().showDialog("shapes");
                        }
                    });
        }
        shapesDialogPhone.showDialog();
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

    /**
     * Draw and hold (or a quick shape gesture) reached quick shape: the engine turns the stroke into
     * the shape that fits it, and the option rows offer the other shapes of its kind.
     */
    @Override
    public void setQuickShapeModel() {
        CCEApp.drawQuickShape(true, 0f);
        boolean isOpen = CCEApp.exportQuickShapeSuggestions() >= 7;
        runOnUiThread(() -> {
            binding.idCourseRV.setAdapter(quickShapeAdapter(isOpen ? new String[]{"Polyline"} : QUICK_SHAPES_FIRST_ROW));
            binding.idCourseRVSecondRow.setAdapter(quickShapeAdapter(isOpen ? new String[0] : QUICK_SHAPES_SECOND_ROW));
            binding.idCourseRVSecondRow.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        });
    }

    private RecyclerViewAdapter quickShapeAdapter(String[] titles) {
        ArrayList<RecyclerData> options = new ArrayList<>();
        for (String title : titles) options.add(new RecyclerData(title, quickShapeIcon(title)));
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(options, this);
        adapter.setExecutor(quickShapeExecutor);
        return adapter;
    }

    private static int quickShapeIcon(String title) {
        switch (title) {
            case "Square":
                return R.drawable.quick_shape_square;
            case "Pentagon":
                return R.drawable.quick_shape_pentagon;
            case "Hexagon":
                return R.drawable.quick_shape_hexagon;
            case "Rectangle":
                return R.drawable.quick_shape_rectangle;
            case "Ellipse":
                return R.drawable.quick_shape_eclipse;
            case "Circle":
                return R.drawable.quick_shape_cricle;
            default:
                return R.drawable.quick_shape_polyline;
        }
    }

    /** A tap on the square, when the settings give "tap square" to quick shape, shapes the last stroke. */
    private void quickShapeOnSquareTap() {
        if (CCEApp.getControlData(GestureControlManager.GestureControlTypes.QUICKSHAPE).isTap()) {
            CCEApp.drawQuickShapeTap();
        }
    }

    @Override
    public void showQuickShapeOptions() {
        runOnUiThread(() -> {
            binding.quickShapeView.setVisibility(View.VISIBLE);
            binding.idCourseRV.setVisibility(View.VISIBLE);
        });
    }

    /** The gesture listener leaves quick shape on the next touch: the options go away. */
    @Override
    public void setQuickShapeMode(boolean shapeToolEnable) {
        if (shapeToolEnable) return;
        runOnUiThread(() -> {
            binding.quickShapeView.setVisibility(View.GONE);
            binding.idCourseRV.setVisibility(View.GONE);
            binding.idCourseRVSecondRow.setVisibility(View.GONE);
        });
    }

    @Override
    public void quickshapeNotAvailable() {
        runOnUiThread(() -> showShapeToolMessage(getString(R.string.QUICKSHAPE_TOUCH_DESCRIPTION)));
    }

    /** Selection and cutter (compass tool 105): its bar, option list and the cut and feather cards. */
    private void initCutterTool() {
        LayoutPhoneCutterToolOptionsBinding cutter = binding.cutterToolLayout;
        cutterToolOptions = CutterToolOptionLibrary.getCutterToolOptions();
        cutterToolOptionsAdapter = new CutterToolOptionsAdapter(this, cutterToolOptions, this::onCutterToolOptionClicked);
        cutter.cutterToolOptionRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        cutter.cutterToolOptionRecyclerView.setAdapter(cutterToolOptionsAdapter);
        cutter.btnBack.setOnClickListener(v -> closeCutterTool(false));
        cutter.btnDone.setOnClickListener(v -> closeCutterTool(true));
        cutter.btnFreehand.setOnClickListener(v -> CCEApp.setCutterToolDrawingMode(CutterToolDrawingMode.FREEHAND));
        cutter.btnRectangle.setOnClickListener(v -> CCEApp.setCutterToolDrawingMode(CutterToolDrawingMode.RECTANGLE));
        cutter.btnEllipse.setOnClickListener(v -> CCEApp.setCutterToolDrawingMode(CutterToolDrawingMode.ELLIPSE));
        cutter.btnColorPicker.setOnClickListener(v -> binding.topActionBar.btnColorPicker.performClick());
        cutter.btnCutCopy.setOnClickListener(v -> CCEApp.copyCutter(true));
        cutter.btnCutFlipHorizontal.setOnClickListener(v -> CCEApp.cutterToolHorizontalFlip());
        cutter.btnCutFlipVertical.setOnClickListener(v -> CCEApp.cutterToolVerticalFlip());
        cutter.btnCutDelete.setOnClickListener(v -> {
            CCEApp.cutterToolDelete();
            cutter.cutContainerCardView.setVisibility(View.GONE);
        });
        cutter.featherAmountSeekBar.setOnSeekBarChangeListener(featherListener(cutter.tvFeatherValue));
        binding.cardCutterToolCopy.setOnClickListener(v -> onCutterToolOptionClicked(CutterToolOptionIDs.COPY_AND_PASTE, -1));
        binding.cardCutterToolDelete.setOnClickListener(v -> {
            CCEApp.cutterToolDelete();
            binding.cutterToolOptionsContainer.setVisibility(View.GONE);
        });
        binding.cardCutterToolClose.setOnClickListener(v -> onCutterToolOptionClicked(CutterToolOptionIDs.CLEAR, -1));
    }

    /** The feather amount follows the seek bar; the edge is softened when the finger lifts. */
    private SeekBar.OnSeekBarChangeListener featherListener(TextView value) {
        return new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                value.setText(String.valueOf(progress));
                CCEApp.setFeatherAmount(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                CCEApp.cutterToolFeather(true);
            }
        };
    }

    /** Strokes draw selections (freehand first; a tap selects by colour) until done or back. */
    private void openCutterTool() {
        closePlacedShape();
        cutterToolManager.resetVariables();
        CCEApp.setCutterMode();
        CCEApp.setCutterToolDrawingMode(CutterToolDrawingMode.FREEHAND);
        CCEApp.addWandEffect(true);
        binding.cutterToolLayout.getRoot().setVisibility(View.VISIBLE);
    }

    private void onCutterToolOptionClicked(int optionId, int optionIndex) {
        if (optionIndex >= 0) {
            // The list highlights the option picked last.
            cutterToolOptionsAdapter.selectCutterToolOption(selectedCutterToolOptionId, false);
            cutterToolOptionsAdapter.selectCutterToolOption(optionId, true);
            selectedCutterToolOptionId = optionId;
            cutterToolManager.setCurrentSelectedOptionIndex(optionIndex);
        }
        LayoutPhoneCutterToolOptionsBinding cutter = binding.cutterToolLayout;
        if (optionId == CutterToolOptionIDs.ADD) {
            CCEApp.cutterToolAdd();
        } else if (optionId == CutterToolOptionIDs.REMOVE) {
            CCEApp.cutterToolRemove();
        } else if (optionId == CutterToolOptionIDs.CUT) {
            CCEApp.cutterToolCut(true);
            cutterToolManager.setCutterToolCutEnabled(true);
            cutter.cutContainerCardView.setVisibility(View.VISIBLE);
        } else if (optionId == CutterToolOptionIDs.INVERT) {
            CCEApp.cutterToolInvert();
            cutterToolManager.setCutterToolFillInverted(!cutterToolManager.isCutterToolFillInverted());
        } else if (optionId == CutterToolOptionIDs.COPY_AND_PASTE) {
            CCEApp.cutterToolCopyAndPaste();
            getLayerDialogPhone().addCutterCopyAndPasteLayer();
        } else if (optionId == CutterToolOptionIDs.FEATHER) {
            cutterToolManager.setCutterToolFeatherEnabled(true);
            cutter.featherContainerCardView.setVisibility(View.VISIBLE);
        } else if (optionId == CutterToolOptionIDs.FILL) {
            CCEApp.cutterToolFill();
            cutterToolManager.setCutterToolFillDone(true);
        } else if (optionId == CutterToolOptionIDs.CLEAR) {
            CCEApp.cutterToolClear();
            binding.cutterToolOptionsContainer.setVisibility(View.GONE);
        }
        cutterToolManager.setCutterToolChangeDone(true);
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
        binding.cutterToolOptionsContainer.setVisibility(View.GONE);
    }

    /** A selection exists: its options can be used (rows not yet shown included). */
    @Override
    public void onCutterToolButtonsEnable() {
        runOnUiThread(() -> {
            for (CutterToolOptionModel option : cutterToolOptions) option.setOptionEnabled(true);
            cutterToolOptionsAdapter.notifyDataSetChanged();
            showCutterControllers(true);
        });
    }

    @Override
    public void showCutterControllers(boolean enable) {
        runOnUiThread(() -> binding.cutterToolOptionsContainer.setVisibility(enable ? View.VISIBLE : View.GONE));
    }

    /** Undo or redo inside the cutter drops the selection: its cards close. */
    @Override
    public void onCutterToolUndoRedo(int undoType, int featherAmount) {
        runOnUiThread(() -> {
            cutterToolManager.resetVariables();
            binding.cutterToolLayout.cutContainerCardView.setVisibility(View.GONE);
            binding.cutterToolOptionsContainer.setVisibility(View.GONE);
        });
    }

    /** Transform (compass tool 104): its bars show when the engine has taken the layer. */
    private void initTransformTool() {
        binding.btnTransformToolFreeForm.setOnClickListener(v -> CCEApp.setFreeform());
        binding.btnTransformToolUniform.setOnClickListener(v -> CCEApp.setUniform());
        binding.btnTransformToolDistort.setOnClickListener(v -> CCEApp.distort());
        binding.btnTransformToolFlipH.setOnClickListener(v -> CCEApp.flipH());
        binding.btnTransformToolFlipV.setOnClickListener(v -> CCEApp.flipV());
        binding.btnTransformToolRotate.setOnClickListener(v -> CCEApp.rotateT());
        binding.btnTransformToolScale.setOnClickListener(v -> CCEApp.fit());
        binding.btnTransformToolReset.setOnClickListener(v -> CCEApp.reset());
        binding.btnTransformToolDone.setOnClickListener(v -> CCEApp.saveChange());
        binding.btnTransformToolBack.setOnClickListener(v -> CCEApp.discardChange());
        binding.evTransformToolRotationValue.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) return false;
            try {
                CCEApp.setRotation(Integer.parseInt(v.getText().toString().trim()));
            } catch (NumberFormatException e) {
                v.setText("0");
            }
            return true;
        });
    }

    private void openTransformTool() {
        closePlacedShape();
        CCEApp.addTransformTool();
    }

    @Override
    public void OnTransformToolIsEnable(boolean isHaveDrawing, boolean isEnable, int lastSelectedDrawingLayerIndex, int layerType) {
        runOnUiThread(() -> {
            binding.evTransformToolRotationValue.setText("0");
            binding.transformToolTopContainer.setVisibility(View.VISIBLE);
            binding.transformToolBottomContainer.setVisibility(View.VISIBLE);
        });
    }

    /** An empty layer has nothing to transform: the tool closes again. */
    @Override
    public void onTransformNoDrawing(boolean isHaveDrawing) {
        CCEApp.discardChange();
    }

    @Override
    public void OnTransformToolRotate(int rotation) {
        runOnUiThread(() -> binding.evTransformToolRotationValue.setText(String.valueOf(rotation)));
    }

    @Override
    public void OnTransformToolDisable(int layerType, int layerIndex) {
        runOnUiThread(() -> {
            binding.transformToolTopContainer.setVisibility(View.GONE);
            binding.transformToolBottomContainer.setVisibility(View.GONE);
        });
    }

    /** Symmetry (compass tool 107): type buttons, mirror or rotational, divisions, phase, axis colour. */
    private void initSymmetryTool() {
        View[] types = {binding.btnSymmetricTool01, binding.btnSymmetricTool02, binding.btnSymmetricTool03, binding.btnSymmetricTool04};
        for (int i = 0; i < types.length; i++) {
            int type = i + 1;
            types[i].setOnClickListener(v -> {
                symmetryType = type;
                applySymmetry();
            });
        }
        binding.btnSymmetricToolMirror.setOnClickListener(v -> {
            symmetryMirror = true;
            CCEApp.setSymmerticMirrorMode(true);
        });
        binding.btnSymmetricToolRotational.setOnClickListener(v -> {
            symmetryMirror = false;
            CCEApp.setSymmerticMirrorMode(false);
        });
        binding.symmetricToolDivisionSeekBar.setMax(12);
        binding.symmetricToolDivisionSeekBar.setProgress(symmetryDivisions);
        binding.symmetricToolPhaseSeekBar.setProgress(0);
        binding.symmetricToolDivisionSeekBar.setOnSeekBarChangeListener(symmetrySeekBar(progress -> {
            symmetryDivisions = Math.max(1, progress);
            binding.tvSymmetricToolDivisionValue.setText(String.valueOf(symmetryDivisions));
            CCEApp.setSymmerticDivisions(symmetryDivisions);
        }));
        binding.symmetricToolPhaseSeekBar.setOnSeekBarChangeListener(symmetrySeekBar(progress -> {
            binding.tvSymmetricToolPhaseValue.setText(String.valueOf(progress));
            CCEApp.setSymmetryAxisPhase(progress);
        }));
        binding.symmetricToolDivisionColorSeekBar.setMax(360);
        binding.symmetricToolDivisionColorSeekBar.setProgress(0);
        binding.symmetricToolDivisionColorSeekBar.setOnSeekBarChangeListener(symmetrySeekBar(hue -> {
            int color = Color.HSVToColor(new float[]{hue, 1f, 1f});
            binding.tvSymmetricToolDividerColorValue.setText(String.valueOf(hue));
            CCEApp.setSymmetryAxisColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f);
        }));
        binding.btnSymmetricToolDone.setOnClickListener(v -> closeSymmetryTool(true));
        binding.btnSymmetricToolBack.setOnClickListener(v -> closeSymmetryTool(false));
        binding.btnSymmetricToolCustomBrush.setOnClickListener(v -> selectTool(SelectedToolPhone.CUSTOM_BRUSH));
        binding.btnSymmetricToolEraser.setOnClickListener(v -> selectTool(SelectedToolPhone.ERASER));
        binding.btnSymmetricToolRuler.setOnClickListener(v -> toggleRuler());
        binding.btnSymmetricToolColorPicker.setOnClickListener(v -> binding.topActionBar.btnColorPicker.performClick());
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
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.symmetricToolTopContainer.setVisibility(visibility);
        binding.symmetricToolRightContainer.setVisibility(visibility);
        binding.symmetricToolBottomContainer.setVisibility(visibility);
    }

    @Override
    public void onSymmetryPhaseChange(float percentage) {
        runOnUiThread(() -> {
            binding.symmetricToolPhaseSeekBar.setProgress(Math.round(percentage));
            binding.tvSymmetricToolPhaseValue.setText(String.valueOf(Math.round(percentage)));
        });
    }

    @Override
    public void removeSymmetricControllers() {
        runOnUiThread(() -> setSymmetryBarsVisible(false));
    }

    /** Ruler (compass tool 108): shown or hidden; the compass grid tints the tool while it shows. */
    private void toggleRuler() {
        CCEApp.addRuler(!CCEApp.isGetRulerEnabled());
        compassToolsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRulerDisable() {
        runOnUiThread(() -> compassToolsAdapter.notifyDataSetChanged());
    }

    // ---- Image layers, reference, drawing guide, filters, gestures, tools ----

    /** The gallery answers with result 1122 and the name of the picture it saved. */
    private final ActivityResultLauncher<Intent> imageGalleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == GALLERY_IMAGE_RESULT && result.getData() != null) {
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
    private DeskReferenceGuide referenceGuide;

    /** Once the engine runs on the artwork: the gesture controls, the reference and the guide as they were saved. */
    private void restoreDeskTools() {
        pushGestureControls();
        referenceGuide.restore();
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

    /** The phone's guide settings: grid type cards, three seek bars, colour, done and back. */
    private void initGuideSettingsBars() {
        binding.twoDGridOptionCardView.setOnClickListener(v -> CCEApp.setGuideGridType(true));
        binding.isometricGridOptionCardView.setOnClickListener(v -> CCEApp.setGuideGridType(false));
        DeskReferenceGuide.onGuideSeekBar(binding.drawingGuideOpacitySeekBar, binding.tvDrawingGuideOpacityValue, p -> CCEApp.setGuideOpacity(p / 100f));
        DeskReferenceGuide.onGuideSeekBar(binding.drawingGuideThicknessSeekBar, binding.tvDrawingGuideThicknessValue, CCEApp::setGuideThickness);
        DeskReferenceGuide.onGuideSeekBar(binding.drawingGuideGridSizeSeekBar, binding.tvDrawingGuideGridSizeValue, CCEApp::setGuideGridSize);
        binding.btnDrawingGuideSettingsDone.setOnClickListener(v -> DeskReferenceGuide.closeGuideSettings(true));
        binding.btnDrawingGuideSettingsBack.setOnClickListener(v -> DeskReferenceGuide.closeGuideSettings(false));
        binding.btnDrawingGuideSettingsColorPicker.setOnClickListener(v -> {
            binding.newCustomColorPicker.setColorPaletteCloseListener((selectedColor, isFromPalette) -> {
                referenceGuide.setGuideColor(selectedColor);
                binding.colorPickerContainer.setVisibility(View.GONE);
                initColorPicker();
            });
            binding.colorPickerContainer.setVisibility(View.VISIBLE);
            binding.newCustomColorPicker.showPalette(false, referenceGuide.getGuideColor(), false);
        });
    }

    private void showGuideSettings(boolean show) {
        binding.drawingGuideSettingsTopContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.drawingGuideSettingsBottomContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showGuideAttributes(int opacity, int thickness, int gridSize) {
        binding.drawingGuideOpacitySeekBar.setProgress(opacity);
        binding.drawingGuideThicknessSeekBar.setProgress(thickness);
        binding.drawingGuideGridSizeSeekBar.setProgress(gridSize);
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
                    quickShapeOnSquareTap();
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
                referenceGuide.applySettings(intent);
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

    /** The text tool answers with the text's model (JSON) and whether the text is new. */
    private final ActivityResultLauncher<Intent> textToolLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) placeText(result.getData());
            });
    /** The layer row whose text the tool edits; -1 while a new text is written. */
    private int editedTextRow = -1;

    /**
     * The tool's eyedropper picks from the picture of the canvas: the artwork is exported
     * first (THUMB_FOR_TEXT_TOOL) and the tool opens once it is ready.
     */
    private void openTextTool(int row) {
        editedTextRow = row;
        CCEApp.exportArtwork(this, ExportCallbackMode.THUMB_FOR_TEXT_TOOL);
    }

    /** Keeps the canvas picture for the eyedropper and opens the tool, on the edited text's model if any. */
    private void startTextTool(Bitmap canvasPicture) {
        TextUtilsManager.getInstance(this).savePickerImage(canvasPicture);
        ExportTextToolModel model = editedTextRow > 0 ? newLayerManager.getExportTextToolModel(editedTextRow) : null;
        Intent intent = new Intent(this, TextToolActivityPhone.class);
        intent.putExtra(ExtraConstants.EXTRA_WINDOW_WIDTH, windowWidth);
        intent.putExtra(ExtraConstants.EXTRA_WINDOW_HEIGHT, windowHeight);
        intent.putExtra(ExtraConstants.EXTRA_AVAILABLE_EXPORT_MODEL, model != null);
        if (model != null) intent.putExtra(ExtraConstants.EXTRA_EXPORT_MODEL, new Gson().toJson(model));
        runOnUiThread(() -> textToolLauncher.launch(intent));
    }

    /**
     * The tool saved the text's picture (edited_text_image.png): a new text becomes a text layer
     * on top, an edited one replaces its layer's picture; the row keeps the model.
     */
    private void placeText(Intent data) {
        String json = data.getStringExtra(ExtraConstants.EXTRA_EXPORT_MODEL);
        Bitmap picture = TextUtilsManager.getInstance(this).getEditedTextImage();
        if (json == null || picture == null) return;
        Bitmap text = picture.copy(Bitmap.Config.ARGB_8888, false);
        ByteBuffer pixels = ByteBuffer.allocate(text.getByteCount());
        text.copyPixelsToBuffer(pixels);
        int row = editedTextRow;
        if (data.getBooleanExtra(ExtraConstants.EXTRA_IS_NEW_TEXT, true) || row <= 0) {
            CCEApp.addTextLayer(text.getWidth(), text.getHeight(), text.getWidth(), text.getHeight(), pixels.array(), json);
            row = newLayerManager.addNewLayerForPhone(LayerID.textLayer);
        } else {
            CCEApp.updateTextLayer(row - 1, text.getWidth(), text.getWidth(), pixels.array(), json);
        }
        newLayerManager.setExportTextToolModel(row, new Gson().fromJson(json, ExportTextToolModel.class));
        showTextLayerRows(row);
    }

    private void showTextLayerRows(int selectedRow) {
        newLayerManager.setSelectedLayerIndex(selectedRow);
        if (layerDialogPhone != null) {
            layerDialogPhone.setLayerRecyclerViewData(newLayerManager.getLayerList());
            layerDialogPhone.setSelectedLayerIndex(selectedRow);
        }
    }

    /** A double tap on the active text layer (engine upcall) opens the tool on its text. */
    @Override
    public void onTextClick() {
        int row = newLayerManager.getSelectedLayerIndex();
        if (row > 0 && row < newLayerManager.getLayerList().size() && newLayerManager.getExportTextToolModel(row) != null) {
            openTextTool(row);
        }
    }

    /** The engine deleted a text layer (native index): its row goes, the one below is selected. */
    @Override
    public void onTextLayerDelete(int layerIndex) {
        runOnUiThread(() -> {
            newLayerManager.removeLayer(layerIndex + 1);
            showTextLayerRows(Math.max(1, layerIndex));
        });
    }

    // ---- AI tools ----

    /**
     * The AI tools menu: every tool where OpenCV runs, else the one button of the tool that needs
     * no OpenCV (sketch to image). A tool starts on the artwork read back from the engine.
     */
    private void initAiTools() {
        deskAiTools = new DeskAiTools(this, false, this::addAiToolResultLayer);
        boolean isOpenCVSupported = SharedPref.getInstance(this).isOpenCVSupportedDevice();
        binding.superPowerToolMenu.setVisibility(isOpenCVSupported ? View.VISIBLE : View.GONE);
        binding.btnAiToolForNoOpenCVDevices.setVisibility(isOpenCVSupported ? View.GONE : View.VISIBLE);
        binding.btnAiToolForNoOpenCVDevices.setOnClickListener(v -> startAiTool(SelectedToolPhone.SKETCH_TO_IMAGE));
        binding.btnSketchToImage.setOnClickListener(v -> startAiTool(SelectedToolPhone.SKETCH_TO_IMAGE));
        binding.btnInsertObject.setOnClickListener(v -> startAiTool(SelectedToolPhone.INSERT_OBJECT));
        binding.btnExpandArtwork.setOnClickListener(v -> startAiTool(SelectedToolPhone.EXPAND_ARTWORK));
        binding.btnObjRemove.setOnClickListener(v -> startAiTool(SelectedToolPhone.OBJ_REMOVE));
        binding.btnAiColorize.setOnClickListener(v -> startAiTool(SelectedToolPhone.AI_COLORIZE));
        binding.btnLineArt.setOnClickListener(v -> startAiTool(SelectedToolPhone.LINE_ART));
        startAiToolFromIntent();
    }

    /**
     * A new canvas from an AI preset opens that tool's demo; a notification about colourising
     * opens the colourise intro once the desk is shown.
     */
    private void startAiToolFromIntent() {
        deskAiTools.startDemo(getIntent().getIntExtra("super_power_tool_id", -1));
        if (notificationRedirectTo == SKPNotificationRedirectID.AI_COLORIZE) {
            binding.getRoot().post(() -> deskAiTools.showColorizeIntro(subscribed -> isSubscribed = subscribed));
        }
    }

    private void startAiTool(int toolId) {
        binding.superPowerToolMenu.close(false);
        deskAiTools.start(DeskAiTools.exportModeOfPhoneTool(toolId));
    }

    /** A tool's image lands on a new image layer on top, which becomes the active layer. */
    private void addAiToolResultLayer(Bitmap image) {
        addPlacedImageLayer(image, null);
    }

    // ---- Account and purchases ----
}
