/*
 * Full-window settings dialog that shows a left menu of sections, scales its rows from the window
 * size passed in, and swaps the right side between fixed preference panels and one shared list
 * whose rows come from NewSettingManager. The first showDialog call runs onCreate, which inflates
 * the binding, builds the list and the helper dialogs, selects the preferences section, and only
 * then wires the listeners. Menu clicks call selectSetting to recolor labels and choose the
 * visible panel, and list sections reload the adapter's rows first. List row ids go through
 * processClick, which forwards or opens something and then dismisses. Drawing guide, assisted
 * drawing and reference states are kept in fields and pushed onto the switches on each show.
 */
package com.dortedex.sketchpro.ui.dialogs.newsettingsdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogNewSettingBinding;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.model.Users;
import com.dortedex.sketchpro.ui.dialogs.dropDownDialog.DropDownDialog;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.adapters.NewSettingDialogRecyclerAdapter;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.listeners.ActionToggleListener;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.listeners.SettingsItemClickListener;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.manager.NewSettingManager;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.models.NewSettingDialogModel;
import com.dortedex.sketchpro.ui.dialogs.ratedialog.RateDialog;
import com.dortedex.sketchpro.ui.dialogs.subscriptiondialog.SubscriptionDialogTab;
import com.dortedex.sketchpro.utils.MyDevice;

import java.util.ArrayList;
import java.util.List;

public class NewSettingDialog extends Dialog {

    /**
     * The constructor casts its context to Activity, so it must be an Activity or construction
     * throws ClassCastException.
     */
    public Context context;
    public Activity activity;
    private DialogNewSettingBinding binding;
    /**
     * Passed to the adapter as its first rows; each list section then replaces them through
     * setModelNewSetting.
     */
    List<NewSettingDialogModel> newSettingDialogModelList;
    /**
     * Always 1, which is the preferences section in selectSetting.
     */
    private final int selectedPlan = 1;

    private NewSettingManager newSettingManager;


    private NewSettingDialogRecyclerAdapter newSettingDialogRecyclerAdapter;
    private SettingsItemClickListener settingsItemClickListener;
    private boolean isLandscape;
    private boolean isSubscribed;
    /**
     * The anchor view from the last showDialog that opened the dialog, reused to place the gesture
     * control dialog.
     */
    View dialogViewPoint;
    private DropDownDialog dropDownDialog;
    private NewSettingGestureControlDialog newSettingGestureControlDialog;
    private RateDialog rateDialogTab;
    private SubscriptionDialogTab subscriptionDialogTab;
    private SharedPref sharedPref;
    /**
     * These three states are written by the reopen setters or the switches and applied to the
     * switches in showDialog.
     */
    private boolean shouldEnableDrawingGuide = false;
    /**
     * Window size used both for the dialog window and for scaling rows and margins.
     */
    private int windowWidth;
    private int windowHeight;

    private boolean shouldEnableAssistedDrawing = false;
    private boolean shouldEnableReferenceEnable = false;
    private ActionToggleListener toggleListener;

    public NewSettingDialog(Context context, int windowWidth, int windowHight) {
        super(context, R.style.PopupDialogTheme);
        activity = (Activity) context;
        this.context = context;
        sharedPref = SharedPref.getInstance(context);
        this.windowWidth = windowWidth;
        this.windowHeight = windowHight;
    }

    public void setSettingsItemClickListener(SettingsItemClickListener settingsItemClickListener) {
        this.settingsItemClickListener = settingsItemClickListener;
    }

    public void setSettingsToggleListener(ActionToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Inflated without a parent; setContentView then attaches the root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_new_setting, null, false);

        setContentView(binding.getRoot());
        WindowManager.LayoutParams params;
        params = this.getWindow().getAttributes();
        // The window takes exactly the size given to the constructor.
        params.width = windowWidth;
        params.height = windowHeight;
        this.getWindow().setAttributes(params);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The manager and the gesture dialog have to exist before the list sections and the
        // gesture row are used, and the listeners are wired last so the initial setChecked calls
        // in initViews trigger none of them.
        newSettingManager = NewSettingManager.getInstance(context);
        // Any change inside the gesture control dialog moves the highlight back to the preferences
        // section.
        newSettingGestureControlDialog = new NewSettingGestureControlDialog(context, (buttonView, isCheck) -> {
            selectSetting(selectedPlan);
        });
        intiRecyclerView();
        initViews();
        initDialogs();
        selectSetting(selectedPlan);
        setTouchListeners();

    }

    private void setTouchListeners() {
        // Every menu row recolors the labels through selectSetting; list sections also reload the
        // shared adapter.
        binding.surroundingView.setOnClickListener(v -> dismiss());
        binding.preferencesInSettings.setOnClickListener(v -> {
            selectSetting(selectedPlan);
        });

        binding.aboutUsInSettings.setOnClickListener(v -> {
            openBrowser("https://company.example/");
            dismiss();

        });

        binding.guideInSettings.setOnClickListener(v -> {
            selectSetting(2);
            setGuideRecycler();
        });
        binding.helpInSettings.setOnClickListener(v -> {
            selectSetting(3);
            setHelpRecycler();

        });
        binding.canvasInSettings.setOnClickListener(v -> {
            selectSetting(4);

        });
        binding.canvasActions.setOnClickListener(v -> {
            selectSetting(5);
            setCanvasActionRecycler();

        });

        binding.gestureControls.setOnClickListener(v -> {
            selectSetting(6);
            // Shown against the view that opened this dialog, saved in showDialog.
            newSettingGestureControlDialog.showDialog(dialogViewPoint);

        });

        binding.assistedDrawingRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Writes the global flag at once and remembers the value so the next showDialog
            // restores it.
            CCEApp.setAssistedDrawing(isChecked);
            shouldEnableAssistedDrawing = isChecked;
        });

        // The drop-down is anchored to the tapped export format row.
        binding.layoutExportFormat.setOnClickListener(v -> dropDownDialog.showDialog(v));

        binding.drawingGuideToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // toggleListener is used without a null check, so setSettingsToggleListener must be
            // called before this switch can change.
            toggleListener.onButtonToggled(110, isChecked);
            shouldEnableDrawingGuide = isChecked;

        });

        binding.watermarkToggleBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Subscribed users store the choice; otherwise the switch is forced back on and the
            // subscription dialog opens with the source tag for this setting.
            if (sharedPref.getSubscriptionStatus()) sharedPref.setHasEnableSettingsWatermark(isChecked);
            else {
                // Removing the watermark requires a subscription
                buttonView.setChecked(true);
                subscriptionDialogTab.showDialog("settings_watermark");
            }
        });

        binding.remeberToolColorToggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            sharedPref.setHasEnableSettingsRememberToolColor(isChecked);

        });
        binding.referenceRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            toggleListener.onButtonToggled(112, isChecked);

        });

    }

    /**
     * Highlights section 4 and loads the guide rows into the shared list.
     */
    public void openGuideView() {
        selectSetting(4);

        setGuideRecycler();

    }

    /**
     * Only stores the value; it reaches the switch at the next showDialog.
     */
    public void enableDrawingGuideOnReopen(boolean isActive) {

        shouldEnableDrawingGuide = isActive;
    }

    public void enableAssitedDrawingOnReopen(boolean isActive) {
        shouldEnableAssistedDrawing = isActive;
    }

    private void initViews() {
        // Sizes are scaled against a 1194x834 reference layout
        int iconHeight = (windowHeight * 40) / 834;
        int recyclerWidth = (windowWidth * 440) / 1194;

        // For a window 1668 pixels tall, iconHeight is 1668*40/834 = 80; integer division
        // truncates any fraction.
        binding.preferencesInSettings.getLayoutParams().height = iconHeight;

        binding.guideInSettings.getLayoutParams().height = iconHeight;

        binding.helpInSettings.getLayoutParams().height = iconHeight;

        binding.canvasInSettings.getLayoutParams().height = iconHeight;

        binding.canvasActions.getLayoutParams().height = iconHeight;

        binding.gestureControls.getLayoutParams().height = iconHeight;

        binding.cardViewWidthWaterMark.getLayoutParams().height = iconHeight;

        binding.cardViewWidthRememberToolColor.getLayoutParams().height = iconHeight;

        binding.cardViewWidthExportFormat.getLayoutParams().height = iconHeight;

        // For a window 2388 pixels wide, the settings panel gets 2388*440/1194 = 880 pixels.
        binding.newDialogSettings.getLayoutParams().width = recyclerWidth;
        binding.cardViewWidthDrawingGuide.getLayoutParams().height = iconHeight;
        binding.cardViewWidthAssistedDrawing.getLayoutParams().height = iconHeight;

        binding.cardViewWithReference.getLayoutParams().height = iconHeight;

        // These run before setTouchListeners, so they set the starting states without calling any
        // listener.
        binding.assistedDrawingRadioButton.setChecked(sharedPref.getIsAssistedDrawing());
        // An unsubscribed user always sees the watermark switch on; a subscribed user sees the
        // stored choice.
        binding.watermarkToggleBtn.setChecked(!sharedPref.getSubscriptionStatus() || sharedPref.getHasEnableSettingsWatermark());
        binding.remeberToolColorToggleButton.setChecked(sharedPref.getHasEnableSettingsRememberToolColor());

    }

    private void intiRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // The adapter receives the window height and width for its own sizing.
        newSettingDialogRecyclerAdapter = new NewSettingDialogRecyclerAdapter(newSettingDialogModelList, windowHeight, windowWidth);
        // Row clicks come back as ids through processClick.
        newSettingDialogRecyclerAdapter.setSettingsClickListener(this::processClick);
        binding.recyclerViewNewSetting.setLayoutManager(linearLayoutManager);

        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerViewNewSetting.setAdapter(newSettingDialogRecyclerAdapter);
        newSettingDialogRecyclerAdapter.notifyDataSetChanged();


    }

    /**
     * Id 104 goes to the outside item listener, 105, 108 and 109 open fixed pages, 106 opens the
     * rate dialog and 107 starts a feedback email.
     */
    private void processClick(int id) {
        switch (id) {
            case 104:
                // settingsItemClickListener is used without a null check, so it must be set before
                // this row can be clicked.
                settingsItemClickListener.onItemClicked(id);
                break;
            case 105:
                String url = "https://company.example/terms-of-use";
                openBrowser(url);

                break;
            case 106:
                rateDialogTab.showDialog(true);

                break;
            case 107:
                openEmailIntent();
                break;
            case 108:
                String url1 = "https://discord.com/invite/EXAMPLE";
                openBrowser(url1);


                break;
            case 109:
                String url2 = "https://play.google.com/store/apps/details?id=com.example.drawingapp&hl=en&gl=US&pli=1";
                openBrowser(url2);
                break;

            default:
                break;

        }
        // The dialog closes after every id, including ids no case handles.
        dismiss();
    }

    private void openBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // The context is the activity from the constructor, so no new-task flag is added.
        context.startActivity(intent);
    }

    private void openEmailIntent() {

        // A text/plain send intent; the recipient goes in EXTRA_EMAIL as a one-element array, as
        // that extra expects.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"hello@company.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getText(R.string.SETTINGS_FEEDBACK_EMAIL_SUBJECT));
        intent.putExtra(Intent.EXTRA_TEXT, getEmailText());

        activity.startActivity(intent);
    }

    /**
     * If the package lookup fails, the version stays empty. No cached user or a null user name
     * falls back to a fixed label.
     */
    private String getEmailText() {
        PackageManager packageManager = context.getPackageManager();
        String deviceType = MyDevice.isTab(context) ? "Tablet" : "Phone";
        String androidVer = android.os.Build.VERSION.RELEASE;
        String appVer = "";
        try {
            appVer = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Signed out, the cached user is null (SKPBaseActivity.setCurrentUser).
        Users currentUser = sharedPref.getCurrentUser();
        String userName = currentUser != null && currentUser.getNAME() != null ?
                currentUser.getNAME() : "SketchPro User";

        // Builds the body as the feedback text, then device type, OS version and app version on
        // their own lines, three line breaks, and the user name; for example "Android Device :
        // Tablet" on the first info line.
        return activity.getString(R.string.SETTINGS_FEEDBACK_EMAIL_TEXT)
                + activity.getString(R.string.ANDROID_DEVICE) + " : " + deviceType + "\n"
                + activity.getString(R.string.ANDROID_VERSION) + " : " + androidVer + "\n"
                + activity.getString(R.string.APP_VERSION) + " : " + appVer + "\n\n\n"
                + userName;

    }

    private void initDialogs() {
        ArrayList<String> exportFormatList = new ArrayList<>();
        exportFormatList.add(context.getString(R.string.EXPORT_FORMAT_PNG));
        exportFormatList.add(context.getString(R.string.EXPORT_FORMAT_JPEG));

        // Selection 0 is PNG and stores export format 10; selection 1 is JPEG and stores 11; any
        // other index only sets the label text.
        dropDownDialog = new DropDownDialog(context, windowWidth, windowHeight, exportFormatList, selection -> {
            binding.tvExportFormat.setText(exportFormatList.get(selection));
            if (selection == 0) sharedPref.putExportFormat(10);
            else if (selection == 1) sharedPref.putExportFormat(11);
        });

        rateDialogTab = new RateDialog(context, windowWidth, windowHeight);

        // The result callback does nothing here.
        subscriptionDialogTab = new SubscriptionDialogTab(context, true, isTrial -> {
        });


    }

    /**
     * Each section loader swaps the adapter's rows and redraws the whole list.
     */
    private void setHelpRecycler() {
        newSettingDialogRecyclerAdapter.setModelNewSetting(newSettingManager.helpNewSettingDialogModelList());
        newSettingDialogRecyclerAdapter.notifyDataSetChanged();
    }

    private void setGuideRecycler() {
        newSettingDialogRecyclerAdapter.setModelNewSetting(newSettingManager.initGuideDataSettings());
        newSettingDialogRecyclerAdapter.notifyDataSetChanged();
    }

    private void setCanvasActionRecycler() {
        newSettingDialogRecyclerAdapter.setModelNewSetting(newSettingManager.canvasActionNewSettingDialogModelList());
        newSettingDialogRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Positions the panel next to the given view and restores stored switch states only when the
     * dialog is not already showing; the immersive setup below runs on every call.
     */
    public void showDialog(View v) {


        if (!this.isShowing()) {
            dialogViewPoint = v;
            int[] location = new int[2];
            v.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];


            // Flag 8 is set only across show() and the copying of system UI visibility, then
            // cleared below.
            this.getWindow().setFlags(8, 8);

            // The first show() runs onCreate, so the binding used below exists only after this
            // line.
            this.show();


            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.newDialogSettings.getLayoutParams();
            // The panel starts a third of the anchor's width right of its left edge and a
            // fifteenth of the window height below its top; for an anchor at (100, 40) with width
            // 90 and window height 900, the margins are 130 and 100.
            marginLayoutParams.setMargins(x + v.getWidth() / 3, y + windowHeight / 15, 0, 0);

            // Copies the activity's system UI visibility so showing the dialog keeps the host's
            // bar state.
            this.getWindow().getDecorView().setSystemUiVisibility(((Activity) context).getWindow().getDecorView().getSystemUiVisibility());

            this.getWindow().clearFlags(8);
            this.getWindow().setFlags(1024, 1024);
            // These setChecked calls come after the listeners are wired, so a changed state fires
            // the same listeners a user toggle would.
            binding.drawingGuideToggle.setChecked(shouldEnableDrawingGuide);
            binding.assistedDrawingRadioButton.setChecked(shouldEnableAssistedDrawing);
            binding.referenceRadioButton.setChecked(shouldEnableReferenceEnable);


        }


        // Android 11 and later hide the status and navigation bars through the insets controller,
        // letting a swipe show them for a while; older versions use the legacy immersive flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);

            final WindowInsetsController windowInsetsController =
                    getWindow().getInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                windowInsetsController.setSystemBarsBehavior(
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        this.getWindow().clearFlags(8);
        this.getWindow().setFlags(1024, 1024);
    }

    /**
     * Resets every menu label to the ash color and hides the three content panels, then highlights
     * one section: 1 shows preferences, 2, 3 and 5 show the shared list, 4 shows the canvas panel,
     * 6 and 7 only recolor their label, and any other value leaves every panel hidden.
     */
    public void selectSetting(int normal) {
        binding.preferencesInSettingsText.setTextColor(context.getColor(R.color.signInAshText));
        binding.aboutUsInSettingsText.setTextColor(context.getColor(R.color.signInAshText));
        binding.guideInSettingsText.setTextColor(context.getColor(R.color.signInAshText));
        binding.helpInSettingsText.setTextColor(context.getColor(R.color.signInAshText));
        binding.canvasInSettingsText.setTextColor(context.getColor(R.color.signInAshText));
        binding.canvasActionsText.setTextColor(context.getColor(R.color.signInAshText));
        binding.gestureControlsText.setTextColor(context.getColor(R.color.signInAshText));


        binding.leftViewPreference.setVisibility(View.GONE);
        binding.recyclerViewNewSetting.setVisibility(View.GONE);
        binding.leftViewCanvas.setVisibility(View.GONE);


        if (normal == 1) {
            binding.preferencesInSettingsText.setTextColor(Color.parseColor("#1874EE"));
            binding.leftViewPreference.setVisibility(View.VISIBLE);
        }

        if (normal == 7) {
            binding.aboutUsInSettingsText.setTextColor(Color.parseColor("#1874EE"));

        }

        if (normal == 2) {
            binding.guideInSettingsText.setTextColor(Color.parseColor("#1874EE"));
            binding.recyclerViewNewSetting.setVisibility(View.VISIBLE);
        }

        if (normal == 3) {
            binding.helpInSettingsText.setTextColor(Color.parseColor("#1874EE"));
            binding.recyclerViewNewSetting.setVisibility(View.VISIBLE);
        }

        if (normal == 4) {
            binding.canvasInSettingsText.setTextColor(Color.parseColor("#1874EE"));
            binding.leftViewCanvas.setVisibility(View.VISIBLE);

        }

        if (normal == 5) {
            binding.canvasActionsText.setTextColor(Color.parseColor("#1874EE"));
            binding.recyclerViewNewSetting.setVisibility(View.VISIBLE);


        }

        if (normal == 6) {
            binding.gestureControlsText.setTextColor(Color.parseColor("#1874EE"));

        }

    }

    /**
     * Only stores the value; the reference switch picks it up at the next showDialog.
     */
    public void enableReferenceReopen(boolean enableReference) {
        shouldEnableReferenceEnable = enableReference;
    }
}
