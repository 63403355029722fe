/*
 * Lists single fonts by display name, each drawn in its own typeface, with the selected row
 * coloured blue. Bundled fonts come from resources. Downloadable ones are requested from the
 * Google Play services provider the first time they are bound without a typeface, then cached on
 * the FontModel. Clicks report the adapter position. The owner sets the selection and can swap or
 * read the backing list, but no setter notifies the adapter, so the caller must trigger a rebind.
 * Requests run on one static handler thread shared by every instance of this adapter.
 */
package com.dortedex.texttool.textTool.fonts;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.texttool.R;
import com.dortedex.texttool.databinding.ItemFontsBinding;
import com.dortedex.texttool.textTool.model.FontModel;

import java.util.ArrayList;

public class TextFontsAdapter extends RecyclerView.Adapter<TextFontsAdapter.ViewHolder> {

    private ArrayList<FontModel> fontModelArrayList = new ArrayList<>();
    /**
     * -1 matches no position, so no row is blue until setSelectedFontPosition is called.
     */
    private int selectedFontPosition = -1, windowWidth, windowHeight;
    private Activity activity;
    private FontsClickListener fontsClickListener;
    /**
     * Static, so every instance of this adapter uses the same handler thread.
     */
    private static Handler mHandler = null;

    public interface FontsClickListener {
        void onFontClick(int clickedFontPosition);
    }

    public TextFontsAdapter(Activity activity, ArrayList<FontModel> fontModelArrayList, int windowWidth, int windowHeight) {
        this.fontModelArrayList = fontModelArrayList;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFontsBinding binding = ItemFontsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With recycling off, the binding captured by a pending request keeps showing the same
        // row.
        holder.setIsRecyclable(false);
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return fontModelArrayList.size();
    }

    public void setFontsClickListener(FontsClickListener fontsClickListener) {
        this.fontsClickListener = fontsClickListener;
    }

    public void setSelectedFontPosition(int selectedFontPosition) {
        this.selectedFontPosition = selectedFontPosition;
    }

    /**
     * Swaps the list reference without notifying the adapter, so the caller must refresh the view.
     */
    public void setFontModelArrayList(ArrayList<FontModel> fontModelArrayList) {
        this.fontModelArrayList = fontModelArrayList;
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made by the caller affect the
     * adapter directly.
     */
    public ArrayList<FontModel> getFontModelArrayList() {
        return fontModelArrayList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFontsBinding binding;

        public ViewHolder(@NonNull ItemFontsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.fontContainer.setOnClickListener(view -> {
                // Clicks are dropped while getAdapterPosition is -1, that is, while the holder has
                // no current position.
                if (fontsClickListener != null && getAdapterPosition() >= 0)
                    fontsClickListener.onFontClick(getAdapterPosition());
            });
        }

        public void bind() {
            int position = getAdapterPosition();
            FontModel fontModel = fontModelArrayList.get(position);
            // The label shows the display name, while requestDownload queries the provider by
            // getFontName.
            binding.tvFont.setText(fontModel.getDisplayedFontName());

            if (!fontModel.isDownloadableFont())
                binding.tvFont.setTypeface(ResourcesCompat.getFont(activity, fontModel.getFontResource()));
            else {
                // A null typeface means no fetch has succeeded yet, so each bind until then sends
                // a new request.
                if (fontModel.getTypeface() == null)
                    requestDownload(fontModel, binding);
                else
                    binding.tvFont.setTypeface(fontModel.getTypeface());
            }

            // Highlighting is applied only at bind time, so a new selection appears once the row
            // is rebound.
            if (selectedFontPosition == position)
                binding.tvFont.setTextColor(ContextCompat.getColor(activity, R.color.selected_blue));
            else
                binding.tvFont.setTextColor(ContextCompat.getColor(activity, R.color.white));
        }

        /**
         * The result is cached on the FontModel so later binds reuse it, and it is drawn into the
         * binding captured by this holder.
         */
        private void requestDownload(FontModel fontModel, ItemFontsBinding binding) {
            FontRequest request = new FontRequest("com.google.android.gms.fonts",
                    "com.google.android.gms",
                    fontModel.getFontName(),
                    R.array.com_google_android_gms_fonts_certs);

            FontsContractCompat.FontRequestCallback callback = new FontsContractCompat.FontRequestCallback() {
                @Override
                public void onTypefaceRetrieved(Typeface typeface) {
                    fontModel.setTypeface(typeface);
                    binding.tvFont.setTypeface(typeface);
                }

                // On failure the model's typeface stays null, so the row keeps its current
                // typeface and the next bind retries.
                @Override
                public void onTypefaceRequestFailed(int reason) {

                }
            };

            FontsContractCompat.requestFont(activity, request, callback, getHandlerThreadHandler());
        }

        /**
         * mHandler is static, so all adapters and holders share one "fonts" thread, which is
         * created lazily on the first request.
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
}
