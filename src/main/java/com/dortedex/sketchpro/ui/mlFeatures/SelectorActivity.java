/*
 * Shows an imported image in a zoomable view and launches the Magic, Repair and line-extract
 * editing screens on it, then hands the chosen result back to its caller. Before the first editor
 * launch, initImagePassing saves the original through MLResManager under "originalImage", halved
 * if its longest side exceeds 3000 px; later launches reuse that file. Editors report back through
 * activityLauncher with result codes 101 to 104, which update the progress flags isProcessingDone
 * and isLineExtractDone. Those flags then choose which stored image is shown. The forward button
 * saves the shown image as "mlImage" and returns result 1155, while onDestroy deletes the working
 * files.
 */
package com.dortedex.sketchpro.ui.mlFeatures;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.cleanarchitecture.core.utils.WindowInsetUtil;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.managers.dialogmanager.SuperPowerToolConfirmDialog;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.SKPBaseActivity;
import com.dortedex.sketchpro.ui.mlFeatures.utils.MLResManager;
import com.dortedex.sketchpro.ui.mlFeatures.utils.zoomView.ZoomView;
import com.dortedex.sketchpro.utils.MyDevice;
import com.dortedex.sketchpro.utils.NetworkConnectivity;

import org.opencv.android.OpenCVLoader;

public class SelectorActivity extends SKPBaseActivity {
    ZoomView zoomView;
    ImageView midImage;
    FrameLayout bottomBar;
    LinearLayout bottomBarNav;
    RelativeLayout btnBack, btnForward;
    ImageView imBack, imForward;
    Toolbar topActionBar;
    LinearLayout btnMagic, btnRepair;
    FrameLayout animationViewLayout;
    LottieAnimationView lottieAnimationView;
    LinearLayout btnLineExtract;
    ImageView imMagic, imRepair;
    ImageView imLineExtract;
    /**
     * Registered in initBtns during onCreate, before the activity starts. Every editor launch goes
     * through it, so all results reach the one shared callback.
     */
    ActivityResultLauncher<Intent> activityLauncher;

    TextView topBarText;
    Uri imageUri;
    private Bitmap editedBitmap;
    private MLResManager mlResManager;
    /**
     * The bitmap taken from the view after the incoming URI is loaded. initImagePassing replaces
     * it with its half-size copy when the longest side exceeds 3000, and result 101 puts it back
     * on screen.
     */
    private Bitmap originalBitmap;

    /**
     * The design reference size the layout numbers in initViews were drawn for. initViews sets it
     * to the tablet or phone pair before any scaling.
     */
    int UIDeviceHeight;
    int UIDeviceWidth;
    private int windowHeight;
    private int windowWidth;
    /**
     * Filled with the display size in onCreate and passed to SharedPref, whose returned width and
     * height drive all layout scaling and dialog sizing.
     */
    private final Point windowSize = new Point();
    ConfirmDialog confirmDialog;

    private boolean isTab;
    /**
     * Always true; only passed to ConfirmDialog.
     */
    private final boolean isLandscape = true;
    /**
     * Set by result 102 and cleared by confirming Magic over a line extraction. Together with
     * isLineExtractDone it picks the stored image to show and decides whether leaving needs
     * confirmation.
     */
    private boolean isProcessingDone = false;
    /**
     * Set by result 103 and cleared by 104, or by confirming Magic or Repair, both of which also
     * delete "lineExtractedImage".
     */
    private boolean isLineExtractDone = false;
    /**
     * Becomes true only after "originalImage" has been saved successfully. From then on
     * initImagePassing skips the save and launches at once.
     */
    private boolean isOriginalImageSaved = false;
    /**
     * Guards against launching a second editor while one is pending. It is set just before a
     * launch and cleared in the result callback.
     */
    private boolean isOneActivityOpened = false;
    /**
     * Sticky: set from an editor result and never cleared. Each exit path that sees it turns off
     * the first-time AI repair allowance in SharedPref.
     */
    private boolean isAiRepairDone = false;
    private SharedPref sharedPref;

    private SuperPowerToolConfirmDialog superPowerToolConfirmDialog;


    /**
     * Builds the screen in a fixed order. Views are bound first, and the window size is read
     * before initBtns and initViews need it. originalBitmap is taken from the view only after the
     * URI has been loaded into it. Any exception during setup is printed and finishes the
     * activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selector);
        // Loads the OpenCV native libraries; the boolean result is ignored.
        OpenCVLoader.initDebug();

        initBinding();
        sharedPref = SharedPref.getInstance(this);

        isTab = MyDevice.isTab(this);
        WindowInsetUtil.INSTANCE.hideNavBars(getWindow(), findViewById(R.id.mainView),isTab);
        WindowInsetUtil.INSTANCE.applyWindowInsetsManually(findViewById(R.id.mainView));

        getWindowManager().getDefaultDisplay().getSize(windowSize);
        // SharedPref receives the raw display size and returns the width and height used for
        // layout scaling and dialog sizing.
        windowWidth = sharedPref.getWidth(windowSize.x);
        windowHeight = sharedPref.getHeight(windowSize.y);

        mlResManager = MLResManager.getInstance(this);
        superPowerToolConfirmDialog = new SuperPowerToolConfirmDialog(this);
        setTokenPurchaseSuccessListener();

        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                imageUri = Uri.parse(extras.getString("bitmapImage"));
                midImage.setImageURI(imageUri);

            }

            // The cast assumes the view holds a BitmapDrawable. A null drawable or one of another
            // type throws, and the catch below handles it.
            originalBitmap = ((BitmapDrawable) midImage.getDrawable()).getBitmap();

            // initBtns also creates confirmDialog, which needs windowWidth and windowHeight, both
            // already read above.
            initBtns();
            initViews();
            enableFullScreen();

            String importImageFeatureType = getIntent().getStringExtra("importImageFeatureType");

            // An import can ask to open an editor straight away. It uses the same initImagePassing
            // path as a button tap, so the original is still saved first; any other value opens
            // nothing.
            if (importImageFeatureType != null) {

                if (importImageFeatureType.equals("importFeatureMagic")) {

                    Intent intent = new Intent(SelectorActivity.this, MagicActivity.class);
                    initImagePassing(intent);

                } else if (importImageFeatureType.equals("importFeatureRepair")) {

                    Intent intent = new Intent(SelectorActivity.this, RepairActivity.class);
                    initImagePassing(intent);

                }
            }

        } catch (Exception e) {

            e.printStackTrace();
            finish();
        }
    }

    /**
     * Runs on a new thread so the save does not block the UI. It copies the current zoom into the
     * intent so the editor opens at the same view. If the original is already stored it launches
     * at once; otherwise it saves the original first and launches from the save-success callback
     * on the UI thread. A failed save shows a toast and leaves isOriginalImageSaved false, so the
     * next tap retries the save.
     */
    private void initImagePassing(final Intent activityIntent) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                activityIntent.putExtra("zoomVal", zoomView.getZoom());
                activityIntent.putExtra("zoomX", zoomView.getSmoothZoomX());
                activityIntent.putExtra("zoomY", zoomView.getSmoothZoomY());

                // Progress flags are sent only on this path. On the first-save path both are still
                // false, because they are set only after an editor returns, and that requires a
                // completed save.
                if (isOriginalImageSaved) {

                    if (!isOneActivityOpened) {

                        isOneActivityOpened = true;
                        activityIntent.putExtra("isProcessingDone", isProcessingDone);
                        activityIntent.putExtra("isLineExtractDone", isLineExtractDone);
                        activityLauncher.launch(activityIntent);
                    }

                } else {

                    // Removes any earlier "processedImage" before a new original is stored.
                    deleteFile("processedImage");

                    //*** Get width and height of the original Image ***//
                    float width = originalBitmap.getWidth();
                    float height = originalBitmap.getHeight();

                    //*** Halve the image when its longest side exceeds 3000 ***//
                    int max = (int) Math.max(width, height);

                    // Example: a 4000×3000 image gives max 4000 and resizeVal 2000. It is wider
                    // than tall, so newHeight = 3000 / 4000 * 2000 = 1500 and the result is
                    // 2000×1500. A 3000×3000 image is not resized, because the test is strictly
                    // greater. The float division keeps the aspect ratio from truncating to zero.
                    if (max > 3000) {

                        //*** New length of the longest side ***//
                        int resizeVal = max / 2;

                        Bitmap bitmap;

                        if (width < height) {

                            int newWidth = (int) (width / height * resizeVal);
                            bitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, resizeVal, true);
                        } else {

                            int newHeight = (int) (height / width * resizeVal);
                            bitmap = Bitmap.createScaledBitmap(originalBitmap, resizeVal, newHeight, true);
                        }

                        // The halved copy replaces originalBitmap, so a later result 101 shows
                        // this smaller version.
                        originalBitmap = bitmap;

                        // Each callback posts through runOnUiThread, because it touches views,
                        // flags or the launcher.
                        mlResManager.saveMlImageForMain(originalBitmap, "originalImage", new MLResManager.MlImageSaveListener() {
                            @Override
                            public void onImageSaveStart() {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        displayLoadingScreen();
                                    }
                                });
                            }

                            @Override
                            public void onImageSaveSuccessful() {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        isOriginalImageSaved = true;

                                        removeLoadingScreen();
                                        // Check-then-set keeps a second queued launch from opening
                                        // another editor before the first returns.
                                        if (!isOneActivityOpened) {
                                            isOneActivityOpened = true;
                                            activityLauncher.launch(activityIntent);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onImageSaveFailed() {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        removeLoadingScreen();
                                        Toast.makeText(SelectorActivity.this, getString(R.string.TRY_AGAIN_LATER), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                    } else {

                        mlResManager.saveMlImageForMain(originalBitmap, "originalImage", new MLResManager.MlImageSaveListener() {
                            @Override
                            public void onImageSaveStart() {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        displayLoadingScreen();
                                    }
                                });
                            }

                            @Override
                            public void onImageSaveSuccessful() {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        removeLoadingScreen();
                                        isOriginalImageSaved = true;
                                        if (!isOneActivityOpened) {
                                            isOneActivityOpened = true;
                                            activityLauncher.launch(activityIntent);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onImageSaveFailed() {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        removeLoadingScreen();
                                        Toast.makeText(SelectorActivity.this, getString(R.string.TRY_AGAIN_LATER), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                    }
                }
            }
        }).start();
    }

    /**
     * Registers the activity-result handler and wires the five buttons. Every editor launch goes
     * through initImagePassing, and every result returns through the one callback, which updates
     * flags, zoom and the shown image. confirmDialog is built last, but only click handlers use
     * it, so it exists before any of them can run.
     */
    private void initBtns() {

        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(final ActivityResult result) {

                // Handler() binds to the calling thread's looper, here the main one. The zero
                // delay defers the update to a later message instead of running it inside the
                // result dispatch.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Result codes: 101 restores the original and the default zoom; 102 marks
                        // processing done; 103 marks line extraction done; 104 undoes it. Codes
                        // 102 to 104 restore the editor's zoom from its extras, and 101 and 102
                        // also read the AI-repair flag. Any other code changes no flag but still
                        // refreshes the view.
                        switch (result.getResultCode()) {

                            case 101: {

                                midImage.setImageBitmap(originalBitmap);
                                zoomView.smoothZoomToDefault();

                                setFirstTimeAiRepairDone(result.getData());
                            }
                            break;
                            case 102: {

                                isProcessingDone = true;

                                setZoom(result.getData());
                                setFirstTimeAiRepairDone(result.getData());
                            }
                            break;
                            case 103: {

                                isLineExtractDone = true;
                                setZoom(result.getData());
                            }
                            break;
                            case 104: {

                                isLineExtractDone = false;
                                setZoom(result.getData());
                            }
                            break;
                            default:
                                break;
                        }

                        // Cleared for every result, including cancels, so the next tap can launch
                        // again.
                        isOneActivityOpened = false;

                        //*** Update Show Final Image ***//
                        Bitmap finalBitmap = null;
                        if (isLineExtractDone) {
                            finalBitmap = mlResManager.getMLImage("lineExtractedImage");
                        } else if (isProcessingDone) {
                            finalBitmap = mlResManager.getMLImage("processedImage");
                        } else {
                            finalBitmap = mlResManager.getMLImage("originalImage");
                        }

                        //*** If Image load from memory is success***//
                        if (finalBitmap != null) {

                            midImage.setImageBitmap(finalBitmap);
                            editedBitmap = finalBitmap;
                            midImage.invalidate();
                            midImage.requestLayout();
                        }

                        zoomView.invalidate();
                        zoomView.requestLayout();
                    }
                }, 0);
            }
        });

        // Leaves without asking when nothing has been processed or line-extracted; otherwise only
        // button 2 of the confirm dialog exits. On either path, a previously seen AI repair first
        // turns off the first-time allowance.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isProcessingDone && !isLineExtractDone) {

                    if (isAiRepairDone) {
                        sharedPref.setAllowFirstTimeAiRepair(false);
                    }
                    finish();
                } else {

                    confirmDialog.showDialog(getString(R.string.ARE_YOU_SURE), getString(R.string.LOSE_AI_IMPORT_PROGRESS), getString(R.string.NO), getString(R.string.YES), true, new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onButtonClick(int buttonNo) {

                            switch (buttonNo) {

                                case 2: {

                                    if (isAiRepairDone) {
                                        sharedPref.setAllowFirstTimeAiRepair(false);
                                    }
                                    finish();
                                }
                                break;
                            }
                        }
                    });
                }
            }
        });

        // The shown bitmap is read on the UI thread before the save thread starts. Only after
        // "mlImage" is stored does it delete "originalImage" and finish with result code 1155, so
        // a failed save keeps the user on this screen with a toast.
        btnForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //*** Save the displayed image as mlImage and return to the caller ***//

                final Bitmap finalBitmap = ((BitmapDrawable) midImage.getDrawable()).getBitmap();
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        mlResManager.saveMlImageForMain(finalBitmap, "mlImage", new MLResManager.MlImageSaveListener() {
                            @Override
                            public void onImageSaveStart() {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        displayLoadingScreen();
                                    }
                                });
                            }

                            @Override
                            public void onImageSaveSuccessful() {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        removeLoadingScreen();

                                        if (isAiRepairDone) {
                                            sharedPref.setAllowFirstTimeAiRepair(false);
                                        }

                                        getApplicationContext().deleteFile("originalImage");

                                        Intent intent = new Intent();
                                        setResult(1155, intent);
                                        finish();
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onImageSaveFailed() {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        removeLoadingScreen();
                                        Toast.makeText(SelectorActivity.this, getString(R.string.TRY_AGAIN_LATER), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                    }
                }).start();
            }
        });

        // If a line extraction exists, confirming clears both progress flags and deletes
        // "lineExtractedImage" before launching Magic, so the editor receives both flags as false.
        // Without one, Magic launches directly.
        btnMagic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isLineExtractDone) {

                    confirmDialog.showDialog(getString(R.string.ARE_YOU_SURE), getString(R.string.LOSE_LINE_EXTRACT_PRGORESS), getString(R.string.NO), getString(R.string.YES), true, new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onButtonClick(int buttonNo) {

                            switch (buttonNo) {

                                case 2: {

                                    isLineExtractDone = false;
                                    isProcessingDone = false;
                                    deleteFile("lineExtractedImage");
                                    Intent intent = new Intent(SelectorActivity.this, MagicActivity.class);
                                    initImagePassing(intent);
                                }
                                break;
                                default:
                                    break;
                            }
                        }
                    });
                } else {

                    Intent intent = new Intent(SelectorActivity.this, MagicActivity.class);
                    initImagePassing(intent);
                }
            }
        });

        // Needs a network connection; without one, only a warning is shown. Unlike Magic,
        // confirming here clears only isLineExtractDone and keeps isProcessingDone.
        btnRepair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!NetworkConnectivity.isNetworkAvailable(SelectorActivity.this)) {

                    NetworkConnectivity.showWarning(SelectorActivity.this, true, windowWidth, windowHeight, isTab);
                } else {

                    if (isLineExtractDone) {

                        confirmDialog.showDialog(getString(R.string.ARE_YOU_SURE), getString(R.string.LOSE_LINE_EXTRACT_PRGORESS), getString(R.string.NO), getString(R.string.YES), true, new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onButtonClick(int buttonNo) {

                                switch (buttonNo) {

                                    case 2: {

                                        isLineExtractDone = false;
                                        deleteFile("lineExtractedImage");
                                        Intent intent = new Intent(SelectorActivity.this, RepairActivity.class);
                                        initImagePassing(intent);
                                    }
                                    break;
                                    default:
                                        break;
                                }
                            }
                        });
                    } else {

                        Intent intent = new Intent(SelectorActivity.this, RepairActivity.class);
                        initImagePassing(intent);
                    }
                }
            }
        });

        // Queries the token cost for this feature key before the network check. In the confirm
        // dialog, button 2 launches LineExtractActivity when enough tokens are available.
        // Otherwise subscribers get the token purchase dialog and everyone else gets the
        // subscription dialog. The launch after a purchase is handled in
        // setTokenPurchaseSuccessListener.
        btnLineExtract.setOnClickListener(v -> {

            tokenManager.getTokenCost("IMAGE_IMPORT_LINE_EXTRACT");

            if (!NetworkConnectivity.isNetworkAvailable(SelectorActivity.this)) {

                NetworkConnectivity.showWarning(SelectorActivity.this, true, windowWidth, windowHeight, isTab);
            } else {

                superPowerToolConfirmDialog.showDialog(
                        getString(R.string.CONVERT_TO_LINE_ART),
                        getString(R.string.CANCEL),
                        getString(R.string.CONVERT),
                        (buttonClicked -> {

                            if (buttonClicked == 2) {

                                if (tokenManager.sufficientTokensAvailable()) {

                                    superPowerToolConfirmDialog.dismissDialog();
                                    Intent intent = new Intent(SelectorActivity.this, LineExtractActivity.class);
                                    initImagePassing(intent);
                                } else if (subscriptionManager.isSubscribed()) {

                                    tokenPurchaseDialog.showDialog();
                                } else {

                                    subscriptionDialogTab.showDialog("image_import_line_extract");

                                }
                            }
                        })
                );
            }
        });

        // Built after windowWidth and windowHeight were set in onCreate; the handlers that use it
        // can only run later.
        confirmDialog = new ConfirmDialog(this, isTab, windowWidth, windowHeight, isLandscape);
    }

    /**
     * Restores the zoom an editor returned. Missing keys read as 0, because getFloat defaults to
     * 0, and a null intent or bundle leaves the zoom unchanged.
     */
    private void setZoom(Intent data) {

        if (data != null) {

            Bundle bundle = data.getExtras();
            if (bundle != null) {

                float zoomVal = bundle.getFloat("zoomVal");
                float zoomX = bundle.getFloat("zoomX");
                float zoomY = bundle.getFloat("zoomY");
                zoomView.smoothZoomTo(zoomVal, zoomX, zoomY);
            }
        }
    }

    /**
     * Only ever raises the field to true: a result with no flag, or with false, never clears an
     * earlier true. The local variable shadows the field, hence the this. prefix.
     */
    private void setFirstTimeAiRepairDone(Intent data) {

        if (data != null) {

            Bundle bundle = data.getExtras();
            if (bundle != null) {

                boolean isAiRepairDone = bundle.getBoolean("isAiRepairDone", false);
                if (isAiRepairDone) {

                    this.isAiRepairDone = true;
                }
            }
        }
    }

    /**
     * Must run after setContentView and before initBtns and initViews, which dereference these
     * views.
     */
    private void initBinding() {

        midImage = findViewById(R.id.midImageView);
        bottomBar = findViewById(R.id.bottomBar);
        bottomBarNav = findViewById(R.id.bottomBarNav);

        btnBack = findViewById(R.id.btnBack);
        btnForward = findViewById(R.id.btnForward);

        imBack = findViewById(R.id.imBack);
        imForward = findViewById(R.id.imforward);

        topActionBar = findViewById(R.id.top_action_bar);
        btnMagic = findViewById(R.id.btnMagic);
        btnRepair = findViewById(R.id.btnRepair);
        btnLineExtract = findViewById(R.id.btnLineExtract);
        imMagic = findViewById(R.id.imMagic);
        imRepair = findViewById(R.id.imRepair);
        imLineExtract = findViewById(R.id.imLineExtract);

        topBarText = findViewById(R.id.top_bar_text);

        animationViewLayout = findViewById(R.id.animationViewLayout);
        lottieAnimationView = findViewById(R.id.animationView);

        zoomView = findViewById(R.id.zoomView);
    }

    /**
     * Paired with removeLoadingScreen on the success and failure paths of each save.
     */
    private void displayLoadingScreen() {

        //*** Loading Screen ***//
        showProgressDialog(true);
    }

    private void removeLoadingScreen() {

        showProgressDialog(false);
    }


    /**
     * Scales design sizes to the real window: each value is window size × design value ÷ reference
     * size. Multiplying first means integer division loses less than one pixel. Example: a tablet
     * with windowWidth 2400 gets midRatioWidth = 2400 × 796 / 1194 = 1600. Editing the existing
     * layout params in place works because this runs in onCreate, before the first layout pass.
     */
    private void initViews() {

        int midRatioWidth;
        int midRatioHeight;
        int bottomBarHeight;
        int bottomBarNavTopMarging;

        // Tablets use a 1194×834 reference and also get a bottomBarNav top margin. Phones use
        // 812×375 and keep the margin from the layout.
        if (isTab) {

            UIDeviceHeight = 834;
            UIDeviceWidth = 1194;

            midRatioWidth = 796;
            midRatioHeight = 494;
            bottomBarHeight = 74;
            bottomBarNavTopMarging = 8;

            midRatioWidth = windowWidth * midRatioWidth / UIDeviceWidth;
            midRatioHeight = windowHeight * midRatioHeight / UIDeviceHeight;
            bottomBarHeight = windowHeight * bottomBarHeight / UIDeviceHeight;
            bottomBarNavTopMarging = windowHeight * bottomBarNavTopMarging / UIDeviceHeight;

            bottomBar.getLayoutParams().height = bottomBarHeight;
            midImage.getLayoutParams().width = midRatioWidth;
            midImage.getLayoutParams().height = midRatioHeight;

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomBarNav.getLayoutParams();
            layoutParams.setMargins(0, bottomBarNavTopMarging, 0, 0);
        } else {

            UIDeviceHeight = 375;
            UIDeviceWidth = 812;

            midRatioWidth = 398;
            midRatioHeight = 248;
            bottomBarHeight = 60;

            midRatioWidth = windowWidth * midRatioWidth / UIDeviceWidth;
            midRatioHeight = windowHeight * midRatioHeight / UIDeviceHeight;
            // Example: windowHeight 1080 gives bottomBarHeight = 1080 × 60 / 375 = 172.8,
            // truncated to 172.
            bottomBarHeight = windowHeight * bottomBarHeight / UIDeviceHeight;

            bottomBar.getLayoutParams().height = bottomBarHeight;
            midImage.getLayoutParams().width = midRatioWidth;
            midImage.getLayoutParams().height = midRatioHeight;
        }

        // These shared sizes are scaled against whichever reference pair was chosen above: heights
        // use windowHeight and widths use windowWidth.
        int topBarHeight = 52;
        int btnForwardWidth = 44;
        int btnBackHeight = 44;
        int imageBackWidth = 24;
        int imageBackHeight = 24;
        int bottomBarNavHeight = 46;
        int btnFeatureWidth = 114;
        int imageFeatureWidth = 24;
        int btnFeatureRightLeftMARGIN = 56;

        topBarHeight = windowHeight * topBarHeight / UIDeviceHeight;
        btnForwardWidth = windowWidth * btnForwardWidth / UIDeviceWidth;
        btnBackHeight = windowHeight * btnBackHeight / UIDeviceHeight;
        imageBackWidth = windowWidth * imageBackWidth / UIDeviceWidth;
        imageBackHeight = windowHeight * imageBackHeight / UIDeviceHeight;
        bottomBarNavHeight = windowHeight * bottomBarNavHeight / UIDeviceHeight;
        btnFeatureWidth = windowWidth * btnFeatureWidth / UIDeviceWidth;
        imageFeatureWidth = windowWidth * imageFeatureWidth / UIDeviceWidth;
        btnFeatureRightLeftMARGIN = windowWidth * btnFeatureRightLeftMARGIN / UIDeviceWidth;

        topBarText.setText(getString(R.string.AI_EDIT));

        animationViewLayout.setVisibility(View.GONE);
        // Limits the loading animation to frames 0 to 100; its container stays hidden.
        lottieAnimationView.setMinAndMaxFrame(0, 100);

        btnBack.getLayoutParams().height = btnBackHeight;

        imBack.getLayoutParams().width = imageBackWidth;
        imBack.getLayoutParams().height = imageBackHeight;

        btnForward.getLayoutParams().width = btnForwardWidth;
        btnForward.getLayoutParams().height = btnBackHeight;

        imForward.getLayoutParams().width = imageBackWidth;
        imForward.getLayoutParams().height = imageBackHeight;

        topActionBar.getLayoutParams().height = topBarHeight;
        bottomBarNav.getLayoutParams().height = bottomBarNavHeight;
        btnMagic.getLayoutParams().width = btnFeatureWidth;
        btnRepair.getLayoutParams().width = btnFeatureWidth;
        btnLineExtract.getLayoutParams().width = btnFeatureWidth;

        imMagic.getLayoutParams().width = imageFeatureWidth;
        imRepair.getLayoutParams().width = imageFeatureWidth;
        imLineExtract.getLayoutParams().width = imageFeatureWidth;

        // Repair gets half the scaled gap on its right, and line extract gets half on its left.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) btnRepair.getLayoutParams();
        layoutParams.setMargins(0, 0, btnFeatureRightLeftMARGIN / 2, 0);

        layoutParams = (LinearLayout.LayoutParams) btnLineExtract.getLayoutParams();
        layoutParams.setMargins(btnFeatureRightLeftMARGIN / 2, 0, 0, 0);

        zoomView.setDrawingCanvasAvailable(false);
    }

    /**
     * After a subscription change, a line-art dialog that is still showing resets its token cost.
     */
    @Override
    public void refreshWithSubscription() {
        super.refreshWithSubscription();

        if (superPowerToolConfirmDialog != null && superPowerToolConfirmDialog.isShowing()) {
            superPowerToolConfirmDialog.resetTokenCost();
        }
    }

    /**
     * A completed token purchase dismisses the line-art dialog and launches LineExtractActivity,
     * the same as having enough tokens. onDestroy removes this listener.
     */
    private void setTokenPurchaseSuccessListener(){

        tokenPurchaseDialog.setTokenPurchaseSuccessListener(() -> {

            superPowerToolConfirmDialog.dismissDialog();
            Intent intent = new Intent(SelectorActivity.this, LineExtractActivity.class);
            initImagePassing(intent);
        });
    }

    /**
     * Full screen is reapplied each time the activity returns to the foreground, for example from
     * an editor.
     */
    @Override
    protected void onResume() {
        super.onResume();
        enableFullScreen();
    }

    /**
     * Deletes the working image files by name from app-private storage and detaches the purchase
     * listener registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();


        getApplicationContext().deleteFile("processedImage");
        getApplicationContext().deleteFile("mlImage");
        getApplicationContext().deleteFile("originalImage");
        getApplicationContext().deleteFile("lineExtractedImage");

        tokenPurchaseDialog.removeTokenPurchaseSuccessListener();
    }

    /**
     * Full screen is reapplied on every focus change, for example when a dialog closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        enableFullScreen();
        super.onWindowFocusChanged(hasFocus);
    }
}
