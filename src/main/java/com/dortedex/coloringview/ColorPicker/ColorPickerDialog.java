/*
 * Builds and runs an AlertDialog that hosts a ColorPickerView with a brightness slider, a preview
 * swatch, solid and gradient mode buttons, and OK, delete and close icons. The Builder inflates a
 * tablet or phone layout in its constructor, wires the click handlers, and on a phone in portrait
 * rotates the content by -90 degrees. initLayoutSize and show then put the picker and slider into
 * their frames and size them from windowHeight. The last picked color and the solid or gradient
 * mode are kept in two static fields, which the swatch, the mode buttons and the OK paths all
 * read. OK results go to a ColorDialogListener or a ColorPickerViewListener, and the picker state
 * is then saved through ColorPickerPreferenceManager.
 */
package com.dortedex.coloringview.ColorPicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import androidx.cardview.widget.CardView;

import com.dortedex.coloringview.ColorPalette.Bean.ColorBean;
import com.dortedex.coloringview.ColorPicker.Listeners.ColorDialogListener;
import com.dortedex.coloringview.ColorPicker.Listeners.ColorEnvelopeListener;
import com.dortedex.coloringview.ColorPicker.Listeners.ColorListener;
import com.dortedex.coloringview.ColorPicker.Listeners.ColorPickerViewListener;
import com.dortedex.coloringview.ColorPicker.Preference.ColorPickerPreferenceManager;
import com.dortedex.coloringview.ColorPicker.Sliders.BrightnessSlideBar;
import com.dortedex.sketchpro.R;

/**
 * Has no behavior of its own beyond AlertDialog; all setup lives in the nested Builder.
 */
public class ColorPickerDialog extends AlertDialog {

    /**
     * Last color reported by the picker's listener, which the gradient and solid buttons use to
     * rebuild the swatch. It starts as opaque white. Because it is static, every dialog in the
     * process shares it, and it keeps its value from one dialog to the next.
     */
    private static int currentSelectedColor = Color.parseColor("#FFFFFF");
    /**
     * Gradient or solid mode. The mode buttons and initLayoutSize (from the bean) set it, and the
     * swatch listener and both OK paths read it. It is static, so a new Builder's onCreate
     * highlights whichever mode the previous dialog left.
     */
    private static boolean isGradient = false;

    public ColorPickerDialog(final Context context) {
        super(context);
    }

    /**
     * Builder methods return Builder rather than AlertDialog.Builder, so chained calls keep access
     * to the picker-specific methods.
     */
    public static class Builder extends AlertDialog.Builder {


        private boolean alphaSlideBar = true;
        private boolean brightnessSlideBar = true;
        private View parentView;
        private ColorPickerView colorPickerView;
        private ImageView colorView;
        private CardView colorViewCardView;
        private LinearLayout pickerContainer;
        private FrameLayout dialogContainer;
        private Button gradient;
        private Button solid;

        private ImageView picker_ok;
        private ImageView picker_delete;
        private ImageView picker_close;
        private ColorDialogListener colorDialogListener;
        private int windowHeight;
        private int windowWidth;
        private boolean isTab, isLandscape;
        /**
         * Color to preload. initLayoutSize reads it; null means nothing is restored.
         */
        private ColorBean selectedColorBean = null;

        /**
         * Assigns the size and layout flags before calling onCreate, because onCreate reads isTab,
         * isLandscape and windowHeight to choose the layout, the slider height and the rotation.
         */
        public Builder(Context context, int theme, int windowHeight, int windowWidth, boolean isTab, boolean isLandscape, ColorBean colorBean) {
            super(context);
            this.windowHeight = windowHeight;
            this.windowWidth = windowWidth;
            this.isTab = isTab;
            this.isLandscape = isLandscape;
            selectedColorBean = colorBean;
            onCreate();
        }

        public Builder(Context context, int theme, int windowHeight, boolean isTab, boolean isLandscape, ColorBean colorBean) {
            super(context);
            this.windowHeight = windowHeight;
            this.isTab = isTab;
            this.isLandscape = isLandscape;
            selectedColorBean = colorBean;
            onCreate();
        }

        /**
         * With isTab false and windowHeight left at 0, onCreate inflates the phone layout, sets
         * the brightness bar height to 0 and rotates the container by -90.
         */
        public Builder(final Context context) {
            super(context);
            selectedColorBean = null;
            onCreate();
        }

        /**
         * Runs once, from each constructor. It inflates the layout, looks up every child view,
         * attaches the handlers and the brightness slider, applies the rotation and sets the view.
         * Every later method relies on the fields filled here.
         */
        private void onCreate() {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (isTab) {
                parentView = inflater.inflate(R.layout.layout_dialog_colorpicker_tab, null);
            } else {
                parentView = inflater.inflate(R.layout.layout_dialog_colorpicker_phone, null);
            }
            colorPickerView = parentView.findViewById(R.id.ColorPickerView);
            colorView = parentView.findViewById(R.id.colorView);
            colorViewCardView = parentView.findViewById(R.id.colorViewCardView);
            pickerContainer = parentView.findViewById(R.id.pickerContainer);
            dialogContainer = parentView.findViewById(R.id.dialogContainer);
            gradient = parentView.findViewById(R.id.gradient);
            solid = parentView.findViewById(R.id.solid);
            picker_ok = parentView.findViewById(R.id.picker_ok);
            picker_delete = parentView.findViewById(R.id.picker_delete);
            picker_close = parentView.findViewById(R.id.close);
            picker_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the envelope, true as fromUser, the static mode and the picker's pure
                    // color. colorDialogListener has no null check here, so it must be set before
                    // the user can tap OK.
                    colorDialogListener.onColorSelected(colorPickerView.getColorEnvelope(), true, isGradient, colorPickerView.getPureColor());
                    if (getColorPickerView() != null) {
                        // Saving comes after the listener call, so the listener sees the picker's
                        // state before it is persisted.
                        ColorPickerPreferenceManager.getInstance(getContext()).saveColorPickerData(getColorPickerView());
                    }
                }
            });
            picker_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    colorDialogListener.onColorDeleted();
                }
            });
            picker_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    colorDialogListener.onDialogClose();
                }
            });
            final BrightnessSlideBar brightnessSlideBar = parentView.findViewById(R.id.BrightnessSlideBar);
            // Attaching the slider lets brightness changes feed into the colors the picker
            // reports.
            colorPickerView.attachBrightnessSlider(brightnessSlideBar);

            if (!isTab) {
                // On phones the slider height is one twelfth of windowHeight; for example 1080
                // gives 90 pixels.
                brightnessSlideBar.getLayoutParams().height = windowHeight / 12;
            }

            colorPickerView.setColorListener(new ColorEnvelopeListener() {
                @Override
                public void onColorSelected(ColorEnvelope envelope, boolean fromUser, boolean isGradient, int pureColor, boolean isPickFromCP) {
                    // The parameter named isGradient hides the static field, so the check below
                    // uses the qualified ColorPickerDialog.isGradient and ignores the value the
                    // picker passes in.
                    currentSelectedColor = Color.parseColor(envelope.getHexCode());
                    if (ColorPickerDialog.isGradient) {
                        // In gradient mode the swatch is redrawn as a radial gradient from the new
                        // color to its darkened form; otherwise it is a flat fill.
                        colorView.setImageDrawable(getGradientDrawable(new int[]{currentSelectedColor, manipulateColor(currentSelectedColor, 0.5f)}));
                    } else {
                        colorView.setImageDrawable(new ColorDrawable(currentSelectedColor));
                    }

                }
            });

            // Highlights the button that matches the mode left over from any earlier dialog.
            if (isGradient) {
                highlightButton(gradient, solid);
            } else {
                highlightButton(solid, gradient);
            }

            gradient.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the swatch from the cached currentSelectedColor, so a mode switch
                    // needs no new pick.
                    colorView.setImageDrawable(getGradientDrawable(new int[]{currentSelectedColor, manipulateColor(currentSelectedColor, 0.5f)}));
                    isGradient = true;
                    highlightButton(gradient, solid);
                }
            });
            solid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    colorView.setImageDrawable(new ColorDrawable(currentSelectedColor));
                    isGradient = false;
                    highlightButton(solid, gradient);
                }
            });
            // Tablets are never rotated. A phone in portrait gets -90 degrees so the content shows
            // sideways, and landscape uses 0. onSimpleOrientationChanged keeps this in step
            // afterwards.
            if (!isTab) {
                if (isLandscape) {
                    dialogContainer.setRotation(0);
                } else {
                    dialogContainer.setRotation(-90);
                }
            }
            // Registers the view now so the builder can create a dialog even if initLayoutSize or
            // show is never called.
            super.setView(parentView);
        }

        /**
         * Each RGB channel is scaled to 0..1, has 0.5 subtracted, is scaled back and truncated,
         * with a floor of 0; alpha is kept. For example, red 200 gives 200/255-0.5 = 0.2843, times
         * 255 = 72.5, so 72. Green 100 gives a negative value, clamped to 0.
         */
        private int manipulateColor(int color, float factor) {
            int a = Color.alpha(color);
            double r = Color.red(color) / 255.0 - 0.5;
            double g = Color.green(color) / 255.0 - 0.5;
            double b = Color.blue(color) / 255.0 - 0.5;
            return Color.argb(a,
                    Math.max((int) (r * 255), 0),
                    Math.max((int) (g * 255), 0),
                    Math.max((int) (b * 255), 0));
        }

        /**
         * Acts only when the orientation really changes from what isLandscape records, so repeated
         * callbacks for the same orientation do nothing. Other values such as
         * ORIENTATION_UNDEFINED are ignored.
         */
        public void onSimpleOrientationChanged(int simpleOrientation) {
            try {
                if (simpleOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (!isLandscape) {
                        // A view animation is drawn on top of the view's own rotation. Starting
                        // from -90, the sweep of 0 to 90 ends at 0 on screen, and the end callback
                        // then sets rotation 0 to match.
                        rotateView(0f, 90f, true);
                        isLandscape = true;
                    }
                } else if (simpleOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (isLandscape) {
                        rotateView(0f, -90f, false);
                        isLandscape = false;
                    }
                }
            } catch (Exception e) {
                // Any exception from the rotation is printed and swallowed, and the state change
                // in that branch is skipped.
                System.out.println(e.getMessage());
            }
        }

        /**
         * Animates the dialog container around its center, then fixes its final rotation.
         */
        private void rotateView(float fromDegrees, float toDegrees, boolean isLandscape) {
            // Both pivots are 0.5 relative to the view, so it turns about its own center for 500
            // ms at a constant rate.
            RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(500);
            rotate.setInterpolator(new LinearInterpolator());
            rotate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The isLandscape used here is the parameter, not the field. Clearing the
                    // animation before setting the rotation property makes the final angle come
                    // from the property alone.
                    if (dialogContainer != null) {
                        dialogContainer.clearAnimation();
                        if (isLandscape) {
                            dialogContainer.setRotation(0);
                        } else {
                            dialogContainer.setRotation(-90);
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // On a tablet nothing is animated and the end callback never runs, but
            // onSimpleOrientationChanged still updates the isLandscape field.
            if (dialogContainer != null && !isTab) {
                dialogContainer.startAnimation(rotate);
            }
        }

        /**
         * Call this after any setColorPickerView. It puts the current picker into its frame, sizes
         * the controls from windowHeight, restores selectedColorBean, sets the delete state and
         * registers the view again.
         */
        public Builder initLayoutSize(boolean enableDelete) {

            if (colorPickerView != null) {

                FrameLayout colorPickerViewFrame = parentView.findViewById(R.id.colorPickerViewFrame);
                // The frame is emptied first so the picker is its only child.
                colorPickerViewFrame.removeAllViews();
                colorPickerViewFrame.addView(colorPickerView);
                // Phone sizes for windowHeight 1080: picker 360, delete and OK 154, swatch card
                // 135 with radius 67.5, which is half its side. Tablet sizes differ only in the
                // buttons, 1080/10 = 108.
                if (!isTab) {
                    colorPickerView.getLayoutParams().height = windowHeight / 3;
                    picker_delete.getLayoutParams().width = windowHeight / 7;
                    picker_delete.getLayoutParams().height = windowHeight / 7;
                    picker_ok.getLayoutParams().width = windowHeight / 7;
                    picker_ok.getLayoutParams().height = windowHeight / 7;
                    colorViewCardView.getLayoutParams().height = windowHeight / 8;
                    colorViewCardView.getLayoutParams().width = windowHeight / 8;
                    colorViewCardView.setRadius((float) windowHeight / 16);
                } else {
                    colorPickerView.getLayoutParams().height = windowHeight / 3;
                    picker_delete.getLayoutParams().width = windowHeight / 10;
                    picker_delete.getLayoutParams().height = windowHeight / 10;
                    picker_ok.getLayoutParams().width = windowHeight / 10;
                    picker_ok.getLayoutParams().height = windowHeight / 10;
                    colorViewCardView.getLayoutParams().height = windowHeight / 8;
                    colorViewCardView.getLayoutParams().width = windowHeight / 8;
                    colorViewCardView.setRadius((float) windowHeight / 16);
                }

                // The slider is moved into its own frame and attached again. This is skipped when
                // attachBrightnessSlideBar(false) was set or the picker has no slider.
                if (brightnessSlideBar && colorPickerView.getBrightnessSlider() != null) {
                    FrameLayout brightnessSlideBarFrame = parentView.findViewById(R.id.brightnessSlideBarFrame);
                    brightnessSlideBarFrame.removeAllViews();
                    brightnessSlideBarFrame.addView(colorPickerView.getBrightnessSlider());
                    colorPickerView.attachBrightnessSlider(parentView.findViewById(R.id.BrightnessSlideBar));
                }
            }

            try {
                if (selectedColorBean != null) {
                    // Restoring the bean overwrites the static mode, so the mode buttons and OK
                    // paths then follow the bean.
                    isGradient = selectedColorBean.isGradient();
                    if (isGradient) {
                        colorView.setImageDrawable(getGradientDrawable(selectedColorBean.getColors()));
                    } else {
                        // A solid bean uses only its first color. An empty colors array throws,
                        // and the catch below absorbs it.
                        colorView.setImageDrawable(new ColorDrawable(selectedColorBean.getColors()[0]));
                    }

                    // The picker selection runs 500 ms later on the main thread. Exceptions thrown
                    // there are outside this try block.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            colorPickerView.selectByHsv(selectedColorBean.getColors()[0], false);
                        }
                    }, 500);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Text size is windowHeight/90 in scaled pixels, which setTextSize(float) uses; 1080
            // gives 12.
            float x = windowHeight / 90f;
            gradient.setTextSize(x);
            solid.setTextSize(x);
            // If the brightness bar is turned off, its frame is emptied, so the slider is not
            // shown.
            if (!brightnessSlideBar) {
                FrameLayout brightnessSlideBarFrame = parentView.findViewById(R.id.brightnessSlideBarFrame);
                brightnessSlideBarFrame.removeAllViews();
            }
            super.setView(parentView);
            // Both branches set the same icon; only the enabled state differs, which decides
            // whether taps reach the delete handler.
            if (enableDelete) {
                picker_delete.setImageResource(R.drawable.skp_cutter_tool_delete);
                picker_delete.setEnabled(true);
            } else {
                picker_delete.setImageResource(R.drawable.skp_cutter_tool_delete);
                picker_delete.setEnabled(false);
            }

            return this;
        }

        /**
         * Must be set before the user taps OK, delete or close, since their handlers call it
         * without a null check.
         */
        public void setColorDialogListener(ColorDialogListener colorDialogListener) {
            this.colorDialogListener = colorDialogListener;
        }

        /**
         * The first button is shown in blue as the active mode and the second in black.
         */
        private void highlightButton(Button btnClick, Button btn) {
            btnClick.setTextColor(getContext().getResources().getColor(R.color.colorBlue));
            btn.setTextColor(getContext().getResources().getColor(com.dortedex.texttool.R.color.black));
        }

        /**
         * The colors are drawn as a radial gradient with radius half of colorView's current
         * height, so the radius is 0 if colorView has not been laid out yet.
         */
        private GradientDrawable getGradientDrawable(int[] colors) {
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
            drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
            drawable.setGradientRadius((float) colorView.getHeight() / 2);
            return drawable;
        }

        public ColorPickerView getColorPickerView() {
            return colorPickerView;
        }

        /**
         * Only replaces the reference. The listeners and slider from onCreate stay on the old view
         * until initLayoutSize or show puts this one into the frame.
         */
        public Builder setColorPickerView(ColorPickerView colorPickerView) {
            this.colorPickerView = colorPickerView;
            return this;
        }

        public Builder attachAlphaSlideBar(boolean flag) {
            this.alphaSlideBar = flag;
            return this;
        }

        public Builder attachBrightnessSlideBar(boolean flag) {
            this.brightnessSlideBar = flag;
            return this;
        }

        /**
         * Applies only to the picker held at call time, so call it after any setColorPickerView.
         */
        public Builder setPreferenceName(final String name) {
            if (getColorPickerView() != null) {
                getColorPickerView().setPreferenceName(name);
            }
            return this;
        }

        /**
         * Wraps the listener so the button reports the picker's color and then saves the picker
         * state; see getOnClickListener.
         */
        public Builder setPositiveButton(int textId, final ColorPickerViewListener colorListener) {
            super.setPositiveButton(textId, getOnClickListener(colorListener));
            return this;
        }

        public Builder setPositiveButton(CharSequence text, final ColorPickerViewListener colorListener) {
            super.setPositiveButton(text, getOnClickListener(colorListener));
            return this;
        }

        /**
         * Another name for setPositiveButton with text and a ColorPickerViewListener.
         */
        public Builder setOKButton(CharSequence text, final ColorPickerViewListener colorListener) {
            super.setPositiveButton(text, getOnClickListener(colorListener));
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            super.setNegativeButton(textId, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            super.setNegativeButton(text, listener);
            return this;
        }

        /**
         * The values are read when the button is clicked, not when the listener is built, so they
         * reflect the final pick.
         */
        private DialogInterface.OnClickListener getOnClickListener(final ColorPickerViewListener colorListener) {
            return new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A ColorListener receives only the int color. A ColorEnvelopeListener also
                    // receives the static mode, the pure color and the pick source. Any other
                    // listener type gets no call, but the state is still saved.
                    if (colorListener instanceof ColorListener) {
                        ((ColorListener) colorListener).onColorSelected(colorPickerView.getColor(), true);
                    } else if (colorListener instanceof ColorEnvelopeListener) {
                        ((ColorEnvelopeListener) colorListener).onColorSelected(colorPickerView.getColorEnvelope(), true, isGradient, colorPickerView.getPureColor(), colorPickerView.getIsPickFromCP());
                    }
                    if (getColorPickerView() != null) {
                        ColorPickerPreferenceManager.getInstance(getContext()).saveColorPickerData(getColorPickerView());
                    }
                }
            };
        }

        /**
         * Repeats the frame and slider setup of initLayoutSize with only the sizes common to both
         * layouts, so a picker set late still appears before the dialog is created and shown.
         */
        public AlertDialog show() {

            if (colorPickerView != null) {

                FrameLayout colorPickerViewFrame = parentView.findViewById(R.id.colorPickerViewFrame);
                colorPickerViewFrame.removeAllViews();
                colorPickerViewFrame.addView(colorPickerView);

                // The delete and OK sizes are not touched here; those come only from
                // initLayoutSize.
                colorPickerView.getLayoutParams().height = windowHeight / 3;
                colorViewCardView.getLayoutParams().height = windowHeight / 8;
                colorViewCardView.getLayoutParams().width = windowHeight / 8;
                colorViewCardView.setRadius((float) windowHeight / 16);

                if (brightnessSlideBar && colorPickerView.getBrightnessSlider() != null) {
                    FrameLayout brightnessSlideBarFrame = parentView.findViewById(R.id.brightnessSlideBarFrame);
                    brightnessSlideBarFrame.removeAllViews();
                    brightnessSlideBarFrame.addView(colorPickerView.getBrightnessSlider());
                    colorPickerView.attachBrightnessSlider(parentView.findViewById(R.id.BrightnessSlideBar));
                }
            }
            if (!brightnessSlideBar) {
                FrameLayout brightnessSlideBarFrame = parentView.findViewById(R.id.brightnessSlideBarFrame);
                brightnessSlideBarFrame.removeAllViews();
            }
            // Registers the view again so the shown dialog uses the current parentView.
            super.setView(parentView);
            return super.show();
        }

        /**
         * This and the following overrides forward to AlertDialog.Builder and return this so
         * chains keep the subclass type.
         */
        public Builder setTitle(int titleId) {
            super.setTitle(titleId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            super.setTitle(title);
            return this;
        }

        public Builder setCustomTitle(View customTitleView) {
            super.setCustomTitle(customTitleView);
            return this;
        }

        /**
         * Resolves the id through the context and passes on the resulting string.
         */
        public Builder setMessage(int messageId) {
            super.setMessage(getContext().getString(messageId));
            return this;
        }

        @Override
        public Builder setMessage(CharSequence message) {
            super.setMessage(message);
            return this;
        }

        public Builder setIcon(int iconId) {
            super.setIcon(iconId);
            return this;
        }

        public Builder setIcon(Drawable icon) {
            super.setIcon(icon);
            return this;
        }

        public Builder setIconAttribute(int attrId) {
            super.setIconAttribute(attrId);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            super.setCancelable(cancelable);
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            super.setOnCancelListener(onCancelListener);
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            super.setOnDismissListener(onDismissListener);
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            super.setOnKeyListener(onKeyListener);
            return this;
        }

        /**
         * Unlike the ColorPickerViewListener variants, these overloads pass the listener through
         * unchanged and save no picker state.
         */
        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            super.setPositiveButton(textId, listener);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            super.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            super.setNeutralButton(textId, listener);
            return this;
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            super.setNeutralButton(text, listener);
            return this;
        }

        public Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
            super.setItems(itemsId, listener);
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            super.setItems(items, listener);
            return this;
        }

        public Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
            super.setAdapter(adapter, listener);
            return this;
        }

        public Builder setCursor(Cursor cursor, DialogInterface.OnClickListener listener, String labelColumn) {
            super.setCursor(cursor, listener, labelColumn);
            return this;
        }

        public Builder setMultiChoiceItems(int itemsId, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            super.setMultiChoiceItems(itemsId, checkedItems, listener);
            return this;
        }

        public Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
            super.setMultiChoiceItems(items, checkedItems, listener);
            return this;
        }

        public Builder setMultiChoiceItems(Cursor cursor, String isCheckedColumn, String labelColumn, DialogInterface.OnMultiChoiceClickListener listener) {
            super.setMultiChoiceItems(cursor, isCheckedColumn, labelColumn, listener);
            return this;
        }

        public Builder setSingleChoiceItems(int itemsId, int checkedItem, DialogInterface.OnClickListener listener) {
            super.setSingleChoiceItems(itemsId, checkedItem, listener);
            return this;
        }

        public Builder setSingleChoiceItems(Cursor cursor, int checkedItem, String labelColumn, DialogInterface.OnClickListener listener) {
            super.setSingleChoiceItems(cursor, checkedItem, labelColumn, listener);
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            super.setSingleChoiceItems(items, checkedItem, listener);
            return this;
        }

        public Builder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener) {
            super.setSingleChoiceItems(adapter, checkedItem, listener);
            return this;
        }

        public Builder setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
            super.setOnItemSelectedListener(listener);
            return this;
        }

        public Builder setView(int layoutResId) {
            super.setView(layoutResId);
            return this;
        }

        public Builder setView(View view) {
            super.setView(view);
            return this;
        }

    }

}
