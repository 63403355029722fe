package com.dortedex.sketchpro.managers.tokenManager;

import static com.dortedex.sketchpro.Accounts.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dortedex.sketchpro.Accounts;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.tokenPurchaseDialog.TokenPurchaseDialog;
import com.dortedex.sketchpro.ui.newmyartwork.MyArtworksActivityPhone;
import com.dortedex.sketchpro.ui.settings.SettingsActivityPhone;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * AI tokens from the phone gallery: the balance kept in the account's record and shown on the
 * token button, the token packs priced from the billing stand-in (a purchase left unpaid), a
 * tool's cost spent from the balance, and tokens the server credits.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class TokensTest {

    @Test
    public void balanceBuySpendAndCredit() {
        Accounts.returningUser();
        String uid = Accounts.signedIn("ana@mail.example", "Ana");
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        root.child("USER_MANAGEMENT/USERS/" + uid + "/AVAILABLE_TOKENS").setValue(30);
        String[][] packs = {{"com.dortedex.sketchpro.100tokens", "100"}, {"com.dortedex.sketchpro.200tokens", "200"},
                {"com.dortedex.sketchpro.500tokens", "500"}};
        for (String[] pack : packs) {
            Map<String, Object> details = new HashMap<>();
            details.put("SKU", pack[0]);
            details.put("AMOUNT", Integer.parseInt(pack[1]));
            details.put("NAME", "TOKENS_" + pack[1]);
            root.child("CONFIG_ANDROID/PRODUCTS_TOKENS/P" + pack[1]).setValue(details);
        }
        root.child("CONFIG_ANDROID/SUPER_POWER_TOOL_COST/SKETCH_TO_IMAGE").setValue(5);
        MyArtworksActivityPhone gallery = Robolectric.buildActivity(MyArtworksActivityPhone.class).setup().get();
        settle();
        TextView count = gallery.findViewById(R.id.tvTokenCount);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.btnTokens).getVisibility());
        assertEquals("30", count.getText().toString());

        // Buy: the packs with the store's prices; the store's purchase is left unpaid.
        gallery.findViewById(R.id.btnTokens).performClick();
        settle();
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy instanceof TokenPurchaseDialog && buy.isShowing());
        buy.onWindowFocusChanged(true); // the shown dialog's window takes focus, as on a device
        assertEquals("$0.99", ((TextView) buy.findViewById(R.id.tvProduct01Price)).getText().toString());
        assertEquals("500", ((TextView) buy.findViewById(R.id.tvProduct03Count)).getText().toString());
        buy.findViewById(R.id.btnProduct01Purchase).performClick();
        settle();
        assertEquals("30", count.getText().toString());
        assertNull(Accounts.read("USER_MANAGEMENT/TOKEN_BUYERS/PURCHASE"));
        buy.dismiss();

        // Spend: a tool costing 5 tokens is paid from the account's balance.
        TokenManager tokens = gallery.tokenManager;
        tokens.getTokenCost("SKETCH_TO_IMAGE");
        assertTrue(tokens.sufficientTokensAvailable());
        tokens.decreaseTokenCount();
        settle();
        assertEquals(25L, Accounts.read("USER_MANAGEMENT/USERS/" + uid + "/AVAILABLE_TOKENS"));
        assertEquals("25", count.getText().toString());

        // Earn: tokens the server credits to the account show at once.
        root.child("USER_MANAGEMENT/USERS/" + uid + "/AVAILABLE_TOKENS").setValue(3);
        settle();
        assertEquals("3", count.getText().toString());
        assertFalse(tokens.sufficientTokensAvailable());
    }

    @Test
    public void afterSignOutTheAccountsBalanceNoLongerReachesTheGallery() {
        Accounts.returningUser();
        String uid = Accounts.signedIn("ana@mail.example", "Ana");
        DatabaseReference balance = FirebaseDatabase.getInstance().getReference().child("USER_MANAGEMENT/USERS/" + uid + "/AVAILABLE_TOKENS");
        balance.setValue(30);
        MyArtworksActivityPhone gallery = Robolectric.buildActivity(MyArtworksActivityPhone.class).setup().get();
        settle();
        TextView count = gallery.findViewById(R.id.tvTokenCount);
        assertEquals("30", count.getText().toString());

        SettingsActivityPhone settings = Robolectric.buildActivity(SettingsActivityPhone.class).setup().get();
        settle();
        settings.findViewById(R.id.signOut).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
        settle();
        // The server credits the signed-out account: the device's user is someone else now.
        balance.setValue(70);
        settle();
        assertEquals("30", count.getText().toString());
    }
}
