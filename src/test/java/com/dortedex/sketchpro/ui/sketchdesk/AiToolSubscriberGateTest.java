/*
 * Checks the subscriber branch of the token gate on sketch to image. The user is made a subscriber
 * and given zero tokens only after the tool screen is open, and then generate is pressed with a
 * prompt. The token purchase dialog must show, and no request may reach the server.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.tokenPurchaseDialog.TokenPurchaseDialog;
import com.dortedex.sketchpro.ui.superPowerTools.sketchToImage.SketchToImageActivity;
import com.google.firebase.LocalFirebaseHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** A subscriber short of tokens for an AI tool is offered tokens, not the subscription; nothing is sent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AiToolSubscriberGateTest {

    @Test
    public void aSubscriberWithoutTokensGetsTheTokenPurchaseDialog() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityPhone desk = run.desk(SketchProActivityPhone.class);
            AiToolRun.pressAiTool(desk, R.id.btnSketchToImage);
            SketchToImageActivity tool = run.openedTool(desk, SketchToImageActivity.class);
            SharedPref.getInstance(run.app).setSubscriptionStatus(true); // only the test pays
            // Zero tokens are stored through the tool's own TokenManager after the subscription
            // flag is set, so the gate reads both.
            run.giveTokens(tool, 0);

            ((EditText) tool.findViewById(R.id.editTextPrompt)).setText("a house");
            tool.findViewById(R.id.btnGenerate).performClick();
            AiToolRun.idle();
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue(shown instanceof TokenPurchaseDialog && shown.isShowing());
            // The whole drawtoimage folder is checked, not only its generated pictures, so no
            // upload of any kind took place.
            assertFalse(new File(LocalFirebaseHost.dataDir("storage"), "MachineLearningResearch/drawtoimage").exists());
        }
    }
}
