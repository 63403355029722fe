package com.dortedex.sketchpro.ui.sketchdesk;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dortedex.cce.CCEActivity;
import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.constants.ExportCallbackMode;
import com.dortedex.sketchpro.constants.SelectedToolPhone;
import com.dortedex.sketchpro.iap.SubscriptionManager;
import com.dortedex.sketchpro.iap.listener.IAPListener;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.AiFireResManager.AIColorizeResManager;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.Models.SuperPowerToolID;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.aicolorization.AIColorizeActivityPhone;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.LineExtractActivity;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.introdialog.CompareImageDialog;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.introdialog.IntroPopoverDialogNew;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.converttolineart.utils.MLResManager;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.objectremove.RepairActivity;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.objectremove.RepairActivityPhone;
import com.dortedex.sketchpro.ui.mlFeatures.phone.LineExtractActivityPhone;
import com.dortedex.sketchpro.ui.superPowerTools.ExpandArtworkActivity;
import com.dortedex.sketchpro.ui.superPowerTools.insertObjectTool.InsertObjectActivity;
import com.dortedex.sketchpro.ui.superPowerTools.sketchToImage.AIToolsResults;
import com.dortedex.sketchpro.ui.superPowerTools.sketchToImage.SketchToImageActivity;
import com.dortedex.sketchpro.ui.superPowerTools.utils.Listeners.ImageSaveListener;
import com.dortedex.sketchpro.ui.superPowerTools.utils.SuperPowerToolHandler;

import java.util.ArrayList;

/**
 * The AI tools as both desks start them. A tool starts with the artwork read back from the engine
 * (exportArtwork with the tool's ExportCallbackMode); onArtworkReady saves it where the tool's
 * screen reads its input and opens the screen; the image the screen hands back goes to the desk's
 * listener, which places it on a new layer; a colourised drawing is then shown beside the original.
 */
final class DeskAiTools {

    /** Receives a tool's result image on the main thread. */
    interface ResultListener {
        void onAiToolResult(Bitmap image);
    }

    private final CCEActivity desk;
    private final boolean isTab;
    private final ResultListener resultListener;
    private final ActivityResultLauncher<Intent> toolLauncher;
    private int openTool = -1;
    private Bitmap toolInput;
    private CompareImageDialog compareImageDialog;

    DeskAiTools(CCEActivity desk, boolean isTab, ResultListener resultListener) {
        this.desk = desk;
        this.isTab = isTab;
        this.resultListener = resultListener;
        toolLauncher = desk.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onToolResult);
    }

    /** The export mode of a tool of the tablet's super-power tools dialog (101..107), or -1. */
    static int exportModeOfSuperPowerTool(int toolId) {
        switch (toolId) {
            case SuperPowerToolID.AI_COLORIZE: return ExportCallbackMode.EXPORT_AI_COLORIZATION;
            case SuperPowerToolID.OBJECT_REMOVE: return ExportCallbackMode.OBJECT_REMOVE;
            case SuperPowerToolID.CONVERT_TO_LINE_ART: return ExportCallbackMode.CONVERT_TO_LINE_ART;
            case SuperPowerToolID.INSERT_OBJECT: return ExportCallbackMode.INSERT_OBJECT;
            case SuperPowerToolID.EXPAND_ARTWORK: return ExportCallbackMode.EXPAND_ARTWORK;
            case SuperPowerToolID.SKETCH_TO_IMAGE: return ExportCallbackMode.SKETCH_TO_IMAGE;
            default: return -1;
        }
    }

    /** The export mode of a phone AI tool (SelectedToolPhone 115..123), or -1. */
    static int exportModeOfPhoneTool(int toolId) {
        switch (toolId) {
            case SelectedToolPhone.AI_COLORIZE: return ExportCallbackMode.EXPORT_AI_COLORIZATION;
            case SelectedToolPhone.OBJ_REMOVE: return ExportCallbackMode.OBJECT_REMOVE;
            case SelectedToolPhone.LINE_ART: return ExportCallbackMode.CONVERT_TO_LINE_ART;
            case SelectedToolPhone.INSERT_OBJECT: return ExportCallbackMode.INSERT_OBJECT;
            case SelectedToolPhone.EXPAND_ARTWORK: return ExportCallbackMode.EXPAND_ARTWORK;
            case SelectedToolPhone.SKETCH_TO_IMAGE: return ExportCallbackMode.SKETCH_TO_IMAGE;
            default: return -1;
        }
    }

    /** Reads the artwork back for the tool; onArtworkReady continues. */
    void start(int exportMode) {
        if (exportMode < 0 || openTool >= 0) return;
        openTool = exportMode;
        CCEApp.exportArtwork(desk, exportMode);
    }

    /**
     * The artwork read back (GL thread): saved as the tool's input, then its screen opens.
     * Returns false for an export that is not an AI tool's.
     */
    boolean onArtworkReady(Bitmap artwork, int exportType) {
        if (exportType != openTool) return false;
        toolInput = artwork;
        SuperPowerToolHandler handler = SuperPowerToolHandler.getInstance(desk);
        ImageSaveListener opener = new ImageSaveListener() {
            @Override
            public void onImageSaved() {
                desk.runOnUiThread(() -> openToolScreen(exportType));
            }

            @Override
            public void onImageSaveFailed() {
                openTool = -1;
            }
        };
        AIColorizeResManager.FirImageSaveListener thumbnailOpener = new AIColorizeResManager.FirImageSaveListener() {
            @Override
            public void onImageSaved() {
                opener.onImageSaved();
            }

            @Override
            public void onImageFailedToSaved() {
                openTool = -1;
            }
        };
        switch (exportType) {
            case ExportCallbackMode.SKETCH_TO_IMAGE:
            case ExportCallbackMode.INSERT_OBJECT:
                handler.saveArtwork(artwork, opener);
                break;
            case ExportCallbackMode.EXPAND_ARTWORK:
                // The expander works on the drawn part: the white margin is cropped off first.
                handler.saveArtworkForExpandTool(artwork, opener);
                break;
            default:
                AIColorizeResManager.getInstance(desk).saveAIThumbnail(artwork, thumbnailOpener);
                break;
        }
        return true;
    }

    private void openToolScreen(int exportType) {
        Intent intent = new Intent(desk, screenOf(exportType));
        intent.putExtra("customWidth", CCEApp.canvasWidth);
        intent.putExtra("customHeight", CCEApp.canvasHeight);
        toolLauncher.launch(intent);
    }

    private Class<?> screenOf(int exportType) {
        switch (exportType) {
            case ExportCallbackMode.SKETCH_TO_IMAGE: return SketchToImageActivity.class;
            case ExportCallbackMode.INSERT_OBJECT: return InsertObjectActivity.class;
            case ExportCallbackMode.EXPAND_ARTWORK: return ExpandArtworkActivity.class;
            case ExportCallbackMode.OBJECT_REMOVE: return isTab ? RepairActivity.class : RepairActivityPhone.class;
            case ExportCallbackMode.CONVERT_TO_LINE_ART: return isTab ? LineExtractActivity.class : LineExtractActivityPhone.class;
            default: return AIColorizeActivityPhone.class;
        }
    }

    /**
     * A new canvas made from an AI preset of the new-canvas dialog (super_power_tool_id 101, 105,
     * 106 or 107, the tools with a demo picture) opens that tool on its demo picture, the canvas
     * being empty; the result lands on the desk as any tool's does. Other ids open nothing.
     */
    void startDemo(int superPowerToolId) {
        if (openTool >= 0) return;
        Intent intent;
        if (superPowerToolId == SuperPowerToolID.AI_COLORIZE) {
            toolInput = AIColorizeResManager.getInstance(desk).getDemoAIThumbnail(desk);
            intent = new Intent(desk, AIColorizeActivityPhone.class).putExtra("ai_colorize_is_demo", true);
        } else if (superPowerToolId == SuperPowerToolID.INSERT_OBJECT || superPowerToolId == SuperPowerToolID.EXPAND_ARTWORK
                || superPowerToolId == SuperPowerToolID.SKETCH_TO_IMAGE) {
            // The demo picture starts the tool's list, as saveArtwork starts it with the drawing.
            SuperPowerToolHandler.getInstance(desk).setupOutputBitmapArrayListForDemos(superPowerToolId);
            intent = new Intent(desk, screenOf(exportModeOfSuperPowerTool(superPowerToolId))).putExtra("is_sp_tool_demo", true);
        } else {
            return;
        }
        openTool = exportModeOfSuperPowerTool(superPowerToolId);
        toolLauncher.launch(intent);
    }

    /**
     * The colourise intro (a looping video): a subscriber tries colourising on the demo picture,
     * anyone else is offered the yearly subscription first, and the demo follows a purchase.
     */
    void showColorizeIntro(IAPListener iapListener) {
        IntroPopoverDialogNew intro = new IntroPopoverDialogNew(desk, iapListener, new SubscriptionManager(desk));
        intro.setIntroPopoverListener(new IntroPopoverDialogNew.IntroPopoverListener() {
            @Override
            public void onDialogDismissed() {
            }

            @Override
            public void openDemoAIColorization() {
                startDemo(SuperPowerToolID.AI_COLORIZE);
            }
        });
        intro.showDialog(false);
    }

    /** Each screen hands its image back in its own way (see the screens' Done/Forward). */
    private void onToolResult(ActivityResult result) {
        int tool = openTool;
        openTool = -1;
        boolean ok = result.getResultCode() == CCEActivity.RESULT_OK;
        Bitmap image = null;
        switch (tool) {
            case ExportCallbackMode.SKETCH_TO_IMAGE: {
                ArrayList<Bitmap> outputs = SuperPowerToolHandler.getInstance(desk).getSketchToImageOutputArrayList();
                if (ok && !outputs.isEmpty()) image = outputs.get(outputs.size() - 1);
                break;
            }
            case ExportCallbackMode.INSERT_OBJECT:
            case ExportCallbackMode.EXPAND_ARTWORK: {
                // Done moves the result on screen to the end of the list.
                ArrayList<AIToolsResults> outputs = SuperPowerToolHandler.getInstance(desk).getSuperPowerToolOutputArrayList();
                if (ok && !outputs.isEmpty()) image = outputs.get(outputs.size() - 1).getImage();
                break;
            }
            case ExportCallbackMode.OBJECT_REMOVE:
                // The server path of both screens saves through SuperPowerToolHandler (read once);
                // the phone's on-device path saves through MLResManager.
                if (ok) image = SuperPowerToolHandler.getInstance(desk).getProcessedArtwork();
                if (ok && image == null && !isTab) image = MLResManager.getInstance(desk).getMLImage("processedImage");
                break;
            case ExportCallbackMode.CONVERT_TO_LINE_ART:
                // The tablet screen's Forward saves its result and closes without a result code.
                if (isTab && result.getResultCode() != 101) image = AIColorizeResManager.getInstance(desk).getAIColorizedImage();
                if (!isTab && ok) image = com.dortedex.sketchpro.ui.mlFeatures.utils.MLResManager.getInstance(desk).getMLImage("processedImage");
                break;
            case ExportCallbackMode.EXPORT_AI_COLORIZATION:
                if (ok) image = AIColorizeResManager.getInstance(desk).getAIColorizedImage();
                break;
            default:
                break;
        }
        if (image == null) return;
        resultListener.onAiToolResult(image);
        if (tool == ExportCallbackMode.EXPORT_AI_COLORIZATION) showBeforeAndAfter(image);
    }

    /** A colourised drawing is shown beside the drawing it was made from, with a share button. */
    private void showBeforeAndAfter(Bitmap colourised) {
        if (compareImageDialog == null) {
            SharedPref sharedPref = SharedPref.getInstance(desk);
            compareImageDialog = new CompareImageDialog(desk, isTab, sharedPref.getWidth(1194), sharedPref.getHeight(834));
        }
        compareImageDialog.showDialog(isTab, toolInput, colourised);
    }
}
