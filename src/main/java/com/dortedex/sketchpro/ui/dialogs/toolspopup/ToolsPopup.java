/*
 * Shows a square popup beside a toolbar button offering smudge, ruler, fill bucket, import and
 * text tools, and reports the chosen tool to a ToolClickListener. It keeps a list of selected tool
 * ids that lasts across showings. Smudge and fill bucket replace each other in that list, the
 * ruler entry is set from outside through enableRuler, and every showDialog repaints the icons
 * from the list. Every dismissal, from a tool tap or the backdrop, passes the list to
 * onToolDismissed. The listener is called without null checks, so it must be set before the first
 * tap or dismissal.
 */
package com.dortedex.sketchpro.ui.dialogs.toolspopup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogToolsPopupBinding;

import java.util.ArrayList;

public class ToolsPopup extends Dialog implements DialogInterface.OnDismissListener {

    public Context context;
    public Activity activity;
    private ToolClickListener toolClickListener;

    /**
     * Side of the square dialog, 300/375 of the window height with integer truncation. For
     * example, a height of 750 gives 750*300/375 = 600.
     */
    private final int dialogSize;
    private int dialogWidth;
    private int dialogHeight;
    private int windowWidth;
    private int windowHeight;

    private DialogToolsPopupBinding binding;

    private ToolsRecyclerAdapter toolsRecyclerAdapter;
    private GridLayoutManager gridLayoutManager;
    private boolean isTab;
    /**
     * Set in showDialog before show(), so onCreate, which runs during the first show, hands the
     * current value to the adapter. Later showings do not update the adapter's copy.
     */
    private boolean isLandscape;

    /**
     * Ids in insertion order. Every add is guarded by contains, so no id appears twice.
     */
    private ArrayList<Integer> selectedToolIDsList = new ArrayList<>();

    public ToolsPopup(Context context, boolean isTab, int windowWidth, int windowHeight) {
        super(context, R.style.PopupDialogTheme);
        this.activity = (Activity) context;
        this.context = context;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        dialogSize = windowHeight * 300 / 375;
    }

    public void setToolClickListener(ToolClickListener toolClickListener) {
        this.toolClickListener = toolClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_tools_popup, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = dialogSize;
        lp.height = dialogSize;
        // The transparent window background leaves only the layout's own drawing visible,
        // including the dismissable bottom layer.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        initViews();

        setOnClickListeners();

        setOnDismissListener(this);
    }

    /**
     * Ruler and fill bucket are shown while import and text are hidden, although their listeners
     * are still attached. The recycler holds a single smudge entry in a four-column grid, and its
     * tap forwards to the listener and then closes the popup.
     */
    private void initViews() {
        binding.btnRulerTool.setVisibility(View.VISIBLE);
        binding.btnFillBucketTool.setVisibility(View.VISIBLE);

        binding.btnImportTool.setVisibility(View.GONE);
        binding.btnTextTool.setVisibility(View.GONE);
        ArrayList<ToolModel> toolModels = new ArrayList<>();

        toolModels.add(new ToolModel(ToolID.smudge, R.drawable.skp_smudge_tool, "Smudge"));

        toolsRecyclerAdapter = new ToolsRecyclerAdapter(activity, toolModels, dialogSize, dialogSize, isTab, isLandscape);
        toolsRecyclerAdapter.setToolClickListener(toolModel -> {
            toolClickListener.onToolClicked(toolModel);
            dismissDialog();
        });
        gridLayoutManager = new GridLayoutManager(activity, 4, RecyclerView.VERTICAL, false);
        binding.rvTools.setLayoutManager(gridLayoutManager);
        binding.rvTools.setAdapter(toolsRecyclerAdapter);

        // With dialogSize 600, each cell is 600/4 = 150 px and each icon width is 150/4 = 37 px,
        // because 37.5 is truncated.
        int iconSize = dialogSize / 4;
        int iconPaddingSize = iconSize / 4;

        binding.rowOne.getLayoutParams().height = iconSize;
        binding.btnSmudgeTool.getLayoutParams().width = iconSize;
        binding.icSmudge.getLayoutParams().width = iconPaddingSize;

        binding.btnRulerTool.getLayoutParams().width = iconSize;
        binding.icRuler.getLayoutParams().width = iconPaddingSize;

        binding.btnFillBucketTool.getLayoutParams().width = iconSize;
        binding.icFillBucket.getLayoutParams().width = iconPaddingSize;

        binding.btnImportTool.getLayoutParams().width = iconSize;
        binding.icImport.getLayoutParams().width = iconPaddingSize;

        binding.rowTwo.getLayoutParams().height = iconSize;
        binding.btnTextTool.getLayoutParams().width = iconSize;
        binding.icText.getLayoutParams().width = iconPaddingSize;
    }

    /**
     * Tapping smudge drops fill bucket from the selected list and the reverse, so at most one of
     * the two is ever selected. Ruler, import and text forward their model without touching the
     * list, and every tool tap closes the popup.
     */
    public void setOnClickListeners() {
        binding.btnSmudgeTool.setOnClickListener(v -> {
            if (selectedToolIDsList.contains(ToolID.fillBucket)) {
                // Removing by the position from indexOf uses the list's int overload; passing the
                // id itself would be taken as an index, so remove(6) would drop the seventh
                // element instead of fill bucket.
                selectedToolIDsList.remove(selectedToolIDsList.indexOf(ToolID.fillBucket));
            }
            if (!selectedToolIDsList.contains(ToolID.smudge)) {
                selectedToolIDsList.add(ToolID.smudge);
            }
            toolClickListener.onToolClicked(getToolModel(ToolID.smudge));
            dismissDialog();
        });
        binding.btnRulerTool.setOnClickListener(v -> {
            toolClickListener.onToolClicked(getToolModel(ToolID.ruler));
            dismissDialog();
        });
        binding.btnFillBucketTool.setOnClickListener(v -> {
            if (selectedToolIDsList.contains(ToolID.smudge)) {
                selectedToolIDsList.remove(selectedToolIDsList.indexOf(ToolID.smudge));
            }
            if (!selectedToolIDsList.contains(ToolID.fillBucket)) {
                selectedToolIDsList.add(ToolID.fillBucket);
            }
            toolClickListener.onToolClicked(getToolModel(ToolID.fillBucket));
            dismissDialog();
        });
        binding.btnImportTool.setOnClickListener(v -> {
            toolClickListener.onToolClicked(getToolModel(ToolID.importTool));
            dismissDialog();
        });
        binding.btnTextTool.setOnClickListener(v -> {
            toolClickListener.onToolClicked(getToolModel(ToolID.text));
            dismissDialog();
        });
        binding.dialogBottomLayer.setOnClickListener(v -> dismissDialog());
    }

    /**
     * Only smudge, fill bucket and ruler have tintable views here, so any other id is silently
     * ignored. The icon is tinted with SRC_IN, which recolours its opaque pixels, and the label
     * text gets the same colour.
     */
    public void selectToolIcon(int toolID, boolean isSelect) {
        switch (toolID) {
            case ToolID.smudge:
                if (isSelect) {
                    binding.icSmudge.setColorFilter(ContextCompat.getColor(activity, R.color.myArtworksBtnSelected), PorterDuff.Mode.SRC_IN);
                    binding.tvSmudge.setTextColor(ContextCompat.getColor(activity, R.color.myArtworksBtnSelected));
                } else {
                    binding.icSmudge.setColorFilter(ContextCompat.getColor(activity, R.color.iconAndTextColor), PorterDuff.Mode.SRC_IN);
                    binding.tvSmudge.setTextColor(ContextCompat.getColor(activity, R.color.iconAndTextColor));
                }
                break;
            case ToolID.fillBucket:
                if (isSelect) {
                    binding.icFillBucket.setColorFilter(ContextCompat.getColor(activity, R.color.myArtworksBtnSelected), PorterDuff.Mode.SRC_IN);
                    binding.tvFillBucket.setTextColor(ContextCompat.getColor(activity, R.color.myArtworksBtnSelected));
                } else {
                    binding.icFillBucket.setColorFilter(ContextCompat.getColor(activity, R.color.iconAndTextColor), PorterDuff.Mode.SRC_IN);
                    binding.tvFillBucket.setTextColor(ContextCompat.getColor(activity, R.color.iconAndTextColor));
                }
                break;
            case ToolID.ruler:
                if (isSelect) {
                    binding.icRuler.setColorFilter(ContextCompat.getColor(activity, R.color.myArtworksBtnSelected), PorterDuff.Mode.SRC_IN);
                    binding.tvRuler.setTextColor(ContextCompat.getColor(activity, R.color.myArtworksBtnSelected));
                } else {
                    binding.icRuler.setColorFilter(ContextCompat.getColor(activity, R.color.iconAndTextColor), PorterDuff.Mode.SRC_IN);
                    binding.tvRuler.setTextColor(ContextCompat.getColor(activity, R.color.iconAndTextColor));
                }
                break;
        }
    }

    /**
     * Resets the same three tools that selectToolIcon handles, giving setSelectedData a clean base
     * before it reapplies the list.
     */
    private void deselectAllBtns() {
        binding.icSmudge.setColorFilter(ContextCompat.getColor(activity, R.color.iconAndTextColor), PorterDuff.Mode.SRC_IN);
        binding.tvSmudge.setTextColor(ContextCompat.getColor(activity, R.color.iconAndTextColor));

        binding.icRuler.setColorFilter(ContextCompat.getColor(activity, R.color.iconAndTextColor), PorterDuff.Mode.SRC_IN);
        binding.tvRuler.setTextColor(ContextCompat.getColor(activity, R.color.iconAndTextColor));

        binding.icFillBucket.setColorFilter(ContextCompat.getColor(activity, R.color.iconAndTextColor), PorterDuff.Mode.SRC_IN);
        binding.tvFillBucket.setTextColor(ContextCompat.getColor(activity, R.color.iconAndTextColor));
    }


    /**
     * Returns a new model on every call. Only the import name comes from a string resource, and
     * any id outside the five handled ones falls back to the ruler model.
     */
    private ToolModel getToolModel(int toolID) {
        switch (toolID) {
            case ToolID.smudge:
                return new ToolModel(ToolID.smudge, R.drawable.skp_smudge_tool, "Smudge");
            case ToolID.ruler:
                return new ToolModel(ToolID.ruler, R.drawable.skp_ruler_tool, "Ruler");
            case ToolID.fillBucket:
                return new ToolModel(ToolID.fillBucket, R.drawable.skp_fill_bucket, "Fill Bucket");
            case ToolID.importTool:
                return new ToolModel(ToolID.importTool, R.drawable.skp_image_import_tool, context.getString(R.string.IMPORT));
            case ToolID.text:
                return new ToolModel(ToolID.text, R.drawable.skp_text_tool, "Text");
        }
        return new ToolModel(ToolID.ruler, R.drawable.skp_ruler_tool, "Ruler");
    }

    public void showDialog(boolean isLandscape, View selectedView) {
        // Calls while the popup is already visible are ignored, including their new landscape
        // value and anchor view.
        if (!isShowing()) {
            this.isLandscape = isLandscape;
            // Set the dialog to not focusable.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            // The first show() runs onCreate, so binding and the window views exist only from here
            // on. Placement and repainting must therefore follow this call.
            show();

            // The window is shown while not focusable so it does not pull focus and bring back the
            // activity's hidden system bars. The activity's UI flags are then copied before focus
            // is allowed again.
            setDialogLocationOnWindow(selectedView);
            // Copy the activity's system UI visibility.
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());

            // Clear the not focusable flag from the window.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            // Keep the dialog window fullscreen.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            setSelectedData();
        }
    }

    /**
     * Only edits the list without duplicates. The ruler icon's tint changes on the next
     * showDialog.
     */
    public void enableRuler(boolean isRulerEnabled) {
        if (isRulerEnabled) {
            if (!selectedToolIDsList.contains(ToolID.ruler)) {
                selectedToolIDsList.add(ToolID.ruler);
            }
        } else {
            if (selectedToolIDsList.contains(ToolID.ruler)) {
                selectedToolIDsList.remove(selectedToolIDsList.indexOf(ToolID.ruler));
            }
        }
    }

    /**
     * Removes smudge and fill bucket and returns the popup's own list object, not a copy, so
     * changes the caller makes to it change what the popup selects next time.
     */
    public ArrayList<Integer> deselectSelectedBrushes() {
        if (selectedToolIDsList.contains(ToolID.smudge)) {
            selectedToolIDsList.remove(selectedToolIDsList.indexOf(ToolID.smudge));
        }
        if (selectedToolIDsList.contains(ToolID.fillBucket)) {
            selectedToolIDsList.remove(selectedToolIDsList.indexOf(ToolID.fillBucket));
        }
        return selectedToolIDsList;
    }

    /**
     * Must run after onCreate because it touches binding; showDialog calls it only after show().
     */
    private void setSelectedData() {
        deselectAllBtns();
        for (Integer id : selectedToolIDsList) {
            selectToolIcon(id, true);
        }
    }

    /**
     * In landscape the dialog's left edge sits half a dialog left of the anchor, and it is dropped
     * 1.125 anchor heights from the top: an anchor at x 900 with height 80 and dialogSize 600
     * gives x 600 and y 90. In portrait x is the anchor's left plus 90, y is 40, and the container
     * is rotated -90 degrees. Any exception, such as a null view, is printed and leaves the
     * default placement.
     */
    private void setDialogLocationOnWindow(View selectedView) {
        try {
            if (isLandscape) {
                int[] windowPos = new int[2];
                selectedView.getLocationInWindow(windowPos);

                int btnLeft = windowPos[0];
                int btnTop = windowPos[1];

                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.gravity = Gravity.TOP | Gravity.START;
                params.y = selectedView.getMeasuredHeight() + (selectedView.getMeasuredHeight() / 8);
                params.x = btnLeft - (dialogSize / 2);
                binding.dialogContainer.setRotation(0);
            } else {
                int[] windowPos = new int[2];
                selectedView.getLocationInWindow(windowPos);

                int btnLeft = windowPos[0];
                int btnTop = windowPos[1];

                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.gravity = Gravity.TOP | Gravity.START;
                params.x = btnLeft + (selectedView.getMeasuredHeight() + (selectedView.getMeasuredHeight() / 8));
                params.y = selectedView.getMeasuredHeight() / 2;
                binding.dialogContainer.setRotation(-90);
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Registered on itself in onCreate, so it fires for every dismissal, including a tool tap, the
     * backdrop and dismissDialog, each time handing over the live selected list.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        toolClickListener.onToolDismissed(selectedToolIDsList);
    }

    /**
     * Guarding with isShowing keeps a second tap during dismissal from calling dismiss twice.
     */
    public void dismissDialog() {
        if (isShowing())
            dismiss();
    }

    /**
     * onToolClicked receives a freshly built model. onToolDismissed receives the popup's own list,
     * not a copy.
     */
    public interface ToolClickListener {
        void onToolClicked(ToolModel toolModel);

        void onToolDismissed(ArrayList<Integer> selectedToolIDsList);
    }
}
