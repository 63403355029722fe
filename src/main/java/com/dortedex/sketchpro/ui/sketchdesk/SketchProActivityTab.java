package com.dortedex.sketchpro.ui.sketchdesk;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortedex.cce.CCEActivity;
import com.dortedex.cce.CCEApp;
import com.dortedex.cce.GestureControlManager;
import com.dortedex.cce.colorpalette.ColorPaletteManager;
import com.dortedex.cce.gesturecontrol.GestureControlData;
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
import com.dortedex.sketchpro.managers.artworksmanager.SaveArt;
import com.dortedex.sketchpro.managers.artworksmanager.SavedArtworksManager;
import com.dortedex.sketchpro.managers.layermanager.LayerID;
import com.dortedex.sketchpro.managers.layermanager.NewLayerManager;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager.CPDBManager;
import com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager.CPDBManagerListener;
import com.dortedex.sketchpro.ui.colorpicker.cpdownloadmanager.CPSyncListener;
import com.dortedex.sketchpro.ui.colorpicker.utils.ColorModel;
import com.dortedex.sketchpro.ui.colorpicker.utils.OnColorDeleteListener;
import com.dortedex.sketchpro.ui.dialogs.addnewpalettedialog.DialogAddNewPalette;
import com.dortedex.sketchpro.ui.dialogs.fillbucketdialog.DialogFillBucket;
import com.dortedex.sketchpro.ui.dialogs.gradientColorPicker.GradientColorClickListener;
import com.dortedex.sketchpro.ui.dialogs.gradientColorPicker.GradientColorPickerModel;
import com.dortedex.sketchpro.ui.imageImport.gallery.LandscapeGalleryActivity;
import com.dortedex.sketchpro.utils.dragndrop.DragAndDropView;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsListener;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsModel;
import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsRecyclerAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
        initColourTools();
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
            showBrushColour();
            binding.cvColorPicker.setVisibility(View.GONE);
        });
    }

    private void setOnClickListeners() {
        binding.btnCustomBrushTool.setOnClickListener(v -> selectTool(SelectedToolTab.customBrush));
        binding.btnEraserTool.setOnClickListener(v -> selectTool(SelectedToolTab.eraser));
        binding.btnSmudgeTool.setOnClickListener(v -> selectTool(SelectedToolTab.smudge));
        binding.btnColorPicker.setOnClickListener(v -> showColorPicker());
        binding.btnFillBucketTool.setOnClickListener(this::openFillBucket);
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
        binding.imFillBucketTool.setColorFilter(toolId == SelectedToolTab.fillBucket ? selected : unselected);
        onColourToolSelected(toolId);
        setBrushType(getBrushType());
    }

    private int getBrushType() {
        if (selectedTool == SelectedToolTab.eraser) return BrushTypes.eraser;
        if (selectedTool == SelectedToolTab.smudge) return BrushTypes.smudgeBrush;
        if (selectedTool == SelectedToolTab.fillBucket) return fillBrushType;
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
        releaseColourTools();

        Intent data = new Intent();
        data.putExtra("time_spent", (float) (System.currentTimeMillis() - deskOpenTime));
        setResult(RESULT_OK, data);
        finish();
    }

    // ---- Brushes ----

    // ---- Layers ----

    // ---- Colour ----

    private static final String PALETTE_IMAGE_EXTRA = "extraGalleryImageName";
    private static final int GALLERY_IMAGE_RESULT = 1122;

    private DialogFillBucket dialogFillBucket;
    private DialogAddNewPalette dialogAddNewPalette;
    private LayoutColorPaletteViewBinding paletteBinding;
    private ProcessCameraProvider cameraProvider;
    private ExecutorService cameraExecutor;
    private int fillBrushType = BrushTypes.fillBucket;

    /** The app's gallery answers 1122 with the saved image's path; its colours become a palette. */
    private final ActivityResultLauncher<Intent> paletteImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == GALLERY_IMAGE_RESULT && result.getData() != null) {
                    addPaletteImage(BitmapFactory.decodeFile(result.getData().getStringExtra(PALETTE_IMAGE_EXTRA)), false);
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

    /** The fill bucket on or off with the tool; a gradient fill's texture comes from the drag. */
    private void onColourToolSelected(int toolId) {
        CCEApp.setFillBucketEnabled(toolId == SelectedToolTab.fillBucket);
        if (toolId != SelectedToolTab.fillBucket) hideThresholdLayout();
    }

    @Override
    public void onActionUpForDrawing() {
        if (CCEApp.isShowThreshold()) {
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

    // ---- Image layers, reference, drawing guide, filters, gestures, tools ----

    // ---- Files, exports, time-lapse, settings ----

    // ---- Text tool ----

    // ---- AI tools ----

    // ---- Account and purchases ----
}
