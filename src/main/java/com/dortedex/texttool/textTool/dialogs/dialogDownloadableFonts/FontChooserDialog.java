/*
 * A dialog that lists every name in the family_names string array through DownloadableFontsAdapter
 * and reports the chosen family to its owner. The constructor only stores sizes and the listener.
 * onCreate sizes the window and then builds the list and adapter in init. Picking a font dismisses
 * the dialog and registers the family with TextUtilsManager, and a non-null result goes to
 * onFontDownloaded. Every dismissal, including one after a pick, calls onFontChooserDismissed.
 */
package com.dortedex.texttool.textTool.dialogs.dialogDownloadableFonts;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.texttool.R;
import com.dortedex.texttool.databinding.DialogFontChooserBinding;
import com.dortedex.texttool.textTool.dialogs.BaseDialog;
import com.dortedex.texttool.textTool.model.CustomFontModel;
import com.dortedex.texttool.textTool.utils.TextUtilsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FontChooserDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    public Activity activity;
    public Context context;

    private FontDownloadListener fontDownloadListener;
    private DownloadableFontsAdapter downloadableFontsAdapter;
    private DialogFontChooserBinding binding;
    private int windowWidth, windowHeight;
    private boolean isLandscape, isTab;
    private TextUtilsManager textUtilsManager;

    public FontChooserDialog(Context context, boolean isTab, int windowWidth, int windowHeight, FontDownloadListener fontDownloadListener) {
        super(context, R.style.PopupDialogTheme);

        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
        this.context = context;
        this.isTab = isTab;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.fontDownloadListener = fontDownloadListener;
        textUtilsManager = TextUtilsManager.getInstance(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_font_chooser, null, false);
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Tablets get half the width and four fifths of the height. Phones get 320/375 of the
        // width and 340/812 of the height. For a 1080 by 2340 window that is 345600/375 = 921 by
        // 795600/812 = 979 pixels, since integer division rounds down.
        if (isTab) {
            lp.width = windowWidth / 2;
            lp.height = windowHeight * 4 / 5;
        } else {
            lp.width = windowWidth * 320 / 375;
            lp.height = windowHeight * 340 / 812;
        }
        getWindow().setAttributes(lp);
        // The window adds no background of its own behind the inflated layout.
        getWindow().setBackgroundDrawableResource(R.color.transparent);

        // The dialog listens to its own dismissal, so the owner hears of every close, whatever
        // caused it.
        setOnDismissListener(this);

        init();
    }

    private void init() {
        List<String> fontFamilyNames = Arrays.asList(activity.getResources().getStringArray(R.array.family_names));
        ArrayList<DownloadableFontModel> downloadableFontModelArrayList = new ArrayList<>();

        // Every family starts unloaded with no typeface, and the adapter fills these in as rows
        // are bound.
        for (String font : fontFamilyNames) {
            downloadableFontModelArrayList.add(new DownloadableFontModel(font, false));
        }

        downloadableFontsAdapter = new DownloadableFontsAdapter(activity, downloadableFontModelArrayList, windowWidth, windowHeight, isTab);
        binding.rvDownloadableFonts.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        binding.rvDownloadableFonts.setAdapter(downloadableFontsAdapter);

        downloadableFontsAdapter.setFontsClickListener(new DownloadableFontsAdapter.FontsClickListener() {
            @Override
            public void onFontClick(String clickedFontName, int clickedFontPosition) {
                // The dialog closes whether or not addCustomFont returns a model. A null result
                // just means onFontDownloaded is not called.
                dismissDialog();
                CustomFontModel customFontModel = textUtilsManager.addCustomFont(clickedFontName);
                if (customFontModel != null) {
                    fontDownloadListener.onFontDownloaded(customFontModel);
                }
            }
        });

    }

    /**
     * Clears the adapter's click lock so that a dialog shown again accepts a click even if an
     * earlier animation never ended.
     */
    public void showDialog() {
        showFullScreenDialog(activity);
        if (downloadableFontsAdapter != null)
            downloadableFontsAdapter.setBtnClicked(false);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        fontDownloadListener.onFontChooserDismissed();
    }

    /**
     * Callbacks to the owner: a chosen family as a CustomFontModel, and the dialog closing.
     */
    public interface FontDownloadListener {
        void
        onFontDownloaded(CustomFontModel customFontModel);

        void onFontChooserDismissed();
    }
}
