/*
 * A FrameLayout that hosts a gradient color picker in two forms: a full dialog with a palette
 * grid, and a small draggable dialog. Each form pairs a color wheel with a gradient slider. A
 * shared currentSelectedColor keeps the wheels and sliders of both forms in step. Dragging
 * dragView switches to the small form, which reads the full slider's gradient, stores it in the
 * shared GradientCPManager and reports it. Close paths read the slider's gradient, tag it linear
 * or radial, store it as the manager's current model, and report it through
 * triggerColorClickListener. That method lets a gradient through only within the free-gradient
 * limit or with a subscription.
 */
package com.dortedex.sketchpro.ui.dialogs.gradientColorPicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogGradientColorPickerBinding;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

public class GradientColorPickerTabView extends FrameLayout implements View.OnTouchListener {
    /**
     * Kept from the constructor for color lookups in the tint calls.
     */
    private Context context;
    private SharedPref sharedPref;
    private GradientColorPickerAdapter gradientColorPickerAdapter;
    private GradientColorClickListener gradientColorClickListener;
    private GradientCPManager gradientCPManager;
    /**
     * Handler created on the constructing thread; ACTION_DOWN posts a delayed check to it.
     */
    final Handler handler = new Handler();
    private boolean isSwiping, isLandscape = true, isSubscribed = false;
    /**
     * windowWidth and windowHeight come from SharedPref and scale every size against a 1194 by 834
     * reference. _xDelta and _yDelta hold the finger's offset from the dragged view's left and top
     * edges.
     */
    private int windowWidth, windowHeight, _yDelta, _xDelta;
    private float startX,startY;
    /**
     * Screen position of the dragged view, captured on ACTION_DOWN.
     */
    private final int[] initialPos = new int[2];
    private static final int SWIPE_THRESHOLD= 100;
    private DialogGradientColorPickerBinding binding;
    /**
     * Palette size up to which gradients can be used without a subscription; the comparisons below
     * use <, <= or > against it.
     */
    private final int MAXIMUM_FREE_GRADIENTS = 6;
    private boolean isEnableDelete = false;
    /**
     * deleteGradientBtnID and isEnableDelete are shared by both sliders: whichever slider last
     * armed a button decides what the next delete press removes.
     */
    private int deleteGradientBtnID = -1, dialogWidth = 800;
    /**
     * Last gradient stored or reported. It stays null until a close path, setupMinimizeVersion or
     * the small slider sets it.
     */
    private GradientColorPickerModel currentGradientColorPickerModel;
    private boolean isLinearGradient = true;
    /**
     * Color of the selected gradient stop, written by every wheel and slider callback so both
     * forms show the same color.
     */
    private int currentSelectedColor = Color.BLUE;
    /**
     * isMinimizedVersion is set by setupMinimizeVersion and cleared by showColorPicker. While it
     * is false, the first drag move switches forms; while it is true, the small wheel reports
     * gradient changes.
     */
    private boolean isOutReported = false, isFirstTime = true, isMinimizedVersion = false;

    /**
     * All four constructors end in initViews(context), so binding, SharedPref and the manager are
     * ready whichever inflation path is used.
     */
    public GradientColorPickerTabView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public GradientColorPickerTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GradientColorPickerTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public GradientColorPickerTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    /**
     * Set from outside, this also controls whether the next drag calls setupMinimizeVersion and
     * whether small-wheel changes are reported.
     */
    public void setMinimizedVersion(boolean minimizedVersion) {
        isMinimizedVersion = minimizedVersion;
    }

    /**
     * Window size must be read before initViews() because every size computed there is scaled from
     * it.
     */
    private void initViews(Context context) {
        this.context = context;
        binding = DialogGradientColorPickerBinding.inflate(LayoutInflater.from(context), this, true);
        sharedPref = SharedPref.getInstance(context);
        windowWidth = sharedPref.getWidth(0);
        windowHeight = sharedPref.getHeight(0);
        gradientCPManager = GradientCPManager.getInstance(context);
        initViews();
        setOnClickListeners();
    }

    public void setGradientColorClickListener(GradientColorClickListener gradientColorClickListener){
        this.gradientColorClickListener = gradientColorClickListener;
    }

    /**
     * Checks each dialog's own visibility flag, so it returns true if either form has been marked
     * VISIBLE.
     */
    public boolean isGradientColorPickerVisible(){
        return binding.dialogCP.getVisibility() == View.VISIBLE || binding.dialogCPSmall.getVisibility() == View.VISIBLE;
    }

    /**
     * Pushes a color to both wheels and both sliders without changing currentSelectedColor, unlike
     * setCurrentSelectedColor.
     */
    public void updateColorWithPickColor(int currentColor){
        binding.colorPickerView.setCurrentSelectedColor(currentColor,false);
        binding.colorPickerViewSmall.setCurrentSelectedColor(currentColor,false);
        binding.gradientSliderViewSmall.setSelectedBtnColor(currentColor);
        binding.gradientSliderView.setSelectedBtnColor(currentColor);
    }
    /**
     * Sizes the full dialog and then the small one. Integer math multiplies before it divides:
     * with windowWidth 2388, the full width is 2388*376/1194 = 752. dialogWidth is then
     * overwritten with the small width, 2388*250/1194 = 500.
     */
    private void initViews() {
        // Apply touch listener
        binding.dragView.setOnTouchListener(this);

        //Init Views
        dialogWidth = windowWidth*376/1194;
        binding.dialogCP.getLayoutParams().width = dialogWidth;
        // Wheel geometry is scaled from the window the same way, with widths over 1194 and heights
        // over 834.
        binding.colorPickerView.setRingRadius(windowWidth*60/1194, windowHeight*150/834, windowHeight*305/834, windowWidth*12/1194);
        binding.colorPickerView.getLayoutParams().height = windowHeight*310/834;

        // Starts the slider as red to yellow, with a middle stop in the default blue.
        binding.gradientSliderView.setupGradientSliderFirstTime(Color.RED,Color.YELLOW);
        binding.gradientSliderView.setStartupMiddleButtonColor(currentSelectedColor);
        // Both slider callbacks copy the chosen stop's color into both wheels, so the small form
        // matches the full one when it is shown.
        binding.gradientSliderView.setGradientSliderListener(new GradientSliderView.GradientSliderListener() {
            @Override
            public void setPickerWheelColor(int color) {
                currentSelectedColor = color;
                binding.colorPickerView.setCurrentSelectedColor(color,false);
                binding.colorPickerViewSmall.setCurrentSelectedColor(color,false);
            }

            @Override
            public void onGradientBtnSelect(int color) {
                currentSelectedColor = color;
                binding.colorPickerView.setCurrentSelectedColor(color,false);
                binding.colorPickerViewSmall.setCurrentSelectedColor(color,false);
                System.out.println("COLOR_TAG   onGradientBtnSelect "+color);
            }

            @Override
            public void enableDeleteGradientBtn(int id, boolean isEnable) {
                deleteGradientBtnID = id;
                isEnableDelete = isEnable;
                if (isEnable) {
                    binding.imDelete.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
                } else {
                    binding.imDelete.setColorFilter(ContextCompat.getColor(context, R.color.actionBarIconColor), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
        // Wheel changes flow back into the selected stop of both sliders, closing the loop with
        // the slider listener above.
        binding.colorPickerView.setCurrentSelectedColor(currentSelectedColor,false);
        binding.colorPickerView.setOnColorSelectedListener(color -> {
            System.out.println("COLORPICKERLOG   color"+color);
            currentSelectedColor = color;
            binding.gradientSliderView.setSelectedBtnColor(color);
            binding.gradientSliderViewSmall.setSelectedBtnColor(color);
        });

        // Setup Adapter For gradient color palette
        gradientColorPickerAdapter = new GradientColorPickerAdapter(context, gradientCPManager.getGradientPalette());
        gradientColorPickerAdapter.setGradientColorClickListener(new GradientColorClickListener() {
            @Override
            public void onGradientColorClicked(GradientColorPickerModel gradientColorPickerModel) {
                binding.gradientSliderView.setGradientPickerModel(gradientColorPickerModel);
            }

            @Override
            public void openEyeDropper(boolean isMain) {
            }

            @Override
            public void onUpgradePremium() {

            }
        });
        // Ten columns, vertical scrolling.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,10,GridLayoutManager.VERTICAL, false);
        binding.rvGradientColors.setLayoutManager(gridLayoutManager);
        binding.rvGradientColors.setAdapter(gradientColorPickerAdapter);

        // small dialog
        dialogWidth = windowWidth*250/1194;
        binding.dialogCPSmall.getLayoutParams().width = dialogWidth;
        // The small wheel uses smaller reference numbers but the same 1194/834 scaling.
        binding.colorPickerViewSmall.setRingRadius(windowWidth*45/1194, windowHeight*100/834, windowHeight*230/834, windowWidth*10/1194);
        // The small slider reports its gradient straight away. It is tagged with the current
        // linear or radial choice and stored as currentGradientColorPickerModel. It is sent
        // without being added to the palette.
        binding.gradientSliderViewSmall.setGradientColorClickListener(new GradientColorClickListener() {
            @Override
            public void onGradientColorClicked(GradientColorPickerModel gradientColorPickerModel) {
                gradientColorPickerModel.setLinearGradient(isLinearGradient);
                currentGradientColorPickerModel = gradientColorPickerModel;
                System.out.println("gradientSliderViewSmall    "+gradientColorPickerModel.getGradientRatiosArray().toString());
                triggerColorClickListener(false);
            }

            @Override
            public void openEyeDropper(boolean isMain) {
            }

            @Override
            public void onUpgradePremium() {

            }
        });
        binding.gradientSliderViewSmall.setupGradientSliderFirstTime(Color.RED,Color.YELLOW);
        binding.gradientSliderViewSmall.setStartupMiddleButtonColor(currentSelectedColor);
        binding.gradientSliderViewSmall.setGradientSliderListener(new GradientSliderView.GradientSliderListener() {
            @Override
            public void setPickerWheelColor(int color) {
                currentSelectedColor = color;
                binding.colorPickerViewSmall.setCurrentSelectedColor(color,false);
                binding.colorPickerView.setCurrentSelectedColor(color,false);
            }

            @Override
            public void onGradientBtnSelect(int color) {
                currentSelectedColor = color;
                binding.colorPickerViewSmall.setCurrentSelectedColor(color,false);
                binding.colorPickerView.setCurrentSelectedColor(color,false);
            }

            @Override
            public void enableDeleteGradientBtn(int id, boolean isEnable) {
                deleteGradientBtnID = id;
                isEnableDelete = isEnable;
                if (isEnable){
                    binding.imDeleteSmall.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
                }else {
                    binding.imDeleteSmall.setColorFilter(ContextCompat.getColor(context, R.color.actionBarIconColor), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });
        binding.colorPickerViewSmall.setCurrentSelectedColor(currentSelectedColor,false);
        // In minimized mode a wheel change is reported only when checkEqual finds the small
        // slider's gradient differs from the last stored one. A color that leaves the gradient
        // unchanged therefore sends no repeat report.
        binding.colorPickerViewSmall.setOnColorSelectedListener(color -> {
            currentSelectedColor = color;
            binding.gradientSliderViewSmall.setSelectedBtnColor(color);
            binding.gradientSliderView.setSelectedBtnColor(color);
            if (isMinimizedVersion && !gradientCPManager.checkEqual(currentGradientColorPickerModel,binding.gradientSliderViewSmall.getGradientArrays())){
                currentGradientColorPickerModel = binding.gradientSliderViewSmall.getGradientArrays();
                triggerColorClickListener(false);
            }
        });

    }

    /**
     * Wires the buttons of both forms. Full-form buttons change local state and report only on
     * close. Small-form type buttons report at once.
     */
    private void setOnClickListeners() {
        // A delete press does nothing unless a slider armed a stop. Pressing it clears the flag
        // and restores the icon tint, so a second press needs re-arming.
        binding.btnDelete.setOnClickListener(v -> {
            if (isEnableDelete){
                binding.gradientSliderView.deleteGradientBtn(deleteGradientBtnID);
                isEnableDelete = false;
                binding.imDelete.setColorFilter(ContextCompat.getColor(context, R.color.actionBarIconColor), PorterDuff.Mode.SRC_ATOP);
            }
        });
        binding.btnDeleteSmall.setOnClickListener(v -> {
            if (isEnableDelete){
                binding.gradientSliderViewSmall.deleteGradientBtn(deleteGradientBtnID);
                isEnableDelete = false;
                binding.imDeleteSmall.setColorFilter(ContextCompat.getColor(context, R.color.actionBarIconColor), PorterDuff.Mode.SRC_ATOP);
            }
        });
        // On the full form the type choice only changes isLinearGradient and the tints. It is
        // applied to the model when the picker closes.
        binding.btnLinear.setOnClickListener(v -> {
            setGradientType(true);
        });
        binding.btnRadial.setOnClickListener(v -> {
            setGradientType(false);
        });
        binding.btnLinearSmall.setOnClickListener(v -> {
            // Uses the small slider's gradient when currentGradientColorPickerModel has not yet
            // been set by setupMinimizeVersion or a close path. The model's flag is changed
            // before triggerColorClickListener so the report carries the new type. setGradientType
            // then updates the icons and isLinearGradient.
            if (currentGradientColorPickerModel == null) currentGradientColorPickerModel = binding.gradientSliderViewSmall.getGradientArrays();
            currentGradientColorPickerModel.setLinearGradient(true);
            triggerColorClickListener(false);
            setGradientType(true);
        });
        binding.btnRadialSmall.setOnClickListener(v -> {
            if (currentGradientColorPickerModel == null) currentGradientColorPickerModel = binding.gradientSliderViewSmall.getGradientArrays();
            currentGradientColorPickerModel.setLinearGradient(false);
            triggerColorClickListener(false);
            setGradientType(false);
        });
        // Closing the full form takes the full slider's gradient, tags its type and saves it as
        // the manager's current model. It hides the picker, background and drag view, then reports
        // with true so the gradient is also added to the palette if allowed.
        binding.btnClose.setOnClickListener(v -> {
            currentGradientColorPickerModel = binding.gradientSliderView.getGradientArrays();
            currentGradientColorPickerModel.setLinearGradient(isLinearGradient);
            gradientCPManager.setCurrentGradientModel(currentGradientColorPickerModel);
            binding.gradientPickerView.setVisibility(GONE);
            binding.gradientColorPickerBackground.setVisibility(GONE);
            binding.dragView.setVisibility(GONE);
            triggerColorClickListener(true);
        });
        // Same as the full close but reads the small slider and hides only dragView.
        binding.btnCloseSmall.setOnClickListener(v -> {
            currentGradientColorPickerModel = binding.gradientSliderViewSmall.getGradientArrays();
            currentGradientColorPickerModel.setLinearGradient(isLinearGradient);
            gradientCPManager.setCurrentGradientModel(currentGradientColorPickerModel);
            binding.dragView.setVisibility(GONE);
            triggerColorClickListener(true);
        });
        // The eye dropper is gated when more than MAXIMUM_FREE_GRADIENTS are saved and the current
        // gradient is not among them. For example, 7 saved and not contained opens it only with a
        // subscription; otherwise onUpgradePremium is called. The true argument marks the full
        // form.
        binding.btnColorPicker.setOnClickListener(v -> {
            if (gradientCPManager.getCountOfGradientColors() > MAXIMUM_FREE_GRADIENTS && !gradientCPManager.isContainCurrentGradientModel()){
                if (sharedPref.getSubscriptionStatus()){
                    gradientColorClickListener.openEyeDropper(true);
                }else gradientColorClickListener.onUpgradePremium();
            }else {
                gradientColorClickListener.openEyeDropper(true);
            }
        });
        // Same gate as the full-form picker button, passing false for the small form.
        binding.btnColorPickerSmall.setOnClickListener(v -> {
            if (gradientCPManager.getCountOfGradientColors() > MAXIMUM_FREE_GRADIENTS && !gradientCPManager.isContainCurrentGradientModel()){
                if (sharedPref.getSubscriptionStatus()){
                    gradientColorClickListener.openEyeDropper(false);
                }else gradientColorClickListener.onUpgradePremium();
            }else gradientColorClickListener.openEyeDropper(false);
        });
        // Tapping the dim background does exactly what the full close button does.
        binding.gradientColorPickerBackground.setOnClickListener(v -> {
            currentGradientColorPickerModel = binding.gradientSliderView.getGradientArrays();
            currentGradientColorPickerModel.setLinearGradient(isLinearGradient);
            gradientCPManager.setCurrentGradientModel(currentGradientColorPickerModel);
            binding.gradientPickerView.setVisibility(GONE);
            binding.gradientColorPickerBackground.setVisibility(GONE);
            binding.dragView.setVisibility(GONE);
            triggerColorClickListener(true);
        });

    }

    /**
     * True when a raw screen point lies inside gradientPickerView's on-screen rectangle, edges
     * included. For example, a view at (100,200) sized 300 by 400 accepts x 100 to 400 and y 200
     * to 600.
     */
    private boolean isInsideFrameLayout(float rawX, float rawY) {
        int[] location = new int[2];
        binding.gradientPickerView.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        int width = binding.gradientPickerView.getWidth();
        int height = binding.gradientPickerView.getHeight();
        return rawX >= x && rawX <= x + width && rawY >= y && rawY <= y + height;
    }

    /**
     * Adds to the palette when isAddTOPallate is true, and reports to the listener, if the palette
     * has fewer than MAXIMUM_FREE_GRADIENTS entries or already holds the current model. Otherwise
     * a subscription is needed. For example, with 6 saved, a new gradient and no subscription,
     * only onUpgradePremium is called and nothing is added.
     */
    private void triggerColorClickListener(boolean isAddTOPallate){
        if (gradientCPManager.getCountOfGradientColors() < MAXIMUM_FREE_GRADIENTS || gradientCPManager.isContainCurrentGradientModel()){

            if (isAddTOPallate)gradientCPManager.addGradientColorToPalette(currentGradientColorPickerModel);
            if (gradientColorClickListener != null)gradientColorClickListener.onGradientColorClicked(currentGradientColorPickerModel);
        }else {
            if (sharedPref.getSubscriptionStatus()){
                if (isAddTOPallate)gradientCPManager.addGradientColorToPalette(currentGradientColorPickerModel);
                if (gradientColorClickListener != null)gradientColorClickListener.onGradientColorClicked(currentGradientColorPickerModel);
            }else gradientColorClickListener.onUpgradePremium();
        }
    }

    /**
     * Switches to the small form on the first drag move. It hides the full dialog and carries the
     * full slider's gradient and type over as the current model. The small wheel and slider are
     * loaded from that model at the end.
     */
    private void setupMinimizeVersion(){
        isMinimizedVersion = true;
        binding.gradientPickerView.setVisibility(GONE);
        binding.gradientColorPickerBackground.setVisibility(GONE);
        binding.dialogCP.setVisibility(GONE);
        binding.dialogCPSmall.setVisibility(VISIBLE);
        currentGradientColorPickerModel = binding.gradientSliderView.getGradientArrays();
        currentGradientColorPickerModel.setLinearGradient(isLinearGradient);
        gradientCPManager.setCurrentGradientModel(currentGradientColorPickerModel);

        // Subscribed users always add and report. Others add and report only while at most
        // MAXIMUM_FREE_GRADIENTS are saved or the gradient is already saved; past that nothing is
        // added or reported and no upgrade prompt is shown.
        if (sharedPref.getSubscriptionStatus()){
            gradientCPManager.addGradientColorToPalette(currentGradientColorPickerModel);
            if (gradientColorClickListener != null)gradientColorClickListener.onGradientColorClicked(currentGradientColorPickerModel);
        }else {
            if (gradientCPManager.getCountOfGradientColors() <= MAXIMUM_FREE_GRADIENTS || gradientCPManager.isContainCurrentGradientModel()){
                gradientCPManager.addGradientColorToPalette(currentGradientColorPickerModel);
                if (gradientColorClickListener != null)gradientColorClickListener.onGradientColorClicked(currentGradientColorPickerModel);
            }
        }
        binding.colorPickerViewSmall.setCurrentSelectedColor(currentGradientColorPickerModel.getSelectedColor(),false);
        binding.gradientSliderViewSmall.setGradientPickerModel(currentGradientColorPickerModel);
    }

    /**
     * Sets the shared flag and tints the linear and radial controls of both forms, blue for the
     * chosen type and the hidden-text color for the other.
     */
    private void setGradientType(boolean isLinear){
        isLinearGradient = isLinear;
        if (isLinear){
            binding.imLinear.setColorFilter(ContextCompat.getColor(context, R.color.btnColorBlue), PorterDuff.Mode.SRC_ATOP);
            binding.imLinearSmall.setColorFilter(ContextCompat.getColor(context, R.color.btnColorBlue), PorterDuff.Mode.SRC_ATOP);
            binding.tvLinear.setTextColor(ContextCompat.getColor(context, R.color.btnColorBlue));
            binding.imRadial.setColorFilter(ContextCompat.getColor(context, R.color.hiddenText), PorterDuff.Mode.SRC_ATOP);
            binding.imRadialSmall.setColorFilter(ContextCompat.getColor(context, R.color.hiddenText), PorterDuff.Mode.SRC_ATOP);
            binding.tvRadial.setTextColor(ContextCompat.getColor(context, R.color.hiddenText));
        }else {
            binding.imLinear.setColorFilter(ContextCompat.getColor(context, R.color.hiddenText), PorterDuff.Mode.SRC_ATOP);
            binding.imLinearSmall.setColorFilter(ContextCompat.getColor(context, R.color.hiddenText), PorterDuff.Mode.SRC_ATOP);
            binding.tvLinear.setTextColor(ContextCompat.getColor(context, R.color.hiddenText));
            binding.imRadial.setColorFilter(ContextCompat.getColor(context, R.color.btnColorBlue), PorterDuff.Mode.SRC_ATOP);
            binding.imRadialSmall.setColorFilter(ContextCompat.getColor(context, R.color.btnColorBlue), PorterDuff.Mode.SRC_ATOP);
            binding.tvRadial.setTextColor(ContextCompat.getColor(context, R.color.btnColorBlue));
        }
    }

    /**
     * Like setGradientType but tints only the small form's icons.
     */
    private void setGradientTypeSmall(boolean isLinear){
        isLinearGradient = isLinear;
        if (isLinear){
            binding.imLinearSmall.setColorFilter(ContextCompat.getColor(context, R.color.btnColorBlue), PorterDuff.Mode.SRC_ATOP);
            binding.imRadialSmall.setColorFilter(ContextCompat.getColor(context, R.color.hiddenText), PorterDuff.Mode.SRC_ATOP);
        }else {
            binding.imLinearSmall.setColorFilter(ContextCompat.getColor(context, R.color.hiddenText), PorterDuff.Mode.SRC_ATOP);
            binding.imRadialSmall.setColorFilter(ContextCompat.getColor(context, R.color.btnColorBlue), PorterDuff.Mode.SRC_ATOP);
        }
    }
    /**
     * Drags dragView by rewriting its RelativeLayout margins. It always returns true, so the view
     * takes the whole gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(final View view, MotionEvent event) {
        // Raw coordinates are screen-based, so the drag follows the finger while the view itself
        // moves.
        final int X = (int) event.getRawX();
        final int Y = (int) event.getRawY();
        // isOutReported is set while the view is at least half off screen and cleared once it is
        // back.
        if (isOut(view)) {
            if (!isOutReported) {
                isOutReported = true;
            }
        } else {
            isOutReported = false;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            {
                view.getLocationOnScreen(initialPos);
                // Offset of the touch from the view's left and top. For example, a touch at raw X
                // 500 on a view whose left is 300 gives 200, so the view's left edge stays 200
                // pixels behind the finger.
                _xDelta = X - view.getLeft();
                _yDelta = Y - view.getTop();
                handler.postDelayed(() -> {
                    int[] currentPos = new int[2];
                    view.getLocationOnScreen(currentPos);
                    if (Math.abs(currentPos[0] - initialPos[0]) < view.getWidth() / 2 && Math.abs(currentPos[1] - initialPos[1]) < view.getHeight() / 2) {
                    }
                }, 500);
            }
            break;
            case MotionEvent.ACTION_MOVE:
                // The cast needs dragView's parent to be a RelativeLayout; any other parent throws
                // ClassCastException here.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view
                        .getLayoutParams();

                // The centering rules must be removed, or RelativeLayout would keep centering the
                // view and ignore the margins set below.
                layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);

                if (!isMinimizedVersion){
                    setupMinimizeVersion();
                }
                // Continuing the example, moving to raw X 650 gives leftMargin 650 - 200 = 450.
                layoutParams.leftMargin = X - _xDelta;
                layoutParams.topMargin = Y - _yDelta;
                // The right and bottom margins are derived from the left and top ones and the
                // window size. With width 400, leftMargin 450 and windowWidth 2388, rightMargin is
                // 400 - 450 - 2388 = -2438.
                layoutParams.rightMargin = view.getWidth() - layoutParams.leftMargin - windowWidth;
                layoutParams.bottomMargin = view.getHeight() - layoutParams.topMargin - windowHeight;
                view.setLayoutParams(layoutParams);
                break;
        }
        return true;
    }
    /**
     * Out when at least half the view's width or height lies past the window on any side. For
     * example, a view 400 wide has w50 = 200, so left = -200 counts as out. On the right and
     * bottom sides the overhang must be more than half.
     */
    private boolean isOut(View rootView) {
        boolean isOut = false;
        int w50 = (int) (rootView.getWidth() * 0.5f);
        int h50 = (int) (rootView.getHeight() * 0.5f);
        if ((-rootView.getLeft() >= w50) || (rootView.getRight() - windowWidth > w50) ||
                (-rootView.getTop() >= h50) || (rootView.getBottom() - windowHeight > h50)) {
            isOut = true;
        }
        return isOut;
    }

    /**
     * Opens the full form. It refreshes the palette list from the manager, resets dragView to the
     * top-left and loads the manager's current model into the full wheel, slider and type buttons.
     * Delete is disarmed. The first call also marks the small dialog VISIBLE.
     */
    public void showColorPicker(){
        binding.gradientPickerView.setVisibility(VISIBLE);
        binding.gradientColorPickerBackground.setVisibility(VISIBLE);
        gradientColorPickerAdapter.setGradientColorModelArrayList(gradientCPManager.getGradientPalette());
        binding.dragView.setVisibility(VISIBLE);
        binding.dialogCP.setVisibility(VISIBLE);
        isMinimizedVersion = false;
        if (isFirstTime){
            binding.dialogCPSmall.setVisibility(VISIBLE);
            binding.dragView.setY(0);
            binding.dragView.setX(0);
            isFirstTime = false;
        }
        binding.dragView.setY(0);
        binding.dragView.setX(0);
        GradientColorPickerModel gradientModel = gradientCPManager.getCurrentGradientModel();
        binding.colorPickerView.setCurrentSelectedColor(gradientModel.getSelectedColor(),false);
        binding.gradientSliderView.setGradientPickerModel(gradientModel);
        setGradientType(gradientModel.isLinearGradient());
        isEnableDelete = false;
        binding.imDelete.setColorFilter(ContextCompat.getColor(context, R.color.actionBarIconColor), PorterDuff.Mode.SRC_ATOP);
    }
    /**
     * Unlike updateColorWithPickColor, this also stores the color, so later slider and wheel
     * callbacks start from it.
     */
    public void setCurrentSelectedColor(int currentColor){
        currentSelectedColor = currentColor;
        binding.colorPickerView.setCurrentSelectedColor(currentColor,false);
        binding.colorPickerViewSmall.setCurrentSelectedColor(currentColor,false);
        binding.gradientSliderView.setSelectedBtnColor(currentColor);
        binding.gradientSliderViewSmall.setSelectedBtnColor(currentColor);
    }

    /**
     * Saves the full slider's gradient as the manager's current model and hides the picker, but
     * does not add it to the palette or report it.
     */
    public void closePicker(){
        currentGradientColorPickerModel = binding.gradientSliderView.getGradientArrays();
        currentGradientColorPickerModel.setLinearGradient(isLinearGradient);
        gradientCPManager.setCurrentGradientModel(currentGradientColorPickerModel);
        binding.gradientPickerView.setVisibility(GONE);
        binding.gradientColorPickerBackground.setVisibility(GONE);
        binding.dragView.setVisibility(GONE);
    }
}
