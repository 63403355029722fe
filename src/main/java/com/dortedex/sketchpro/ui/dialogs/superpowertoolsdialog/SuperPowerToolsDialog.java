/*
 * Drop-down dialog that lists the super power tools and reports the one tapped. onCreate inflates
 * the bound layout, sizes it from the screen width stored in SharedPref, builds the tool list and
 * hands it to the adapter. showDialog then places the window below and to the left of a given
 * anchor view. Choosing a tool dismisses the dialog before the tool ID goes to the listener passed
 * to the constructor.
 */
package com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogSuperPowerToolsBinding;
import com.dortedex.sketchpro.managers.preferencemanager.SharedPref;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.Models.SuperPowerToolID;

import java.util.ArrayList;
import java.util.List;

public class SuperPowerToolsDialog extends Dialog {
    private boolean isLandscape;
    private int windowHeight, windowWidth, dialogWidth;
    private final int selectedStars = 0;
    private boolean isSubscribed;
    List<SuperPowerToolModel> superPowerToolModels;
    private DialogSuperPowerToolsBinding binding;
    private SuperPowerToolRecyclerAdapter superPowerToolRecyclerAdapter;
    View dialogViewPoint;
    WindowManager.LayoutParams dialogParams;
    public Activity activity;
    public Context context;
    private SuperPowerToolOnClickListener superPowerToolOnClickListener;

    public SuperPowerToolsDialog(Context context, SuperPowerToolOnClickListener superPowerToolOnClickListener) {
        super(context, R.style.PopupDialogTheme);
        // Dialog creates its window in its constructor, so getWindow() is usable here; this
        // attributes object is kept and later edited by showDialog. The context must be an
        // Activity, or the cast below throws ClassCastException.
        this.dialogParams = this.getWindow().getAttributes();
        activity = (Activity) context;
        this.context = context;
        this.superPowerToolOnClickListener = superPowerToolOnClickListener;
        dialogParams.gravity = Gravity.TOP;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_super_power_tools, null, false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        windowHeight = SharedPref.getInstance(context).getHeight(0);
        windowWidth = SharedPref.getInstance(context).getWidth(0);
        Log.d("save", "onCreate: " + windowWidth + windowHeight);
        // Dialog width scaled from a 1194px reference screen width
        dialogWidth = 294 * windowWidth / 1194;
        // With a windowWidth of 2388, the root layout becomes 294*2388/1194 = 588px wide.
        binding.superPowerTools.getLayoutParams().width = dialogWidth;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // initData must run first, because the adapter is built around the list it fills.
        initData();
        intiRecyclerView();
    }


    /**
     * Sketch to image is always listed; the other six tools are added only on devices that
     * SharedPref marks as OpenCV-supported, so the list has either one entry or seven.
     */
    private void initData() {
        superPowerToolModels = new ArrayList<>();
        final String sketchToImage = activity.getString(R.string.SKETCH_TO_IMAGE);
        superPowerToolModels.add(new SuperPowerToolModel(SuperPowerToolID.SKETCH_TO_IMAGE, sketchToImage, R.drawable.sp_sketch_to_image_icon));
        if(SharedPref.getInstance(context).isOpenCVSupportedDevice()) {
            final String insertObject = activity.getString(R.string.INSERT_OBJECT_TEXT);
            superPowerToolModels.add(new SuperPowerToolModel(SuperPowerToolID.INSERT_OBJECT, insertObject, R.drawable.im_btn_insert_object));
            final String expandArtWork = activity.getString(R.string.EXPAND_ARTWORK_TEXT);
            superPowerToolModels.add(new SuperPowerToolModel(SuperPowerToolID.EXPAND_ARTWORK, expandArtWork, R.drawable.im_btn_expand_artwork));
            superPowerToolModels.add(new SuperPowerToolModel(SuperPowerToolID.OBJECT_REMOVE, getContext().getString(R.string.OBJECT_REMOVE), R.drawable.sp_object_remove_icon));
            superPowerToolModels.add(new SuperPowerToolModel(SuperPowerToolID.BACKGROUND_REMOVE, getContext().getString(R.string.BACKGROUND_REMOVE), R.drawable.sp_bg_remove_icon));
            superPowerToolModels.add(new SuperPowerToolModel(SuperPowerToolID.AI_COLORIZE, getContext().getString(R.string.AI_COLORIZE_TEXT), R.drawable.sp_ai_colorize_icon));
            superPowerToolModels.add(new SuperPowerToolModel(SuperPowerToolID.CONVERT_TO_LINE_ART, getContext().getString(R.string.CONVERT_TO_LINE_ART), R.drawable.sp_convert_to_icon));
        }
    }

    private void intiRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Dismissing before forwarding means the dialog is already closed when the caller starts
        // the chosen tool; windowHeight sets each row's height.
        superPowerToolRecyclerAdapter = new SuperPowerToolRecyclerAdapter(superPowerToolModels, windowWidth, windowHeight, context,toolID -> {
            this.dismiss();
            superPowerToolOnClickListener.onItemClickListener(toolID);
        });
        binding.aiColorizationRecycler.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.aiColorizationRecycler.setAdapter(superPowerToolRecyclerAdapter);
        superPowerToolRecyclerAdapter.notifyDataSetChanged();
    }

    public void showDialog(View v) {
        // Does nothing while the dialog is already showing, so repeated taps on the anchor do not
        // move the window.
        if (!isShowing()) {
            dialogViewPoint = v;
            final int[] loc = new int[2];
            v.getLocationOnScreen(loc);
            final int pointX = loc[0];
            final int buttonY = loc[1];
            // The window stays non-focusable while it is shown and receives the activity's system
            // UI visibility, and only then does it get focus back; this is the usual sequence for
            // keeping a dialog from bringing back hidden system bars.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            show();
            dialogParams.gravity = Gravity.START | Gravity.TOP;
            // With START|TOP gravity, the offsets are in pixels from the top-left corner: with a
            // windowWidth of 2388 the window starts 420px left of the anchor, and it sits one and
            // a half anchor heights below the anchor's top, for example 60px for an anchor 40px
            // tall.
            dialogParams.x = pointX - (210 * windowWidth / 1194);
            dialogParams.y = buttonY + (v.getHeight() * 3 / 2);
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

}
