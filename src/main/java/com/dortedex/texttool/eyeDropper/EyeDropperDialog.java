/*
 * Shows a full-screen eye-dropper popup that lets the user pick a colour from a supplied bitmap.
 * showDialog stores the bitmap and shows the dialog; the first show runs onCreate, which sizes the
 * window and the picker container. Only after that does setupEyeDropperImage scale the bitmap,
 * centre it on a transparent canvas of the picker size, and give it to the picker view. Done
 * reports the picked colour and Close reports a cancel; both then dismiss.
 */
package com.dortedex.texttool.eyeDropper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dortedex.texttool.R;
import com.dortedex.texttool.databinding.DialogEyeDropperBinding;

public class EyeDropperDialog extends Dialog {

    public Context context;
    public Activity activity;
    private boolean isTab;
    private DialogEyeDropperBinding binding;
    private boolean isImageSetup = false;
    private int pickerViewWidth, pickerViewHeight;
    private Bitmap passedBitmap;
    private boolean isLandscape;
    private int windowWidth;
    private int windowHeight;
    private EyeDropperListener eyeDropperListener;

    public EyeDropperDialog(@NonNull Context context, boolean isTab, int windowWidth, int windowHeight, EyeDropperListener eyeDropperListener) {
        super(context, R.style.PopupDialogTheme);

        // The context must be an Activity, because showDialog later copies that activity's system
        // UI visibility; any other context throws ClassCastException here.
        activity = (Activity) context;
        this.context = context;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.eyeDropperListener = eyeDropperListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogEyeDropperBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = windowWidth;
        layoutParams.height = windowHeight;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Together with the empty onBackPressed, this means only the two buttons close the dialog.
        setCanceledOnTouchOutside(false);


        init();
        setOnClickListeners();
    }

    private void init() {
        int defPaddingVertical;
        if (isTab) {
            // The padding scales from a reference height: a phone window of 812 gets 40, and a
            // tablet of 834 gets 44.
            defPaddingVertical = windowHeight * 44 / 834;
        } else {
            defPaddingVertical = windowHeight * 40 / 812;
        }
        // Example: a height of 812 leaves 812 - 3 * 40 = 692 for the picker.
        pickerViewHeight = windowHeight - 3 * defPaddingVertical;
        // Keeps the window's aspect ratio: a width of 375 gives 375 * 692 / 812 = 319.
        pickerViewWidth = (windowWidth * pickerViewHeight) / windowHeight;

        // The container and the canvas built in createDemoAIImage get the same size, so the
        // composed bitmap fills the picker.
        binding.imageContainer.getLayoutParams().width = pickerViewWidth;
        binding.imageContainer.getLayoutParams().height = pickerViewHeight;
    }

    private void setupEyeDropperImage() {
        Bitmap bm = createDemoAIImage(pickerViewWidth, pickerViewHeight);

        // A null result means showDialog received no bitmap, so the dialog closes immediately.
        if (bm != null) {
            binding.imageColorPicker.withBitmap(bm);
        } else {
            dismissDialog();
        }
    }

    private void setOnClickListeners() {
        binding.btnClose.setOnClickListener(view -> {
            eyeDropperListener.onCancelClicked();
            dismissDialog();
        });
        binding.btnDone.setOnClickListener(view -> {
            // This is the picker's current colour: the centre pixel, the last pixel touched that
            // was not transparent, or black if neither was picked.
            eyeDropperListener.onDoneClick(binding.imageColorPicker.getSelectedColor());
            dismissDialog();
        });
    }

    private Bitmap createDemoAIImage(int width, int height) {

        if (passedBitmap == null) {
            return null;
        }

        // The original dimensions are read before passedBitmap is replaced. Because both
        // conditions below use these originals, exactly one branch runs.
        int originalBitMapWidth = passedBitmap.getWidth();
        int originalBitMapHeight = passedBitmap.getHeight();

        // Fits to a height of height - 220, keeping the aspect ratio, or to width if that would be
        // wider. With height 692 and a
        // 1000x2000 source, the result is 236x472. height must exceed 220, or createScaledBitmap
        // throws.
        if (originalBitMapHeight >= originalBitMapWidth) {
            passedBitmap = scaleToHeightWithinWidth(passedBitmap, width, height - 220);
        }
        if (originalBitMapHeight < originalBitMapWidth) {
            // A wide source taller than the picker is fitted by height, capped at width. Otherwise
            // it is fitted to width - 220, which may enlarge it.
            if (originalBitMapHeight > height) {
                passedBitmap = scaleToHeightWithinWidth(passedBitmap, width, height - 220);
            } else {
                // Example: a 600x300 source with width 319 becomes 99x49.
                passedBitmap = Bitmap.createScaledBitmap(passedBitmap, width - 220, (width - 220) * originalBitMapHeight / originalBitMapWidth, false);
            }
        }

        // A new ARGB_8888 bitmap starts fully transparent, so the margins around the centred image
        // have alpha 0 and the picker ignores touches there.
        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);

        Paint paint = new Paint();

        paint.setColor(Color.TRANSPARENT);
        canvas.drawPaint(paint);

        // The scaled image replaces passedBitmap, so a later call would scale the already composed
        // result.
        passedBitmap = overlayForImageLayer(width, height, newBitmap, passedBitmap);
        System.out.println(passedBitmap);

        return passedBitmap;

    }

    /**
     * Example: with maxWidth 319 and targetHeight 472, a 3000x1000 source would need a width of
     * 1416. That exceeds the cap, so it becomes 319x106 instead. The integer division truncates.
     */
    private Bitmap scaleToHeightWithinWidth(Bitmap source, int maxWidth, int targetHeight) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        int scaledWidth = targetHeight * sourceWidth / sourceHeight;
        if (scaledWidth > maxWidth) {
            return Bitmap.createScaledBitmap(source, maxWidth, maxWidth * sourceHeight / sourceWidth, false);
        }
        return Bitmap.createScaledBitmap(source, scaledWidth, targetHeight, false);
    }

    // create overlay image to align image in center
    public Bitmap overlayForImageLayer(int width, int height, Bitmap drawable, Bitmap overlayImage) {

        // setup bitmap
        Bitmap backgroundColorImage = Bitmap.createBitmap(drawable.getWidth(), drawable.getHeight(), drawable.getConfig());
        Canvas canvas = new Canvas(backgroundColorImage);
        // The background is copied first, so the overlay is drawn on top of it.
        canvas.drawBitmap(drawable, new Matrix(), null);

        // setup pick image
        Float topPos = (height - overlayImage.getHeight()) / 2.0f;
        // Example: a 236x472 image on a 319x692 canvas lands at left 41.5, top 110. The offsets go
        // negative if the overlay is larger, which crops it.
        Float leftPos = (width - overlayImage.getWidth()) / 2.0f;
        canvas.drawBitmap(overlayImage, leftPos, topPos, null);

        return backgroundColorImage;
    }

    /**
     * The bitmap must be set before show. setupEyeDropperImage has to run after show, because on
     * the first show onCreate computes pickerViewWidth and pickerViewHeight.
     */
    public void showDialog(Bitmap bitmap) {
        if (!isShowing()) {
            passedBitmap = bitmap;
            // The dialog is not focusable while it is shown, and the activity's system UI
            // visibility is copied onto it. The flag is then cleared so the buttons can take
            // input.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            setupEyeDropperImage();
        }
    }

    /**
     * Does nothing when the dialog is already hidden, so both buttons and setupEyeDropperImage can
     * call it freely.
     */
    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Leaving this empty ignores the back key.
     */
    @Override
    public void onBackPressed() {
    }
    /**
     * Exactly one of these callbacks fires before each dismissal by a button.
     */
    public interface EyeDropperListener{
        void onDoneClick(int color);

        void onCancelClicked();
    }
}
