/*
 * Builds a gradient editor as a FrameLayout that inflates its dialog layout and links a color
 * wheel, a gradient slider and a list of saved gradients. Color changes flow both ways: picking on
 * the wheel recolors the slider's selected button, and selecting a slider button moves the wheel
 * to its color. showColorPicker() loads the editor from the manager's current gradient model. The
 * close button, a background tap and closePicker() each read the slider's gradient back, stamp the
 * linear/radial flag on it and store it as the current model. The close button and background tap
 * also save it to the palette (subject to a free-gradient limit and the subscription flag) and
 * report it to the listener.
 */
package com.dortedex.sketchpro.ui.dialogs.gradientColorPicker;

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
import com.dortedex.sketchpro.databinding.DialogGradientColorPickerPhoneBinding;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;

// Gradient Color Picker View
public class GradientColorPickerPhoneView extends FrameLayout implements View.OnTouchListener {

    /**
     * Created with the no-argument Handler constructor, so it posts to the looper of the thread
     * that builds the view; onTouch uses it for a delayed post.
     */
    final Handler handler = new Handler();
    private final boolean isLandscape = true;
    private final boolean isSubscribed = false;
    private final int[] initialPos = new int[2];
    /**
     * Compared with >= in triggerColorClickListener, with > in the eye-dropper button, and with <=
     * in setupMinimizeVersion, so exactly 6 saved gradients is treated differently in each place.
     */
    private final int MAXIMUM_FREE_GRADIENTS = 6;
    private Context context;
    private DialogGradientColorPickerPhoneBinding binding;
    private int windowWidth, windowHeight;
    private SharedPref sharedPref;
    /**
     * Set by the slider's enableDeleteGradientBtn callback together with deleteGradientBtnID, and
     * read only by the delete button.
     */
    private boolean isEnableDelete = false;
    private int deleteGradientBtnID = -1;
    private GradientColorClickListener gradientColorClickListener;
    /**
     * Changed only by setGradientType / setGradientTypeSmall; copied into the model each time the
     * picker closes.
     */
    private boolean isLinearGradient = true;
    private int _xDelta, _yDelta;
    /**
     * Shared by the wheel and slider callbacks so that both show the same color; its initial BLUE
     * is the slider's starting middle-button color.
     */
    private int currentSelectedColor = Color.BLUE;
    private float startX, startY;
    private boolean isSwiping;
    private GradientColorPickerAdapter gradientColorPickerAdapter;
    private GradientCPManager gradientCPManager;
    private GradientColorPickerModel currentGradientColorPickerModel;
    /**
     * Kept in step with isOut() on every touch event; it is true while the dragged view is more
     * than half off screen.
     */
    private boolean isOutReported = false;
    private boolean isFirstTime = true;

    public GradientColorPickerPhoneView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public GradientColorPickerPhoneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GradientColorPickerPhoneView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public GradientColorPickerPhoneView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public void setGradientColorClickListener(GradientColorClickListener gradientColorClickListener) {
        this.gradientColorClickListener = gradientColorClickListener;
    }

    /**
     * Only showColorPicker() and setupMinimizeVersion() change dialogCP. The close button,
     * background tap and closePicker() hide only the picker and its background, so this still
     * returns true after they run.
     */
    public boolean isGradientColorPickerVisible() {
        return binding.dialogCP.getVisibility() == View.VISIBLE;
    }

    /**
     * Updates the wheel and the slider's selected button but, unlike setCurrentSelectedColor,
     * leaves the currentSelectedColor field unchanged.
     */
    public void updateColorWithPickColor(int colorFromPickColor) {
        this.binding.colorPickerView.setCurrentSelectedColor(colorFromPickColor, false);
        this.binding.gradientSliderView.setSelectedBtnColor(colorFromPickColor);
    }

    private void initViews(Context context) {
        this.context = context;
        binding = DialogGradientColorPickerPhoneBinding.inflate(LayoutInflater.from(context), this, true);
        sharedPref = SharedPref.getInstance(context);
        // The stored height goes into windowWidth and the stored width into windowHeight.
        // windowHeight then sizes the dialog width and scales the wheel in initViews().
        windowWidth = sharedPref.getHeight(0);
        windowHeight = sharedPref.getWidth(0);
        gradientCPManager = GradientCPManager.getInstance(context);
        // The picker starts with all three layers hidden; showColorPicker() reveals them.
        binding.gradientPickerView.setVisibility(GONE);
        binding.gradientColorPickerBackground.setVisibility(GONE);
        binding.dialogCP.setVisibility(GONE);
        initViews();
        setOnClickListeners();
    }

    private void initViews() {
        // initialize UI
        binding.dialogCP.getLayoutParams().width = windowHeight;
        binding.layersBottomSheetView.showSheet(true, windowHeight);
        // Radii and height are scaled from a 375-unit base, multiplying before dividing so that
        // integer division loses less. For example, windowHeight 750 gives radii 120, 370 and 650
        // and a wheel height of 670; the last argument stays fixed at 35.
        binding.colorPickerView.setRingRadius((60 * windowHeight) / 375, (185 * windowHeight) / 375, (325 * windowHeight) / 375, (int) ((35)));
        binding.colorPickerView.getLayoutParams().height = (335 * windowHeight) / 375;

        // The slider starts as a red-to-yellow gradient with a middle button in
        // currentSelectedColor.
        binding.gradientSliderView.setupGradientSliderFirstTime(Color.RED, Color.YELLOW);
        binding.gradientSliderView.setStartupMiddleButtonColor(currentSelectedColor);
        binding.gradientSliderView.setGradientSliderListener(new GradientSliderView.GradientSliderListener() {
            @Override
            public void setPickerWheelColor(int selectedColorByColorPicker) {
                currentSelectedColor = selectedColorByColorPicker;
                binding.colorPickerView.setCurrentSelectedColor(currentSelectedColor, false);
            }

            @Override
            public void onGradientBtnSelect(int currentGradientViewColor) {
                // when gradient button selected
                currentSelectedColor = currentGradientViewColor;
                binding.colorPickerView.setCurrentSelectedColor(currentSelectedColor, false);

                System.out.println("COLOR_TAG   onGradientBtnSelect " + currentGradientViewColor);
            }

            // The slider reports which button may be deleted. The delete icon is tinted red when
            // deletion is possible and returns to the action-bar color otherwise.
            @Override
            public void enableDeleteGradientBtn(int deleteGradientBtnID, boolean isEnable) {
                // enable/disable delete button
                GradientColorPickerPhoneView.this.deleteGradientBtnID = deleteGradientBtnID;
                isEnableDelete = isEnable;
                if (isEnable) {
                    binding.imDelete.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
                } else {
                    binding.imDelete.setColorFilter(ContextCompat.getColor(context, R.color.actionBarIconColor), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        binding.colorPickerView.setCurrentSelectedColor(currentSelectedColor, false);
        // Wheel picks are pushed into the slider's selected button, closing the loop with
        // setPickerWheelColor and onGradientBtnSelect above.
        binding.colorPickerView.setOnColorSelectedListener(selectedColor -> {
            currentSelectedColor = selectedColor;
            binding.gradientSliderView.setSelectedBtnColor(currentSelectedColor);
        });

        // Tapping a saved gradient in the list loads it into the slider. The premium and
        // eye-dropper callbacks do nothing for this internal adapter listener.
        gradientColorPickerAdapter = new GradientColorPickerAdapter(context, gradientCPManager.getGradientPalette());

        gradientColorPickerAdapter.setGradientColorClickListener(new GradientColorClickListener() {
            @Override
            public void onGradientColorClicked(GradientColorPickerModel gradientColorPickerModel) {
                binding.gradientSliderView.setGradientPickerModel(gradientColorPickerModel);
            }

            @Override
            public void onUpgradePremium() {

            }

            @Override
            public void openEyeDropper(boolean isEyeDropper) {

            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        binding.rvGradientColors.setLayoutManager(layoutManager);
        binding.rvGradientColors.setAdapter(gradientColorPickerAdapter);
    }

    private void setOnClickListeners() {
        // Acts only when the slider has enabled deletion. Afterwards the flag and icon tint are
        // reset, so a second tap does nothing until the slider re-enables it.
        binding.btnDelete.setOnClickListener(v -> {
            // when delete button clicked
            if (isEnableDelete) {
                binding.gradientSliderView.deleteGradientBtn(deleteGradientBtnID);
                isEnableDelete = false;
                binding.imDelete.setColorFilter(ContextCompat.getColor(context, R.color.actionBarIconColor), PorterDuff.Mode.SRC_ATOP);
            }
        });

        binding.btnLinear.setOnClickListener(v -> setGradientType(true));
        binding.btnRadial.setOnClickListener(v -> setGradientType(false));

        // Snapshots the slider's gradient with the chosen type, makes it the manager's current
        // model, hides the picker, then saves and reports it through triggerColorClickListener.
        binding.btnClose.setOnClickListener(v -> {
            currentGradientColorPickerModel = binding.gradientSliderView.getGradientArrays();
            currentGradientColorPickerModel.setLinearGradient(isLinearGradient);
            gradientCPManager.setCurrentGradientModel(currentGradientColorPickerModel);
            binding.gradientPickerView.setVisibility(GONE);
            binding.gradientColorPickerBackground.setVisibility(GONE);
            triggerColorClickListener(true);
        });

        binding.btnColorPicker.setOnClickListener(v -> {
            // With exactly 6 saved gradients, the strict > lets everyone open the eye dropper,
            // whereas triggerColorClickListener already requires a subscription at that count.
            // Subscribers reach openEyeDropper in both branches.
            if (gradientCPManager.getCountOfGradientColors() > MAXIMUM_FREE_GRADIENTS && !gradientCPManager.isContainCurrentGradientModel()) {
                // if total gradient colors are more than 6 and currentGradientModel is not in arraylist
                if (sharedPref.getSubscriptionStatus()) {
                    gradientColorClickListener.openEyeDropper(true);
                } else {
                    gradientColorClickListener.onUpgradePremium();
                }
            } else {
                gradientColorClickListener.openEyeDropper(true);
            }
        });

        // A tap on the dimmed background closes the picker exactly as the close button does.
        binding.gradientColorPickerBackground.setOnClickListener(v -> {
            currentGradientColorPickerModel = binding.gradientSliderView.getGradientArrays();
            currentGradientColorPickerModel.setLinearGradient(isLinearGradient);
            gradientCPManager.setCurrentGradientModel(currentGradientColorPickerModel);
            binding.gradientPickerView.setVisibility(GONE);
            binding.gradientColorPickerBackground.setVisibility(GONE);
            triggerColorClickListener(true);
        });
    }

    // Check if a point is inside the dimensions of the gradient picker view
    private boolean isInsideFrameLayout(float x, float y) {
        // The view's position is taken in screen coordinates, so x and y must be raw screen
        // positions. Edges count as inside: a view at (100, 200) with width 300 accepts x from 100
        // to 400.
        int[] location = new int[2];
        binding.gradientPickerView.getLocationOnScreen(location);

        int buttonLeft = location[0];
        int buttonTop = location[1];
        int buttonRight = buttonLeft + binding.gradientPickerView.getWidth();
        int buttonBottom = buttonTop + binding.gradientPickerView.getHeight();

        return x >= buttonLeft && x <= buttonRight && y >= buttonTop && y <= buttonBottom;
    }

    // saves the current gradient in the palette if allowed and notifies gradientColorClickListener
    private void triggerColorClickListener(boolean savedInList) {
        // Example: with 6 saved gradients and a current model not among them, an unsubscribed user
        // gets onUpgradePremium and nothing is saved or reported. With 5 saved, or with the model
        // already saved, it is saved when savedInList is true and then reported.
        if (gradientCPManager.getCountOfGradientColors() >= MAXIMUM_FREE_GRADIENTS && !gradientCPManager.isContainCurrentGradientModel()) {
            // if total gradient colors are at least 6 and currentGradientModel is not in arraylist
            if (!sharedPref.getSubscriptionStatus()) {
                gradientColorClickListener.onUpgradePremium();
            } else {
                if (savedInList) {
                    gradientCPManager.addGradientColorToPalette(currentGradientColorPickerModel);
                }
                if (gradientColorClickListener != null) {
                    gradientColorClickListener.onGradientColorClicked(currentGradientColorPickerModel);
                }
            }
        } else {
            if (savedInList) {
                gradientCPManager.addGradientColorToPalette(currentGradientColorPickerModel);
            }
            if (gradientColorClickListener != null) {
                gradientColorClickListener.onGradientColorClicked(currentGradientColorPickerModel);
            }
        }
    }

    /**
     * Unlike the close button, this also hides dialogCP and always saves for subscribers. For
     * unsubscribed users <= is used, so with 6 saved a new gradient is still added (making 7),
     * while with 7 it is neither added nor reported.
     */
    private void setupMinimizeVersion() {
        binding.gradientPickerView.setVisibility(GONE);
        binding.gradientColorPickerBackground.setVisibility(GONE);
        binding.dialogCP.setVisibility(GONE);

        currentGradientColorPickerModel = binding.gradientSliderView.getGradientArrays();
        currentGradientColorPickerModel.setLinearGradient(isLinearGradient);
        gradientCPManager.setCurrentGradientModel(currentGradientColorPickerModel);

        // if subscribed then add to the palette and call onGradientColorClicked
        // if not subscribed and total number of gradient colors is greater than 6 (and current model not saved) then do neither
        if (sharedPref.getSubscriptionStatus()) {
            // subscribed true
            gradientCPManager.addGradientColorToPalette(currentGradientColorPickerModel);
            if (gradientColorClickListener != null) {
                gradientColorClickListener.onGradientColorClicked(currentGradientColorPickerModel);
            }
        } else {
            // subscribed false
            if (gradientCPManager.getCountOfGradientColors() <= MAXIMUM_FREE_GRADIENTS || gradientCPManager.isContainCurrentGradientModel()) {
                // total number of gradient colors is at most 6 or current model is already saved
                gradientCPManager.addGradientColorToPalette(currentGradientColorPickerModel);
                if (gradientColorClickListener != null) {
                    gradientColorClickListener.onGradientColorClicked(currentGradientColorPickerModel);
                }
            }
        }
    }

    /**
     * Highlights the chosen type's icon, label and background in the blue button color and greys
     * out the other. Only the flag and the UI change here; the model receives the type when the
     * picker closes.
     */
    private void setGradientType(boolean isLinearGradient) {
        this.isLinearGradient = isLinearGradient;
        if (isLinearGradient) {
            binding.imLinear.setColorFilter(ContextCompat.getColor(context, R.color.btnColorBlue), PorterDuff.Mode.SRC_ATOP);
            binding.tvLinear.setTextColor(ContextCompat.getColor(context, R.color.btnColorBlue));
            binding.imRadial.setColorFilter(ContextCompat.getColor(context, R.color.hiddenText), PorterDuff.Mode.SRC_ATOP);
            binding.tvRadial.setTextColor(ContextCompat.getColor(context, R.color.hiddenText));

            binding.btnLinear.setBackground(context.getDrawable(R.drawable.all_round_conner_background_gradient_color_picker_selected_btn));
            binding.btnRadial.setBackground(context.getDrawable(R.drawable.all_round_conner_background_gradient_color_picker_btn));
        } else {
            binding.imLinear.setColorFilter(ContextCompat.getColor(context, R.color.hiddenText), PorterDuff.Mode.SRC_ATOP);
            binding.tvLinear.setTextColor(ContextCompat.getColor(context, R.color.hiddenText));
            binding.imRadial.setColorFilter(ContextCompat.getColor(context, R.color.btnColorBlue), PorterDuff.Mode.SRC_ATOP);
            binding.tvRadial.setTextColor(ContextCompat.getColor(context, R.color.btnColorBlue));

            binding.btnLinear.setBackground(context.getDrawable(R.drawable.all_round_conner_background_gradient_color_picker_btn));
            binding.btnRadial.setBackground(context.getDrawable(R.drawable.all_round_conner_background_gradient_color_picker_selected_btn));
        }
    }

    /**
     * Sets only the flag, without restyling the linear/radial buttons.
     */
    private void setGradientTypeSmall(boolean isLinearGradient) {
        this.isLinearGradient = isLinearGradient;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Raw coordinates are used because the view's own position changes while it is dragged,
        // which would shift view-relative coordinates under the finger.
        final int x = (int) event.getRawX();
        final int y = (int) event.getRawY();
        if (isOut(view)) {
            if (!isOutReported) {
                isOutReported = true;
            }
        } else {
            isOutReported = false;
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                view.getLocationOnScreen(initialPos);

                // The offset between the finger and the view's top-left corner is stored so that
                // MOVE keeps the same point under the finger. For example, rawX 500 with left 420
                // gives delta 80; a move to 560 sets leftMargin to 480.
                _xDelta = x - view.getLeft();
                _yDelta = y - view.getTop();
                // Track duration of dragging
                handler.postDelayed(() -> {
                    int[] currentPos = new int[2];
                    view.getLocationOnScreen(currentPos);

                    int distX = Math.abs(currentPos[0] - initialPos[0]);
                    int distY = Math.abs(currentPos[1] - initialPos[1]);
                }, 500);

                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                break;

            case MotionEvent.ACTION_UP:
                break;

            case MotionEvent.ACTION_POINTER_UP:
                break;

            case MotionEvent.ACTION_MOVE:
                // The cast requires the touched view to sit in a RelativeLayout; any other parent
                // would throw ClassCastException on the first move.
                final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

                // Centering rules would override the margins, so they are removed before the view
                // is positioned by leftMargin and topMargin.
                layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);

                layoutParams.leftMargin = x - _xDelta;
                layoutParams.topMargin = y - _yDelta;

                // The right and bottom margins are set from the new left/top so the view keeps its
                // size. For example, width 200, leftMargin 480 and windowWidth 1080 give a right
                // margin of -1360.
                layoutParams.rightMargin = view.getWidth() - layoutParams.leftMargin - windowWidth;
                layoutParams.bottomMargin = view.getHeight() - layoutParams.topMargin - windowHeight;

                view.setLayoutParams(layoutParams);
                break;
        }

        // Returning true consumes every event so that this listener receives the whole gesture
        // through MOVE and UP.
        return true;
    }

    private boolean isOut(View view) {
        // A view counts as out once at least half its size is past an edge. For width 200 the
        // threshold is 100, so left = -100 is out on the left side; the right and bottom tests use
        // > rather than >=.
        int absOutX = (int) (view.getWidth() * 0.5f);
        int absOutY = (int) (view.getHeight() * 0.5f);
        // Left, Right, Top, Bottom
        return -view.getLeft() >= absOutX || view.getRight() - windowWidth > absOutX || -view.getTop() >= absOutY || view.getBottom() - windowHeight > absOutY;
    }

    /**
     * Reloads the list from the manager's palette on every open, so gradients saved at the last
     * close appear. The delete state is also reset, because the slider receives a new model.
     */
    public void showColorPicker() {
        binding.gradientPickerView.setVisibility(VISIBLE);
        binding.gradientColorPickerBackground.setVisibility(VISIBLE);
        gradientColorPickerAdapter.setGradientColorModelArrayList(gradientCPManager.getGradientPalette());
        binding.dialogCP.setVisibility(VISIBLE);
        GradientColorPickerModel currentModel = gradientCPManager.getCurrentGradientModel();
        // The wheel and slider are loaded from the manager's current model. The linear/radial
        // choice also comes from the model.
        binding.colorPickerView.setCurrentSelectedColor(currentModel.getSelectedColor(), false);
        binding.gradientSliderView.setGradientPickerModel(currentModel);
        setGradientType(currentModel.isLinearGradient());
        // initialize delete button disable
        isEnableDelete = false;
        binding.imDelete.setColorFilter(ContextCompat.getColor(context, R.color.actionBarIconColor), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Keeps the field, the wheel and the slider's selected button in agreement for a color chosen
     * outside this view.
     */
    public void setCurrentSelectedColor(int colorFromPicker) {
        currentSelectedColor = colorFromPicker;
        binding.colorPickerView.setCurrentSelectedColor(currentSelectedColor, false);
        binding.gradientSliderView.setSelectedBtnColor(currentSelectedColor);
    }

    /**
     * Stores the edited gradient as the current model without saving it to the palette or
     * notifying the listener; dialogCP is left visible.
     */
    public void closePicker() {
        currentGradientColorPickerModel = binding.gradientSliderView.getGradientArrays();
        currentGradientColorPickerModel.setLinearGradient(isLinearGradient);
        gradientCPManager.setCurrentGradientModel(currentGradientColorPickerModel);
        binding.gradientPickerView.setVisibility(GONE);
        binding.gradientColorPickerBackground.setVisibility(GONE);
    }
}
