/*
 * Draws an editable gradient bar with fixed start and end stops and up to two draggable middle
 * stops, and keeps the bar, the stop swatches and an outside color picker in step. Each stop's
 * color lives in its own field, while selectedColor holds the picker's color and selectedButtonID
 * holds the highlighted stop. A middle stop exists only while its button is visible, and its
 * position is the button's x divided by buttonEnd's x, so every redraw rebuilds the color and
 * ratio arrays from the views. Tapping the bar adds a middle stop, dragging moves it between its
 * neighbours, and holding it still for 500 ms asks GradientSliderListener to enable deletion.
 * setGradientPickerModel restores a state, getGradientArrays exports it, and
 * GradientColorClickListener gets that export each time a middle stop is released.
 */
package com.dortedex.sketchpro.ui.dialogs.gradientColorPicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.GradientSliderViewBinding;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.utils.MyDevice;

/**
 * Inflates its layout into itself, so every child view is reached through binding.
 */
public class GradientSliderView extends FrameLayout {

    private Context context;
    private GradientSliderViewBinding binding;

    /**
     * Shared by both middle-button touch listeners for the 500 ms long-press check; releasing
     * either button clears every message posted to it.
     */
    final Handler handler = new Handler();
    /**
     * Read from SharedPref with 0 as the default; windowHeight sets the slider height on phones in
     * initViews().
     */
    private int windowWidth, windowHeight;
    private int btn1Color = Color.YELLOW;
    private int btn2Color = Color.BLACK;
    /**
     * Applied to the selected stop by setSelectedBtnColor(int), and given to a middle stop when a
     * bar tap adds it.
     */
    private int selectedColor; // current picker wheel color
    /**
     * Colors of the fixed end stops; they are the first and last entries of every color array
     * built here.
     */
    private int selectedColorStart = Color.RED, selectedColorEnd = Color.RED;

    /**
     * Holds a GradientButtonID value. setSelectedButton compares against it, so the listener only
     * hears about a stop when the selection changes.
     */
    private int selectedButtonID = GradientButtonID.NONE; //None

    /**
     * Screen position of a middle button at ACTION_DOWN. Both buttons' listeners share it and
     * compare it with the position 500 ms later to tell a still press from a drag.
     */
    private int[] initialPos = new int[2];

    /**
     * Both listeners are optional, and every call through them is guarded by a null check.
     */
    private GradientSliderListener gradientSliderListener = null;
    private GradientColorClickListener gradientColorClickListener = null;

    public GradientSliderView(Context context) {
        super(context);
        initViews(context);
    }

    public GradientSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GradientSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public GradientSliderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }


    /**
     * The binding must exist before anything else, because every later step reaches views through
     * it. windowHeight is read before initViews() uses it.
     */
    private void initViews(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = GradientSliderViewBinding.inflate(inflater, this, true);

        SharedPref sharedPref = SharedPref.getInstance(context);
        windowWidth = sharedPref.getWidth(0);
        windowHeight = sharedPref.getHeight(0);

        initViews();
    }

    /**
     * Restores a saved state. The color array length picks which middle buttons show (2 none, 3
     * only button1, 4 both), and each middle ratio becomes an x by multiplying with buttonEnd's x.
     * Other lengths leave visibility and colors as they were, but the bar is still redrawn. The
     * highlight is set without listener calls, so the picker is not told a selection changed.
     */
    public void setGradientPickerModel(GradientColorPickerModel gradientPickerModel) {
        selectedButtonID = gradientPickerModel.getSelectedButtonID();
        selectedColor = gradientPickerModel.getSelectedColor();
        showSelectedBtn(selectedButtonID);

        if (gradientPickerModel.getGradientColorArray().length == 2) { // this means no middle button value exist
            binding.button1.setVisibility(GONE);
            binding.button2.setVisibility(GONE);
            selectedColorStart = gradientPickerModel.getGradientColorArray()[0]; // START
            selectedColorEnd = gradientPickerModel.getGradientColorArray()[1]; // END
            // Hidden middle buttons take the picker's color, so their fields hold that color
            // rather than one from an earlier stop.
            btn1Color = selectedColor;
            btn2Color = selectedColor;
            binding.innerStart.setCardBackgroundColor(selectedColorStart);
            binding.innerEnd.setCardBackgroundColor(selectedColorEnd);
        } else if (gradientPickerModel.getGradientColorArray().length == 3) { // this means only one middle button value exist
            binding.button2.setVisibility(GONE);
            binding.button1.setVisibility(VISIBLE);
            // Inverse of getGradientArrays: with ratio 0.5 and buttonEnd at x 400, button1 lands
            // at x 200.
            float btnx1 = gradientPickerModel.getGradientRatiosArray()[1] * binding.buttonEnd.getX();
            binding.button1.setX(btnx1);
            selectedColorStart = gradientPickerModel.getGradientColorArray()[0]; // START
            btn1Color = gradientPickerModel.getGradientColorArray()[1]; // BUTTON1
            selectedColorEnd = gradientPickerModel.getGradientColorArray()[2]; // END
            btn2Color = selectedColor;
            binding.innerStart.setCardBackgroundColor(selectedColorStart);
            binding.inner1.setCardBackgroundColor(btn1Color);
            binding.innerEnd.setCardBackgroundColor(selectedColorEnd);
        } else if (gradientPickerModel.getGradientColorArray().length == 4) { // this means both middle button value exists
            binding.button1.setVisibility(VISIBLE);
            binding.button2.setVisibility(VISIBLE);
            // Index 1 always goes to button1. A state exported with button2 left of button1 comes
            // back with the two buttons swapped, which draws the same gradient.
            float btnx1 = gradientPickerModel.getGradientRatiosArray()[1] * binding.buttonEnd.getX();
            float btnx2 = gradientPickerModel.getGradientRatiosArray()[2] * binding.buttonEnd.getX();
            binding.button1.setX(btnx1);
            binding.button2.setX(btnx2);

            selectedColorStart = gradientPickerModel.getGradientColorArray()[0]; // START
            btn1Color = gradientPickerModel.getGradientColorArray()[1]; // BUTTON1
            btn2Color = gradientPickerModel.getGradientColorArray()[2]; // BUTTON2
            selectedColorEnd = gradientPickerModel.getGradientColorArray()[3]; // END
            binding.innerStart.setCardBackgroundColor(selectedColorStart);
            binding.inner1.setCardBackgroundColor(btn1Color);
            binding.inner2.setCardBackgroundColor(btn2Color);
            binding.innerEnd.setCardBackgroundColor(selectedColorEnd);
        }

        // Reads the x values just set, so it must run after the setX calls above.
        adjustGradientBars();
    }

    /**
     * Only changes the highlight: the selected button gets a white ring and the rest black. Unlike
     * setSelectedButton, it makes no listener calls.
     */
    private void showSelectedBtn(int selectedButtonID) {
        binding.buttonStart.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black));
        binding.button1.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black));
        binding.button2.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black));
        binding.buttonEnd.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black));
        // With NONE, no branch matches and every ring stays black.
        if (selectedButtonID == GradientButtonID.START)
            binding.buttonStart.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
        else if (selectedButtonID == GradientButtonID.BUTTON1)
            binding.button1.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
        else if (selectedButtonID == GradientButtonID.BUTTON2)
            binding.button2.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
        else if (selectedButtonID == GradientButtonID.END)
            binding.buttonEnd.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));

    }

    /**
     * Exports the current state. Each middle ratio is that button's x over buttonEnd's x. When
     * both middle buttons show, they are sorted so the ratios rise: button1 at 300, button2 at 100
     * and buttonEnd at 400 give ratios {0, 0.25, 0.75, 1} with colors {start, btn2, btn1, end}.
     * The stop count follows visibility with the same branching as adjustGradientBars.
     */
    public GradientColorPickerModel getGradientArrays() {
        GradientColorPickerModel gradientPickerModel = new GradientColorPickerModel();

        // Both ratios are computed up front; the ratio of a hidden button is simply not used.
        float ratio = binding.button1.getX() / binding.buttonEnd.getX();
        float ratio2 = binding.button2.getX() / binding.buttonEnd.getX();

        float[] gradientRatios;
        int[] gradientColorArray;

        if (binding.button2.getVisibility() == View.VISIBLE) {
            if (ratio2 < ratio) {
                gradientRatios = new float[]{0, ratio2, ratio, 1};
                gradientColorArray = new int[]{selectedColorStart, btn2Color, btn1Color, selectedColorEnd};
            } else {
                gradientRatios = new float[]{0, ratio, ratio2, 1};
                gradientColorArray = new int[]{selectedColorStart, btn1Color, btn2Color, selectedColorEnd};
            }
        } else if (binding.button1.getVisibility() == View.VISIBLE) {
            gradientRatios = new float[]{0, ratio, 1};
            gradientColorArray = new int[]{selectedColorStart, btn1Color, selectedColorEnd};
        } else {
            gradientRatios = new float[]{0, 1};
            gradientColorArray = new int[]{selectedColorStart, selectedColorEnd};
        }

        gradientPickerModel.setGradientColorArray(gradientColorArray);
        gradientPickerModel.setGradientRatiosArray(gradientRatios);
        gradientPickerModel.setSelectedButtonID(selectedButtonID);
        // This is the picker's color, which is not changed when only the selection changes, so it
        // need not equal the selected stop's color.
        gradientPickerModel.setSelectedColor(selectedColor);

        return gradientPickerModel;
    }

    /**
     * Sets only the end stops and draws a two-stop bar. Middle buttons, their colors and the
     * selection are left as they are.
     */
    public void setupGradientSliderFirstTime(int selectedColorStart, int selectedColorEnd) {
        this.selectedColorStart = selectedColorStart;
        this.selectedColorEnd = selectedColorEnd;
        setStartEndColors();

        int[] colorArray = new int[]{selectedColorStart, selectedColorEnd};
        float ratio = 1;
        // ratio is 1, so the stops are just {0, 1}.
        float[] gradientRatios1 = new float[]{ratio * 0f, ratio * 1};

        //first gradient bar
        binding.gradientColorBar.setBackground(getGradientDrawable(colorArray, gradientRatios1));
    }

    /**
     * Removes a middle stop. BUTTON2 hides button2. Any other ID hides button1 when button2 is
     * already gone. When both show and the ID is not BUTTON2, the listener is first told btn2Color
     * for the picker wheel. Then button1 is moved onto button2's spot and button2 is hidden, so
     * the remaining stop sits where button2 was.
     */
    public void deleteGradientBtn(int deleteGradientBtnID) {

        if (deleteGradientBtnID == GradientButtonID.BUTTON2) {
            binding.button2.setVisibility(View.GONE);
            adjustGradientBars();
        } else if (binding.button2.getVisibility() == View.GONE) {
            binding.button1.setVisibility(View.GONE);
            adjustGradientBars();
        } else {
            // Captured now because the move happens later.
            float x2pos = binding.button2.getX();
            float y2pos = binding.button2.getY();

            //Change picker wheel color after btn delete
            if (gradientSliderListener != null)
                gradientSliderListener.setPickerWheelColor(btn2Color);


            // A new Handler is used, so handler.removeCallbacksAndMessages on a button release
            // does not cancel this. inner1 is painted with btn1Color as it stands when the 50 ms
            // delay ends.
            new Handler().postDelayed(() -> {
                binding.button1.setX(x2pos);
                binding.button1.setY(y2pos);
                binding.inner1.setCardBackgroundColor(btn1Color);

                binding.button2.setVisibility(View.GONE);
                adjustGradientBars();
            }, 50);
        }
    }

    /**
     * Repaints only the two end swatches; the bar is not redrawn here.
     */
    public void setStartEndColors() {
        binding.innerStart.setCardBackgroundColor(selectedColorStart);
        binding.innerEnd.setCardBackgroundColor(selectedColorEnd);
    }

    public void setGradientSliderListener(GradientSliderListener gradientSliderListener) {
        this.gradientSliderListener = gradientSliderListener;
    }


    public void setGradientColorClickListener(GradientColorClickListener gradientColorClickListener) {
        this.gradientColorClickListener = gradientColorClickListener;
    }

    /**
     * Only stores selectedColor: nothing is repainted and no stop color field changes.
     */
    public void setStartupMiddleButtonColor(int color) {
        // used for initialising startup color for middle gradient buttons
        selectedColor = color;
    }

    /**
     * Stores the color and applies it to the selected stop; with NONE selected, only selectedColor
     * changes.
     */
    public void setSelectedBtnColor(int color) {
        // used for when we change some colors in color picker
        selectedColor = color;
        setSelectedBtnColor();
    }

    /**
     * Paints only the swatch card. The stop's color field and the bar stay as they were, so
     * getGradientArrays still reports the old color.
     */
    public void setGivenBtnInnerColor(int buttonID) {
        //given buttons innerColor is set from selectedColor
        if (buttonID == GradientButtonID.START) {
            binding.innerStart.setCardBackgroundColor(selectedColor);
        } else if (buttonID == GradientButtonID.BUTTON1) {
            binding.inner1.setCardBackgroundColor(selectedColor);
        } else if (buttonID == GradientButtonID.BUTTON2) {
            binding.inner2.setCardBackgroundColor(selectedColor);
        } else if (buttonID == GradientButtonID.END) {
            binding.innerEnd.setCardBackgroundColor(selectedColor);
        }
    }


    private void setSelectedBtnColor() {
        // Apply selectedColor to the currently selected button and redraw the gradient bar
        if (selectedButtonID == GradientButtonID.START) {
            selectedButtonID = GradientButtonID.START;
            binding.innerStart.setCardBackgroundColor(selectedColor);
            // Each field is stored before the redraw, because adjustGradientBars reads the fields,
            // not the cards.
            selectedColorStart = selectedColor;
            adjustGradientBars();
        } else if (selectedButtonID == GradientButtonID.BUTTON1) {
            selectedButtonID = GradientButtonID.BUTTON1;
            binding.inner1.setCardBackgroundColor(selectedColor);
            btn1Color = selectedColor;
            adjustGradientBars();
        } else if (selectedButtonID == GradientButtonID.BUTTON2) {
            selectedButtonID = GradientButtonID.BUTTON2;
            binding.inner2.setCardBackgroundColor(selectedColor);
            btn2Color = selectedColor;
            adjustGradientBars();
        } else if (selectedButtonID == GradientButtonID.END) {
            selectedButtonID = GradientButtonID.END;
            binding.innerEnd.setCardBackgroundColor(selectedColor);
            selectedColorEnd = selectedColor;
            adjustGradientBars();
        }
    }


    /**
     * The stop count comes from button visibility. Button2 showing means four stops sorted by
     * position, only button1 means three, and neither means two.
     */
    private void adjustGradientBars() {
        // SetUp Gradient bars after any changes like color
        float ratio = binding.button1.getX() / binding.buttonEnd.getX();
        float ratio2 = binding.button2.getX() / binding.buttonEnd.getX();
        float[] gradientRatios1;

        int[] gradientColorArray;
        if (binding.button2.getVisibility() == View.VISIBLE) {
            if (ratio2 < ratio) {
                gradientRatios1 = new float[]{0, ratio2, ratio, 1};
                gradientColorArray = new int[]{selectedColorStart, btn2Color, btn1Color, selectedColorEnd};
            } else {
                gradientRatios1 = new float[]{0, ratio, ratio2, 1};
                gradientColorArray = new int[]{selectedColorStart, btn1Color, btn2Color, selectedColorEnd};
            }
        } else if (binding.button1.getVisibility() == View.VISIBLE) {
            gradientRatios1 = new float[]{0, ratio, 1};
            gradientColorArray = new int[]{selectedColorStart, btn1Color, selectedColorEnd};
        } else {
            gradientRatios1 = new float[]{0, 1};
            gradientColorArray = new int[]{selectedColorStart, selectedColorEnd};
        }
        binding.gradientColorBar.setBackground(getGradientDrawable(gradientColorArray, gradientRatios1));
    }

    /**
     * The shader is created on each resize and runs from the bar's top-left corner to its
     * bottom-right corner. It reads the bar's own size rather than the width and height passed in.
     * CLAMP extends the end colors past the end points. Colors and ratios must be the same length,
     * which every caller here keeps, and each caller passes newly built arrays.
     */
    private Drawable getGradientDrawable(int[] colorsArray, float[] ratioArray) {
        // Gradient Drawable to cover Gradient bar drawable to show updated gradient data
        ShapeDrawable.ShaderFactory sf = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                return new LinearGradient(0, 0, binding.gradientColorBar.getWidth(), binding.gradientColorBar.getHeight(),
                                colorsArray,
                                ratioArray,
                                Shader.TileMode.CLAMP);
            }
        };

        // RectShape fills the whole bounds, and the shader factory gives that fill its gradient.
        PaintDrawable p = new PaintDrawable();
        p.setShape(new RectShape());
        p.setShaderFactory(sf);
        return p;
    }

    private void initViews() {
        // On phones, scale the slider height from a 48 / 812 design ratio
        if (!MyDevice.isTab(context)) {
            ViewGroup.LayoutParams lp = binding.sliderRoundCornerContainer.getLayoutParams();
            // Integer math, multiplied first to keep precision: a 1624 px tall window gives 1624 *
            // 48 / 812 = 96 px, and a stored height of 0 gives 0. The params are changed in place
            // during construction, before the first layout reads them.
            lp.height = (windowHeight * (48) / 812);
        }

        // The fields in this listener persist across the events of one gesture.
        binding.button1.setOnTouchListener(new OnTouchListener() {
            float lastX;
            boolean isDragging = false;
            float initialX, initialY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:


                        // Written into the shared initialPos; button2's listener writes the same
                        // array.
                        v.getLocationOnScreen(initialPos);

                        lastX = event.getRawX();
                        initialX = v.getX();
                        initialY = v.getY();

                        isDragging = true;
                        // Long-press check: if, after 500 ms, the button has moved less than half
                        // its width across and half its height down on screen, dragging stops and
                        // the listener may enable delete. With a 40 px wide button, moving 20 px
                        // or more keeps the drag going.
                        handler.postDelayed(() -> {
                            int[] touchCoordinates = new int[2];

                            v.getLocationOnScreen(touchCoordinates);
                            if (Math.abs(touchCoordinates[0] - initialPos[0]) < v.getWidth() / 2) {
                                if (Math.abs(touchCoordinates[1] - initialPos[1]) < v.getHeight() / 2) { // long press without moving enables delete
                                    isDragging = false;
                                    triggerEnableDeleteListener(GradientButtonID.BUTTON1, true);

                                }
                            }
                        }, 500);
                        // Selecting also sends enableDeleteGradientBtn(BUTTON1, false), so delete
                        // stays off until the check above turns it on.
                        setSelectedButton(GradientButtonID.BUTTON1);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (isDragging) {
                            // Raw screen x is used because dragging changes the view's own x, and
                            // that would throw off event.getX().
                            float x = event.getRawX();
                            float pos_diff = x - lastX;

                            // Adds the finger's movement since the last event to the button's
                            // current x.
                            float newx = v.getX() + pos_diff;

                            // Keep button1 between its neighbouring buttons


                            if (binding.button2.getVisibility() == VISIBLE) { // this means middle 2 button value exist

                                if (binding.button2.getX() > newx) {
                                    if (newx + v.getWidth() > binding.button2.getX()) {
                                        if (pos_diff > 0) {
                                            newx = binding.button2.getX() - v.getWidth();
                                        }
                                    }
                                    if (newx < binding.buttonStart.getX() + binding.buttonStart.getWidth()) {
                                        if (pos_diff < 0) {
                                            newx = binding.buttonStart.getX() + binding.buttonStart.getWidth();
                                        }
                                    }
                                } else {
                                    if (newx + v.getWidth() > binding.buttonEnd.getX()) {
                                        if (pos_diff > 0) {
                                            newx = binding.buttonEnd.getX() - v.getWidth();
                                        }
                                    }
                                    if (newx < binding.button2.getX() + binding.button2.getWidth()) {
                                        if (pos_diff < 0) {
                                            newx = binding.button2.getX() + binding.button2.getWidth();
                                        }
                                    }
                                }
                            } else {
                                // With only button1 showing, it stays between buttonStart's right
                                // edge and buttonEnd's left edge.
                                if (newx + v.getWidth() > binding.buttonEnd.getX()) {
                                    if (pos_diff > 0) {
                                        newx = binding.buttonEnd.getX() - v.getWidth();
                                    }
                                }
                                if (newx < binding.buttonStart.getX() + binding.buttonStart.getWidth()) {
                                    if (pos_diff < 0) {
                                        newx = binding.buttonStart.getX() + binding.buttonStart.getWidth();
                                    }
                                }
                            }

                            // Redraws the bar from button positions as they stand before the setX
                            // below.
                            setupBtn1Gradient();

                            v.setX(newx);
                            lastX = x;

                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Release sends the current state to the click listener, whether or not
                        // the button moved.
                        if (gradientColorClickListener != null) {
                            gradientColorClickListener.onGradientColorClicked(getGradientArrays());
                        }
                        // A null token removes every pending message on the shared handler, so a
                        // release within 500 ms cancels the long-press check.
                        handler.removeCallbacksAndMessages(null);
                        isDragging = false;

                        break;
                    default:
                        // Returning true for every event, ACTION_DOWN included, keeps the rest of
                        // the gesture coming to this listener.
                        return true;
                }
                return true;
            }
        });


        // Mirrors button1's listener, except that button1 sets its limits and the bar is always
        // redrawn with four stops.
        binding.button2.setOnTouchListener(new OnTouchListener() {
            float lastX;
            boolean isDragging = false;
            float initialX, initialY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        v.getLocationOnScreen(initialPos);

                        lastX = event.getRawX();
                        initialX = v.getX();
                        initialY = v.getY();

                        isDragging = true;
                        handler.postDelayed(() -> {
                            int[] touchCoordinates = new int[2];

                            v.getLocationOnScreen(touchCoordinates);
                            if (Math.abs(touchCoordinates[0] - initialPos[0]) < v.getWidth() / 2) {
                                if (Math.abs(touchCoordinates[1] - initialPos[1]) < v.getHeight() / 2) { // long press without moving enables delete
                                    isDragging = false;
                                    triggerEnableDeleteListener(GradientButtonID.BUTTON2, true);

                                }
                            }
                        }, 500);
                        setSelectedButton(GradientButtonID.BUTTON2);

                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (isDragging) {
                            float x = event.getRawX();
                            float pos_diff = x - lastX;

                            // The limits below use button1's x with no visibility check. In this
                            // code button2 is only shown while button1 is, and button1 is only
                            // hidden once button2 is gone.
                            float newx = v.getX() + pos_diff;

                            // Keep button2 between its neighbouring buttons

                            if (binding.button1.getX() < newx) {
                                // This means button2 is to right of button1

                                if (newx + v.getWidth() > binding.buttonEnd.getX()) {
                                    if (pos_diff > 0) {
                                        newx = binding.buttonEnd.getX() - v.getWidth();
                                    }
                                }
                                if (newx < binding.button1.getX() + binding.button1.getWidth()) {
                                    if (pos_diff < 0) {
                                        newx = binding.button1.getX() + binding.button1.getWidth();
                                    }
                                }
                            } else {
                                // This means button2 is to left of button1
                                if (newx + v.getWidth() > binding.button1.getX()) {
                                    if (pos_diff > 0) {
                                        newx = binding.button1.getX() - v.getWidth();
                                    }
                                }
                                if (newx < binding.buttonStart.getX() + binding.buttonStart.getWidth()) {
                                    if (pos_diff < 0) {
                                        newx = binding.buttonStart.getX() + binding.buttonStart.getWidth();
                                    }
                                }
                            }
                            // Always draws four stops, which fits because button1 is visible
                            // whenever button2 is.
                            setupBtn2Gradient();
                            v.setX(newx);
                            lastX = x;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (gradientColorClickListener != null) {
                            gradientColorClickListener.onGradientColorClicked(getGradientArrays());
                        }
                        handler.removeCallbacksAndMessages(null);
                        isDragging = false;
                        break;
                    default:
                        return true;
                }
                return true;
            }
        });


        // Tapping the bar adds the first hidden middle button at the tap point: button1 if hidden,
        // otherwise button2. With both showing, the tap only clears the selection. Only
        // ACTION_DOWN is handled.
        binding.gradientColorBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // Example: a tap at x 180 with buttonStart at x 20 puts the new button at x
                    // 160.
                    float eventx = event.getX();

                    // position relative to buttonStart
                    eventx -= binding.buttonStart.getX();
                    // Clears the selection first. The next setSelectedButton then always differs
                    // from it, so the listener is sent the new button's color.
                    setSelectedButton(GradientButtonID.NONE);

                    if (binding.button1.getVisibility() == GONE) {
                        binding.button1.setVisibility(VISIBLE);
                        binding.button1.setX(eventx);
                        // The new stop starts with the picker's color, set before the redraw that
                        // reads it.
                        btn1Color = selectedColor;

                        binding.inner1.setCardBackgroundColor(selectedColor);

                        setupBtn1Gradient();
                        setSelectedButton(GradientButtonID.BUTTON1);
                    } else if (binding.button2.getVisibility() == GONE) {
                        binding.button2.setVisibility(VISIBLE);
                        binding.button2.setX(eventx);
                        btn2Color = selectedColor;
                        binding.inner2.setCardBackgroundColor(selectedColor);

                        setupBtn2Gradient();
                        setSelectedButton(GradientButtonID.BUTTON2);
                    }
                }
                return true;
            }

        });

        // End stops can only be selected; they have no drag handler, and deleteGradientBtn never
        // hides them.
        binding.buttonStart.setOnClickListener((view) -> {
            setSelectedButton(GradientButtonID.START);
        });

        binding.buttonEnd.setOnClickListener((view) -> {
            setSelectedButton(GradientButtonID.END);
        });

    }

    /**
     * Used both to enable delete after a still press and to disable it on every selection.
     */
    private void triggerEnableDeleteListener(int buttonID, boolean isEnable) {
        if (gradientSliderListener != null)
            gradientSliderListener.enableDeleteGradientBtn(buttonID, isEnable);
    }

    /**
     * Tells the listener the stop's stored color only when the selection changes, so tapping the
     * selected stop again leaves the picker alone; NONE sends no color. Delete is disabled for the
     * given ID on every call, then the rings are redrawn as in showSelectedBtn.
     */
    private void setSelectedButton(int buttonID) {
        //This will show gradient buttons are selected or deselected

        if (selectedButtonID != buttonID) { // only change picker wheel color if it is previously not selected not current selected
            if (gradientSliderListener != null) {
                if (buttonID == GradientButtonID.START)
                    gradientSliderListener.onGradientBtnSelect(selectedColorStart);
                else if (buttonID == GradientButtonID.BUTTON1)
                    gradientSliderListener.onGradientBtnSelect(btn1Color);
                else if (buttonID == GradientButtonID.BUTTON2)
                    gradientSliderListener.onGradientBtnSelect(btn2Color);
                else if (buttonID == GradientButtonID.END)
                    gradientSliderListener.onGradientBtnSelect(selectedColorEnd);
            }
        }

        // Set after the comparison above, which needs the previous value.
        selectedButtonID = buttonID;
        triggerEnableDeleteListener(buttonID, false);

        binding.buttonStart.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black));
        binding.button1.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black));
        binding.button2.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black));
        binding.buttonEnd.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black));

        if (buttonID == GradientButtonID.START)
            binding.buttonStart.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
        else if (buttonID == GradientButtonID.BUTTON1)
            binding.button1.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
        else if (buttonID == GradientButtonID.BUTTON2)
            binding.button2.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
        else if (buttonID == GradientButtonID.END)
            binding.buttonEnd.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }

    /**
     * Starts from three stops and switches to four, sorted by x, when button2 is visible. It
     * assumes button1 is visible, which holds at both call sites.
     */
    private void setupBtn1Gradient() {
        float ratio = binding.button1.getX() / binding.buttonEnd.getX();
        float ratio2 = binding.button2.getX() / binding.buttonEnd.getX();

        float[] gradientRatios = new float[]{0, ratio, 1};
        int[] gradientColorArray = new int[]{selectedColorStart, btn1Color, selectedColorEnd};
        if (binding.button2.getVisibility() == VISIBLE) {
            if (ratio2 < ratio) {
                gradientRatios = new float[]{0, ratio2, ratio, 1}; // this is the case when button2 is to the left of button1
                gradientColorArray = new int[]{selectedColorStart, btn2Color, btn1Color, selectedColorEnd};
            } else {
                gradientRatios = new float[]{0, ratio, ratio2, 1};
                gradientColorArray = new int[]{selectedColorStart, btn1Color, btn2Color, selectedColorEnd};
            }
        }

        binding.gradientColorBar.setBackground(getGradientDrawable(gradientColorArray, gradientRatios));
    }

    /**
     * Always builds four stops; it is only called while both middle buttons are visible.
     */
    private void setupBtn2Gradient() {
        float ratio = binding.button1.getX() / binding.buttonEnd.getX();
        float ratio2 = binding.button2.getX() / binding.buttonEnd.getX();
        float[] gradientRatios;
        int[] gradientColorArray;

        if (ratio2 < ratio) {
            gradientRatios = new float[]{0, ratio2, ratio, 1}; // this is the case when button2 is to the left of button1
            gradientColorArray = new int[]{selectedColorStart, btn2Color, btn1Color, selectedColorEnd};
        } else {
            gradientRatios = new float[]{0, ratio, ratio2, 1};
            gradientColorArray = new int[]{selectedColorStart, btn1Color, btn2Color, selectedColorEnd};
        }
        binding.gradientColorBar.setBackground(getGradientDrawable(gradientColorArray, gradientRatios));
    }

    /**
     * Plain int IDs compared with ==; NONE means no stop is highlighted.
     */
    public static class GradientButtonID {

        public static final int START = 0;
        public static final int BUTTON1 = 1;
        public static final int BUTTON2 = 2;
        public static final int END = 3;
        public static final int NONE = -1;
    }

    /**
     * onGradientBtnSelect gets a stop's stored color when that stop becomes selected.
     * enableDeleteGradientBtn gets true after a still 500 ms press and false on every selection.
     * setPickerWheelColor is called when deleteGradientBtn removes a stop while both middle
     * buttons show and the ID is not BUTTON2.
     */
    public interface GradientSliderListener {
        public void onGradientBtnSelect(int color);

        public void enableDeleteGradientBtn(int buttonID, boolean isEnable);

        public void setPickerWheelColor(int color);
    }

}
