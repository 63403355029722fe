/*
 * Follows the paths from the gallery into an AI tool's demo. Each test builds the gallery, then
 * the desk from the intent the gallery recorded, then the tool from the intent the desk recorded,
 * since Robolectric starts no activity on its own. A demo picture is recognised by comparing the
 * pixel at (5, 5) of the shown bitmap with the same pixel of the decoded drawable. A tool's result
 * is fed back with returnToDesk and shows up as a second layer in the engine. Every screen closes
 * with the AiToolRun.
 */
package com.dortedex.sketchpro.ui.sketchdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.host.engine.ShadowCCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.notification.SKPNotificationRedirectID;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.aicolorization.AIColorizeActivityPhone;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.introdialog.CompareImageDialog;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.introdialog.IntroPopoverDialogNew;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityTab;
import com.dortedex.sketchpro.ui.superPowerTools.ExpandArtworkActivity;
import com.dortedex.sketchpro.ui.superPowerTools.sketchToImage.SketchToImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The AI presets of the new-canvas dialog ("try AI now") open the desk on a new canvas and the
 * chosen tool on its demo picture; a notification about colourising opens the colourise intro,
 * whose button leads a subscriber to the colourise demo and offers anyone else the subscription.
 * Each result lands on the desk.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DeskAiToolDemoTest {

    @Test
    public void phonePresetOpensSketchToImageOnItsDemo() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            // Started through run.start, so the gallery is closed together with the run.
            MyArtworksActivityPhone gallery = run.start(MyArtworksActivityPhone.class, new Intent(run.app, MyArtworksActivityPhone.class));
            gallery.findViewById(R.id.btnNewCanvas).performClick();
            AiToolRun.idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((RecyclerView) dialog.findViewById(R.id.customCanvasCategoryRecyclerView)).findViewHolderForAdapterPosition(5).itemView.performClick(); // AI
            dialog.findViewById(R.id.sketchToImageCardView).performClick();
            // Choosing the sketch to image card and then try AI now makes the gallery start the
            // desk for a result; that recorded intent builds the desk below.
            dialog.findViewById(R.id.btnTryAINow).performClick();
            AiToolRun.idle();
            SketchProActivityPhone desk = run.start(SketchProActivityPhone.class, shadowOf(gallery).getNextStartedActivityForResult().intent);

            // The desk has itself recorded a start of the tool, carrying the demo flag checked
            // next.
            SketchToImageActivity tool = run.openedTool(desk, SketchToImageActivity.class);
            assertTrue(tool.getIntent().getBooleanExtra("is_sp_tool_demo", false));
            ImageView shown = tool.findViewById(R.id.mainImageView);
            // Matching the bundled demo drawable's pixel shows the tool opened on its demo picture
            // rather than on the desk's canvas.
            assertEquals(demoColour(R.drawable.demo_sketch_to_image), picture(shown).getPixel(5, 5));
            // One token, given after the tool opened, covers the single generate.
            run.giveTokens(tool, 1);
            ((EditText) tool.findViewById(R.id.editTextPrompt)).setText("a castle");
            tool.findViewById(R.id.btnGenerate).performClick();
            AiToolRun.waitUntil("the generated picture", () -> tool.findViewById(R.id.btnDone).isEnabled());
            tool.findViewById(R.id.btnDone).performClick();
            run.returnToDesk(desk, tool);
            // Two layers in the engine once the returned picture lands on the new desk.
            assertEquals(2, ShadowCCEApp.getLayerCount());
        }
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-xhdpi")
    public void tabletPresetOpensExpandArtworkOnItsDemo() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            // The tablet qualifiers give 1280 x 800 dp at xhdpi, which is twice as many pixels:
            // 2560 x 1600. This is stored over the window size AiToolRun saved.
            SharedPref.getInstance(run.app).putWidth(2560);
            SharedPref.getInstance(run.app).putHeight(1600);
            MyArtworksActivityTab gallery = run.start(MyArtworksActivityTab.class, new Intent(run.app, MyArtworksActivityTab.class));
            // The tablet gallery uses btnPlus and an aiButton tab where the phone test used
            // btnNewCanvas and the category list.
            gallery.findViewById(R.id.btnPlus).performClick();
            AiToolRun.idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.aiButton).performClick();
            dialog.findViewById(R.id.expandArtworkCardView).performClick();
            dialog.findViewById(R.id.btnTryAINow).performClick();
            AiToolRun.idle();
            SketchProActivityTab desk = run.start(SketchProActivityTab.class, shadowOf(gallery).getNextStartedActivityForResult().intent);

            ExpandArtworkActivity tool = run.openedTool(desk, ExpandArtworkActivity.class);
            ImageView shown = tool.findViewById(R.id.mainImageView);
            assertEquals(demoColour(R.drawable.demo_expand_artwork_img), picture(shown).getPixel(5, 5));
            run.giveTokens(tool, 1);
            ((EditText) tool.findViewById(R.id.editTextPrompt)).setText("more sky");
            tool.findViewById(R.id.btnGenerate).performClick();
            AiToolRun.waitUntil("the expanded picture", () -> tool.findViewById(R.id.btnDone).isEnabled());
            tool.findViewById(R.id.btnDone).performClick();
            run.returnToDesk(desk, tool);
            assertEquals(2, ShadowCCEApp.getLayerCount());
        }
    }

    @Test
    public void colouriseNotificationLeadsASubscriberToTheColouriseDemo() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityPhone desk = deskFromColouriseNotification(run, true);
            Dialog intro = ShadowDialog.getLatestDialog();
            assertTrue(intro instanceof IntroPopoverDialogNew && intro.isShowing());
            assertEquals(desk.getString(R.string.TRY_IT_NOW), ((TextView) intro.findViewById(R.id.tvBtnText)).getText().toString());

            // For a subscriber, the intro closes at once and the desk starts the colourise demo.
            intro.findViewById(R.id.btnContinue).performClick();
            assertFalse(intro.isShowing());
            AIColorizeActivityPhone tool = run.openedTool(desk, AIColorizeActivityPhone.class);
            assertTrue(tool.getIntent().getBooleanExtra("ai_colorize_is_demo", false));
            run.giveTokens(tool, 1);
            // Colourise takes no prompt; its button alone sends the demo picture.
            tool.findViewById(R.id.btnAiColorization).performClick();
            run.returnToDesk(desk, tool);
            assertEquals(2, ShadowCCEApp.getLayerCount());
            // Before and after: the demo picture beside its colourised picture.
            Dialog compare = ShadowDialog.getLatestDialog();
            assertTrue(compare instanceof CompareImageDialog && compare.isShowing());
            // The compare dialog's original side is the demo picture, by the same pixel test.
            assertEquals(demoColour(R.drawable.demo_ai_colorize_image), picture(compare.findViewById(R.id.imOriginal)).getPixel(5, 5));
        }
    }

    @Test
    public void colouriseNotificationOffersAnUnpaidUserTheSubscriptionWhichTheStoreRefuses() throws Exception {
        try (AiToolRun run = new AiToolRun()) {
            SketchProActivityPhone desk = deskFromColouriseNotification(run, false);
            Dialog intro = ShadowDialog.getLatestDialog();
            assertTrue(intro instanceof IntroPopoverDialogNew && intro.isShowing());

            intro.findViewById(R.id.btnContinue).performClick();
            // The store's answer comes back asynchronously, and the intro stays until it does.
            AiToolRun.waitUntil("the store's answer", () -> !intro.isShowing());
            // The yearly product was the one offered; the store's refusal leaves the user unpaid
            // and no tool screen started.
            assertEquals("yearly", SharedPref.getInstance(run.app).getProductDurationName());
            assertFalse(SharedPref.getInstance(run.app).getSubscriptionStatus());
            assertNull(shadowOf(desk).peekNextStartedActivityForResult());
        }
    }

    /**
     * The gallery opened by a notification about colourising (it checks the store: unpaid), and
     * the new desk it opens, for a user the test has made a subscriber or not.
     */
    private static SketchProActivityPhone deskFromColouriseNotification(AiToolRun run, boolean paid) {
        // Granted before the gallery is built, so it starts already holding the permission.
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MyArtworksActivityPhone gallery = run.start(MyArtworksActivityPhone.class, new Intent(run.app, MyArtworksActivityPhone.class)
                .putExtra("notificationRedirectTo", SKPNotificationRedirectID.AI_COLORIZE));
        // Set after the gallery's start, whose store check finds the user unpaid, so the desk and
        // the intro see the test's choice.
        SharedPref.getInstance(run.app).setSubscriptionStatus(paid); // only the test pays
        // The gallery, sent to colourising by the extra, has recorded a desk start; that intent
        // builds the desk.
        return run.start(SketchProActivityPhone.class, shadowOf(gallery).getNextStartedActivityForResult().intent);
    }

    private static Bitmap picture(ImageView view) {
        // The view must hold a BitmapDrawable; its bitmap is read as shown, without decoding it
        // again.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static int demoColour(int drawable) {
        // Decodes the drawable afresh from resources and samples (5, 5), the spot picture() is
        // compared at.
        return BitmapFactory.decodeResource(org.robolectric.RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(5, 5);
    }
}
