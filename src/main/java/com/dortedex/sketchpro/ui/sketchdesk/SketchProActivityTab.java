package com.dortedex.sketchpro.ui.sketchdesk;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortedex.cce.CCEActivity;
import com.dortedex.cce.CCEApp;
import com.dortedex.cce.EventState;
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
import com.dortedex.sketchpro.constants.SelectedToolTab;
import com.dortedex.sketchpro.databinding.ActivityTestEngineTabBinding;
import com.dortedex.sketchpro.databinding.LayoutColorPaletteViewBinding;
import com.dortedex.sketchpro.databinding.LayoutTabCutterToolOptionsBinding;
import com.dortedex.sketchpro.databinding.TopContainerFiltersBinding;
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.customBrushManager.CustomBrushItem;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.layermanager.LayerID;
import com.dortedex.sketchpro.managers.layermanager.NewLayerManager;
import com.dortedex.sketchpro.managers.layermanager.UndoRedoTypes;
import com.dortedex.sketchpro.managers.notification.SKPNotificationRedirectID;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.CrashedArtwork;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.dialogs.tooltips.ToolTipsDialog;
import com.dortedex.sketchpro.ui.dialogs.exportdialog.ExportDialogTab;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.NewSettingDialog;
import com.dortedex.sketchpro.ui.dialogs.portraitsettings.PortraitSettingsDialog;
import com.dortedex.sketchpro.model.PatternBrushModel;
import com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager.CPDBManager;
import com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager.CPDBManagerListener;
import com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager.CPSyncListener;
import com.dortedex.sketchpro.ui.colorpicker.utils.ColorModel;
import com.dortedex.sketchpro.ui.colorpicker.utils.OnColorDeleteListener;
import com.dortedex.sketchpro.ui.cropper.utils.CropImageManager;
import com.dortedex.sketchpro.ui.dialogs.addnewlayerdialog.DialogAddNewImageLayer;
import com.dortedex.sketchpro.ui.dialogs.addnewpalettedialog.DialogAddNewPalette;
import com.dortedex.sketchpro.ui.dialogs.brushcontentdialog.BrushContentDialog2;
import com.dortedex.sketchpro.ui.dialogs.fillbucketdialog.DialogFillBucket;
import com.dortedex.sketchpro.ui.dialogs.filtersdialog.FilterTypes;
import com.dortedex.sketchpro.ui.dialogs.filtersdialog.FiltersDialog;
import com.dortedex.sketchpro.ui.dialogs.gradientColorPicker.GradientColorClickListener;
import com.dortedex.sketchpro.ui.dialogs.gradientColorPicker.GradientColorPickerModel;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.SuperPowerToolsDialog;
import com.dortedex.sketchpro.ui.dialogs.layersettingsdialog.LayerSettingsDialogTab;
import com.dortedex.sketchpro.ui.dialogs.patternFillBrushDialog.FillBrushAdapter;
import com.dortedex.sketchpro.ui.dialogs.patternFillBrushDialog.FillBrushPatternDialog;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.ShapesDialog;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.ShapesDialogListener;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogTab;
import com.dortedex.sketchpro.ui.dialogs.toolspopup.ToolID;
import com.dortedex.sketchpro.ui.dialogs.toolspopup.ToolModel;
import com.dortedex.sketchpro.ui.dialogs.toolspopup.ToolsPopup;
import com.dortedex.sketchpro.ui.imageImport.camera.CameraManager;
import com.dortedex.sketchpro.ui.imageImport.files.FileImagesManager;
import com.dortedex.sketchpro.ui.imageImport.gallery.LandscapeGalleryActivity;
import com.dortedex.sketchpro.ui.settings.utils.SettingsIDs;
import com.dortedex.sketchpro.utils.customBrush.CustomBrushTextureUtils;
import com.dortedex.sketchpro.utils.cutterToolUtils.CutterToolDrawingMode;
import com.dortedex.sketchpro.utils.cutterToolUtils.CutterToolManager;
import com.dortedex.sketchpro.utils.dragndrop.DragAndDropView;
import com.dortedex.sketchpro.utils.layeroptions.LayerBGOptionsListener;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsListener;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsRecyclerAdapter;
import com.dortedex.sketchpro.utils.layeroptions.LayerSettingsListener;
import com.dortedex.sketchpro.utils.layeroptions.utils.ItemMoveCallback;
import com.dortedex.texttool.textTool.TextToolActivity;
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
    private DeskAiTools deskAiTools;
    private SuperPowerToolsDialog superPowerToolsDialog;
    private LayerSettingsDialogTab layerSettingsDialogTab;
    private ConfirmDialog confirmDialog;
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
    private boolean isPickingBackgroundColor = false;
    private long deskOpenTime;
    // RESULT_OK, or 8877 when the user asked for the tool guide: the gallery then opens a new desk with tool tips.
    private int exitResult = RESULT_OK;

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
        initColourTools();
        initLayers();
        referenceGuide = new DeskReferenceGuide(this, binding.referenceViewImage, saveArt, LandscapeGalleryActivity.class,
                this::showGuideSettings, this::showGuideAttributes);
        initGuideSettingsBars();
        initFilters();
        initToolsPopup();
        setOnClickListeners();
        initAiTools();
        initShapeTools();
        selectTool(SelectedToolTab.customBrush);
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
            showBrushColour();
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
        binding.btnColorPicker.setOnClickListener(v -> showColorPicker());
        binding.btnFillBucketTool.setOnClickListener(this::openFillBucket);
        binding.btnLayer.setOnClickListener(v -> binding.layerParentContainer.setVisibility(
                binding.layerParentContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.btnAddNewLayer.setOnClickListener(v -> addNewLayer());
        binding.btnLocalArtworks.setOnClickListener(v -> saveAndExit());
        binding.btnExport.setOnClickListener(v -> exportArtwork());
        binding.btnSettings.setOnClickListener(this::openSettings);
        binding.btnImportImageTool.setOnClickListener(v -> showImageImportDialog());
        binding.btnTextTool.setOnClickListener(v -> openTextTool(-1));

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
        binding.imFillBucketTool.setColorFilter(toolId == SelectedToolTab.fillBucket ? selected : unselected);
        onColourToolSelected(toolId);
        binding.imFillBrushTool.setColorFilter(toolId == SelectedToolTab.fillBrush ? selected : unselected);
        setBrushType(getBrushType());
    }

    private int getBrushType() {
        if (selectedTool == SelectedToolTab.eraser) return BrushTypes.eraser;
        if (selectedTool == SelectedToolTab.smudge) return BrushTypes.smudgeBrush;
        if (selectedTool == SelectedToolTab.fillBucket) return fillBrushType;
        if (selectedTool == SelectedToolTab.fillBrush) return BrushTypes.fillBrush;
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

    /** The tool guide's tips, one for each tool of the left tool bar in its order. */
    private void showToolTips() {
        new ToolTipsDialog(this)
                .addTip(binding.btnCustomBrushTool, R.string.TOOL_TIP_CUSTOM_BRUSH, R.string.TOOL_TIP_BRUSH_TEXT)
                .addTip(binding.btnSmudgeTool, R.string.SMUDGE_TEXT, R.string.TOOL_TIP_SMUDGE_TEXT)
                .addTip(binding.btnFillBrushTool, R.string.FILL_BRUSH_TEXT, R.string.TOOL_TIP_FILL_BRUSH_TEXT)
                .addTip(binding.btnEraserTool, R.string.TOOL_TIP_ERASER, R.string.TOOL_TIP_ERASER_TEXT)
                .addTip(binding.btnTransformTool, R.string.TRANSFORM_TEXT, R.string.TOOL_TIP_TRANSFORM_TEXT)
                .addTip(binding.btnCutterTool, R.string.TOOL_TIP_CUTTER, R.string.TOOL_TIP_CUTTER_TEXT)
                .addTip(binding.btnSymmetricTool, R.string.SYMMETRIC_TEXT, R.string.TOOL_TIP_SYMMETRIC_TEXT)
                .addTip(binding.btnFillBucketTool, R.string.FILL_BUCKET_TEXT, R.string.TOOL_TIP_FILL_BUCKET_TEXT)
                .addTip(binding.btnShapeTool, R.string.TOOL_TIP_SHAPE, R.string.TOOL_TIP_SHAPE_TEXT)
                .addTip(binding.btnTextTool, R.string.TEXT_TEXT, R.string.TOOL_TIP_TEXT_TEXT)
                .addTip(binding.btnRulerTool, R.string.RULER_TEXT, R.string.TOOL_TIP_RULER_TEXT)
                .addTip(binding.btnImportImageTool, R.string.IMPORT_TEXT, R.string.TOOL_TIP_IMPORT_TEXT)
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
        saveArt.setDeviceType(DeviceType.TAB.ordinal());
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
                layerSettingsDialogTab.layerOpacityChangeState = EventState.UPDATE;
                newLayerManager.setLayerOpacity(index, changedValue);
            }

            @Override
            public void onLayerOpacityStopTrackingNotify(int index) {
                CCEApp.setLayerOpacity(-1, index - 1, EventState.END);
                layerSettingsDialogTab.layerOpacityChangeState = EventState.START;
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
     * colour drag handle, the gradient picker, the threshold bar and the engine's palette thread.
     */
    private void initColourTools() {
        binding.colorPickerTab.setAddPaletteClickListener(this::showAddPaletteDialog);
        binding.colorPickerTab.setLoggingUserColorPalettesSyncAndDeleteListener(new LoggingUserColorPalettesSyncAndDeleteListener() {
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
        binding.dragAndDrop.setVisibility(View.VISIBLE);
        binding.dragAndDrop.setColorDragListener(new DragAndDropView.ColorDragListener() {
            @Override
            public void onPickerSingleClick() {
                binding.btnColorPicker.performClick();
            }

            @Override
            public void onDropPointColor(float x, float y, int color) {
                fillWithDroppedColour(x, y, color);
            }
        });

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

    /** The brush colour on the colour button and on the drag handle's colour. */
    private void showBrushColour() {
        binding.imColorPicker.setColorFilter(brushColor);
        binding.dragAndDrop.setDragColor(brushColor);
        binding.dragAndDrop.setVisibility(View.VISIBLE);
    }

    /** Opens the picker; for a signed-in user its palettes sync with the cloud's. */
    private void showColorPicker() {
        binding.cvColorPicker.setVisibility(View.VISIBLE);
        binding.colorPickerTab.showPalette(false, brushColor, isSignedIn());
        if (isSignedIn()) loadCloudPalettes();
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
                binding.colorPickerTab.setSyncPalettesForLoggingUser(palettes);
                binding.colorPickerTab.notifyDatasetChanged();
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
                Toast.makeText(SketchProActivityTab.this, R.string.NO_INTERNET_MESSEGE, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void showVerifyDialog() {
            }

            @Override
            public void onFailed() {
                Toast.makeText(SketchProActivityTab.this, R.string.TRY_AGAIN_LATER, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String key) {
                binding.colorPickerTab.refreshAfterSyncPalettes(position, key);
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
                Toast.makeText(SketchProActivityTab.this, R.string.TRY_AGAIN_LATER, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** A new palette: empty, from a gallery image or from the camera. */
    private void showAddPaletteDialog(View anchor) {
        if (dialogAddNewPalette == null) {
            dialogAddNewPalette = new DialogAddNewPalette(this, true, windowWidth, windowHeight,
                    DeskID.getDeskColorFromDeskId(DeskID.SKETCH_DESK, this), DeskID.SKETCH_DESK, new DialogAddNewPalette.AddNewLayerListener() {
                @Override
                public void addNewPalette() {
                    dialogAddNewPalette.dismissDialog();
                    binding.colorPickerTab.addNewPalette();
                }

                @Override
                public void openGallery() {
                    dialogAddNewPalette.dismissDialog();
                    paletteImageLauncher.launch(new Intent(SketchProActivityTab.this, LandscapeGalleryActivity.class));
                }

                @Override
                public void openCamera() {
                    dialogAddNewPalette.dismissDialog();
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
                }
            });
        }
        dialogAddNewPalette.showDialog(true, anchor);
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
        binding.colorPickerTab.addNewPalette(CCEApp.getCaptureBitmap(), null);
        closePalettePreview();
    }

    private void closePalettePreview() {
        binding.colorPaletteView.setVisibility(View.GONE);
        if (CCEApp.getCameraOn()) stopPaletteCamera();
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
        CCEApp.setFillBucketEnabled(selectedTool == SelectedToolTab.fillBucket);
    }

    /** The engine fills with a linear or radial gradient for those fill types, else solid. */
    private void setFillGradient(int fillType) {
        CCEApp.setIsLinearGradientFillBucketEnabled(fillType == BrushTypes.lineargradiantfillBucket);
        CCEApp.setIsRadialGradientFillBucketEnabled(fillType == BrushTypes.radialgradiantfillBucket);
    }

    /** The fill bucket's options (solid or gradient) beside the control that opened it. */
    private void openFillBucket(View anchor) {
        if (dialogFillBucket == null) {
            dialogFillBucket = new DialogFillBucket(this, true, windowWidth, windowHeight, new DialogFillBucket.DialogFillBucketListener() {
                @Override
                public void openSolidColorPicker() {
                    fillBrushType = BrushTypes.fillBucket;
                    setFillGradient(fillBrushType);
                    selectTool(SelectedToolTab.fillBucket);
                }

                @Override
                public void openGradientColorPicker() {
                    dialogFillBucket.dismissDialog();
                    binding.gradientColorPickerTabView.setVisibility(View.VISIBLE);
                    binding.gradientColorPickerTabView.showColorPicker();
                }
            });
        }
        dialogFillBucket.showDialog(true, anchor);
    }

    /**
     * A gradient chosen in the gradient picker (closed, or changed in its small card, which stays
     * open): the next fill drags from its start to its end.
     */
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
        selectTool(SelectedToolTab.fillBucket);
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
        CCEApp.setFillBucketEnabled(toolId == SelectedToolTab.fillBucket);
        if (toolId != SelectedToolTab.fillBucket) hideThresholdLayout();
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
        } else if (selectedTool == SelectedToolTab.fillBucket && fillBrushType != BrushTypes.fillBucket) {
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

    /** Ruler (its button or the tools popup): shown or hidden; both show it tinted while it shows. */
    private void toggleRuler() {
        boolean show = !CCEApp.isGetRulerEnabled();
        CCEApp.addRuler(show);
        if (show) binding.imRulerTool.setColorFilter(getColor(R.color.myArtworksBtnSelected));
        if (toolsPopup != null) toolsPopup.enableRuler(show);
    }

    @Override
    public void onRulerDisable() {
        runOnUiThread(() -> binding.imRulerTool.clearColorFilter());
    }

    // ---- Image layers, reference, drawing guide, filters, gestures, tools ----

    private DialogAddNewImageLayer addNewImageLayerDialog;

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

    /**
     * The tablet's guide settings: the guide button (shown while the guide is on) opens them;
     * grid types, colour, next and back on the top bar, three seek bars below.
     */
    private void initGuideSettingsBars() {
        binding.btnGuideSettings.setVisibility(saveArt.isCanvasDrawingGuideEnabled() ? View.VISIBLE : View.GONE);
        binding.btnGuideSettings.setOnClickListener(v -> CCEApp.drawingGuideSettingsClicked());
        binding.drawingGuideTopActionBar.btnGuideSettings2DGrid.setOnClickListener(v -> CCEApp.setGuideGridType(true));
        binding.drawingGuideTopActionBar.btnGuideSettingsIsometricGrid.setOnClickListener(v -> CCEApp.setGuideGridType(false));
        binding.drawingGuideTopActionBar.btnGuideSettingsNext.setOnClickListener(v -> DeskReferenceGuide.closeGuideSettings(true));
        binding.drawingGuideTopActionBar.btnGuideSettingsBack.setOnClickListener(v -> DeskReferenceGuide.closeGuideSettings(false));
        binding.drawingGuideTopActionBar.btnGuideColorPicker.setOnClickListener(v -> {
            binding.drawingGuideColorPicker.setVisibility(View.VISIBLE);
            binding.drawingGuideColorPicker.showPalette(false, referenceGuide.getGuideColor(), false);
        });
        binding.drawingGuideColorPicker.setColorPaletteCloseListener((selectedColor, isFromPalette) -> {
            referenceGuide.setGuideColor(selectedColor);
            binding.drawingGuideColorPicker.setVisibility(View.GONE);
        });
        DeskReferenceGuide.onGuideSeekBar(binding.guideBottomOptionsLayout.seekBarGuideOpacity, binding.guideBottomOptionsLayout.tvGuideOpacityVal, p -> CCEApp.setGuideOpacity(p / 100f));
        DeskReferenceGuide.onGuideSeekBar(binding.guideBottomOptionsLayout.seekBarGuideThickness, binding.guideBottomOptionsLayout.tvGuideThicknessVal, CCEApp::setGuideThickness);
        DeskReferenceGuide.onGuideSeekBar(binding.guideBottomOptionsLayout.seekBarGuideGridSize, binding.guideBottomOptionsLayout.tvGuideGridSizeVal, CCEApp::setGuideGridSize);
    }

    private void showGuideSettings(boolean show) {
        binding.btnGuideSettings.setVisibility(saveArt.isCanvasDrawingGuideEnabled() ? View.VISIBLE : View.GONE);
        binding.drawingGuideTopActionBar.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        binding.guideBottomOptionsLayout.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showGuideAttributes(int opacity, int thickness, int gridSize) {
        binding.guideBottomOptionsLayout.seekBarGuideOpacity.setProgress(opacity);
        binding.guideBottomOptionsLayout.seekBarGuideThickness.setProgress(thickness);
        binding.guideBottomOptionsLayout.seekBarGuideGridSize.setProgress(gridSize);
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

    /** A popup tool opens as its desk button does; ruler and fill bucket join with their parts. */
    private void openPopupTool(int toolId) {
        if (toolId == ToolID.smudge) {
            selectTool(SelectedToolTab.smudge);
        } else if (toolId == ToolID.importTool) {
            showImageImportDialog();
        } else if (toolId == ToolID.fillBucket) {
            openFillBucket(binding.btnQuickMenuTool);
        } else if (toolId == ToolID.ruler) {
            toggleRuler();
        } else if (toolId == ToolID.text) {
            openTextTool(-1);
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
            newSettingDialog.setSettingsToggleListener((toolId, isChecked) -> referenceGuide.applySettings(new Intent()
                    .putExtra("drawing_guide", toolId == 110 ? isChecked : saveArt.isCanvasDrawingGuideEnabled())
                    .putExtra("assisted_drawing", saveArt.isAssistedDrawingEnabled())
                    .putExtra("reference", toolId == 112 ? isChecked : saveArt.isReferenceEnabled())));
            newSettingDialog.setSettingsItemClickListener(itemId -> openToolGuide());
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
        Intent intent = new Intent(this, TextToolActivity.class);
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
            row = newLayerManager.addNewLayer(LayerID.textLayer);
        } else {
            CCEApp.updateTextLayer(row - 1, text.getWidth(), text.getWidth(), pixels.array(), json);
        }
        newLayerManager.setExportTextToolModel(row, new Gson().fromJson(json, ExportTextToolModel.class));
        selectLayerRow(row);
        binding.rvLayers.scrollToPosition(row);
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
            selectLayerRow(Math.max(1, layerIndex));
        });
    }

    // ---- AI tools ----

    /** The super-power tools button opens the tools list below it. */
    private void initAiTools() {
        deskAiTools = new DeskAiTools(this, true, this::addAiToolResultLayer);
        binding.btnSuperPowerTool.setOnClickListener(v -> showSuperPowerTools());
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

    /** A picked tool (the dialog closes first) starts on the artwork read back from the engine. */
    private void showSuperPowerTools() {
        if (superPowerToolsDialog == null) {
            superPowerToolsDialog = new SuperPowerToolsDialog(this,
                    toolId -> deskAiTools.start(DeskAiTools.exportModeOfSuperPowerTool(toolId)));
        }
        superPowerToolsDialog.showDialog(binding.btnSuperPowerTool);
    }

    /** A tool's image lands on a new image layer on top, which becomes the active layer. */
    private void addAiToolResultLayer(Bitmap image) {
        addPlacedImageLayer(image, null);
    }

    // ---- Account and purchases ----
}
