/*
 * Binds each row of a gesture-settings list to a toggle button and, for a few ids, a delay seek
 * bar. onBindViewHolder reads the row model's id and its GestureControlData, then calls the
 * ViewHolder to check the toggle from the matching flag and to send the inverted flag to the
 * GestureControlListener on click; what actually changes is up to the listener. Moving a seek bar
 * writes delay values to SharedPref and to CCEApp control-data slots 2, 3 and 6. Every
 * handleGestures call ends by copying CCEApp's current gesture flags into SharedPref. setListener
 * must be called before any toggle is tapped, because the click handlers call the listener with no
 * null check.
 */
package com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * One adapter instance holds the seek-bar and full-screen state shared by all its rows, so a value
 * set through one row is seen by every later bind.
 */
public class NewSettingGestureControlAdapter extends RecyclerView.Adapter<NewSettingGestureControlAdapter.ViewHolder> {

    NewSettingDialogModel dialogModel = new NewSettingDialogModel();
    private List<NewSettingGestureControlModel> newSettingGestureControlModels;
    private GestureControlListener gestureControlListener;
    private SharedPref sharedPref;
    int rowIndex = -1;
    Context context;
    private int radioWidth;
    private int radioHeight;
    private int selectedItem = -1;

    /**
     * Starts from the eye-dropper value stored in SharedPref (read in the constructor) and is
     * overwritten on every move of an id 40 seek bar.
     */
    private int eyeDropperSeekBar = 0;
    private int quickShapeSeekBar = 0;
    private int quickMenuSeekBar = 0;
    /**
     * Written only by an id 43 seek bar and read back by onBindViewHolder for id 43 rows, so it
     * survives rebinding but not a new adapter.
     */
    private int fullScreenSeekBar = 0;
    private int clearLayerSeekBar = 0;
    private int copyAndPasteSeekBar = 0;
    private int layerSelectSeekBar = 0;

    //Toggle Touch Buttons
    private boolean TSmudge = false;
    private boolean TEraser = false;
    private boolean TAssisted = false;
    private boolean TEyeDropper = false;
    private boolean TQuickShape = false;
    /**
     * Backs the id 23 toggle, which keeps its own on/off state here instead of reading
     * GestureControlData; it starts off for each new adapter.
     */
    private boolean TFullScreen = false;

    //Square Touch Buttons
    private boolean Square_Smudge = false;
    private boolean Square_Erase = false;
    private boolean Square_Assisted = false;
    private boolean Square_EyeDropper = false;


    //Eye Dropper Default Buttons
    private boolean EyeDropper_Tap = false;
    //QuickShape Default Buttons
    private boolean QuickShape_Tap = false;
    //Other default Buttons
    private boolean Three_finger_swipe = false;
    private boolean four_finger_tap = false;
    private boolean Clear_Three_finger_swipe = false;

    //Disable touch
    private boolean disable_touch = false;
    private boolean disable_undo_redo = false;

    //Rotate and zoom
    private boolean rotate_pinch_zoom = true;

    //SeekBar
    private int longPressDefault = 50;
    private int longPressQuickshapeDefault = 120;

    /**
     * The context is cast to Activity for the SharedPref lookups here and in the holder, so
     * passing any other Context type fails with a ClassCastException.
     */
    public NewSettingGestureControlAdapter(List<NewSettingGestureControlModel> newSettingGestureControlModels, int width, int Height, Context context) {
        this.newSettingGestureControlModels = newSettingGestureControlModels;
        this.context = context;
        this.eyeDropperSeekBar = SharedPref.getInstance((Activity) context).getSeekBarValueDropper();
        // Scales the toggle size from the given dimensions with integer division, which truncates.
        // For example, a width of 2388 gives 2388 * 50 / 1194 = 100.
        this.radioWidth = (width * 50) / 1194;
        // Likewise, a height of 1668 gives 1668 * 25 / 834 = 50, while a height of 800 gives 20000
        // / 834 = 23 after truncation.
        this.radioHeight = (Height * 25) / 834;
        sharedPref = SharedPref.getInstance(context);
        Log.d("DD_Base_Tag", "NewSettingGestureControlAdapter: ");
    }

    public void setListener(GestureControlListener listener) {
        this.gestureControlListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_new_gesture_controls_recycler, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Only swaps the list reference and calls no notify method, so rows on screen keep their old
     * content until the caller notifies the adapter.
     */
    public void setModelNewSetting(List<NewSettingGestureControlModel> newSettingGestureControlModels) {
        this.newSettingGestureControlModels = newSettingGestureControlModels;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String name = newSettingGestureControlModels.get(position).getTopic();
        String description = newSettingGestureControlModels.get(position).getDescription();
        GestureControlData gestureControlData = newSettingGestureControlModels.get(position).getGestureControlData();

        holder.setData(name, description, gestureControlData);
        // Holders are recycled, so the seek bar is hidden first; otherwise a holder last used for
        // a delay row would keep its seek bar visible on a toggle-only row. The delay branches
        // below show it again.
        holder.disableSeekBar();

        // Each listed id calls handleGestures with that id. Ids 40, 41, 43 and 44 also show and
        // fill the seek bar. Any id missing from this chain gets no handleGestures call, so its
        // toggle keeps whatever state and click handler the recycled holder had.
        if (newSettingGestureControlModels.get(position).getId() == 1) {
            holder.handleGestures(newSettingGestureControlModels.get(position).getId());
        } else if (newSettingGestureControlModels.get(position).getId() == 5) {
            holder.handleGestures(newSettingGestureControlModels.get(position).getId());
        } else if (newSettingGestureControlModels.get(position).getId() == 3) {
            holder.handleGestures(newSettingGestureControlModels.get(position).getId());
        } else if (newSettingGestureControlModels.get(position).getId() == 7) {
            holder.handleGestures(newSettingGestureControlModels.get(position).getId());
        } else if (newSettingGestureControlModels.get(position).getId() == 9) {
            holder.handleGestures(9);
        } else if (newSettingGestureControlModels.get(position).getId() == 11) {
            holder.handleGestures(11);
        } else if (newSettingGestureControlModels.get(position).getId() == 14) {
            holder.handleGestures(14);
        } else if (newSettingGestureControlModels.get(position).getId() == 15) {
            holder.handleGestures(15);
        } else if (newSettingGestureControlModels.get(position).getId() == 13) {
            holder.handleGestures(13);
        } else if (newSettingGestureControlModels.get(position).getId() == 40) {
            holder.handleGestures(40);
            holder.setSeekBar();
            // The seek bar starts from the row's stored delay time. When this differs from the
            // bar's current progress, the callback fires and writes the value straight back to
            // SharedPref and CCEApp.
            holder.setSeekBarValue(gestureControlData.getDelayTime(), newSettingGestureControlModels.get(position).getId());
            if (gestureControlData.isTouchDelay()) {
                // Pushes the delay to CCEApp slot 2 only while touch delay is on for this row.
                // Binding therefore reapplies the saved delay every time the row scrolls into
                // view.
                CCEApp.setEyeDropperDelay(gestureControlData.getDelayTime(), 2);
            }
        } else if (newSettingGestureControlModels.get(position).getId() == 19) {
            holder.handleGestures(19);
        } else if (newSettingGestureControlModels.get(position).getId() == 18) {
            holder.handleGestures(18);
        } else if (newSettingGestureControlModels.get(position).getId() == 20) {
            holder.handleGestures(20);
        } else if (newSettingGestureControlModels.get(position).getId() == 51) {
            holder.handleGestures(51);
        } else if (newSettingGestureControlModels.get(position).getId() == 41) {
            holder.handleGestures(41);
            holder.setSeekBar();
            holder.setSeekBarValue(gestureControlData.getDelayTime(), newSettingGestureControlModels.get(position).getId());
            if (gestureControlData.isDrawDelay()) {
                // Same as id 40, but the push is gated on the draw-delay flag and goes to slot 3.
                CCEApp.setEyeDropperDelay(gestureControlData.getDelayTime(), 3);
            }
        } else if (newSettingGestureControlModels.get(position).getId() == 30) {
            holder.handleGestures(30);
        } else if (newSettingGestureControlModels.get(position).getId() == 28) {
            holder.handleGestures(28);
        } else if (newSettingGestureControlModels.get(position).getId() == 29) {
            holder.handleGestures(29);
        } else if (newSettingGestureControlModels.get(position).getId() == 44) {
            holder.handleGestures(44);
            holder.setSeekBar();
            holder.setSeekBarValue(gestureControlData.getDelayTime(), newSettingGestureControlModels.get(position).getId());
            if (gestureControlData.isTouchDelay()) {
                // Same gating on touch delay as id 40, with slot 6.
                CCEApp.setEyeDropperDelay(gestureControlData.getDelayTime(), 6);
            }
        } else if (newSettingGestureControlModels.get(position).getId() == 38) {
            holder.handleGestures(38);
        } else if (newSettingGestureControlModels.get(position).getId() == 39) {
            holder.handleGestures(39);
        } else if (newSettingGestureControlModels.get(position).getId() == 50) {
            holder.handleGestures(50);
            // Applies the row's rotate-pinch flag to CCEApp slot 8 on every bind, whichever value
            // it holds.
            CCEApp.setDisableRotatePinch(gestureControlData.isRotatePinch(), 8);
        } else if (newSettingGestureControlModels.get(position).getId() == 43) {
            // The seek bar value comes from the in-memory fullScreenSeekBar field, which starts at
            // 0 and is not persisted.
            holder.handleGestures(43);
            holder.setSeekBar();
            holder.setSeekBarValue(fullScreenSeekBar, newSettingGestureControlModels.get(position).getId());
        } else if (newSettingGestureControlModels.get(position).getId() == 23) {
            holder.handleGestures(23);
        } else {
            // Reached for ids with no branch above. It repeats the hide done before the chain.
            holder.disableSeekBar();
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null; the constructor and setModelNewSetting store it without a
        // check.
        return newSettingGestureControlModels.size();
    }

    /**
     * Looks up its views once. The GestureControlData it holds is replaced on every setData call,
     * so listeners that read it later see the data of the row most recently bound to this holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView topicView;
        private final TextView descriptionView;
        private final LinearLayout linearLayout;
        private final SeekBar seekBar;
        private GestureControlData gestureControlData;
        private final TextView textViewSeconds;
        private final AppCompatToggleButton appCompatToggleButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.topicView = itemView.findViewById(R.id.topicInGesture);
            this.descriptionView = itemView.findViewById(R.id.descriptionInGesture);
            this.linearLayout = itemView.findViewById(R.id.linearLayoutSeekBar);
            this.seekBar = itemView.findViewById(R.id.seekBarGestureControl);
            this.textViewSeconds = itemView.findViewById(R.id.valueOfSeekBar);
            this.appCompatToggleButton = itemView.findViewById(R.id.buttonRadio);
        }

        public void setData(String name, String description, GestureControlData gestureControlData) {

            this.topicView.setText(name);
            this.descriptionView.setText(description);
            // The toggle size comes from the values scaled in the adapter constructor, so every
            // row's toggle gets the same size.
            this.appCompatToggleButton.getLayoutParams().height = radioHeight;
            this.appCompatToggleButton.getLayoutParams().width = radioWidth;

            // handleGestures and the seek-bar callback read this field. onBindViewHolder calls
            // setData first so they never see a previous row's data.
            this.gestureControlData = gestureControlData;
        }

        public void setSeekBar() {
            this.linearLayout.setVisibility(View.VISIBLE);
        }

        public void disableSeekBar() {
            this.linearLayout.setVisibility(View.GONE);
        }

        /**
         * Replaces any earlier listener on each call, so a recycled holder reacts only for the id
         * it was last bound to. The id is captured when the listener is made, and the data is read
         * from the holder field when the callback runs.
         */
        public void setSeekBarValue(int value, int id) {

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Ids 40, 41 and 44 persist the value, set the delay time on CCEApp slots 2, 3
                    // and 6, and apply the delay only while that row's delay flag is on. Ids 42,
                    // 45 and 46 only keep the value in an adapter field, and 43 updates the field
                    // that onBindViewHolder reads back.
                    if (id == 40) {
                        eyeDropperSeekBar = progress;
                        SharedPref.getInstance((Activity) context).putSeekBarValueEyeDropper(eyeDropperSeekBar);
                        CCEApp.getControlData(2).setDelayTime(progress);
                        if(gestureControlData.isTouchDelay()){
                            CCEApp.setEyeDropperDelay(progress, 2);
                        }
                    } else if (id == 41) {
                        quickShapeSeekBar = progress;
                        SharedPref.getInstance((Activity) context).putSeekBarValueQuickshape(quickShapeSeekBar);
                        CCEApp.getControlData(3).setDelayTime(progress);
                        if(gestureControlData.isDrawDelay()){
                            CCEApp.setEyeDropperDelay(progress, 3);
                        }
                    } else if (id == 42) {
                        quickMenuSeekBar = progress;
                    } else if (id == 43) {
                        fullScreenSeekBar = progress;
                    } else if (id == 44) {
                        clearLayerSeekBar = progress;
                        SharedPref.getInstance((Activity) context).putSeekBarValueClear(clearLayerSeekBar);
                        CCEApp.getControlData(6).setDelayTime(progress);
                        if(gestureControlData.isTouchDelay()){
                            CCEApp.setEyeDropperDelay(progress, 6);
                        }
                    } else if (id == 45) {
                        copyAndPasteSeekBar = progress;
                    } else if (id == 46) {
                        layerSelectSeekBar = progress;
                    }

                    // Progress is shown in hundredths of a second. For example, 150 becomes 1.5f
                    // and displays as "1.5s", and 50 displays as "0.5s".
                    textViewSeconds.setText(progress / 100F + "s");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            // Set after the listener so an initial change runs the callback and updates the label.
            // If the value equals the current progress, SeekBar calls no listener and the label
            // text stays as it was.
            seekBar.setProgress(value);
        }

        /**
         * Mirrors CCEApp state into SharedPref. Slot 0 feeds the smudge setters, 1 erase, 4
         * assisted, 2 eye dropper, 3 quick shape and 6 clear layer, plus three global flags.
         * Because it runs after every handleGestures call, binding any row rewrites all of these
         * preferences.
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
            // The preference is filled from CCEApp.isDisableRotatePinch, the same flag
            // onBindViewHolder sets for id 50 rows.
            sharedPref.setIsRotateWithPinchZoom(CCEApp.isDisableRotatePinch());
        }

        /**
         * Each id reads one GestureControlData flag: onTouch for 1, 5, 9, 14 and 19; onHoldTouch
         * for 3, 7, 11 and 15; tap for 13 and 18; and a gesture- or delay-specific flag for the
         * rest. The flag is captured when the row is bound, so a click sends its inverse. For
         * example, with a false flag every tap sends true until the row is bound again with
         * updated data.
         */
        public void handleGestures(int id) {

            if (id == 1) {
                // check whether the gesture is on or not
                boolean isTouch = gestureControlData.isOnTouch();
                TSmudge = SharedPref.getInstance((Activity) context).getIsSmudgeOn();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }
            if (id == 3) {
                boolean isTouch = gestureControlData.isOnHoldTouch();
                Square_Smudge = SharedPref.getInstance((Activity) context).getIsSmudgeSquareOn();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }
            if (id == 5) {
                boolean isTouch = gestureControlData.isOnTouch();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }
            if (id == 7) {
                boolean isTouch = gestureControlData.isOnHoldTouch();
                Square_Erase = SharedPref.getInstance((Activity) context).getIsSquareEraseOn();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }
            if (id == 9) {
                boolean isTouch = gestureControlData.isOnTouch();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }
            if (id == 11) {
                boolean isTouch = gestureControlData.isOnHoldTouch();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }

            if (id == 14) {
                boolean isTouch = gestureControlData.isOnTouch();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }

            if (id == 40) {
                // Ids 40 and 44 both read the touch-delay flag of their own row's data; id 41
                // reads the draw-delay flag and id 43 the auto-full-delay flag.
                boolean isTouch = gestureControlData.isTouchDelay();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }

            if (id == 15) {
                boolean isTouch = gestureControlData.isOnHoldTouch();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }

            if (id == 13) {
                boolean isTouch = gestureControlData.isTap();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }

            if (id == 19) {
                boolean isTouch = gestureControlData.isOnTouch();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }

            if (id == 18) {
                boolean isTouch = gestureControlData.isTap();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }

            if (id == 20) {
                boolean isTouch = gestureControlData.isThreeFingerSwipe();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }

            if (id == 51) {
                boolean isTouch = gestureControlData.isFourFingerTap();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }

            if (id == 41) {
                boolean isTouch = gestureControlData.isDrawDelay();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }

            if (id == 30) {
                boolean isTouch = gestureControlData.isScrub();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }

            if (id == 28) {
                boolean isTouch = gestureControlData.isThreeFingerSwipe();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }

            if (id == 29) {
                boolean isTouch = gestureControlData.isFourFingerTap();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }

            if (id == 44) {
                boolean isTouch = gestureControlData.isTouchDelay();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }

            if (id == 43) {
                boolean isTouch = gestureControlData.isAutoFullDelay();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }

            if (id == 23) {
                // The checked state comes from the adapter-wide TFullScreen field, which changes
                // only through this handler. Other rows and GestureControlData therefore have no
                // effect on it.
                this.appCompatToggleButton.setChecked(TFullScreen);
                this.appCompatToggleButton.setOnClickListener(v -> {
                    if (TFullScreen) {
                        TFullScreen = false;
                        gestureControlListener.onItemClickListener(false, id);
                    } else {
                        // Before turning full screen on, allFalse clears five touch-mode
                        // preferences. Turning it off clears nothing.
                        allFalse();
                        TFullScreen = true;
                        gestureControlListener.onItemClickListener(true, id);
                    }
                });
            }

            if (id == 38) {
                boolean isTouch = gestureControlData.isDisbleTouch();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }

            if (id == 39) {
                boolean isTouch = gestureControlData.isDisableUndoRedo();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }

            if (id == 50) {
                boolean isTouch = gestureControlData.isRotatePinch();
                this.appCompatToggleButton.setChecked(isTouch);
                this.appCompatToggleButton.setOnClickListener(v ->
                        gestureControlListener.onItemClickListener(!isTouch, id)
                );
            }

            // Runs for every id, after the branch for that id, so each bound row also syncs the
            // full set of gesture preferences from CCEApp.
            setOtherGestureStates();
        }

        /**
         * Writes false to the assisted, smudge, erase, eye-dropper touch and eye-dropper
         * touch-hold preferences. It only touches SharedPref, and CCEApp's control data is left
         * unchanged.
         */
        public void allFalse() {
            SharedPref.getInstance((Activity) context).setIsASSISTED(false);
            SharedPref.getInstance((Activity) context).setIsSmudgeOn(false);
            SharedPref.getInstance((Activity) context).setIsEraseOn(false);
            SharedPref.getInstance((Activity) context).setIsTouchEyeDropper(false);
            SharedPref.getInstance((Activity) context).setIsTouchHoldEyeDropper(false);
        }

        /**
         * Clears the square smudge, square assisted and square erase preferences, and also resets
         * the adapter's Square_EyeDropper field.
         */
        private void allFalseSquare() {
            SharedPref.getInstance((Activity) context).setIsSmudgeSquareOn(false);
            SharedPref.getInstance((Activity) context).setIsSquareAssisted(false);
            SharedPref.getInstance((Activity) context).setIsSquareEraseOn(false);
            Square_EyeDropper = false;
        }

    }
}
