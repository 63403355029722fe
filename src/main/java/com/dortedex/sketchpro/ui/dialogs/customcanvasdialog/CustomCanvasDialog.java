/*
 * Lets the user pick or define a canvas size, background and name, then hands the resulting
 * CustomCanvasModel to one of two listeners and closes. onCreate inflates the layout, scales it to
 * the window size read from sharedPref, builds two fixed template lists and wires the tab, field
 * and button handlers; showDialog resets the form each time the dialog is shown. A single
 * CustomCanvasAdapter backs the grid, and each tab swaps its list among the digital, print, saved
 * and recent lists, the last two read from sharedPref. Template taps go to customCanvasListener,
 * while the Create and AI buttons build a model from the width, height and bgType fields and go to
 * createListener. Both paths record the model in the recent list kept in sharedPref.
 */
package com.dortedex.sketchpro.ui.dialogs.customcanvasdialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.DialogCustomCanvasBinding;
import com.dortedex.sketchpro.managers.dialogmanager.ConfirmDialog;
import com.dortedex.sketchpro.ui.dialogs.BaseDialog;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.listeners.BgSelectionListener;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.listeners.CreateListener;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.models.CustomCanvasModel;
import com.dortedex.sketchpro.ui.dialogs.superpowertoolsdialog.Models.SuperPowerToolID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Also registered as a spinner item listener; onItemSelected indexes the color array with the
 * picked position.
 */
public class CustomCanvasDialog extends BaseDialog implements AdapterView.OnItemSelectedListener {
    private DialogCustomCanvasBinding binding;
    /**
     * Built-in templates for the digital tab, with ids 1 to 7; rebuilt by initDataCustomCanvas on
     * each onCreate and showDialog.
     */
    private List<CustomCanvasModel> customTemplateListDigital;
    /**
     * Built-in templates for the print tab, with ids 8 to 16.
     */
    private List<CustomCanvasModel> customTemplateListPrint;
    /**
     * Last copy read from sharedPref; recyclerViewSaved reverses it in place so the newest entry
     * shows first.
     */
    private List<CustomCanvasModel> savedCustomCanvases = new ArrayList<>();
    private ArrayList<CustomCanvasModel> recentCanvasList = new ArrayList<>();
    /**
     * Recent list read from sharedPref; entries are appended at the end, so recyclerViewRecent
     * reverses it to show the newest first.
     */
    private ArrayList<CustomCanvasModel> recentCustomCanvases = new ArrayList<>();
    private CustomCanvasAdapter customCanvasAdapter;
    private CustomCanvasModel customCanvasModel;
    /**
     * Lower bound in pixels for a typed width or height; validateDimension resets smaller values
     * to this.
     */
    private final int MIN_SIZE = 100;
    /**
     * Text of the width field when it gained focus, shown as a hint and put back if the user
     * leaves the field blank.
     */
    private String currentWidth;
    private String currentHeight = "";
    private CCBackgroundSelectionDialog bgSelectionDialog;
    public Context context;
    public Activity activity;
    /**
     * Labels shown by onItemSelected; only positions 0 and 1 exist.
     */
    private String[] color = {getContext().getResources().getString(R.string.BLACK), getContext().getResources().getString(R.string.TRANSPARENT)};
    private CustomCanvasListener customCanvasListener;
    private CreateListener createListener;
    /**
     * Starts at 16, the highest template id, so ids given to user-made canvases start above every
     * template id.
     */
    private int customCanvasId = 16;
    /**
     * Background picked for new canvases; read by createCanvas, and kept in step with the
     * tvBgSelected label.
     */
    private int bgType = CustomCanvasBackgroundType.WHITE;
    private InputMethodManager imm;
    /**
     * Set when a text field gains focus and cleared by hideKeyboard; dispatchTouchEvent uses it to
     * spend the next tap on closing the keyboard.
     */
    private boolean isKeyboardShowing = false;
    /**
     * Last parsed width or height, read later by the OK handler of the unsupported-dimension
     * dialog.
     */
    private int dimensionVal = 0;
    private ConfirmDialog unsupportedDimensionDialog;
    /**
     * Dialog container size from initLayout, also the bounds used by isTouchOutsideDialog.
     */
    private int dialogWidth, dialogHeight;
    /**
     * One of the SuperPowerToolID values; chooses the highlighted AI card and video and is passed
     * to createListener when the AI button creates the canvas.
     */
    private int currentSelectedAIOption = SuperPowerToolID.AI_COLORIZE;


    public CustomCanvasDialog(Context context, CustomCanvasListener customCanvasListener, CreateListener createListener) {
        super(context, R.style.BrushContentDialogTheme);
        // The cast requires the passed Context to be an Activity; any other Context throws
        // ClassCastException here.
        this.activity = (Activity) context;
        this.context = context;
        this.customCanvasListener = customCanvasListener;
        this.createListener = createListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_custom_canvas, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        // windowWidth and windowHeight are inherited fields; every size, template and limit below
        // depends on them, so they are read before the init calls.
        windowWidth = sharedPref.getWidth(0);
        windowHeight = sharedPref.getHeight(0);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        unsupportedDimensionDialog = new ConfirmDialog(context, true, windowWidth, windowHeight, true);

        // Offsets the id base by the recent count. For example, with 3 recent canvases it becomes
        // 19, and the first canvas created here gets id 20.
        customCanvasId += sharedPref.getAllResCustomCanvas().size();

        initBackgroundSelection();
        initHeightWidth();
        setOnClickListeners();
        setAiOnClickOptions();
        // The template lists must exist before intiRecyclerView, which hands the digital list to
        // the adapter.
        initDataCustomCanvas();
        initDataCustomCanvas2();
        intiRecyclerView();
        initLayout();
        // Highlights the default AI card and loads its video before the AI tab is first opened.
        selectAiOption();
    }

    /**
     * Resets the size fields to the full window size and the background to white, updating the
     * label and bgType together.
     */
    private void initHeightWidth() {
        binding.customCanvasEditWidth.setText(String.valueOf(windowWidth));
        binding.customCanvasEditHeight.setText(String.valueOf(windowHeight));
        binding.tvBgSelected.setText(activity.getString(R.string.WHITE));
        bgType = CustomCanvasBackgroundType.WHITE;
    }

    /**
     * Each choice sets the label and bgType together, then closes the picker.
     */
    private void initBackgroundSelection() {

        bgSelectionDialog = new CCBackgroundSelectionDialog(activity, windowWidth, windowHeight, new BgSelectionListener() {
            @Override
            public void onWhiteSelected() {
                binding.tvBgSelected.setText(activity.getText(R.string.WHITE));
                bgType = CustomCanvasBackgroundType.WHITE;
                bgSelectionDialog.dismiss();
            }

            @Override
            public void onBlackSelected() {
                binding.tvBgSelected.setText(activity.getText(R.string.BLACK));
                bgType = CustomCanvasBackgroundType.BLACK;
                bgSelectionDialog.dismiss();
            }

            @Override
            public void onTransparentSelected() {
                binding.tvBgSelected.setText(activity.getText(R.string.TRANSPARENT));
                bgType = CustomCanvasBackgroundType.TRANSPARENT;
                bgSelectionDialog.dismiss();
            }
        });
    }

    /**
     * Scales a 1194 by 834 reference layout to the window, multiplying before dividing to keep
     * integer precision. For a 2388 by 1668 window, dialogWidth = 831 * 2388 / 1194 = 1662 and
     * dialogHeight = 614 * 1668 / 834 = 1228.
     */
    private void initLayout() {
        dialogWidth = 831 * windowWidth / 1194;
        dialogHeight = 614 * windowHeight / 834;

        int navbarHeight = 44 * windowHeight / 834;
        int lineHeight = 3 * windowHeight / 834;
        int cardViewHeight = 36 * windowHeight / 834;
        int invisibleTopMargin = 24 * windowHeight / 834;
        int spacingWidth = 20 * windowWidth / 1194;

        int closeHeight = 20 * windowHeight / 834;
        int closeWidth = 24 * windowWidth / 1194;

        int invisibleNewCustomWidth = 224 * windowWidth / 1194;

        int viewMarginHeight = 464 * windowHeight / 834;

        binding.dialogContainer.getLayoutParams().width = dialogWidth;
        binding.dialogContainer.getLayoutParams().height = dialogHeight;

        binding.navbarContainer.getLayoutParams().height = navbarHeight;
        binding.recentLine.getLayoutParams().height = lineHeight;
        binding.savedLine.getLayoutParams().height = lineHeight;
        binding.digitalLine.getLayoutParams().height = lineHeight;
        binding.printLine.getLayoutParams().height = lineHeight;
        binding.aiNavLine.getLayoutParams().height = lineHeight;
        binding.importLine.getLayoutParams().height = lineHeight;

        binding.cardViewWidth.getLayoutParams().height = cardViewHeight;
        binding.cardViewHeight.getLayoutParams().height = cardViewHeight;
        binding.bgSelectionCardView.getLayoutParams().height = cardViewHeight;

        binding.invisibleNewCustom.getLayoutParams().width = invisibleNewCustomWidth;

        binding.close.getLayoutParams().height = closeHeight;
        binding.close.getLayoutParams().width = closeWidth;

        binding.viewMargin.getLayoutParams().height = viewMarginHeight;

        ((ViewGroup.MarginLayoutParams) binding.invisibleNewCustom.getLayoutParams()).setMargins(0, invisibleTopMargin, 0, 0);
        // A view's width and height are 0 until a layout pass runs, so the card is matched to the
        // video view's size only after a one-second delay.
        handler.postDelayed(() -> {
            binding.videoPlayerCardView.getLayoutParams().width = binding.aiOptionVideoView.getWidth();
            binding.videoPlayerCardView.getLayoutParams().height = binding.aiOptionVideoView.getHeight();
        }, 1000);


    }

    /**
     * Ids 1 to 7 are fixed; the current-screen entry takes the window size read in onCreate.
     */
    private void initDataCustomCanvas() {
        //Custom size list modal
        customTemplateListDigital = new ArrayList<>();

        customTemplateListDigital.add(new CustomCanvasModel(1, context.getResources().getString(R.string.SQUARE_SIZE), 1024, 1024, CustomCanvasBackgroundType.WHITE, "px"));
        customTemplateListDigital.add(new CustomCanvasModel(2, context.getResources().getString(R.string.CURRENT_SCREEN_SIZE), windowWidth, windowHeight, CustomCanvasBackgroundType.WHITE, "px"));
        customTemplateListDigital.add(new CustomCanvasModel(3, context.getResources().getString(R.string.STANDARD_SCREEN), 1024, 768, CustomCanvasBackgroundType.WHITE, "px"));
        customTemplateListDigital.add(new CustomCanvasModel(4, context.getResources().getString(R.string.STANDARD_HD), 1280, 720, CustomCanvasBackgroundType.WHITE, "px"));
        customTemplateListDigital.add(new CustomCanvasModel(5, context.getResources().getString(R.string.FULL_HD), 1920, 1080, CustomCanvasBackgroundType.WHITE, "px"));
        customTemplateListDigital.add(new CustomCanvasModel(6, context.getResources().getString(R.string.STANDARD_SCREEN), 2100, 2100, CustomCanvasBackgroundType.WHITE, "px"));
        customTemplateListDigital.add(new CustomCanvasModel(7, context.getResources().getString(R.string.WEB_ILLUSTRATION), 1536, 700, CustomCanvasBackgroundType.WHITE, "px"));
    }

    private void initDataCustomCanvas2() {
        customTemplateListPrint = new ArrayList<>();

        customTemplateListPrint.add(new CustomCanvasModel(8, context.getResources().getString(R.string.LETTER), 816, 1056, CustomCanvasBackgroundType.WHITE, "px"));
        customTemplateListPrint.add(new CustomCanvasModel(9, context.getResources().getString(R.string.SMALL_POSTCARD), 576, 408, CustomCanvasBackgroundType.WHITE, "px"));
        customTemplateListPrint.add(new CustomCanvasModel(10, context.getResources().getString(R.string.LARGE_POSTCARD), 672, 480, CustomCanvasBackgroundType.WHITE, "px"));
        customTemplateListPrint.add(new CustomCanvasModel(11, context.getResources().getString(R.string.COMIC_BOOK), 636, 972, CustomCanvasBackgroundType.WHITE, "px"));
        customTemplateListPrint.add(new CustomCanvasModel(12, context.getResources().getString(R.string.A4), 794, 1123, CustomCanvasBackgroundType.WHITE, "px"));
        customTemplateListPrint.add(new CustomCanvasModel(13, context.getResources().getString(R.string.TABLOID), 1056, 1632, CustomCanvasBackgroundType.WHITE, "px"));
        customTemplateListPrint.add(new CustomCanvasModel(14, context.getResources().getString(R.string.POSTER), 1720, 2304, CustomCanvasBackgroundType.WHITE, "px"));
        customTemplateListPrint.add(new CustomCanvasModel(15, context.getResources().getString(R.string.A3), 1123, 1588, CustomCanvasBackgroundType.WHITE, "px"));
        customTemplateListPrint.add(new CustomCanvasModel(16, context.getResources().getString(R.string.A2), 1588, 2245, CustomCanvasBackgroundType.WHITE, "px"));
    }

    /**
     * Wires the tabs, the text fields, the create button, the save checkbox and the background
     * picker.
     */
    private void setOnClickListeners() {
        // The adapter is pointed back at the digital list, since other tabs swap it out.
        binding.digitalButton.setOnClickListener(view -> {
            setDialogRecycler();
            selectPlan(PlanType.DIGITAL);
        });

        binding.aiButton.setOnClickListener(view -> selectPlan(PlanType.AI));

        // selectPlan runs first because it resets the grid and placeholder visibility, which the
        // branch below then overrides.
        binding.saveButton.setOnClickListener(view -> {
            selectPlan(PlanType.SAVED);
            savedCustomCanvases = sharedPref.getAllSavedCustomCanvas();
            if (savedCustomCanvases.isEmpty()) {
                binding.beforeSaved.setVisibility(View.VISIBLE);
                binding.customCanvasRecycleView.setVisibility(View.GONE);
            } else {
                binding.beforeSaved.setVisibility(View.GONE);
                binding.customCanvasRecycleView.setVisibility(View.VISIBLE);

            }
            recyclerViewSaved();
        });

        // With no recents, the empty-state text replaces the grid and the adapter keeps its
        // previous list.
        binding.recentButton.setOnClickListener(view -> {
            selectPlan(PlanType.RECENT);
            recentCustomCanvases = sharedPref.getAllResCustomCanvas();
            if (recentCustomCanvases.isEmpty()) {
                binding.noRecentText.setVisibility(View.VISIBLE);
                binding.customCanvasRecycleView.setVisibility(View.GONE);
            } else {
                recyclerViewRecent();
            }
        });


        binding.close.setOnClickListener(view -> dismissDialog());

        binding.printButton.setOnClickListener(view -> {
            recyclerViewPrint();
            selectPlan(PlanType.PRINT);
        });

        // Opens the system document picker filtered to one MIME type; the result goes to the host
        // activity under this request code, not to this dialog.
        binding.importButton.setOnClickListener(view -> {
            selectPlan(PlanType.IMPORT);
            final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            String[] mimeTypes = {"application/x-koan"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            activity.startActivityForResult(intent, 130);
        });

        binding.editTextCustomCanvasName.setOnFocusChangeListener((view, focused) -> {
            if (focused) {
                imm.showSoftInput(binding.editTextCustomCanvasName, InputMethodManager.SHOW_IMPLICIT);
                // Puts the cursor at the end of the name text.
                Selection.setSelection(binding.editTextCustomCanvasName.getText(), binding.editTextCustomCanvasName.length());
                isKeyboardShowing = true;
            }
        });

        // Done closes the keyboard and consumes the action; other actions return false so default
        // handling runs.
        binding.editTextCustomCanvasName.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });

        // On focus, the field is emptied and its old value shown as a hint. On blur, a blank field
        // gets the old value back before validation, so validateDimension sees an empty string
        // only if the field was empty when it gained focus.
        binding.customCanvasEditWidth.setOnFocusChangeListener((view, focused) -> {
            if (focused) {
                currentWidth = binding.customCanvasEditWidth.getText().toString();
                binding.customCanvasEditWidth.setText("");
                binding.customCanvasEditWidth.setHint(currentWidth);
                imm.showSoftInput(binding.customCanvasEditWidth, InputMethodManager.SHOW_IMPLICIT);
                isKeyboardShowing = true;
            } else {
                if (binding.customCanvasEditWidth.getText().toString().trim().length() == 0) {
                    binding.customCanvasEditWidth.setText(currentWidth);
                }
                validateDimension(DimensionType.WIDTH, binding.customCanvasEditWidth.getText().toString().trim());
            }
        });

        // Same save, restore and validate cycle as the width field, using currentHeight.
        binding.customCanvasEditHeight.setOnFocusChangeListener((view, focused) -> {
            if (focused) {
                currentHeight = binding.customCanvasEditHeight.getText().toString();
                binding.customCanvasEditHeight.setText("");
                binding.customCanvasEditHeight.setHint(currentHeight);
                imm.showSoftInput(binding.customCanvasEditHeight, InputMethodManager.SHOW_IMPLICIT);
                isKeyboardShowing = true;
            } else {
                if (binding.customCanvasEditHeight.getText().toString().trim().length() == 0) {
                    binding.customCanvasEditHeight.setText(currentHeight);
                }
                validateDimension(DimensionType.HEIGHT, binding.customCanvasEditHeight.getText().toString().trim());
            }
        });

        binding.customCanvasEditHeight.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });

        binding.newCanvasSizeName.setOnFocusChangeListener((view, focused) -> {
            if (focused) {
                imm.showSoftInput(binding.newCanvasSizeName, InputMethodManager.SHOW_IMPLICIT);
                Selection.setSelection(binding.newCanvasSizeName.getText(), binding.newCanvasSizeName.length());
                isKeyboardShowing = true;
            }
        });

        binding.newCanvasSizeName.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });

        binding.btnCreate.setOnClickListener(view -> createCanvas(false));

        // The name field for a saved size and its underline are shown only while the box is
        // checked.
        binding.saveSizeCheckbox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                binding.newCanvasSizeName.setVisibility(View.VISIBLE);
                binding.newCanvasSizeLine.setVisibility(View.VISIBLE);
            } else {
                binding.newCanvasSizeName.setVisibility(View.GONE);
                binding.newCanvasSizeLine.setVisibility(View.GONE);
            }
        });

        binding.bgSelectionCardView.setOnClickListener(view -> bgSelectionDialog.showDialog(view));

    }

    /**
     * Builds a model from the typed size and bgType, sends it to createListener, records it as
     * recent and closes. calledFromAiOptions chooses whether the selected AI option id or -1 goes
     * with it.
     */
    private void createCanvas(boolean calledFromAiOptions) {
        // Clearing focus first fires the width or height blur handler, which puts back a value
        // left blank, so a field being edited is not parsed empty.
        hideKeyboard();
        float width = Float.parseFloat(binding.customCanvasEditWidth.getText().toString());
        float height = Float.parseFloat(binding.customCanvasEditHeight.getText().toString());
        String customCanvasName = binding.newCanvasSizeName.getText().toString();

        if (customCanvasName.isEmpty()) {
            customCanvasName = context.getResources().getString(R.string.NEW_CANVAS_SIZE);
        }

        // Incremented before use, so each canvas made in one session gets a new id.
        customCanvasId++;

        // A checked box stores the model with the typed size name in both the saved and the recent
        // list.
        if (binding.saveSizeCheckbox.isChecked()) {
            savedCustomCanvases = sharedPref.getAllSavedCustomCanvas();
            customCanvasModel = new CustomCanvasModel(customCanvasId, customCanvasName, width, height, bgType, "px");
            savedCustomCanvases.add(customCanvasModel);
            sharedPref.saveAllSavedCustomCanvas((ArrayList<CustomCanvasModel>) savedCustomCanvases);

            recentCanvasList = sharedPref.getAllResCustomCanvas();

            recentCanvasList.add(customCanvasModel);
            sharedPref.saveAllRecentCustomCanvasSaved(recentCanvasList);
        } else {
            // An unsaved size is named from the RECENT string plus the count after adding it. For
            // example, with 4 recents the name ends in " 5".
            int recentCanvasSize = sharedPref.getAllResCustomCanvas().size() + 1;
            String recentName = activity.getString(R.string.RECENT) + " " + recentCanvasSize;
            customCanvasModel = new CustomCanvasModel(customCanvasId, recentName, width, height, bgType, "px");
        }

        // A non-blank artwork name replaces the size name on the model sent to the listener.
        if (!binding.editTextCustomCanvasName.getText().toString().trim().isEmpty()) {
            customCanvasModel.setCustomCanvasName(binding.editTextCustomCanvasName.getText().toString());
        }

        if (calledFromAiOptions) {
            createListener.onItemClickListener(customCanvasModel, currentSelectedAIOption);
        } else {
            createListener.onItemClickListener(customCanvasModel, -1);
        }

        // Updates the recent list off the main thread. An entry with the same id is removed and
        // the model appended, so it moves to the end without making a duplicate.
        AsyncTask.execute(() -> {
            recentCustomCanvases = sharedPref.getAllResCustomCanvas();

            for (int i = 0; i < recentCustomCanvases.size(); i++) {
                if (customCanvasModel.getId() == recentCustomCanvases.get(i).getId()) {
                    recentCustomCanvases.remove(i);
                    recentCustomCanvases.add(customCanvasModel);
                    sharedPref.saveAllRecentCustomCanvasSaved(recentCustomCanvases);
                    return;
                }
            }

            recentCustomCanvases.add(customCanvasModel);
            sharedPref.saveAllRecentCustomCanvasSaved(recentCustomCanvases);
        });

        // Closes the dialog after the listener call; the recent update may still be running.
        dismissDialog();
    }

    /**
     * Each card stores its option id and refreshes the highlight and video; the Try button creates
     * the canvas with that option.
     */
    private void setAiOnClickOptions() {
        // AI option ids: 101 colorize, 105 magic edit, 106 expand artwork, 107 sketch to image
        binding.aiColorizeCardView.setOnClickListener(view -> {
            currentSelectedAIOption = SuperPowerToolID.AI_COLORIZE;
            selectAiOption();
        });

        binding.magicEditCardView.setOnClickListener(view -> {
            currentSelectedAIOption = SuperPowerToolID.INSERT_OBJECT;
            selectAiOption();
        });

        binding.expandArtworkCardView.setOnClickListener(view -> {
            currentSelectedAIOption = SuperPowerToolID.EXPAND_ARTWORK;
            selectAiOption();
        });

        binding.sketchToImageCardView.setOnClickListener(view -> {
            currentSelectedAIOption = SuperPowerToolID.SKETCH_TO_IMAGE;
            selectAiOption();
        });

        binding.btnTryAINow.setOnClickListener(view -> createCanvas(true));
    }

    /**
     * A three-column grid shared by all tabs; tabs swap its list through setModelCustomCanvasList.
     */
    private void intiRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);

        // Tapping a template closes the dialog and disables the tapped view, then calls setDismiss
        // on the adapter after one second.
        customCanvasAdapter = new CustomCanvasAdapter(customTemplateListDigital, (model, position, convertView) -> {
            dismissDialog();
            hideKeyboard();
            convertView.setClickable(false);
            convertView.setFocusable(false);
            new Handler().postDelayed(() -> customCanvasAdapter.setDismiss(convertView), 1000);

            // A non-blank artwork name replaces the template's name before the model goes to the
            // listener.
            if (!binding.editTextCustomCanvasName.getText().toString().trim().isEmpty())
                model.setCustomCanvasName(binding.editTextCustomCanvasName.getText().toString());

            customCanvasListener.onCustomCanvasCreated(model);

            // Same move-to-end recent update as createCanvas, but run on the main thread.
            recentCustomCanvases = sharedPref.getAllResCustomCanvas();

            for (int i = 0; i < recentCustomCanvases.size(); i++) {
                if (model.getId() == recentCustomCanvases.get(i).getId()) {
                    recentCustomCanvases.remove(i);
                    recentCustomCanvases.add(model);
                    sharedPref.saveAllRecentCustomCanvasSaved(recentCustomCanvases);
                    return;
                }
            }
            recentCustomCanvases.add(model);
            sharedPref.saveAllRecentCustomCanvasSaved(recentCustomCanvases);

        }, windowWidth, windowHeight);

        binding.customCanvasRecycleView.setLayoutManager(layoutManager);
        binding.customCanvasRecycleView.setAdapter(customCanvasAdapter);
        customCanvasAdapter.notifyDataSetChanged();

    }

    private void setDialogRecycler() {
        customCanvasAdapter.setModelCustomCanvasList(customTemplateListDigital);
        customCanvasAdapter.notifyDataSetChanged();
    }

    private void recyclerViewPrint() {
        customCanvasAdapter.setModelCustomCanvasList(customTemplateListPrint);
        customCanvasAdapter.notifyDataSetChanged();
    }

    /**
     * Reverses the field in place so the newest saved size shows first; savedCustomCanvases is
     * reloaded from sharedPref just before this call.
     */
    private void recyclerViewSaved() {
        Collections.reverse(savedCustomCanvases);
        customCanvasAdapter.setModelCustomCanvasList(savedCustomCanvases);
        customCanvasAdapter.notifyDataSetChanged();
    }

    private void recyclerViewRecent() {
        Collections.reverse(recentCustomCanvases);
        customCanvasAdapter.setModelCustomCanvasList(recentCustomCanvases);
        customCanvasAdapter.notifyDataSetChanged();
        binding.customCanvasRecycleView.setVisibility(View.VISIBLE);
        binding.noRecentText.setVisibility(View.GONE);
    }

    /**
     * Does nothing when no view has focus, so isKeyboardShowing is left unchanged in that case.
     */
    private void hideKeyboard() {
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            focusedView.clearFocus();
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            isKeyboardShowing = false;
        }
    }

    /**
     * Shows the dialog and resets the form to its default state. With shouldResetValues, the
     * digital tab is first selected through its click handler.
     */
    public void showDialog(Activity activity, boolean shouldResetValues) {
        showFullScreenDialog(activity);
        if (shouldResetValues) {
            binding.digitalButton.callOnClick();
            initHeightWidth();
        }

        initHeightWidth();

        // The template lists are rebuilt and the adapter is pointed at the new digital list.
        initDataCustomCanvas();
        initDataCustomCanvas2();

        setDialogRecycler();

        selectPlan(PlanType.DIGITAL);

        // Unchecking the box also hides the size-name field through the checkbox listener.
        binding.saveSizeCheckbox.setChecked(false);

        binding.newCanvasSizeName.setText(context.getText(R.string.NEW_CANVAS_SIZE_TEXT));

        // Default artwork name is the UNTITLED_ARTWORK string plus the stored counter plus one.
        // For example, a counter of 4 gives a suffix of " 5".
        String artworkName = activity.getString(R.string.UNTITLED_ARTWORK) + " " + (sharedPref.getArtworkCounter("sketch_artwork") + 1);

        binding.editTextCustomCanvasName.setText(artworkName);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // i must be 0 or 1, the two positions in color.
        String selectedItem = color[i];
        Toast.makeText(activity.getApplicationContext(), selectedItem, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Clears all four card highlights, reloads the video, then highlights only the card for
     * currentSelectedAIOption.
     */
    private void selectAiOption() {
        binding.aiColorizeCardView.setCardBackgroundColor(context.getColor(R.color.transparent));
        binding.magicEditCardView.setCardBackgroundColor(context.getColor(R.color.transparent));
        binding.expandArtworkCardView.setCardBackgroundColor(context.getColor(R.color.transparent));
        binding.sketchToImageCardView.setCardBackgroundColor(context.getColor(R.color.transparent));

        setVideo();

        switch (currentSelectedAIOption) {
            case SuperPowerToolID.AI_COLORIZE:
                binding.aiColorizeCardView.setCardBackgroundColor(context.getColor(R.color.myArtworksBG));
                break;
            case SuperPowerToolID.INSERT_OBJECT:
                binding.magicEditCardView.setCardBackgroundColor(context.getColor(R.color.myArtworksBG));
                break;
            case SuperPowerToolID.EXPAND_ARTWORK:
                binding.expandArtworkCardView.setCardBackgroundColor(context.getColor(R.color.myArtworksBG));
                break;
            case SuperPowerToolID.SKETCH_TO_IMAGE:
                binding.sketchToImageCardView.setCardBackgroundColor(context.getColor(R.color.myArtworksBG));
                break;
        }

    }

    /**
     * Maps the selected option to a raw video resource and plays it from an android.resource URI
     * built from the package name and resource id; looping is turned on once the player is
     * prepared.
     */
    private void setVideo() {
        Uri videoUri = null;

        int videoRes = -1;

        if (currentSelectedAIOption == SuperPowerToolID.AI_COLORIZE) {
            videoRes = R.raw.ai_colorize_vid;
        } else if (currentSelectedAIOption == SuperPowerToolID.INSERT_OBJECT) {
            videoRes = R.raw.magic_edit_vid;
        } else if (currentSelectedAIOption == SuperPowerToolID.EXPAND_ARTWORK) {
            videoRes = R.raw.expand_artwork_vid;
        } else if (currentSelectedAIOption == SuperPowerToolID.SKETCH_TO_IMAGE) {
            videoRes = R.raw.sketch_to_image_vid;
        }

        videoUri = Uri.parse("android.resource://" + activity.getPackageName() + "/" + videoRes);
        binding.aiOptionVideoView.setVideoURI(videoUri);
        binding.aiOptionVideoView.start();
        binding.aiOptionVideoView.setOnPreparedListener(mediaPlayer -> mediaPlayer.setLooping(true));
    }

    /**
     * Resets all six tabs and the shared views to the non-AI layout, then marks the chosen tab. A
     * plan value outside PlanType leaves every tab unselected.
     */
    private void selectPlan(int plan) {
        setCategorySelectionState(binding.recent, binding.recentLine, false);
        setCategorySelectionState(binding.saved, binding.savedLine, false);
        setCategorySelectionState(binding.digitalNavbar, binding.digitalLine, false);
        setCategorySelectionState(binding.printNavbar, binding.printLine, false);
        setCategorySelectionState(binding.aiNavText, binding.aiNavLine, false);
        setCategorySelectionState(binding.importNavbar, binding.importLine, false);

        binding.customCanvasRecycleView.setVisibility(View.VISIBLE);
        binding.beforeSaved.setVisibility(View.INVISIBLE);
        binding.recentLine.setVisibility(View.INVISIBLE);
        binding.noRecentText.setVisibility(View.GONE);
        binding.aiNavLine.setVisibility(View.INVISIBLE);

        binding.bottomContainer.setVisibility(View.VISIBLE);
        binding.canvasTitleContainer.setVisibility(View.VISIBLE);
        binding.aiOptionsContainer.setVisibility(View.INVISIBLE);
        binding.aiOptionVideoView.setVisibility(View.INVISIBLE);

        switch (plan) {
            case PlanType.RECENT:
                setCategorySelectionState(binding.recent, binding.recentLine, true);
                break;
            case PlanType.SAVED:
                setCategorySelectionState(binding.saved, binding.savedLine, true);
                break;
            case PlanType.DIGITAL:
                setCategorySelectionState(binding.digitalNavbar, binding.digitalLine, true);
                break;
            case PlanType.PRINT:
                setCategorySelectionState(binding.printNavbar, binding.printLine, true);
                break;
            // The AI tab swaps the size form and title for the option cards and video, then
            // replays the selected option.
            case PlanType.AI:
                setCategorySelectionState(binding.aiNavText, binding.aiNavLine, true);
                binding.bottomContainer.setVisibility(View.GONE);
                binding.canvasTitleContainer.setVisibility(View.GONE);
                binding.aiOptionsContainer.setVisibility(View.VISIBLE);
                binding.aiOptionVideoView.setVisibility(View.VISIBLE);
                selectAiOption();
                break;
            case PlanType.IMPORT:
                setCategorySelectionState(binding.importNavbar, binding.importLine, true);
                break;
        }
    }

    /**
     * A selected tab gets the medium font, the custom_canvas_button color and a visible underline.
     * An unselected tab gets the regular font, myArtworksTextColor and a hidden line. Both fonts
     * are loaded from assets on every call.
     */
    private void setCategorySelectionState(TextView textView, View line, boolean isSelected) {
        Typeface medium = Typeface.createFromAsset(context.getAssets(), "fonts/aktiv_grotesk_medium.ttf");
        Typeface regular = Typeface.createFromAsset(context.getAssets(), "fonts/aktiv_grotesk_regular.ttf");

        if (isSelected) {
            textView.setTypeface(medium);
            textView.setTextColor(context.getColor(R.color.custom_canvas_button));
            line.setVisibility(View.VISIBLE);
        } else {
            textView.setTypeface(regular);
            textView.setTextColor(context.getColor(R.color.myArtworksTextColor));
            line.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * dim must be empty, which counts as 0, or an integer string. Limits are 120% of the window
     * side, in integer math. For windowWidth 1194, maxWidth is 14328 / 10 = 1432, so 1500 is reset
     * to 1432 and 50 to MIN_SIZE when OK is pressed.
     */
    private void validateDimension(int dimensionType, String dim) {
        if (!Objects.equals(dim, "")) {
            dimensionVal = Integer.parseInt(dim);
        } else {
            dimensionVal = 0;
        }
        if (dimensionType == DimensionType.WIDTH) {
            int maxWidth = 12 * windowWidth / 10;
            if (dimensionVal > maxWidth || dimensionVal < MIN_SIZE) {
                // The field is changed only in the OK handler; until then it keeps the
                // out-of-range text.
                unsupportedDimensionDialog.showDialog(activity.getString(R.string.sorry), activity.getString(R.string.UNSUPPORTED_DIMENSION_TEXT), null, activity.getString(R.string.OK), true, which -> {
                    if (dimensionVal > maxWidth) {
                        binding.customCanvasEditWidth.setText(String.valueOf(maxWidth));
                    } else {
                        binding.customCanvasEditWidth.setText(String.valueOf(MIN_SIZE));
                    }
                });
            }
        } else if (dimensionType == DimensionType.HEIGHT) {
            int maxHeight = 12 * windowHeight / 10;
            if (dimensionVal > maxHeight || dimensionVal < MIN_SIZE) {
                unsupportedDimensionDialog.showDialog(activity.getString(R.string.sorry), activity.getString(R.string.UNSUPPORTED_DIMENSION_TEXT), null, activity.getString(R.string.OK), true, which -> {
                    if (dimensionVal > maxHeight) {
                        binding.customCanvasEditHeight.setText(String.valueOf(maxHeight));
                    } else {
                        binding.customCanvasEditHeight.setText(String.valueOf(MIN_SIZE));
                    }
                });
            }
        }
    }

    /**
     * On a touch-down, an open keyboard is closed and the touch consumed, so that tap reaches no
     * view. Otherwise a touch outside the dialog bounds closes the dialog, and the event is still
     * passed on.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
            if (isKeyboardShowing) {
                hideKeyboard();
                return true;
            }
            if (isTouchOutsideDialog(ev)) {
                dismissDialog();
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Points from 0 to dialogWidth and from 0 to dialogHeight inclusive count as inside. For
     * example, with dialogWidth 1662, x = 1700 is outside.
     */
    private boolean isTouchOutsideDialog(MotionEvent ev) {
        return ev.getX() < 0 || ev.getX() > (dialogWidth)
                || ev.getY() < 0 || ev.getY() > (dialogHeight);
    }

    /**
     * Receives a template picked from the grid; canvases made with the create or AI buttons go to
     * CreateListener instead.
     */
    public interface CustomCanvasListener {
        void onCustomCanvasCreated(CustomCanvasModel customCanvasModel);
    }

    /**
     * Background codes stored on CustomCanvasModel and kept in bgType.
     */
    @SuppressWarnings("unused")
    public static class CustomCanvasBackgroundType {
        public static final int NONE = -1;
        public static final int WHITE = 0;
        public static final int BLACK = 1;
        public static final int TRANSPARENT = 2;
    }

    /**
     * Tab ids for selectPlan; each maps to one label and underline pair.
     */
    static class PlanType {
        public static final int RECENT = 0;
        public static final int SAVED = 1;
        public static final int DIGITAL = 2;
        public static final int PRINT = 3;
        public static final int IMPORT = 4;
        public static final int AI = 5;
    }

    /**
     * Tags that tell validateDimension which field and limit to check.
     */
    public static class DimensionType {
        public static final int WIDTH = 101;
        public static final int HEIGHT = 102;
    }

}
