/*
 * Lists family names and previews each one in its own typeface, which is fetched on demand through
 * FontsContractCompat from the Google Play services font provider. When a row is bound and its
 * model has no typeface, bind starts a request. The callback stores the typeface, marks the model
 * loaded and turns the text white. Clicking a loaded font that is not yet in SharedPref's
 * downloaded set plays the row's download animation. Only when that animation ends does the
 * listener get the name and position. The btnClicked flag is shared by all rows and blocks further
 * clicks until the animation ends or the owner clears it.
 */
package com.dortedex.texttool.textTool.dialogs.dialogDownloadableFonts;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.texttool.R;
import com.dortedex.texttool.databinding.ItemDownloadableFontsBinding;
import com.dortedex.texttool.managers.SharedPref;

import java.util.ArrayList;

public class DownloadableFontsAdapter extends RecyclerView.Adapter<DownloadableFontsAdapter.ViewHolder> {

    private ArrayList<DownloadableFontModel> downloadableFontsList = new ArrayList<>();
    private int selectedFontPosition = -1, windowWidth, windowHeight;
    private static Handler mHandler = null;
    /**
     * True from the click that starts an animation until that animation ends, and while it is true
     * every row ignores clicks. The owning dialog clears it through setBtnClicked.
     */
    private boolean btnClicked = false;
    private Activity activity;
    private SharedPref sharedPref;
    private boolean isTab;
    private FontsClickListener fontsClickListener;

    /**
     * Fired after a clicked row's download animation has finished, with that row's family name and
     * adapter position.
     */
    public interface FontsClickListener {
        void
        onFontClick(String clickedFontName, int clickedFontPosition);
    }

    public DownloadableFontsAdapter(Activity activity, ArrayList<DownloadableFontModel> downloadableFontsList, int windowWidth, int windowHeight, boolean isTab) {
        this.downloadableFontsList = downloadableFontsList;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.activity = activity;
        this.isTab = isTab;
        sharedPref = SharedPref.getInstance(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDownloadableFontsBinding binding = ItemDownloadableFontsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are never recycled, so the binding captured by a pending font request is not
        // reused to show a different row.
        holder.setIsRecyclable(false);
        holder.bind();
    }

    public void setBtnClicked(boolean btnClicked) {
        this.btnClicked = btnClicked;
    }

    @Override
    public int getItemCount() {
        return downloadableFontsList.size();
    }

    public void setFontsClickListener(FontsClickListener fontsClickListener) {
        this.fontsClickListener = fontsClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemDownloadableFontsBinding binding;

        public ViewHolder(@NonNull ItemDownloadableFontsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.fontContainer.setOnClickListener(view -> {
                // Only rows whose typeface has arrived react, and the position is read at click
                // time.
                if (fontsClickListener != null && downloadableFontsList.get(getAdapterPosition()).isFontLoaded()) {
                    if (!btnClicked) {
                        // A font already in the downloaded set does nothing here, because bind has
                        // already left its icon on the final frame.
                        if (!sharedPref.getDownloadedFonts().contains(downloadableFontsList.get(getAdapterPosition()).getFontName())) {
                            btnClicked = true;
                            // The listener is not called here. onAnimationEnd calls it, so the
                            // choice is reported only after the animation has played.
                            binding.iconDownloading.playAnimation();
                        }
                    }
                }
            });

            binding.iconDownloading.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Cleared before notifying so that rows accept clicks again.
                    btnClicked = false;
                    fontsClickListener.onFontClick(downloadableFontsList.get(getAdapterPosition()).getFontName(), getAdapterPosition());
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        public void bind() {
            int position = getAdapterPosition();
            String fontName = downloadableFontsList.get(position).getFontName();
            binding.tvFont.setText(fontName);
            // Starts from frame 0 each bind. Fonts already in SharedPref's downloaded set are
            // moved to frame 191 at the end of bind.
            binding.iconDownloading.setFrame(0);
            // On phones the text is fixed at 16sp; tablets keep the layout's size.
            if (!isTab)
                binding.tvFont.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            // A null typeface means no request has succeeded yet, so every bind before that starts
            // another request.
            if (downloadableFontsList.get(position).getTypeface() == null) {
                requestDownload(downloadableFontsList.get(position), binding);
            } else {
                // A cached typeface marks the row loaded even if the model was created with the
                // flag false.
                downloadableFontsList.get(position).setFontLoaded(true);
                binding.tvFont.setTypeface(downloadableFontsList.get(position).getTypeface());
                binding.tvFont.setTextColor(ContextCompat.getColor(activity, R.color.white));
            }

            if (sharedPref.getDownloadedFonts().contains(fontName))
                binding.iconDownloading.setFrame(191);
        }
    }

    /**
     * Queries the Google Play services font provider by the model's family name, using the
     * certificate array resource to verify the provider. The fetch runs on the shared handler from
     * getHandlerThreadHandler.
     */
    private void requestDownload(DownloadableFontModel downloadableFontModel, ItemDownloadableFontsBinding binding) {
        FontRequest request = new FontRequest("com.google.android.gms.fonts",
                "com.google.android.gms",
                downloadableFontModel.getFontName(),
                R.array.com_google_android_gms_fonts_certs);

        FontsContractCompat.FontRequestCallback callback = new FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                downloadableFontModel.setTypeface(typeface);
                downloadableFontModel.setFontLoaded(true);
                binding.tvFont.setTypeface(typeface);
                binding.tvFont.setTextColor(ContextCompat.getColor(activity, R.color.white));
            }

            // On failure the typeface stays null and the model stays unloaded, so the row cannot
            // be clicked and the next bind retries.
            @Override
            public void onTypefaceRequestFailed(int reason) {

            }
        };

        FontsContractCompat.requestFont(activity, request, callback, getHandlerThreadHandler());
    }

    /**
     * Creates the "fonts" HandlerThread on the first request in the process only. Every later
     * request, from any adapter, reuses the same handler.
     */
    private Handler getHandlerThreadHandler() {
        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread("fonts");
            handlerThread.start();
            mHandler = new Handler(handlerThread.getLooper());
        }
        return mHandler;
    }
}
