/*
 * Shows a full-window gesture-settings dialog with a column of category tabs beside a single
 * RecyclerView whose rows are rebuilt from NewSettingManager each time a tab or toggle changes.
 * onCreate inflates the binding, sizes the views from windowWidth and windowHeight, and wires the
 * click handlers and the adapter listener. Toggles from the adapter arrive as an id and a checked
 * state; each handled id writes into CCEApp's control data and gesture tables, then reloads that
 * category's row list. showDialog anchors the panel next to a given view and keeps the system bars
 * hidden, and dismissing the dialog reports back through GestureControlListener.
 */
package com.dortedex.sketchpro.ui.dialogs.newsettingsdialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogNewGestureControlSettingBinding;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.ui.dialogs.BaseDialog;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.adapters.NewSettingGestureControlAdapter;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.listeners.GestureControlListener;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.manager.NewSettingManager;

/**
 * Also registers itself as its own dismiss listener in onCreate, so onDismiss runs on every close
 * path: the close button, a tap on the container, or a dismiss called from outside.
 */
public class NewSettingGestureControlDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    public Activity activity;
    private DialogNewGestureControlSettingBinding binding;
    /**
     * Integer codes used by selectSetting to pick which tab label to highlight, and by onDismiss
     * as the value passed to the listener; only seven of them have a tab label in this layout.
     */
    static class GestureSettingType {
        public static final int SMUDGE = 0;
        public static final int ERASE = 1;
        public static final int ASSISTED_DRAWING = 2;
        public static final int EYEDROPPER = 3;
        public static final int QUICK_SHAPE = 4;
        public static final int QUICK_MENU = 5;
        public static final int FULL_SCREEN = 6;
        public static final int CLEAR_LAYER = 7;
        public static final int COPY_AND_PASTE = 8;
        public static final int LAYER_SELECT_SETTING = 9;
        public static final int GENERAL = 10;
    }

    private NewSettingManager newSettingManager;
    private NewSettingGestureControlAdapter newSettingDialogRecyclerAdapter;

    private final int selectedPlan = 0;

    private int selectedStars = 0;

    private GestureControlListener gestureControlListener;

    private int dialogWidth;

    private int dialogHeight;

    private int shortViewHeight;
    private int eyeDropperSeekBar=0;
    private int quickShapeSeekBar=0;
    private int quickMenuSeekBar=0;
    private int fullScreenSeekBar=0;
    private int clearLayerSeekBar=0;
    private int copyAndPasteSeekBar=0;
    private int layerSelectSeekBar=0;
    private ConfirmDialog confirmDialog;

    public Context context;

    /**
     * The context is cast straight to Activity, so passing any non-Activity context throws
     * ClassCastException here; the activity is needed later for strings and to copy its system UI
     * visibility.
     */
    public NewSettingGestureControlDialog(@NonNull Context context, GestureControlListener listener) {
        super(context, R.style.PopupDialogTheme);
        activity = (Activity) context;

        this.context = context;
        this.gestureControlListener = listener;

    }

    /**
     * Runs on the first show(), so binding and every size derived in initLayoutParams exist only
     * from that point on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Top margin scaled against an 834-pixel reference height with integer division, e.g.
        // windowHeight 834 gives 16 and 1668 gives 32.
        int bottomGap = windowHeight * 16 / 834;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_new_gesture_control_setting, null, false);
        setContentView(binding.getRoot());


        // The window is stretched to the whole windowWidth by windowHeight area; the visible panel
        // is a child positioned inside it, which is why a tap on dialogContainer outside the panel
        // can dismiss.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = windowWidth;
        layoutParams.height = windowHeight;

        newSettingManager = NewSettingManager.getInstance(context);

        // Only the main view's top margin changes; the gesture control view's params are written
        // back as they were.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.llMainGestureView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams1 = (ViewGroup.MarginLayoutParams) binding.llGestureControl.getLayoutParams();
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, bottomGap, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        binding.llMainGestureView.setLayoutParams(marginLayoutParams);
        binding.llGestureControl.setLayoutParams(marginLayoutParams1);

        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setOnDismissListener(this);

        // Order matters: the click lambdas only read the adapter when clicked, but
        // intiRecyclerView must create it before any tab is tapped, and initLayoutParams creates
        // the confirmDialog that the restore button uses.
        onClickListeners();
        intiRecyclerView();
        // Highlights the Smudge tab to match the recycler, which intiRecyclerView already filled
        // with initDataSettings, the same list intiSmudge loads.
        selectSetting(GestureSettingType.SMUDGE);
        initLayoutParams();


    }

    /**
     * Creates the reset confirmation dialog and derives all panel sizes as fractions of a 1194 by
     * 834 reference window.
     */
    private void initLayoutParams() {

        confirmDialog = new ConfirmDialog(activity, isTab, windowWidth, windowHeight, true);
        // For example a 2388 by 1668 window gives a 1406 by 1098 panel; at exactly 1194 by 834 it
        // is 703 by 549.
        dialogWidth = windowWidth * 703 / 1194;
        dialogHeight = windowHeight * 549 / 834;
        int shortViewHeight = windowHeight*40/834;
        int scrollViewHeight = windowHeight*94/834;


        // These sizes are also the width and height that showDialog later uses for the panel's
        // FrameLayout params.
        binding.newDialogGestureControlSettings.getLayoutParams().height = dialogHeight;
        binding.newDialogGestureControlSettings.getLayoutParams().width = dialogWidth;

        // Each tab row is windowHeight*40/834 tall, e.g. 40 pixels at 834 and 80 at 1668; only
        // these seven tabs are resized.
        binding.smudgeInSettings.getLayoutParams().height = shortViewHeight;
        binding.erase.getLayoutParams().height = shortViewHeight;
        binding.assistedDrawing.getLayoutParams().height = shortViewHeight;
        binding.eyeDropper.getLayoutParams().height = shortViewHeight;
        binding.quickShape.getLayoutParams().height = shortViewHeight;
        binding.clearLayer.getLayoutParams().height = shortViewHeight;
        binding.general.getLayoutParams().height = shortViewHeight;

    }

    /**
     * Each tab handler first recolors the labels through selectSetting and then swaps the
     * recycler's rows to that category.
     */
    private void onClickListeners() {

        binding.gestureControlCloseButton.setOnClickListener(v -> {
            dismiss();
        });

        binding.smudgeInSettings.setOnClickListener(view -> {
            selectSetting(GestureSettingType.SMUDGE);
            intiSmudge();
        });

        binding.erase.setOnClickListener(view -> {
            selectSetting(GestureSettingType.ERASE);
            setEraseRecycler();
        });

        binding.assistedDrawing.setOnClickListener(view -> {
            selectSetting(GestureSettingType.ASSISTED_DRAWING);
            setAssistedDrawingDataset();
        });

        binding.eyeDropper.setOnClickListener(view -> {
            selectSetting(GestureSettingType.EYEDROPPER);
            setEyedropperDataSet();
        });

        binding.quickShape.setOnClickListener(view -> {
            selectSetting(GestureSettingType.QUICK_SHAPE);
            setQuickShapeDataSet();
        });

        binding.clearLayer.setOnClickListener(view -> {
            selectSetting(GestureSettingType.CLEAR_LAYER);
            setClearLayerDataSet();
        });

        binding.general.setOnClickListener(view -> {
            selectSetting(GestureSettingType.GENERAL);
            setGeneralDataSet();
        });

        // dialogContainer is the full-window root behind the panel, so a tap outside the panel
        // closes the dialog.
        binding.dialogContainer.setOnClickListener(v -> dismiss());

        // Opens a two-button confirmation; the callback receives which button was pressed, 1 for
        // the cancel label and 2 for the reset label.
        binding.restoreDefault.setOnClickListener(view -> {
            confirmDialog.showDialog(activity.getString(R.string.ARE_YOU_SURE), "Do you wish to reset all gesture controls to their default settings?", activity.getString(R.string.CANCEL), activity.getString(R.string.RESET_ALL), true, buttonNumber -> {
                // Button 2 resets the stored values and then reloads the General rows, the only
                // tab where this button is visible; other button numbers do nothing.
                switch (buttonNumber) {
                    case 1:
                        confirmDialog.dismissDialog();
                        break;
                    case 2:
                        resetToDefault();
                        setGeneralDataSet();

                        break;

                }

            });
        });
    }


    /**
     * Used for the Smudge tab and after any Smudge toggle; the whole list is replaced and fully
     * redrawn rather than updated row by row.
     */
    private void intiSmudge() {
        newSettingDialogRecyclerAdapter.setModelNewSetting(newSettingManager.initDataSettings());
        newSettingDialogRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Writes the default value of every gesture flag and the two seek-bar values into sharedPref,
     * then asks CCEApp to reset its own state, so the stored preferences and CCEApp are brought
     * back together.
     */
    private void resetToDefault() {
        sharedPref.setIsSmudgeOn(false);
       sharedPref.setIsSmudgeSquareOn(false);
       sharedPref.setIsEraseOn(false);
       sharedPref.setIsSquareEraseOn(false);
       sharedPref.setIsASSISTED(false);
       sharedPref.setIsSquareAssisted(false);
       sharedPref.setIsTouchEyeDropper(false);
        sharedPref.setIsTouchHoldEyeDropper(true);
        sharedPref.setIsSquareEyeDropper(true);
        sharedPref.setIsTapSquareEyeDropper(true);
        sharedPref.putSeekBarValueEyeDropper(40);
       sharedPref.setIsIsTouchQuickShape(false);
       sharedPref.setIsTapQuickShape(false);
       sharedPref.setIsIsQuickShapeThreeFingerSwipe(false);
       sharedPref.setIsIsQuickShapeFourFinger(false);
       sharedPref.setIsIsQuickShapeTouchDelay(true);
        sharedPref.putSeekBarValueQuickshape(66);
        sharedPref.setIsClearLayerScrub(true);
        sharedPref.setIsClearLayerThreeFingerSwipe(false);
        sharedPref.setIsClearLayerFourFingerTap(false);
        sharedPref.setIsIsQuickShapeTouchDelay(false);
        sharedPref.putSeekBarValueQuickshape(66);
       sharedPref.setIsDisableTouchAction(false);
        sharedPref.setIsDisableUndoRedo(false);
        sharedPref.setIsRotateWithPinchZoom(true);

        // Runs after the sharedPref writes; the caller then reloads only the General rows, so
        // other tabs show the reset values when they are next opened.
        CCEApp.resetToDefault();
    }


    //Initializing RecyclerView
    @SuppressLint("NotifyDataSetChanged")
    private void intiRecyclerView() {
        // Builds the adapter with the Smudge rows and one listener that turns each row toggle into
        // CCEApp updates.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        newSettingDialogRecyclerAdapter = new NewSettingGestureControlAdapter(newSettingManager.initDataSettings(), windowWidth, windowHeight, context);
        // Every handled id follows the same steps: set the flag on the CCEApp control data at a
        // fixed index, call setGestureControl with that index, a gesture slot and the new state,
        // then reload the tab the row belongs to so the list shows it. For example id 5 writes
        // setOnTouch on index 1 and slot 5, then reloads the Erase rows. Ids with no branch are
        // ignored.
        newSettingDialogRecyclerAdapter.setListener((isChecked, id) -> {

            // Indices used here: 0 for Smudge rows, 1 for Erase, 4 for Assisted Drawing, 2 for
            // Eyedropper, 3 for Quick Shape, 6 for Clear Layer, 5 for id 23 and 8 for General.
            if (id== 1){
                CCEApp.getControlData(0).setOnTouch(isChecked);
                CCEApp.setGestureControl(0,5,isChecked);

                intiSmudge();
            }
            else if (id==3){
                CCEApp.getControlData(0).setOnHoldTouch(isChecked);
                CCEApp.setGestureControl(0,0,isChecked);

                intiSmudge();
            }
            else if (id== 5){
                CCEApp.getControlData(1).setOnTouch(isChecked);
                CCEApp.setGestureControl(1,5,isChecked);

                setEraseRecycler();
            }
            else if (id==7){
                CCEApp.getControlData(1).setOnHoldTouch(isChecked);
                CCEApp.setGestureControl(1,0,isChecked);

                setEraseRecycler();
            }

            else if (id==9){
                CCEApp.getControlData(4).setOnTouch(isChecked);
                CCEApp.setGestureControl(4,5,isChecked);
                setAssistedDrawingDataset();
            }
            else if (id==11){
                CCEApp.getControlData(4).setOnHoldTouch(isChecked);
                CCEApp.setGestureControl(4,0,isChecked);


                setAssistedDrawingDataset();
            }
            else if (id==14){
                CCEApp.getControlData(2).setOnTouch(isChecked);
                CCEApp.setGestureControl(2,5,isChecked);


                setEyedropperDataSet();
            }
            else if (id==15){
                CCEApp.getControlData(2).setOnHoldTouch(isChecked);
                CCEApp.setGestureControl(2,0,isChecked);


                setEyedropperDataSet();
            }
            else if (id==13){
                CCEApp.getControlData(2).setTap(isChecked);
                CCEApp.setGestureControl(2,1,isChecked);


                setEyedropperDataSet();
            }
            else if (id==40){

                // The delay is reset or reapplied from the stored delay time before the
                // touch-delay flag itself is written, so switching off clears the delay on index 2
                // and switching on restores getDelayTime.
                if(!isChecked){
                    CCEApp.resetDelay(2);
                }
                else {
                    CCEApp.setEyeDropperDelay(CCEApp.getControlData(2).getDelayTime(),2);
                }

                CCEApp.getControlData(2).setOnTouchDelay(isChecked);
                CCEApp.setTouchDelay(isChecked,2);
                CCEApp.setGestureControl(2,6,isChecked);

                    setEyedropperDataSet();
            }
            else if (id== 19){
                CCEApp.getControlData(3).setOnTouch(isChecked);
                CCEApp.setGestureControl(3,5,isChecked);

                setQuickShapeDataSet();
            }
            else if (id==18){
                CCEApp.getControlData(3).setTap(isChecked);
                CCEApp.setGestureControl(3,1,isChecked);

                setQuickShapeDataSet();
            }
            else if (id==20){
                CCEApp.getControlData(3).setThreeFingerSwipe(isChecked);
                CCEApp.setGestureControl(3,2,isChecked);

                setQuickShapeDataSet();
            }
            else if (id==51){
                CCEApp.getControlData(3).setFourFingerTap(isChecked);
                CCEApp.setGestureControl(3,3,isChecked);

                setQuickShapeDataSet();
            }

            else if (id==41){
                // The flag is written before the check below reads isDrawDelay, so that check sees
                // the new state: on uses the stored delay time for index 3, off falls back to
                // getLongPressDefaultForQuickshape.
                CCEApp.getControlData(3).setOnDrawDelay(isChecked);


                CCEApp.setGestureControl(3,7,isChecked);


                // setEyeDropperDelay also serves Quick Shape here; the second argument is the
                // control-data index it applies to.
                if(CCEApp.getControlData(3).isDrawDelay()){
                    CCEApp.setEyeDropperDelay(CCEApp.getControlData(3).getDelayTime(),3);
                }
                else {
                    CCEApp.setEyeDropperDelay(CCEApp.getLongPressDefaultForQuickshape(),3);
                }

                setQuickShapeDataSet();
            }
            else if (id==30){
                CCEApp.getControlData(6).setScrub(isChecked);

                CCEApp.setGestureControl(6,4,isChecked);

                setClearLayerDataSet();
            }

            else if (id==28){
                CCEApp.getControlData(6).setThreeFingerSwipe(isChecked);

                CCEApp.setGestureControl(6,2,isChecked);

                setClearLayerDataSet();
            }

            else if (id==29){
                CCEApp.getControlData(6).setFourFingerTap(isChecked);

                CCEApp.setGestureControl(6,3,isChecked);

                setClearLayerDataSet();
            }
            else if (id==44){
                if(!isChecked){
                    CCEApp.resetDelay(6);
                }
                else {
                    CCEApp.setEyeDropperDelay(CCEApp.getControlData(6).getDelayTime(),6);
                }
                CCEApp.getControlData(6).setOnTouchDelay(isChecked);

                CCEApp.setTouchDelay(isChecked,6);
                CCEApp.setGestureControl(6,6,isChecked);

                setClearLayerDataSet();
            }

            else if (id==23){
                // Only the gesture table is updated for this id; no control data is changed and no
                // tab is reloaded.
                CCEApp.setGestureControl(5,5,isChecked);
            }

            else if (id==38){

                // For the General rows the row id itself, not a control-data index, is passed on
                // to CCEApp.
                CCEApp.getControlData(8).setDisbleTouch(isChecked);
                CCEApp.setDisableTouch(isChecked,id);
                setGeneralDataSet();
            }
            else if (id==39){
                CCEApp.getControlData(8).setDisableUndoRedo(isChecked);
                CCEApp.setDisableUndoRedo(isChecked,id);

                setGeneralDataSet();
            }

            else if (id==50){
                CCEApp.getControlData(8).setRotatePinch(isChecked);
                CCEApp.setDisableRotatePinch(isChecked,id);

                setGeneralDataSet();
            }

        });

        // The layout manager is attached before its orientation is set to vertical.
        binding.newSettingGestureControlRecycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.newSettingGestureControlRecycler.setAdapter(newSettingDialogRecyclerAdapter);
        newSettingDialogRecyclerAdapter.notifyDataSetChanged();


    }

    /**
     * Turns off the on-touch flag for indices 0 to 5.
     */
    private void allFalse(){
        CCEApp.setOnTouch(false,0);
        CCEApp.setOnTouch(false,1);
        CCEApp.setOnTouch(false,2);
        CCEApp.setOnTouch(false,3);
        CCEApp.setOnTouch(false,4);
        CCEApp.setOnTouch(false,5);
    }
    /**
     * Makes on-touch exclusive among indices 0 to 5: turning pos on first clears all six and then
     * sets pos, while turning it off clears only pos. For example pos 2 with true leaves only
     * index 2 on.
     */
    public void EngineTouchGestureCalling(int pos,boolean val){
         if(val){
            allFalse();
            CCEApp.setOnTouch(true,pos);
        }
        if (!val){

            CCEApp.setOnTouch(false,pos);
        }
    }



    /**
     * Turns off the hold-square-touch flag for indices 0 to 5.
     */
    public void allFalseHold(){
        CCEApp.setOnHoldSquareTouch(false,0);
        CCEApp.setOnHoldSquareTouch(false,1);
        CCEApp.setOnHoldSquareTouch(false,2);
        CCEApp.setOnHoldSquareTouch(false,3);
        CCEApp.setOnHoldSquareTouch(false,4);
        CCEApp.setOnHoldSquareTouch(false,5);
    }

    //Erase new Dataset
    private void setEraseRecycler() {
        // Each dataset method below follows the same pattern as intiSmudge: fetch a fresh list for
        // one category from NewSettingManager, hand it to the adapter and redraw everything.
        newSettingDialogRecyclerAdapter.setModelNewSetting(newSettingManager.initEraseWindow());
        newSettingDialogRecyclerAdapter.notifyDataSetChanged();
    }

    //Assisted Drawing new Dataset

    private void setAssistedDrawingDataset() {
        newSettingDialogRecyclerAdapter.setModelNewSetting(newSettingManager.initAssistedDrawingWindow());
        newSettingDialogRecyclerAdapter.notifyDataSetChanged();
    }


    //EyeDropper new DataSet
    public void setEyedropperDataSet() {
        newSettingDialogRecyclerAdapter.setModelNewSetting(newSettingManager.initEyedropper());
        newSettingDialogRecyclerAdapter.notifyDataSetChanged();

    }

    //Quick shape dataSet
    public void setQuickShapeDataSet() {
        newSettingDialogRecyclerAdapter.setModelNewSetting(newSettingManager.initQuickShape());
        newSettingDialogRecyclerAdapter.notifyDataSetChanged();


    }


    //Quick menu dataSet
    public void setQuickMenuDataSet() {
        newSettingDialogRecyclerAdapter.setModelNewSetting(newSettingManager.initQuickMenu());
        newSettingDialogRecyclerAdapter.notifyDataSetChanged();

    }


    //fullScreen dataSet
    public void setFullScreenDataSet() {
        newSettingDialogRecyclerAdapter.setModelNewSetting(newSettingManager.initFullScreen());
        newSettingDialogRecyclerAdapter.notifyDataSetChanged();

    }


    //ClearLayer dataSet
    public void setClearLayerDataSet() {
        newSettingDialogRecyclerAdapter.setModelNewSetting(newSettingManager.initClearLayer());
        newSettingDialogRecyclerAdapter.notifyDataSetChanged();
    }

    //Copy and paste dataSet
    public void setCopyAndPasteDataSet() {
        newSettingDialogRecyclerAdapter.setModelNewSetting(newSettingManager.initCopyAndPaste());
        newSettingDialogRecyclerAdapter.notifyDataSetChanged();

    }


    //Layer Select dataSet
    public void setLayerSelectDataSet() {
        newSettingDialogRecyclerAdapter.setModelNewSetting(newSettingManager.initLayerSelect());
        newSettingDialogRecyclerAdapter.notifyDataSetChanged();

    }


    //General dataSet
    public void setGeneralDataSet() {
        newSettingDialogRecyclerAdapter.setModelNewSetting(newSettingManager.initGeneral());
        newSettingDialogRecyclerAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Always reports the QUICK_MENU code, 5, with true, whichever tab was open when the dialog
        // closed.
        gestureControlListener.onItemClickListener(true, GestureSettingType.QUICK_MENU);

    }

    /**
     * Anchors the dialog to the window position of the given view; positioning and sizing only
     * happen when the dialog is not already showing, while the system-bar hiding below runs on
     * every call.
     */
    public void showDialog(View view) {

        if (!isShowing()) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            Log.d("save1", "showDialog: " + location[0]);
            int x = location[0];
            int y = location[1];

            // Gravity START|TOP makes x and y count from the window's top-left corner, matching
            // getLocationInWindow.
            final WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.gravity = Gravity.START | Gravity.TOP;
            lp.y = y;
            lp.x = x;
            // The window is made not focusable before show(), so it does not take focus while it
            // appears; the activity's system UI visibility is then copied and the flag cleared so
            // the dialog can receive input.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);


            // show() triggers onCreate on the first call, so the binding and dialogWidth and
            // dialogHeight below are only set after this line.
            show();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dialogWidth, dialogHeight);


            // The panel sits a third of the anchor's width to the right and a fifteenth of the
            // window height lower, e.g. anchor x 100, width 90, y 200 and windowHeight 834 give
            // margins 130 and 255.
            layoutParams.setMargins(x + view.getWidth() / 3, y + windowHeight / 15, 0, 0);
            binding.newDialogGestureControlSettings.setLayoutParams(layoutParams);

            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }
        // API 30 and later hide the status and navigation bars through WindowInsetsController and
        // let a swipe show them briefly; older versions use the immersive system UI flags instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
            );
        }
        // Repeated after the bar hiding so every call, including one on a dialog that is already
        // showing, ends focusable and full screen.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Resets all seven tab labels to the unselected color and hides the restore button, then
     * colors the one matching label; codes without a label, such as QUICK_MENU, leave every label
     * unselected.
     */
    private void selectSetting(int which) {
        binding.smudgeInSettingsText.setTextColor(Color.parseColor("#B8B9BA"));
        binding.eraseText.setTextColor(Color.parseColor("#B8B9BA"));
        binding.assistedDrawingText.setTextColor(Color.parseColor("#B8B9BA"));
        binding.eyeDropperText.setTextColor(Color.parseColor("#B8B9BA"));
        binding.quickShapeText.setTextColor(Color.parseColor("#B8B9BA"));
        binding.clearLayerText.setTextColor(Color.parseColor("#B8B9BA"));
        binding.generalText.setTextColor(Color.parseColor("#B8B9BA"));

        binding.restoreDefault.setVisibility(View.GONE);


        if (which==GestureSettingType.SMUDGE){
            binding.smudgeInSettingsText.setTextColor(Color.parseColor("#1874EE"));

        }
        if (GestureSettingType.ERASE == which){
            binding.eraseText.setTextColor(Color.parseColor("#1874EE"));

        }
        if (GestureSettingType.ASSISTED_DRAWING == which){
            binding.assistedDrawingText.setTextColor(Color.parseColor("#1874EE"));

        }

        if (GestureSettingType.EYEDROPPER == which){
            binding.eyeDropperText.setTextColor(Color.parseColor("#1874EE"));

        }

        if (GestureSettingType.QUICK_SHAPE == which){
            binding.quickShapeText.setTextColor(Color.parseColor("#1874EE"));

        }
        if (GestureSettingType.CLEAR_LAYER == which){
            binding.clearLayerText.setTextColor(Color.parseColor("#1874EE"));
        }
        // The restore-defaults button shows only on the General tab, and it stays hidden again as
        // soon as any other tab is selected.
        if (GestureSettingType.GENERAL == which){
            binding.generalText.setTextColor(Color.parseColor("#1874EE"));
            binding.restoreDefault.setVisibility(View.VISIBLE);

        }

    }
}
