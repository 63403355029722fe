/*
 * Shows gesture settings as a phone-layout RecyclerView list. Each row has a topic, a description
 * and a toggle, and some rows also have a delay seek bar. Toggles do not change any state
 * themselves: a click reports the opposite of the row's current flag, with the row id, to the
 * GestureControlListener, and the new state only shows once the list is rebound with updated
 * models. Seek bar moves on rows 40, 41 and 44 write the delay into SharedPref and into CCEApp
 * control-data slots 2, 3 and 6. They also apply the delay when that row's flag is on. Binding
 * rows 40, 41, 44 and 50 pushes their stored state back into CCEApp, so rebinding also refreshes
 * engine-side settings.
 */
package com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.CCEApp;
import com.dortedex.cce.gesturecontrol.GestureControlData;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.listeners.GestureControlListener;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.models.NewSettingDialogModel;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.models.NewSettingGestureControlModel;

import java.util.List;

/**
 * Each holder learns its row's data in setData and wires its widgets in handleGestures.
 * Per-gesture counters and flags live on the adapter, so every holder shares them.
 */
public class NewSettingGestureControlAdapterPhone extends RecyclerView.Adapter<NewSettingGestureControlAdapterPhone.ViewHolder> {

    /**
     * The rows to show, read by position in onBindViewHolder and getItemCount. setModelNewSetting
     * swaps this list, but the adapter does not notify RecyclerView itself, so the caller decides
     * when rows redraw.
     */
    private List<NewSettingGestureControlModel> newSettingGestureControlModels;
    /**
     * Gets every toggle and reset click as (new state, row id). It stays null until setListener is
     * called, and a tap before that dereferences null.
     */
    private GestureControlListener gestureControlListener;
    NewSettingDialogModel newSettingDialogModel= new NewSettingDialogModel();
    int rowIndex = -1;
    private int selectedItem = -1;

    /**
     * Per-id delay values in the seek bar's raw units, updated in onProgressChanged.
     * fullScreenSeekBar is also the value row 43 starts from when bound.
     */
    private int eyeDropperSeekBar = 0;
    private int quickShapeSeekBar=0;
    private int quickMenuSeekBar = 0;
    private int fullScreenSeekBar=0;
    private int clearLayerSeekBar=0;
    private int copyAndPasteSeekBar=0;
    private int layerSelectSeekBar=0;

    /**
     * Gesture flags kept on the adapter. TSmudge, Square_Smudge and Square_Erase are refreshed
     * from SharedPref in handleGestures. TFullScreen alone decides the checked state of row 23 and
     * flips on each click of that row.
     */
    private boolean TSmudge = false;
    private boolean TEraser = false;
    private boolean TAssisted = false;
    private boolean TEyeDropper = false;
    private boolean TQuickShape = false;
    private boolean TFullScreen = false;
    private boolean Square_Smudge = false;
    private boolean Square_Erase = false;
    private boolean Square_Assisted = false;
    private boolean Square_EyeDropper = false;
    private boolean EyeDropper_Tap = false;
    private boolean QuickShape_Tap = false;
    private boolean Three_finger_swipe = false;
    private boolean four_finger_tap = false;
    private boolean Clear_Three_finger_swipe = false;
    private boolean disable_touch = false;
    private boolean disable_undo_redo = false;
    private boolean rotate_pinch_zoom = true;
    private int longPressDefault = 50;
    private int longPressQuickshapeDefault = 120;

    /**
     * Radio size scaled from the window against a 1194 x 834 reference, using integer division.
     * For example, a 1080-wide window gives 1080*50/1194 = 45, and a 2340-high one gives
     * 2340*25/834 = 70.
     */
    private int radioWidth;
    private int radioHeight;

    /**
     * Instance from getInstance(context), used by setOtherGestureStates. Other methods call
     * SharedPref.getInstance with an Activity cast each time instead.
     */
    private SharedPref sharedPref;

    Context context;

    public NewSettingGestureControlAdapterPhone(List<NewSettingGestureControlModel> newSettingGestureControlModels,
                                                int windowWidth,
                                                int windowHeight,
                                                Context context) {
        this.newSettingGestureControlModels = newSettingGestureControlModels;
        this.context = context;
        // The context is cast to Activity here and in the listeners, so a non-Activity context
        // throws ClassCastException while the adapter is being built.
        eyeDropperSeekBar = SharedPref.getInstance((Activity) context).getSeekBarValueDropper();

        radioWidth=windowWidth*50/1194;
        radioHeight=windowHeight*25/834;
        sharedPref = SharedPref.getInstance(context);

        Log.d("DD_Base_Tag", "NewSettingGestureControlAdapterPhone: ");
    }
    /**
     * Must run before any row can be tapped, because every click handler calls this listener
     * without a null check.
     */
    public void setListener(GestureControlListener gestureControlListener){
        this.gestureControlListener = gestureControlListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. Passing the parent
        // still lets the layout's params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_new_gesture_control_recycler_phone, parent,false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the backing list only. getItemCount and the next binds read it, and nothing here
     * triggers a redraw.
     */
    public void setModelNewSetting(List<NewSettingGestureControlModel> newSettingGestureControlModels){
        this.newSettingGestureControlModels = newSettingGestureControlModels;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The model is fetched again for each field. The holder must get gestureControlData
        // through setData before handleGestures or setSeekBarValue, since both read it.
        String topicString = newSettingGestureControlModels.get(position).getTopic();
        String descriptionString = newSettingGestureControlModels.get(position).getDescription();
        GestureControlData gestureControlData = newSettingGestureControlModels.get(position).getGestureControlData();
        holder.setData(topicString,descriptionString, gestureControlData);
        // Holders are recycled, so the seek bar is hidden first. Without this, a row that earlier
        // showed a bar for id 40, 41, 43 or 44 would keep it for any other id.
        holder.disableSeekBar();

        // Chooses behaviour by model id, not by position. Every listed id gets handleGestures with
        // that same id. Ids 40, 41, 43 and 44 also show and seed the seek bar, and 50 also pushes
        // rotate-pinch state.
        if(newSettingGestureControlModels.get(position).getId()==1){
            holder.handleGestures(newSettingGestureControlModels.get(position).getId());
        }
        else if(newSettingGestureControlModels.get(position).getId()==5){
            holder.handleGestures(newSettingGestureControlModels.get(position).getId());
        }
        else if(newSettingGestureControlModels.get(position).getId()==3){
            holder.handleGestures(newSettingGestureControlModels.get(position).getId());
        }
        else if(newSettingGestureControlModels.get(position).getId()==7){
            holder.handleGestures(newSettingGestureControlModels.get(position).getId());
        }

        else if(newSettingGestureControlModels.get(position).getId()==9){
            holder.handleGestures(9);
        }
        else if(newSettingGestureControlModels.get(position).getId()==11){
            holder.handleGestures(11);
        }
        else if(newSettingGestureControlModels.get(position).getId()==14){
            holder.handleGestures(14);
        }
        else if(newSettingGestureControlModels.get(position).getId()==15){
            holder.handleGestures(15);
        }
        else if(newSettingGestureControlModels.get(position).getId()==13){
            holder.handleGestures(13);
        } else if(newSettingGestureControlModels.get(position).getId()==40){
            holder.handleGestures(40);
            holder.setSeekBar();
            // Seeds the bar from the stored delay. If that value differs from the bar's current
            // progress, onProgressChanged runs at once, rewriting SharedPref and CCEApp slot 2 and
            // the seconds label.
            holder.setSeekBarValue(gestureControlData.getDelayTime(),newSettingGestureControlModels.get(position).getId());
            if (gestureControlData.isTouchDelay()) {
                // Re-applies the stored delay to CCEApp slot 2 on every bind, but only while touch
                // delay is on for this row.
                CCEApp.setEyeDropperDelay(gestureControlData.getDelayTime(),2);
            }
        }
        else if(newSettingGestureControlModels.get(position).getId()==19){
            holder.handleGestures(19);
        }
        else if(newSettingGestureControlModels.get(position).getId()==18){
            holder.handleGestures(18);
        }
        else if(newSettingGestureControlModels.get(position).getId()==20){
            holder.handleGestures(20);
        }
        else if(newSettingGestureControlModels.get(position).getId()==51){
            holder.handleGestures(51);
        }
        else if(newSettingGestureControlModels.get(position).getId()==41){
            holder.handleGestures(41);
            holder.setSeekBar();
            holder.setSeekBarValue(gestureControlData.getDelayTime(),newSettingGestureControlModels.get(position).getId());
            if (gestureControlData.isDrawDelay()) {
                // Same as row 40, but keyed on the draw-delay flag and slot 3.
                CCEApp.setEyeDropperDelay(gestureControlData.getDelayTime(),3);
            }
        }
        else if(newSettingGestureControlModels.get(position).getId()==30){
            holder.handleGestures(30);
        }
        else if(newSettingGestureControlModels.get(position).getId()==28){
            holder.handleGestures(28);
        }
        else if(newSettingGestureControlModels.get(position).getId()==29){
            holder.handleGestures(29);
        }
        else if(newSettingGestureControlModels.get(position).getId()==44){
            holder.handleGestures(44);
            holder.setSeekBar();
            holder.setSeekBarValue(gestureControlData.getDelayTime(),newSettingGestureControlModels.get(position).getId());
            if (gestureControlData.isTouchDelay()) {
                // Same as row 40 for slot 6, keyed on the touch-delay flag.
                CCEApp.setEyeDropperDelay(gestureControlData.getDelayTime(),6);
            }
        }
        else if(newSettingGestureControlModels.get(position).getId()==38){
            holder.handleGestures(38);
        }
        else if(newSettingGestureControlModels.get(position).getId()==39){
            holder.handleGestures(39);
        }
        else if(newSettingGestureControlModels.get(position).getId()==50){
            holder.handleGestures(50);
            // Pushes the model's rotate-pinch flag into CCEApp under index 8 each time this row
            // binds.
            CCEApp.setDisableRotatePinch(gestureControlData.isRotatePinch(),8);
        }
        else if(newSettingGestureControlModels.get(position).getId()==43){
            holder.handleGestures(43);
            holder.setSeekBar();
            // Unlike rows 40, 41 and 44, this row starts from the adapter's fullScreenSeekBar
            // field, which is 0 until the bar is dragged, rather than from the model's delay time.
            holder.setSeekBarValue(fullScreenSeekBar,newSettingGestureControlModels.get(position).getId());
        }
        else if(newSettingGestureControlModels.get(position).getId()==23){
            holder.handleGestures(23);
        } else if(newSettingGestureControlModels.get(position).getId()==52){
            holder.handleGestures(52);
        }
        else {
            // Ids with no branch only hide the seek bar again; handleGestures is not called for
            // them.
            holder.disableSeekBar();
        }

    }

    @Override
    public int getItemCount() {
        // Row count is the model list size, so the list must be non-null before RecyclerView first
        // asks.
        return newSettingGestureControlModels.size();
    }

    /**
     * Caches one row's views once, at creation. The gestureControlData field is replaced on every
     * bind, and the listeners read it when they fire.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        private final TextView topicView;
        private final TextView descriptionView;
        private final LinearLayout linearLayout;
        private final SeekBar seekBar;
        private final TextView textViewSeconds;
        private GestureControlData gestureControlData;
        private final AppCompatToggleButton appCompatToggleButton;
        private final RelativeLayout normalOption;
        private final LinearLayout resetToDefault;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            topicView = itemView.findViewById(R.id.topicInGesture);
            descriptionView = itemView.findViewById(R.id.descriptionInGesture);
            linearLayout = itemView.findViewById(R.id.linearLayoutSeekBar);
            seekBar = itemView.findViewById(R.id.seekBarGestureControl);
            textViewSeconds = itemView.findViewById(R.id.valueOfSeekBar);
            appCompatToggleButton = itemView.findViewById(R.id.buttonRadio);
            normalOption=itemView.findViewById(R.id.normalOption);
            resetToDefault=itemView.findViewById(R.id.resetToDefault);
            // The reset click always reports (false, 52), whatever row this holder later shows.
            // Only rows with id 52 make this view visible, in handleGestures.
            resetToDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gestureControlListener.onItemClickListener(false, 52);
                }
            });
        }

        /**
         * Stores the row's GestureControlData, which handleGestures and the seek bar listener read
         * later. That is why onBindViewHolder calls this before either of them.
         */
        public void setData(String topicString, String descriptionString, GestureControlData gestureControlData){
            topicView.setText(topicString);
            descriptionView.setText(descriptionString);
            this.gestureControlData = gestureControlData;
        }

        public void setSeekBar(){
            linearLayout.setVisibility(View.VISIBLE);
        }

        public void disableSeekBar(){
            linearLayout.setVisibility(View.GONE);
        }

        /**
         * The listener is installed before setProgress, so the starting value goes through the
         * same path as a user drag, but only when it changes the bar's progress. The listener
         * captures id, so a recycled holder uses the id from its latest bind.
         */
        public void setSeekBarValue(int valueSeekBar, int id) {

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    //EyeDropper
                    if (id == 40) {
                        eyeDropperSeekBar = progress;
                        SharedPref.getInstance((Activity) context).putSeekBarValueEyeDropper(eyeDropperSeekBar);
                        CCEApp.getControlData(2).setDelayTime(progress);
                        if (gestureControlData.isTouchDelay()) {
                            CCEApp.setEyeDropperDelay(progress,2);
                        }

                    }
                    //QuickShape
                    else if (id == 41) {
                        // Row 41 writes to slot 3 and gates the immediate apply on the draw-delay
                        // flag instead of touch delay.
                        quickShapeSeekBar = progress;
                        SharedPref.getInstance((Activity) context).putSeekBarValueQuickshape(quickShapeSeekBar);
                        CCEApp.getControlData(3).setDelayTime(progress);
                        if (gestureControlData.isDrawDelay()) {
                            CCEApp.setEyeDropperDelay(progress,3);
                        }
                    }
                    //QuickMenu
                    else if (id == 42) {
                        // Ids 42, 45 and 46 only update adapter fields. None of onBindViewHolder's
                        // branches shows a seek bar for these ids.
                        quickMenuSeekBar = progress;
                    }
                    //Full Screen
                    else if (id == 43) {
                        // Row 43 stores its progress only here. The next bind of row 43 uses this
                        // field as its starting value.
                        fullScreenSeekBar = progress;
                    }
                    //Clear Layers
                    else if (id == 44) {
                        // Row 44 mirrors row 40 for slot 6, with the value saved through
                        // putSeekBarValueClear.
                        clearLayerSeekBar = progress;
                        SharedPref.getInstance((Activity) context).putSeekBarValueClear(clearLayerSeekBar);
                        CCEApp.getControlData(6).setDelayTime(progress);
                        if (gestureControlData.isTouchDelay()) {
                            CCEApp.setEyeDropperDelay(progress,6);
                        }
                    }
                    //Copy and Paste
                    else if (id == 45) {
                        copyAndPasteSeekBar = progress;
                    }
                    //LayerSelect
                    else if (id == 46) {
                        layerSelectSeekBar = progress;
                    }
                    // Progress is shown as hundredths of a second for every id. For example, 150
                    // becomes "1.5s", 50 becomes "0.5s" and 100 becomes "1.0s".
                    textViewSeconds.setText(""+progress/100f +"s");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {


                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // This comes after the listener is set, so when the value changes the label and stored
            // delay are refreshed at once. If the value equals the bar's current progress, no
            // callback runs and the label keeps its last text.
            seekBar.setProgress(valueSeekBar);
        }

        /**
         * Copies gesture flags from CCEApp into SharedPref: onTouch and onHoldTouch for slots 0, 1
         * and 4, the several trigger flags of slots 2, 3 and 6, and the global disable-touch,
         * undo/redo and rotate-pinch settings. Slot 2's touch delay maps to the touch-hold setter,
         * and slot 3's draw delay maps to the quick-shape touch-delay setter.
         */
        public void setOtherGestureStates() {
            sharedPref.setIsSmudgeOn(CCEApp.getControlData(0).isOnTouch());
            sharedPref.setIsSmudgeSquareOn(CCEApp.getControlData(0).isOnHoldTouch());
            sharedPref.setIsEraseOn(CCEApp.getControlData(1).isOnTouch());
            sharedPref.setIsSquareEraseOn(CCEApp.getControlData(1).isOnHoldTouch());
            sharedPref.setIsASSISTED(CCEApp.getControlData(4).isOnTouch());
            sharedPref.setIsSquareAssisted(CCEApp.getControlData(4).isOnHoldTouch());
            sharedPref.setIsTouchEyeDropper(CCEApp.getControlData(2).isOnTouch());
            sharedPref.setIsTouchHoldEyeDropper(CCEApp.getControlData(2).isTouchDelay());
            sharedPref.setIsSquareEyeDropper(CCEApp.getControlData(2).isOnHoldTouch());
            sharedPref.setIsTapSquareEyeDropper(CCEApp.getControlData(2).isTap());
            sharedPref.setIsIsTouchQuickShape(CCEApp.getControlData(3).isOnTouch());
            sharedPref.setIsTapQuickShape(CCEApp.getControlData(3).isTap());
            sharedPref.setIsIsQuickShapeThreeFingerSwipe(CCEApp.getControlData(3).isThreeFingerSwipe());
            sharedPref.setIsIsQuickShapeFourFinger(CCEApp.getControlData(3).isFourFingerTap());
            sharedPref.setIsIsQuickShapeTouchDelay(CCEApp.getControlData(3).isDrawDelay());
            sharedPref.setIsClearLayerScrub(CCEApp.getControlData(6).isScrub());
            sharedPref.setIsClearLayerThreeFingerSwipe(CCEApp.getControlData(6).isThreeFingerSwipe());
            sharedPref.setIsClearLayerFourFingerTap(CCEApp.getControlData(6).isFourFingerTap());
            sharedPref.setIsClearLayerTouchHold(CCEApp.getControlData(6).isTouchDelay());
            sharedPref.setIsDisableTouchAction(CCEApp.isDisableTouch());
            sharedPref.setIsDisableUndoRedo(CCEApp.isDisableUndoRedo());
            sharedPref.setIsRotateWithPinchZoom(CCEApp.isDisableRotatePinch());

        }

        /**
         * Visibility is reset first because holders are recycled: a holder that last showed row 52
         * has its toggle and normal option hidden. Each id then reads one flag of
         * gestureControlData, checks the toggle to match, and sets a click that reports the
         * opposite of that flag.
         */
        public void handleGestures(int id){

            normalOption.setVisibility(View.VISIBLE);
            resetToDefault.setVisibility(View.GONE);
            appCompatToggleButton.setVisibility(View.VISIBLE);
            if(id==1){
                boolean isPresetStateOn=gestureControlData.isOnTouch();
                // TSmudge is refreshed from SharedPref, but the toggle's state comes from the
                // model's onTouch flag.
                TSmudge = SharedPref.getInstance((Activity) context).getIsSmudgeOn();
                appCompatToggleButton.setChecked(isPresetStateOn);
                // The lambda captures the state read at bind time. Until the row is rebound with
                // an updated model, repeated taps send the same value each time.
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOn,id);
                });

            }


            if(id==3){
                // Id 3 reads the on-hold-touch flag, unlike id 1, and also refreshes Square_Smudge
                // from SharedPref.
                boolean isPresetStateOnGesture3=gestureControlData.isOnHoldTouch();
                Square_Smudge = SharedPref.getInstance((Activity) context).getIsSmudgeSquareOn();
                appCompatToggleButton.setChecked(isPresetStateOnGesture3);
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture3,id);
                });
            }


            if(id==5){
                boolean isPresetStateOnGesture5 =gestureControlData.isOnTouch();
                appCompatToggleButton.setChecked(isPresetStateOnGesture5 );
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture5,id);
                });

            }

            if(id==7){
                boolean isPresetStateOnGesture7 =gestureControlData.isOnHoldTouch();
                Square_Erase = SharedPref.getInstance((Activity) context).getIsSquareEraseOn();
                appCompatToggleButton.setChecked(isPresetStateOnGesture7 );
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture7,id);
                });

            }


            if(id==9){
                //Eye Dropper

                boolean isPresetStateOnGesture9 =gestureControlData.isOnTouch();
                appCompatToggleButton.setChecked(isPresetStateOnGesture9);
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture9,id);
                });

            }


            if(id==11){

                //Eye Dropper Square

                boolean isPresetStateOnGesture11 =gestureControlData.isOnHoldTouch();
                appCompatToggleButton.setChecked(isPresetStateOnGesture11 );
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture11,id);
                });

            }

            if(id==14){
                //QuickShape Touch

                boolean isPresetStateOnGesture14 =gestureControlData.isOnTouch();
                appCompatToggleButton.setChecked(isPresetStateOnGesture14 );
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture14,id);
                });

            }

            if(id==15){
                boolean isPresetStateOnGesture15 =gestureControlData.isOnHoldTouch();
                appCompatToggleButton.setChecked(isPresetStateOnGesture15 );
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture15,id);
                });

            }

            if(id==13){
                //QuickShape one finger tap

                boolean isPresetStateOnGesture13 =gestureControlData.isTap();
                // Ids 13 and 18 both follow the tap flag of their own row's data.
                appCompatToggleButton.setChecked(isPresetStateOnGesture13 );
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture13,id);
                });

            }

            if (id == 40) {
                // The delay rows differ in the flag they follow: 40 and 44 use touch delay, 41
                // uses draw delay, and 43 uses auto-full delay. These match the flags
                // onBindViewHolder checks before applying a delay.
                boolean isPresetStateOnGesture40 = gestureControlData.isTouchDelay();
                appCompatToggleButton.setChecked(isPresetStateOnGesture40);
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture40,id);
                });
            }

            if(id==19){
                boolean isPresetStateOnGesture19 = gestureControlData.isOnTouch();

                appCompatToggleButton.setChecked(isPresetStateOnGesture19);
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture19,id);
                });
            }

            if(id==18){
                boolean isPresetStateOnGesture18 =gestureControlData.isTap();

                appCompatToggleButton.setChecked(isPresetStateOnGesture18 );
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture18,id);
                });

            }

            if(id==20){
                // Ids 20 and 28 follow the three-finger-swipe flag, and 51 and 29 follow the
                // four-finger-tap flag, each on its own row's data.
                boolean isPresetStateOnGesture20 =gestureControlData.isThreeFingerSwipe();
                appCompatToggleButton.setChecked(isPresetStateOnGesture20 );
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture20,id);
                });

            }

            if(id==51){
                boolean isPresetStateOnGesture51 =gestureControlData.isFourFingerTap();

                appCompatToggleButton.setChecked(isPresetStateOnGesture51 );
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture51,id);
                });

            }

            if (id == 41) {
                boolean isPresetStateOnGesture41 = gestureControlData.isDrawDelay();
                appCompatToggleButton.setChecked(isPresetStateOnGesture41);
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture41,id);
                });

            }

            if(id==30){
                //Clear Layers

                boolean isPresetStateOnGesture30 = gestureControlData.isScrub();

                appCompatToggleButton.setChecked(isPresetStateOnGesture30 );
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture30,id);
                });

            }


            if(id==28){

                //Clear Layers Swipe Three

                boolean isPresetStateOnGesture28 =gestureControlData.isThreeFingerSwipe();

                appCompatToggleButton.setChecked(isPresetStateOnGesture28 );
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture28,id);
                });

            }


            if(id==29){
                //Clear Layers Tap

                boolean isPresetStateOnGesture29 =gestureControlData.isFourFingerTap();

                appCompatToggleButton.setChecked(isPresetStateOnGesture29 );
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture29,id);
                });

            }


            if (id == 44) {
                boolean isPresetStateOnGesture44 = gestureControlData.isTouchDelay();
                appCompatToggleButton.setChecked(isPresetStateOnGesture44);
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture44,id);
                });
            }


            if (id == 43) {
                boolean isPresetStateOnGesture43 = gestureControlData.isAutoFullDelay();
                appCompatToggleButton.setChecked(isPresetStateOnGesture43);
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture43,id);
                });
            }

            if(id==38){
                // Ids 38, 39 and 50 follow disable-touch, disable-undo/redo and rotate-pinch on
                // the row's data.
                boolean isPresetStateOnGesture38 =gestureControlData.isDisbleTouch();

                appCompatToggleButton.setChecked(isPresetStateOnGesture38 );
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture38,id);
                });

            }

            if(id==39){
                boolean isPresetStateOnGesture39 =gestureControlData.isDisableUndoRedo();

                appCompatToggleButton.setChecked(isPresetStateOnGesture39 );
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture39,id);
                });

            }

            if(id==50){
                boolean isPresetStateOnGesture50 =gestureControlData.isRotatePinch();

                appCompatToggleButton.setChecked(isPresetStateOnGesture50);
                appCompatToggleButton.setOnClickListener(v -> {
                    gestureControlListener.onItemClickListener(!isPresetStateOnGesture50,id);
                });

            }

            if(id==23){
                // Id 23 ignores gestureControlData. Its checked state comes from the adapter-wide
                // TFullScreen field, which the click flips before reporting the new value, so it
                // is shared by every holder that shows id 23.
                appCompatToggleButton.setChecked(TFullScreen );
                appCompatToggleButton.setOnClickListener(v -> {
                    if(TFullScreen){
                        TFullScreen=false;
                        gestureControlListener.onItemClickListener(false,id);
                        return;
                    }
                    TFullScreen=true;
                    gestureControlListener.onItemClickListener(true,id);
                });
            }

            if(id==52){
                // Id 52 is a reset row: the toggle and normal option are hidden and the reset
                // view, wired in the constructor, is shown instead.
                appCompatToggleButton.setVisibility(View.GONE);
                normalOption.setVisibility(View.GONE);
                resetToDefault.setVisibility(View.VISIBLE);

            }

        }

        /**
         * Writes false to five SharedPref flags: assisted, smudge, erase, touch eye dropper and
         * touch-hold eye dropper. It touches neither CCEApp nor the adapter fields.
         */
        public void allFalse(){
            SharedPref.getInstance((Activity) context).setIsASSISTED(false);
            SharedPref.getInstance((Activity) context).setIsSmudgeOn(false);
            SharedPref.getInstance((Activity) context).setIsEraseOn(false);
            SharedPref.getInstance((Activity) context).setIsTouchEyeDropper(false);
            SharedPref.getInstance((Activity) context).setIsTouchHoldEyeDropper(false);

        }

        /**
         * Clears three square flags in SharedPref and the adapter's Square_EyeDropper field. The
         * eye-dropper square flag in SharedPref is left as it is.
         */
        private void allFalseSquare() {
            SharedPref.getInstance((Activity) context).setIsSmudgeSquareOn(false);
            SharedPref.getInstance((Activity) context).setIsSquareAssisted(false);
            SharedPref.getInstance((Activity) context).setIsSquareEraseOn(false);
            Square_EyeDropper=false;

        }

    }
}
