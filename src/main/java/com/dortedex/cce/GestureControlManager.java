/*
 * Keeps one process-wide record of which editing tool each input gesture triggers, along with the
 * live gesture flags that the touch code sets while a stroke is in progress. Three stores hold the
 * configuration: gestureControls maps each action to the single type that owns it,
 * gestureControlTable records for each type whether each action is switched on, and
 * gestureControlDataArrayList holds one settings object per type at the index equal to its type
 * constant. setGestureControl keeps the first two in step, clears the matching flag on the
 * previous owner's settings object and reports every change to CCEApp. Setters such as
 * setOnHoldTouch or setTouchDelay record currentType, and the is...Gesture predicates combine it
 * with the flags to decide which tool a touch acts as.
 */
package com.dortedex.cce;

import android.util.Log;

import com.dortedex.cce.gesturecontrol.AssistedDrawingGestureControlData;
import com.dortedex.cce.gesturecontrol.ClearLayerGestureControlData;
import com.dortedex.cce.gesturecontrol.CopyPasteGestureControlData;
import com.dortedex.cce.gesturecontrol.EyeDropperGestureControlData;
import com.dortedex.cce.gesturecontrol.FullScreenGestureControlData;
import com.dortedex.cce.gesturecontrol.GeneralControlData;
import com.dortedex.cce.gesturecontrol.GestureControlData;
import com.dortedex.cce.gesturecontrol.QuickShapeGestureControlData;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Objects;

/**
 * Gesture Control Manager.
 */
public class GestureControlManager {
    private static final String TAG = "GestureControlManager";

    /**
     * Created lazily by getInstance; the private constructor keeps every caller on this one
     * object.
     */
    private static GestureControlManager instance;

    /**
     * Keys of gestureControls and of each inner map in gestureControlTable.
     */
    public class GestureControlActions {
        public static final int BOX_PLUS_TOUCH = 0;
        public static final int TAP_BOX = 1;
        public static final int THREE_FINGER_SWIPE = 2;
        public static final int FOUR_FINGER_TAP = 3;
        public static final int SCRUB = 4;
        public static final int TOUCH = 5;
        public static final int TOUCH_DELAY = 6;
        public static final int DRAW_DELAY = 7;
        public static final int AUTO_FULLSCREEN_DELAY = 8;
    }

    /**
     * Values index gestureControlDataArrayList, key the outer map of gestureControlTable and are
     * the values stored in gestureControls; NONE marks an action that no type owns and has neither
     * a table row nor a list entry.
     */
    public class GestureControlTypes {
        public static final int SMUDGE = 0;
        public static final int ERASER = 1;
        public static final int EYEDROPPER = 2;
        public static final int QUICKSHAPE = 3;
        public static final int ASSISTEDDRAWING = 4;
        public static final int FULLSCREEN = 5;
        public static final int CLEAR = 6;
        public static final int COPYPASTE = 7;
        public static final int GENERAL = 8;
        public static final int NONE = 9;
    }

    /**
     * Maps each action to the type that owns it. resetToDefault puts a key for all nine actions;
     * get on any other key returns null, which throws NullPointerException when unboxed by
     * setGestureControl, getAction or getTouchEnableGestureType.
     */
    private Dictionary<Integer, Integer> gestureControls;
    /**
     * Maps each type to its action-to-enabled row. Rows exist only for the types that
     * resetToDefault adds or that putTableEntry creates, so getGestureControl throws for a type
     * without a row, such as GENERAL.
     */
    private Map<Integer, Map<Integer, Boolean>> gestureControlTable;

    /**
     * Set by setDisableTouch and cleared again whenever setGestureControl enables TOUCH.
     */
    private boolean isDisableTouch;

    private boolean isOnTouch;
    private boolean isOnHoldTouch;
    private boolean isSquareHold;
    private boolean isSquareTap;
    private boolean isTap;
    private boolean isTouchDelay;

    private boolean isThreeFingerSwipe;
    private boolean isFourFingerTap;
    private boolean isRotatePinch;
    private boolean isDisableUndoRedo;

    /**
     * Type named by the last call to setOnHoldTouch, setOnTap, setTouchDelay or the two-argument
     * finger setters; each is...Gesture check requires it to match before any flag counts.
     */
    private int currentType;
    private GestureControlTypes type;

    /**
     * List position equals the type constant, so get(type) works only while entries stay in
     * GestureControlTypes order with nothing at NONE.
     */
    private ArrayList<GestureControlData> gestureControlDataArrayList;

    /**
     * Delays handed to CCEApp.setEyeDropperDelay by resetDelay and resetDelayTime; QUICKSHAPE uses
     * the second value, while EYEDROPPER and CLEAR use the first.
     */
    private int longPressDefault = 50;
    private int longPressQuickshapeDefault = 120;

    private int lastActiveBrush;

    /**
     * Replaces the list wholesale. The new list must keep the index-equals-type layout that
     * getGestureControlData and setGestureControl rely on, and the next resetToDefault discards
     * it.
     */
    public void setGestureControlArrayList(ArrayList<GestureControlData> arr){
        this.gestureControlDataArrayList = arr;
    }

    private GestureControlManager() {
        resetToDefault();
    }

    /**
     * Creates the manager on the first call, which also loads the defaults through resetToDefault,
     * and returns that same object on every later call.
     */
    public static GestureControlManager getInstance() {
        if (instance != null) {
            return instance;
        }

        instance = new GestureControlManager();

        return instance;
    }

    public boolean isOnTouch() {
        return isOnTouch;
    }

    /**
     * type is only logged; unlike the other setters, this one leaves currentType unchanged.
     */
    public void setOnTouch(boolean onTouch, int type) {
        Log.e(TAG, "SET ON TOUCH: " + type + ", " + onTouch);
        this.isOnTouch = onTouch;
    }



    /**
     * Throws IndexOutOfBoundsException for NONE or for any value past the end of the list.
     */
    public GestureControlData getGestureControlData(int type){
        return gestureControlDataArrayList.get(type);
    }
    /**
     * When the action is free or already held by type, enabling assigns it to type and disabling
     * sets it back to NONE. When another type holds it, enabling moves it: the previous owner's
     * table entry and matching settings flag are cleared first. Disabling a type that does not
     * hold the action only writes false into that type's row and keeps the current owner.
     */
    public void setGestureControl(int type, int gesture, boolean isEnable) {
        // Enabling TOUCH lifts the global touch block both here and in the GENERAL settings
        // object; disabling TOUCH does not set the block again.
        if(gesture == GestureControlActions.TOUCH && isEnable){
            isDisableTouch = false;
            gestureControlDataArrayList.get(GestureControlTypes.GENERAL).setDisbleTouch(false);
        }


        if(gestureControls.get(gesture) == GestureControlTypes.NONE)
        {
            Log.e(TAG, "TYPE NONE");
            if(isEnable){
                Log.e(TAG, "TYPE NONE CHECKED");
                gestureControls.put(gesture, type); // type now assigned to this gesture
            } else {
                Log.e(TAG, "TYPE NONE NONT CHECKED");
                gestureControls.put(gesture, GestureControlTypes.NONE);
            }

            putTableEntry(type, gesture, isEnable);

        } else {
            Log.e(TAG, "TYPE NOT NONE");
            int previous = gestureControls.get(gesture); // type previously assigned to this gesture
            if(previous == type)
            {
                Log.e(TAG, "PREV TYPE");
                if(isEnable)
                {
                    Log.e(TAG, "PREV TYPE CHECKED");
                    gestureControls.put(gesture, type);
                } else {
                    Log.e(TAG, "PREV TYPE NOT CHECKED");
                    gestureControls.put(gesture, GestureControlTypes.NONE);
                }

                putTableEntry(type, gesture, isEnable);

            } else {
                Log.e(TAG, "NOT PREV TYPE");

                // Example with the defaults: setGestureControl(QUICKSHAPE, TAP_BOX, true) finds
                // EYEDROPPER as owner, writes false to table[EYEDROPPER][TAP_BOX] and calls
                // setTap(false) on the EYEDROPPER settings. It then maps TAP_BOX to QUICKSHAPE
                // and, below, sets table[QUICKSHAPE][TAP_BOX] to true.
                if (isEnable)
                {
                    putTableEntry(previous, gesture, false); // reset previous type

                    // Only these six actions have a per-object flag to clear; for SCRUB,
                    // DRAW_DELAY or AUTO_FULLSCREEN_DELAY only the table entry is reset.
                    if(gesture == GestureControlActions.TOUCH){
                        gestureControlDataArrayList.get(previous).setOnTouch(false);
                    }else if(gesture == GestureControlActions.BOX_PLUS_TOUCH){
                        gestureControlDataArrayList.get(previous).setOnHoldTouch(false);
                    }else if(gesture == GestureControlActions.TAP_BOX){
                        gestureControlDataArrayList.get(previous).setTap(false);
                    }else if(gesture == GestureControlActions.FOUR_FINGER_TAP){
                        gestureControlDataArrayList.get(previous).setFourFingerTap(false);
                    }else if(gesture == GestureControlActions.THREE_FINGER_SWIPE){
                        gestureControlDataArrayList.get(previous).setThreeFingerSwipe(false);
                    }else if(gesture == GestureControlActions.TOUCH_DELAY){
                        gestureControlDataArrayList.get(previous).setOnTouchDelay(false);
                    }
                    
                    if(isEnable)
                    {
                        Log.e(TAG, "NOT PREV TYPE CHECKED");
                        gestureControls.put(gesture, type);
                    }

                }

                // Runs for both enable and disable, so the caller's type row always ends with the
                // requested value.
                putTableEntry(type, gesture, isEnable);
            }
        }
        // Every path through the method ends here, so CCEApp learns of each change, including a
        // disable that left the owner unchanged.
        CCEApp.setGestureControl(isEnable, type , gesture);
    }

    /**
     * Creates the row for type on its first write, so a type absent from the defaults, such as
     * GENERAL or NONE, gains a row here.
     */
    private void putTableEntry(int type, int gesture, boolean value) {
        Map<Integer, Boolean> entries = gestureControlTable.get(type);
        if (entries == null) {
            entries = new HashMap<>();
            gestureControlTable.put(type, entries);
        }
        entries.put(gesture, value);
    }

    public boolean isOnHoldTouch() {
        return isOnHoldTouch;
    }

    /**
     * Also records currentType, so the next predicate check is made against this type.
     */
    public void setOnHoldTouch(boolean onHoldTouch, int type) {
        Log.e(TAG, "SET ON HOLD TOUCH: " + type + ", " + onHoldTouch);
        this.isOnHoldTouch = onHoldTouch;
        this.currentType = type;
    }

    public void setOnTap(boolean onTap, int type) {
        this.isTap = onTap;
        this.currentType = type;
    }

    public boolean isSquareHold() {
        return isSquareHold;
    }

    /**
     * True only when the last recorded type is EYEDROPPER and one of three inputs is active: a
     * plain touch, a box hold, or a tap while square-tap mode is on.
     */
    public boolean isEyeDropperGesture() {
        return currentType == GestureControlTypes.EYEDROPPER && (isOnTouch
                || isSquareHold || (isTap && isSquareTap));
    }

    public boolean isQuickShapeGesture() {
        return currentType == GestureControlTypes.QUICKSHAPE && isOnTouch;
    }

    public boolean isQuickShapeSquareBoxTouchGesture() {
        return currentType == GestureControlTypes.QUICKSHAPE && isSquareHold;
    }

    public boolean isQuickShapeSquareTapGesture() {
        return currentType == GestureControlTypes.QUICKSHAPE && isTap && isSquareTap;
    }

    public boolean isQuickShapeDelayGesture() {
        return currentType == GestureControlTypes.QUICKSHAPE && isTouchDelay;
    }

    public boolean isDisableTouch() {
        return isDisableTouch;
    }

    public boolean isDisableUndoRedo() {
        return isDisableUndoRedo;
    }

    public boolean isRotatePinch() {
        return isRotatePinch;
    }

    public boolean isClearGesture() {
        return currentType == GestureControlTypes.CLEAR && isOnTouch;
    }

    public boolean isClearDelayGesture() {
        return currentType == GestureControlTypes.CLEAR && isTouchDelay;
    }

    /**
     * Keeps CCEApp's box-touch state in step with the flag; reset() clears both.
     */
    public void setSquareHold(boolean isSquareHold) {
        this.isSquareHold = isSquareHold;
        CCEApp.setBoxTouchEnable(isSquareHold);
    }

    /**
     * Each call flips square-tap mode, but CCEApp is told it is enabled either way; only resetTap
     * turns it off on the CCEApp side.
     */
    public void setSquareTap() {
        this.isSquareTap = !isSquareTap;
        CCEApp.setBoxTabEnable(true);
    }

    /**
     * Square-tap mode is flipped here only for a QUICKSHAPE tap. Example: isSquareTap true becomes
     * false and CCEApp.resetGestureControl(QUICKSHAPE) runs, while false becomes true with no
     * reset. CCEApp box tap is disabled in every case.
     */
    public void resetTap() {
        if(currentType == GestureControlTypes.QUICKSHAPE && isTap){
            boolean wasSquareTap = isSquareTap;
            isSquareTap = !wasSquareTap;

            if (wasSquareTap) {
                CCEApp.resetGestureControl(currentType);
            }
        }

        CCEApp.setBoxTabEnable(false);
    }

    /**
     * Clears only the box hold; the tap, touch and delay flags stay as they are.
     */
    public void reset() {
        isSquareHold = false;
        CCEApp.setBoxTouchEnable(false);
    }

    /**
     * Feeds isQuickShapeDelayGesture and isClearDelayGesture; currentType decides which of the two
     * can be true.
     */
    public void setTouchDelay(boolean touchDelay, int type) {
        this.currentType = type;
        this.isTouchDelay = touchDelay;
    }

    /**
     * Prints both the field and the EYEDROPPER TOUCH_DELAY table entry but returns only the field
     * set by setTouchDelay. Unboxing that entry throws if the row or the key is missing.
     */
    public boolean getTouchDelay() {
        System.out.println("iTOuchDelay: " + isTouchDelay);
        boolean touchDelay = gestureControlTable.get(GestureControlTypes.EYEDROPPER).get(GestureControlActions.TOUCH_DELAY);
        System.out.println("isTouchDelay: " + touchDelay);
        return isTouchDelay;
    }

    public boolean isThreeFingerSwipe() {
        return isThreeFingerSwipe;
    }

    public boolean isFourFingerTap() {
        return isFourFingerTap;
    }

    public void setFourFingerTap(boolean isFourFingerTap) {
        this.isFourFingerTap = isFourFingerTap;
    }

    /**
     * Assigns THREE_FINGER_SWIPE directly to type even when disabling, without updating
     * gestureControlTable or the previous owner's settings as setGestureControl does. The two
     * branches below are exclusive: true starts the type's gesture control in CCEApp and false
     * resets it, after which the change is reported.
     */
    public void setThreeFingerSwipe(boolean isThreeFingerSwipe, int type) {
        this.isThreeFingerSwipe = isThreeFingerSwipe;
        this.currentType = type;
        this.gestureControls.put(GestureControlActions.THREE_FINGER_SWIPE, type);


        if (isThreeFingerSwipe) {
            CCEApp.gestureControl(currentType);
        }

        if (!isThreeFingerSwipe) {
            CCEApp.resetGestureControl(currentType);
        }
        CCEApp.setGestureControl(isThreeFingerSwipe, type, GestureControlActions.THREE_FINGER_SWIPE);
    }

    /**
     * Follows the same flow as setThreeFingerSwipe, for FOUR_FINGER_TAP; the one-argument overload
     * above only stores the flag and notifies nobody.
     */
    public void setFourFingerTap(boolean isFourFingerTap, int type) {
        this.isFourFingerTap = isFourFingerTap;
        this.currentType = type;
        this.gestureControls.put(GestureControlActions.FOUR_FINGER_TAP, type);

        if (isFourFingerTap) {
            CCEApp.gestureControl(currentType);
        }

        if (!isFourFingerTap) {
            CCEApp.resetGestureControl(currentType);
        }
        CCEApp.setGestureControl(isFourFingerTap, type, GestureControlActions.FOUR_FINGER_TAP);
    }

    public int getCurrentType() {
        return currentType;
    }

    /**
     * Turning touch off releases TOUCH for five types through setGestureControl, so five CCEApp
     * notifications follow. Example: if EYEDROPPER owns TOUCH, its call maps TOUCH to NONE while
     * the other four calls only write false to their rows. Passing false changes only this field,
     * and the previous TOUCH owner is not restored.
     */
    public void setDisableTouch(boolean isDisableTouch) {
        this.isDisableTouch = isDisableTouch;
        if (isDisableTouch) {
            setGestureControl(GestureControlTypes.SMUDGE, GestureControlActions.TOUCH, false);
            setGestureControl(GestureControlTypes.ERASER, GestureControlActions.TOUCH, false);
            setGestureControl(GestureControlTypes.EYEDROPPER, GestureControlActions.TOUCH, false);
            setGestureControl(GestureControlTypes.ASSISTEDDRAWING, GestureControlActions.TOUCH, false);
            setGestureControl(GestureControlTypes.QUICKSHAPE, GestureControlActions.TOUCH, false);

            // setGestureControl clears a settings flag only when it moves an action, so onTouch is
            // cleared on each settings object directly here.
            gestureControlDataArrayList.get(GestureControlTypes.SMUDGE).setOnTouch(false);
            gestureControlDataArrayList.get(GestureControlTypes.ERASER).setOnTouch(false);
            gestureControlDataArrayList.get(GestureControlTypes.EYEDROPPER).setOnTouch(false);
            gestureControlDataArrayList.get(GestureControlTypes.QUICKSHAPE).setOnTouch(false);
            gestureControlDataArrayList.get(GestureControlTypes.ASSISTEDDRAWING).setOnTouch(false);

        }
    }

    public void setDisableUndoRedo(boolean isDisableUndoRedo) {
        this.isDisableUndoRedo = isDisableUndoRedo;
    }

    public void setRotatePinch(boolean isRotatePinch) {
        this.isRotatePinch = isRotatePinch;
    }

    /**
     * Both methods return the owning type, where NONE means no type holds the action.
     */
    public int getTouchEnableGestureType(int action) {
        return gestureControls.get(action);
    }

    public int getAction(int action) {
        return gestureControls.get(action);
    }

    /**
     * True when SMUDGE owns either TOUCH or BOX_PLUS_TOUCH; TAP_BOX and the other actions are not
     * checked.
     */
    public boolean isEnableSmudge() {
        if (getAction(GestureControlActions.TOUCH) == GestureControlTypes.SMUDGE) {
            return true;
        }

        if (getAction(GestureControlActions.BOX_PLUS_TOUCH) == GestureControlTypes.SMUDGE) {
            return true;
        }

        return false;
    }



    public void setLastActiveBrush(int brush) {
        this.lastActiveBrush = brush;
    }

    /**
     * Types other than EYEDROPPER, QUICKSHAPE and CLEAR are ignored.
     */
    public void resetDelay(int type) {
        if(GestureControlTypes.EYEDROPPER == type){
            CCEApp.setEyeDropperDelay(longPressDefault, type);
        } else if(GestureControlTypes.QUICKSHAPE == type){
            CCEApp.setEyeDropperDelay(longPressQuickshapeDefault, type);
        }else if(GestureControlTypes.CLEAR == type){
            CCEApp.setEyeDropperDelay(longPressDefault, type);
        }
    }

    /**
     * A missing action key counts as false; a type with no row throws NullPointerException from
     * requireNonNull.
     */
    public boolean getGestureControl(int type , int gesture){
        return Boolean.TRUE.equals(Objects.requireNonNull(gestureControlTable.get(type)).get(gesture));
    }

    /**
     * Rebuilds all three stores from scratch and resets the touch and tap flags, with rotate-pinch
     * left on. isSquareHold, isTouchDelay, isFourFingerTap, isDisableUndoRedo and currentType keep
     * their values.
     */
    public void resetToDefault(){

        this.isOnTouch = false;
        this.isOnHoldTouch = false;
        this.isTap = false;
        this.isSquareTap = false;
        this.isThreeFingerSwipe = false;
        this.isRotatePinch = true;
        this.isDisableTouch = false;

        gestureControlDataArrayList = new ArrayList<>();
        this.gestureControls = new Hashtable<>();
        this.gestureControlTable = new HashMap<>();

        // By default, EYEDROPPER owns box hold, box tap and touch delay; QUICKSHAPE owns draw
        // delay; FULLSCREEN owns four-finger tap and auto-fullscreen delay; COPYPASTE owns
        // three-finger swipe; CLEAR owns scrub; and TOUCH is free.
        this.gestureControls.put(GestureControlActions.TOUCH, GestureControlTypes.NONE);
        this.gestureControls.put(GestureControlActions.BOX_PLUS_TOUCH, GestureControlTypes.EYEDROPPER);
        this.gestureControls.put(GestureControlActions.TAP_BOX, GestureControlTypes.EYEDROPPER);
        this.gestureControls.put(GestureControlActions.FOUR_FINGER_TAP, GestureControlTypes.FULLSCREEN);
        this.gestureControls.put(GestureControlActions.THREE_FINGER_SWIPE, GestureControlTypes.COPYPASTE);
        this.gestureControls.put(GestureControlActions.TOUCH_DELAY, GestureControlTypes.EYEDROPPER);
        this.gestureControls.put(GestureControlActions.DRAW_DELAY, GestureControlTypes.QUICKSHAPE);
        this.gestureControls.put(GestureControlActions.AUTO_FULLSCREEN_DELAY, GestureControlTypes.FULLSCREEN);
        this.gestureControls.put(GestureControlActions.SCRUB, GestureControlTypes.CLEAR);

        // Each owner above starts with true in its row for the actions it owns, except FULLSCREEN,
        // whose FOUR_FINGER_TAP and AUTO_FULLSCREEN_DELAY entries start false.
        gestureControlTable.put(GestureControlTypes.SMUDGE, new HashMap<Integer, Boolean>(){{put(GestureControlActions.TOUCH, false); put(GestureControlActions.BOX_PLUS_TOUCH, false);}});
        gestureControlTable.put(GestureControlTypes.ERASER, new HashMap<Integer, Boolean>(){{put(GestureControlActions.TOUCH, false); put(GestureControlActions.BOX_PLUS_TOUCH, false);}});
        gestureControlTable.put(GestureControlTypes.EYEDROPPER, new HashMap<Integer, Boolean>(){{put(GestureControlActions.TOUCH, false); put(GestureControlActions.BOX_PLUS_TOUCH, true); put(GestureControlActions.TAP_BOX, true); put(GestureControlActions.TOUCH_DELAY, true);}});
        gestureControlTable.put(GestureControlTypes.QUICKSHAPE, new HashMap<Integer, Boolean>(){{put(GestureControlActions.TOUCH, false); put(GestureControlActions.BOX_PLUS_TOUCH, false); put(GestureControlActions.TAP_BOX, false); put(GestureControlActions.DRAW_DELAY, true); put(GestureControlActions.FOUR_FINGER_TAP, false); put(GestureControlActions.THREE_FINGER_SWIPE, false);}});
        gestureControlTable.put(GestureControlTypes.ASSISTEDDRAWING, new HashMap<Integer, Boolean>(){{put(GestureControlActions.TOUCH, false); put(GestureControlActions.BOX_PLUS_TOUCH, false); put(GestureControlActions.TAP_BOX, false);}});
        gestureControlTable.put(GestureControlTypes.FULLSCREEN, new HashMap<Integer, Boolean>(){{put(GestureControlActions.TOUCH, false); put(GestureControlActions.FOUR_FINGER_TAP, false); put(GestureControlActions.THREE_FINGER_SWIPE, false); put(GestureControlActions.AUTO_FULLSCREEN_DELAY, false);}});
        gestureControlTable.put(GestureControlTypes.CLEAR, new HashMap<Integer, Boolean>(){{put(GestureControlActions.SCRUB, true); put(GestureControlActions.TOUCH_DELAY, false); put(GestureControlActions.FOUR_FINGER_TAP, false); put(GestureControlActions.THREE_FINGER_SWIPE, false);}});
        gestureControlTable.put(GestureControlTypes.COPYPASTE,new HashMap<Integer, Boolean>(){{put(GestureControlActions.TOUCH, false); put(GestureControlActions.BOX_PLUS_TOUCH, false); put(GestureControlActions.TAP_BOX, false); put(GestureControlActions.TOUCH_DELAY, false); put(GestureControlActions.FOUR_FINGER_TAP, false); put(GestureControlActions.THREE_FINGER_SWIPE,true);}});

        gestureControlDataArrayList.clear();
        // Added in type order from SMUDGE (0) through GENERAL (8), so each index equals its type
        // constant and nothing sits at NONE (9).
        gestureControlDataArrayList.add(new GestureControlData(GestureControlTypes.SMUDGE, false, false));
        gestureControlDataArrayList.add(new GestureControlData(GestureControlTypes.ERASER, false, false));
        gestureControlDataArrayList.add(new EyeDropperGestureControlData(GestureControlTypes.EYEDROPPER, false, true, true, true, 40));
        gestureControlDataArrayList.add(new QuickShapeGestureControlData(GestureControlTypes.QUICKSHAPE, false, false, false, false, false, true, 66));
        gestureControlDataArrayList.add(new AssistedDrawingGestureControlData(GestureControlTypes.ASSISTEDDRAWING, false, false, false));
        gestureControlDataArrayList.add(new FullScreenGestureControlData(GestureControlTypes.FULLSCREEN, false, false, false, true, false, 66));
        gestureControlDataArrayList.add(new ClearLayerGestureControlData(GestureControlTypes.CLEAR, false, false, false, false, false, 66, true));
        gestureControlDataArrayList.add(new CopyPasteGestureControlData(GestureControlTypes.COPYPASTE, false, false, true, false, false, 66, false));
        gestureControlDataArrayList.add(new GeneralControlData(GestureControlTypes.GENERAL, false, false, false, false, true));

    }

    /**
     * Exposes the QUICKSHAPE delay that resetDelay applies; the EYEDROPPER and CLEAR value has no
     * getter here.
     */
    public int getLongPressDefaultForQuickshape() {
        return longPressQuickshapeDefault;
    }

    /**
     * Sends all three defaults at once, the same values that resetDelay sends one type at a time.
     */
    public void resetDelayTime() {
        CCEApp.setEyeDropperDelay(longPressDefault, GestureControlTypes.EYEDROPPER);
        CCEApp.setEyeDropperDelay(longPressQuickshapeDefault, GestureControlTypes.QUICKSHAPE);
        CCEApp.setEyeDropperDelay(longPressDefault, GestureControlTypes.CLEAR);
    }
}
