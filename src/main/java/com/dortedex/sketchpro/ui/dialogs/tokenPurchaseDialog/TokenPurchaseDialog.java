/*
 * Shows a full-screen dialog listing three token packs with their amounts, localized descriptions
 * and cached prices, and starts a purchase through the token manager when a pack's button is
 * tapped. showDialog shows the window and, unless all three prices are already cached in
 * sharedPref, asks the details library and token manager to refresh, then fills the views one
 * second later. setTokenDetails also runs each time the window gains focus. A one-second flag
 * ignores repeated purchase taps. When the token manager reports success, the dialog dismisses
 * after half a second and then notifies the caller's listener.
 */
package com.dortedex.sketchpro.ui.dialogs.tokenPurchaseDialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogTokenPurchaseBinding;
import com.dortedex.sketchpro.managers.tokenManager.TokenManager;
import com.dortedex.sketchpro.managers.tokenManager.tokenPurchase.TokenDetailsLibrary;
import com.dortedex.sketchpro.managers.tokenManager.tokenPurchase.TokenDetailsModel;
import com.dortedex.sketchpro.ui.dialogs.BaseDialog;
import com.dortedex.sketchpro.utils.NetworkConnectivity;

import java.util.ArrayList;

public class TokenPurchaseDialog extends BaseDialog {

    /**
     * Inflated in onCreate and null before it, so setOnClicks and setTokenDetails may only run
     * after the dialog has been created.
     */
    private DialogTokenPurchaseBinding binding;

    private TokenManager tokenManager;
    private TokenDetailsLibrary tokenDetailsLibrary;

    private TokenPurchaseSuccessListener tokenPurchaseSuccessListener;
    /**
     * Shared by all three purchase buttons: after any tap it stays false for one second, so a
     * double tap or a tap on another pack in that window starts no second purchase.
     */
    private boolean allowPurchaseOpen = true;

    /**
     * The context is cast to Activity here and in showDialog, so passing any other Context throws
     * a ClassCastException.
     */
    public TokenPurchaseDialog(Context context) {
        super(context);
        this.context = context;
        tokenManager = TokenManager.getInstance((Activity) context);
        tokenDetailsLibrary = TokenDetailsLibrary.getInstance((Activity) context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen plus immersive-sticky with hidden navigation keeps both the status and
        // navigation bars out of view while the dialog is up.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_token_purchase, null, false);
        setContentView(binding.getRoot());

        // windowWidth and windowHeight are inherited from BaseDialog, so the dialog fills the size
        // the base class computed rather than wrapping its content.
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = windowWidth;
        wlp.height = windowHeight;
        getWindow().setAttributes(wlp);
        getWindow().setBackgroundDrawableResource(R.color.myArtworksBG);

        // The callback is set on the instance from TokenManager.getInstance and posts a 500 ms
        // delay before dismissing. The caller's listener is notified only if one is set, and
        // dismissDialog runs only in that branch.
        tokenManager.setTokenManagerPurchaseSuccessListener(() -> handler.postDelayed(() -> {
            dismiss();
            if (tokenPurchaseSuccessListener != null) {
                tokenPurchaseSuccessListener.onTokenPurchaseSuccessful();
                dismissDialog();
            }
        }, 500));

        setOnClicks();
    }

    public void setTokenPurchaseSuccessListener(TokenPurchaseSuccessListener tokenPurchaseSuccessListener) {
        this.tokenPurchaseSuccessListener = tokenPurchaseSuccessListener;
    }

    public void removeTokenPurchaseSuccessListener() {
        tokenPurchaseSuccessListener = null;
    }

    /**
     * The base class shows the window first, so the refresh below acts on a dialog that is already
     * visible.
     */
    @Override
    public void showDialog() {
        super.showFullScreenDialog((Activity) context);
        getUpdatedDetails();
    }

    /**
     * Gaining focus refreshes the pack details and prices. The full-screen flags are reapplied on
     * every focus change, whether gained or lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            setTokenDetails();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    private void setOnClicks() {
        binding.btnBack.setOnClickListener(v -> dismissDialog());

        // Each purchase button follows the same steps. When offline it shows the network warning
        // and stops. Otherwise it buys the pack by SKU and replaces the price label with the
        // processing text, which stays until setTokenDetails writes a cached price back.
        binding.btnProduct01Purchase.setOnClickListener(v -> {
            if (!NetworkConnectivity.isNetworkAvailable(context)){
                NetworkConnectivity.showWarning(context, isTab, windowWidth, windowHeight, isTab);
                return;
            }
            // A tap while the flag is false does nothing at all, not even a warning.
            if (allowPurchaseOpen){
                tokenManager.purchaseTokens("com.dortedex.sketchpro.100tokens");
                binding.tvProduct01Price.setText(context.getString(R.string.PROCESSING_TEXT));
                allowPurchaseOpen = false;
                resetAllowPurchaseOpen();
            }
        });
        binding.btnProduct02Purchase.setOnClickListener(v -> {
            if (!NetworkConnectivity.isNetworkAvailable(context)){
                NetworkConnectivity.showWarning(context, isTab, windowWidth, windowHeight, isTab);
                return;
            }
            if (allowPurchaseOpen){
                tokenManager.purchaseTokens("com.dortedex.sketchpro.200tokens");
                binding.tvProduct02Price.setText(context.getString(R.string.PROCESSING_TEXT));
                allowPurchaseOpen = false;
                resetAllowPurchaseOpen();
            }
        });
        binding.btnProduct03Purchase.setOnClickListener(v -> {
            if (!NetworkConnectivity.isNetworkAvailable(context)){
                NetworkConnectivity.showWarning(context, isTab, windowWidth, windowHeight, isTab);
                return;
            }
            if (allowPurchaseOpen){
                tokenManager.purchaseTokens("com.dortedex.sketchpro.500tokens");
                binding.tvProduct03Price.setText(context.getString(R.string.PROCESSING_TEXT));
                allowPurchaseOpen = false;
                resetAllowPurchaseOpen();
            }
        });
    }

    /**
     * Runs on the inherited handler, so the reset lands on the thread the handler posts to, one
     * second after the tap that cleared the flag.
     */
    private void resetAllowPurchaseOpen(){
        handler.postDelayed(() -> allowPurchaseOpen = true, 1000);
    }

    /**
     * If all three prices are cached it returns at once, leaving the views to be filled by
     * onWindowFocusChanged. One missing price re-fetches everything.
     */
    private void getUpdatedDetails() {
        if (sharedPref.getToken100Price() != null && sharedPref.getToken200Price() != null &&
                sharedPref.getToken500Price() != null)
            return;

        tokenDetailsLibrary.getDataFromFirebase();
        tokenManager.queryTokenPurchaseDetails();

        // The fixed 1000 ms wait does not track when the fetches finish. Results that arrive later
        // appear only on the next focus gain.
        handler.postDelayed(this::setTokenDetails, 1000);
    }

    /**
     * Matches each model to a product row by SKU, and models with any other SKU are skipped. A
     * model with the 200-token SKU and an amount of 200 sets row two's title to "200 " plus the
     * tokens text, its count to "200", and its description to the localized name.
     */
    private void setTokenDetails() {
        ArrayList<TokenDetailsModel> tokenDetailsModels = tokenDetailsLibrary.getTokenDetailsModels();
        if (!tokenDetailsModels.isEmpty()) {
            for (TokenDetailsModel tokenDetailsModel : tokenDetailsModels) {
                switch (tokenDetailsModel.getSKU()) {
                    case "com.dortedex.sketchpro.100tokens":
                        binding.tvProduct01Title.setText(tokenDetailsModel.getAMOUNT() + " "
                                + context.getString(R.string.TOKENS_TEXT));
                        binding.tvProduct01Count.setText(String.valueOf(tokenDetailsModel.getAMOUNT()));
                        binding.tvProduct01Description.setText(localizationManager.getLocalizationFromHashMap(tokenDetailsModel.getNAME()));
                        break;
                    case "com.dortedex.sketchpro.200tokens":
                        binding.tvProduct02Title.setText(tokenDetailsModel.getAMOUNT() + " "
                                + context.getString(R.string.TOKENS_TEXT));
                        binding.tvProduct02Count.setText(String.valueOf(tokenDetailsModel.getAMOUNT()));
                        binding.tvProduct02Description.setText(localizationManager.getLocalizationFromHashMap(tokenDetailsModel.getNAME()));
                        break;
                    case "com.dortedex.sketchpro.500tokens":
                        binding.tvProduct03Title.setText(tokenDetailsModel.getAMOUNT() + " "
                                + context.getString(R.string.TOKENS_TEXT));
                        binding.tvProduct03Count.setText(String.valueOf(tokenDetailsModel.getAMOUNT()));
                        binding.tvProduct03Description.setText(localizationManager.getLocalizationFromHashMap(tokenDetailsModel.getNAME()));
                        break;
                }
            }
        }
        // A null cached price leaves the label as it was, for example still showing the processing
        // text after a tap.
        if (sharedPref.getToken100Price() != null)
            binding.tvProduct01Price.setText(sharedPref.getToken100Price());
        if (sharedPref.getToken200Price() != null)
            binding.tvProduct02Price.setText(sharedPref.getToken200Price());
        if (sharedPref.getToken500Price() != null)
            binding.tvProduct03Price.setText(sharedPref.getToken500Price());
    }

    /**
     * Invoked from the delayed success callback after the dialog has been dismissed.
     */
    public interface TokenPurchaseSuccessListener {
        void onTokenPurchaseSuccessful();
    }

}
