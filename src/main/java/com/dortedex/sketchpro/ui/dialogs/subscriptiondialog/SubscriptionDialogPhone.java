/*
 * Shows a full-window subscription offer sized for phones: an auto-scrolling banner of four
 * images, benefit rows, a price line and a continue button that buys the product whose ID is read
 * from config. The constructor fills the banner list and creates the subscription manager. The
 * first show() runs onCreate, which inflates the layout, scales sizes to the window and fetches
 * the product repository. showDialog then fills the price text and starts the banner. A purchase
 * result restores the button label, closes the dialog on success and is passed to the IAPListener,
 * and every dismissal resets the in-app-message event to NONE.
 */
package com.dortedex.sketchpro.ui.dialogs.subscriptiondialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils.OneSignalIAMEventBus;
import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.utils.OneSignalIAMEventType;
import com.dortedex.sketchpro.cleanarchitecture.core.data.repos.ProductsListRepo;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.KotlinToJavaManager;
import com.dortedex.sketchpro.cleanarchitecture.onboard.ui.utils.SubscriptionConfigUtil;
import com.dortedex.sketchpro.databinding.DialogNewSubscriptionViewPhoneBinding;
import com.dortedex.sketchpro.iap.SubscriptionManager;
import com.dortedex.sketchpro.iap.listener.IAPListener;
import com.dortedex.sketchpro.ui.dialogs.BaseDialog;
import com.dortedex.sketchpro.utils.NetworkConnectivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public class SubscriptionDialogPhone extends BaseDialog {

    private DialogNewSubscriptionViewPhoneBinding binding;
    public Activity activity;
    public Context context;
    /**
     * Drawable IDs for the banner, filled once by initBannerLayerList and handed to a new adapter
     * each time the dialog is shown.
     */
    ArrayList<Integer> imageIdList = new ArrayList<>();
    private final SubscriptionManager subscriptionManager;
    /**
     * Label chosen by setPriceText for the continue button; it is kept so the label can be put
     * back after a tap switches it to the processing text.
     */
    private String continueBtnText;
    private IAPListener iapListener;
    private Boolean isTab;
    /**
     * Gate for the continue button: it is false for one second after a tap, so further taps in
     * that window start no second purchase.
     */
    private boolean allowPurchaseOpen = true;
    /**
     * Default product ID; setPriceText replaces it with the ID from config, and the continue
     * button buys whatever value is held here at tap time.
     */
    private String productID = "com.dortedex.sketchpro.yearly";
    private ProductsListRepo productsListRepo;

    public SubscriptionDialogPhone(Context context, boolean isTab, IAPListener iapListener) {
        super(context);
        // The context is cast to Activity, so callers must pass an Activity; it is needed for
        // runOnUiThread, string lookups and the decor view read in showDialog.
        this.activity = (Activity) context;
        this.context = context;
        this.iapListener = iapListener;
        this.isTab = isTab;

        subscriptionManager = new SubscriptionManager(activity);
        // The banner list is filled here, before any showing, so it is ready when
        // initAutoScrollView builds the adapter.
        initBannerLayerList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // binding is created only here, on the first show(), and initViews, setPriceText and the
        // click listeners all depend on it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_new_subscription_view_phone, null, false);
        setContentView(binding.getRoot());

        // The window takes the width and height inherited from BaseDialog, and the transparent
        // background leaves only the layout's own drawing visible.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = windowWidth;
        params.height = windowHeight;
        this.getWindow().setAttributes(params);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The repository is fetched here so it exists before showDialog calls setPriceText.
        productsListRepo = KotlinToJavaManager.getInstance().getProductsListRepo();

        initViews();
        setOnClickListeners();
    }

    private void initViews() {
        // Each size scales from a 375 by 812 reference layout, multiplying before dividing so
        // integer division loses little; e.g. windowHeight 1624 gives bannerSize 177 * 1624 / 812
        // = 354, and windowWidth 750 gives lateralMargin 24 * 750 / 375 = 48.
        final int bannerSize = 177 * windowHeight / 812;
        final int titleTopMargin = 36 * windowHeight / 812;
        final int benefitsTopMargin = 36 * windowHeight / 812;
        final int benefitsMargin = 24 * windowHeight / 812;
        final int buttonHeight = 48 * windowHeight / 812;
        final int buttonTopMargin = 36 * windowHeight / 812;
        final int lateralMargin = 24 * windowWidth / 375;

        binding.bannerRecyclerView.getLayoutParams().height = bannerSize;

        ViewGroup.MarginLayoutParams titleLayoutParam = (ViewGroup.MarginLayoutParams) binding.tvTitle.getLayoutParams();
        titleLayoutParam.setMargins(lateralMargin, titleTopMargin, lateralMargin, 0);

        ViewGroup.MarginLayoutParams benefitsLayoutParam = (ViewGroup.MarginLayoutParams) binding.benefitsTextContainer.getLayoutParams();
        benefitsLayoutParam.setMargins(lateralMargin, benefitsTopMargin, lateralMargin, 0);

        ViewGroup.MarginLayoutParams benefitsContainerLayoutParam = (ViewGroup.MarginLayoutParams) binding.benefitContainer02.getLayoutParams();
        benefitsContainerLayoutParam.setMargins(0, benefitsMargin, 0, 0);

        benefitsContainerLayoutParam = (ViewGroup.MarginLayoutParams) binding.benefitContainer03.getLayoutParams();
        benefitsContainerLayoutParam.setMargins(0, benefitsMargin, 0, 0);

        benefitsContainerLayoutParam = (ViewGroup.MarginLayoutParams) binding.benefitContainer04.getLayoutParams();
        benefitsContainerLayoutParam.setMargins(0, benefitsMargin, 0, 0);

        benefitsContainerLayoutParam = (ViewGroup.MarginLayoutParams) binding.tvPrice.getLayoutParams();
        // The price line gets twice the gap used between benefit rows.
        benefitsContainerLayoutParam.setMargins(0, benefitsMargin * 2, 0, 0);

        benefitsContainerLayoutParam = (ViewGroup.MarginLayoutParams) binding.tvGiveUpOffer.getLayoutParams();
        benefitsContainerLayoutParam.setMargins(0, benefitsMargin, 0, 0);

        ViewGroup.MarginLayoutParams btnContinueLayoutParam = (ViewGroup.MarginLayoutParams) binding.btnContinue.getLayoutParams();
        btnContinueLayoutParam.setMargins(lateralMargin, buttonTopMargin, lateralMargin, 0);

        binding.btnContinue.getLayoutParams().height = buttonHeight;

        // The give-up label is underlined over its whole length.
        SpannableString content = new SpannableString(context.getString(R.string.GIVE_UP_OFFER));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.tvGiveUpOffer.setText(content);
    }

    private void setPriceText() {
        // productID is overwritten before the lookup, so a purchase uses the configured ID even
        // when no product details come back.
        String productIdReceived = SubscriptionConfigUtil.INSTANCE.getGeneralSubProductIDFromConfig(sharedPref.getConfigData());
        productID = productIdReceived;
        // The callback is a Kotlin function type, so each path returns Unit.INSTANCE.
        productsListRepo.getProductBySKU(productIdReceived, product -> {
            if (product == null) {//Fallback text when the product is not available
                continueBtnText = activity.getString(R.string.CONTINUE);
                binding.tvPrice.setText("$19.99 " + activity.getString(R.string.PER_YEAR));
                binding.tvContinue.setText(continueBtnText);
                return Unit.INSTANCE;
            }
            // With trial days, the XXX placeholder in the info string takes the count; e.g. 7 days
            // gives that sentence with 7, then THEN, the store-formatted price and PER_YEAR, and
            // the button reads START_FREE_TRIAL. Zero or fewer days show only the price with
            // PER_YEAR and the CONTINUE label.
            int noOfTrialDays = product.getTrialDays();
            String productPrice = product.getFormattedPrice();
            String priceText;
            if (noOfTrialDays > 0) {
                String freeTrialYearly = activity.getString(R.string.SUBSCRIPTION_WEEKLY_INFO_FIRST).replace("XXX", noOfTrialDays + "");
                priceText = freeTrialYearly + " " + activity.getString(R.string.THEN) + " " + productPrice + " " + activity.getString(R.string.PER_YEAR);
                continueBtnText = activity.getString(R.string.START_FREE_TRIAL);
            } else {
                priceText = productPrice + " " + activity.getString(R.string.PER_YEAR);
                continueBtnText = activity.getString(R.string.CONTINUE);
            }
            binding.tvPrice.setText(priceText);
            binding.tvContinue.setText(continueBtnText);
            return Unit.INSTANCE;
        });
    }


    /**
     * Adding images to the image list
     */
    private void initBannerLayerList() {
        if (imageIdList.isEmpty()) {
            imageIdList.add(R.drawable.skp_sub_dialog_banner_phone_1);
            imageIdList.add(R.drawable.skp_sub_dialog_banner_phone_2);
            imageIdList.add(R.drawable.skp_sub_dialog_banner_phone_3);
            imageIdList.add(R.drawable.skp_sub_dialog_banner_phone_4);
        }
    }

    /**
     * Initiate Recycler view scroll and attach adapter
     */
    private void initAutoScrollView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        SubscriptionDialogScrollViewAdapter adapter = new SubscriptionDialogScrollViewAdapter(context, imageIdList);
        binding.bannerRecyclerView.setLayoutManager(layoutManager);
        binding.bannerRecyclerView.setAdapter(adapter);

        binding.bannerRecyclerView.setLoopEnabled(true);
        binding.bannerRecyclerView.startAutoScrollByCustomSpeed(50);
    }

    private void handlePurchaseDialogCloseEvent(boolean isSubscriptionDone) {
        // View updates run on the UI thread whichever thread delivers the purchase result; the
        // label comes back from the processing text on both outcomes, but the dialog closes only
        // on success.
        activity.runOnUiThread(() -> {
            binding.tvContinue.setText(continueBtnText);
            if (isSubscriptionDone) {
                dismissDialog();
            }
        });
    }

    /**
     * public access to dialog for showing in other classes
     */
    public void showDialog(String triggeredFrom) {
        // Calls made while the dialog is visible do nothing, so the price lookup, banner setup and
        // open event run once per showing.
        if (!isShowing()) {
            //Keep the dialog unfocusable while showing so the system bars stay hidden
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // show() must come first, because on the first showing it runs onCreate, which creates
            // binding and the repository that the next two calls use.
            show();
            setPriceText();
            // Each showing builds a new layout manager and adapter and restarts the banner at a
            // fixed speed of 50.
            initAutoScrollView();
            logEventForSubViewOpened(triggeredFrom);

            //Copy the system UI visibility of the base activity
            View v = activity.getWindow().getDecorView();
            int opt = v.getSystemUiVisibility();
            this.getWindow().getDecorView().setSystemUiVisibility(opt);
            // Focus comes back only after the activity's system UI flags are copied, so the
            // buttons can take input again.
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    public void setOnClickListeners() {
        binding.btnContinue.setOnClickListener(v -> {
            // Without a network, the warning is shown, no purchase starts and the gate is left
            // unchanged.
            if (!NetworkConnectivity.isNetworkAvailable(context)) {
                NetworkConnectivity.showWarning(context, isTab, windowWidth, windowHeight, isTab);
                return;
            }
            if (allowPurchaseOpen) {
                // The subscription manager gets a one-item list holding the current productID.
                List<String> productIDList = Collections.singletonList(productID);
                subscriptionManager.subscribeProduct(productIDList, isPurchased -> {
                    onSubscriptionResult(isPurchased);
                });
                // The label shows the processing text until handlePurchaseDialogCloseEvent puts
                // continueBtnText back.
                binding.tvContinue.setText(context.getString(R.string.PROCESSING_TEXT));
                allowPurchaseOpen = false;

                // The gate reopens after 1000 ms whether or not the purchase has finished; the
                // Handler is bound to the thread that handled the click, so the reset runs there.
                new Handler().postDelayed(() -> allowPurchaseOpen = true, 1000);
            }
        });

        binding.tvGiveUpOffer.setOnClickListener(v -> {
            dismissDialog();
        });

        binding.btnClose.setOnClickListener(view -> {
            dismissDialog();
        });
    }

    private void onSubscriptionResult(boolean isSubscriptionDone) {
        handlePurchaseDialogCloseEvent(isSubscriptionDone);
        // The listener hears both outcomes, after the UI update has been run or queued.
        iapListener.subscribeStatus(isSubscriptionDone);
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        // Every dismissal, whether from close, give-up or a finished purchase, resets the shared
        // in-app-message event to NONE.
        OneSignalIAMEventBus.INSTANCE.getIamEvent().postValue(OneSignalIAMEventType.NONE);
    }

}
