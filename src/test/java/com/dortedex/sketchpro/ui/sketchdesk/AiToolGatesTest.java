/*
 * Checks what stands between pressing generate in an AI tool and a request reaching the local
 * image server. Each test opens an AiToolRun in try-with-resources, so its screens, server and
 * server-url property are torn down even when an assertion fails. Each test then draws on a phone
 * desk, stores tokens and opens a tool through the desk's AI menu. Outcomes are read from three
 * places: the latest dialog, the token count in SharedPref, and the folder under the local storage
 * directory where generated pictures are written.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogPhone;
import com.dortedex.sketchpro.ui.superPowerTools.ExpandArtworkActivity;
import com.dortedex.sketchpro.ui.superPowerTools.sketchToImage.SketchToImageActivity;
import com.google.firebase.LocalFirebaseHost;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The gates in front of the AI tools (shown on sketch to image, which all tools share): a network,
 * and enough tokens for the tool's cost, read from the Realtime Database; an unpaid user short of
 * tokens gets the paywall and no request is sent. With the server out of reach, each tool gives
 * its own answer and charges nothing (object removal's: DeskRemoveObjectTest).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AiToolGatesTest {

    @Test
    public void costFromTheDatabaseIsChargedAndAShortUnpaidUserReachesThePaywall() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            // The cost is written before the desk opens, so it is read as 2. Three tokens less 2
            // leaves 1 after the first picture, and 1 is short of the 2 the second request needs.
            FirebaseDatabase.getInstance().getReference().child("CONFIG_ANDROID/SUPER_POWER_TOOL_COST/SKETCH_TO_IMAGE").setValue(2);
            SketchProActivityPhone desk = run.desk(SketchProActivityPhone.class);
            run.giveTokens(desk, 3); // as the gallery loads them, with the costs, before a tool opens
            SketchToImageActivity tool = openSketchToImage(run, desk);

            tool.findViewById(R.id.btnGenerate).performClick();
            // Server replies arrive off the main thread, so waitUntil alternates sleeps with
            // looper time until btnDone enables, the sign that the picture came back.
            AiToolRun.waitUntil("the picture", () -> tool.findViewById(R.id.btnDone).isEnabled());
            assertEquals(1, SharedPref.getInstance(run.app).getUserTokenCount());

            ((EditText) tool.findViewById(R.id.editTextPrompt)).setText("a boat");
            // A second generate with a new prompt: the gate stops it before the server, so one
            // idle is enough.
            tool.findViewById(R.id.btnGenerate).performClick();
            AiToolRun.idle();
            Dialog paywall = ShadowDialog.getLatestDialog();
            assertTrue(paywall instanceof SubscriptionDialogPhone && paywall.isShowing());
            // Still only the first request's picture in the folder, and the count unchanged at 1.
            assertEquals(1, generated().list().length);
            assertEquals(1, SharedPref.getInstance(run.app).getUserTokenCount());
        }
    }

    @Test
    public void withoutANetworkNothingIsSent() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityPhone desk = run.desk(SketchProActivityPhone.class);
            run.giveTokens(desk, 3);
            SketchToImageActivity tool = openSketchToImage(run, desk);
            ConnectivityManager cm = (ConnectivityManager) run.app.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Null capabilities on the active network make the app see no connection, replacing
            // the Wi-Fi that AiToolRun set.
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);

            tool.findViewById(R.id.btnGenerate).performClick();
            AiToolRun.idle();
            Dialog warning = ShadowDialog.getLatestDialog();
            assertEquals(tool.getString(R.string.NO_INTERNET_TITLE), ((TextView) warning.findViewById(R.id.title)).getText().toString());
            // The pictures folder isn't even created, and all 3 tokens remain.
            assertFalse(generated().exists());
            assertEquals(3, SharedPref.getInstance(run.app).getUserTokenCount());
        }
    }

    @Test
    public void anUnreachableServerGetsTheToolsOwnAnswer() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityPhone desk = run.desk(SketchProActivityPhone.class);
            run.giveTokens(desk, 3);
            // Points the server url at a closed port after the desk and tokens are ready, so only
            // the tools' requests fail.
            AiToolRun.serverOutOfReach();

            // Sketch to image: its loading view goes and generate can be pressed again.
            SketchToImageActivity sketch = openSketchToImage(run, desk);
            sketch.findViewById(R.id.btnGenerate).performClick();
            View loading = sketch.findViewById(R.id.loadingLottieContainer);
            // Checked before any idling: the loading view shows as soon as generate is pressed.
            assertTrue(loading.isShown());
            AiToolRun.waitUntil("the loading view to go", () -> !loading.isShown());
            assertTrue(sketch.findViewById(R.id.btnGenerate).isEnabled());
            sketch.findViewById(R.id.btnBack).performClick();
            // Waits for the tool to finish and hands its result to the desk, which must be back in
            // front before the next tool is pressed.
            run.returnToDesk(desk, sketch);

            // Expand artwork: its error dialog.
            AiToolRun.pressAiTool(desk, R.id.btnExpandArtwork);
            ExpandArtworkActivity expand = run.openedTool(desk, ExpandArtworkActivity.class);
            ((EditText) expand.findViewById(R.id.editTextPrompt)).setText("more sea");
            expand.findViewById(R.id.btnGenerate).performClick();
            assertErrorDialog(expand);
            // Neither failed request charged a token.
            assertEquals(3, SharedPref.getInstance(run.app).getUserTokenCount());
        }
    }

    /** The tool's own error dialog, its loading view gone (the server's failure answered on the main thread). */
    static void assertErrorDialog(Activity tool) throws InterruptedException {
        // The failure is answered on the main thread some time after the network error, so the
        // dialog is polled for. It must be a ConfirmDialog that is showing.
        AiToolRun.waitUntil("the error dialog", () -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog
                && ShadowDialog.getLatestDialog().isShowing());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title);
        assertEquals(tool.getString(R.string.ERROR_TEXT), title.getText().toString());
        assertFalse(tool.findViewById(R.id.loadingLottieContainer).isShown());
    }

    /**
     * Presses the tool in the desk's AI menu, builds the screen the desk started and types a
     * prompt, leaving generate ready to press.
     */
    private static SketchToImageActivity openSketchToImage(AiToolRun run, SketchProActivityPhone desk) {
        AiToolRun.pressAiTool(desk, R.id.btnSketchToImage);
        SketchToImageActivity tool = run.openedTool(desk, SketchToImageActivity.class);
        ((EditText) tool.findViewById(R.id.editTextPrompt)).setText("a house");
        return tool;
    }

    private static File generated() {
        // The folder the local image server writes generated pictures into, under the storage
        // directory the server was started on.
        return new File(LocalFirebaseHost.dataDir("storage"), "MachineLearningResearch/drawtoimage/genarated_images");
    }
}
