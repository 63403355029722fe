/*
 * Lists font categories by name. Each name is drawn in the typeface of the category's first font,
 * and the selected row is coloured blue. Bundled fonts are loaded from resources during bind.
 * Downloadable ones are requested from the Google Play services provider and cached on the
 * FontModel, so later binds reuse them. A click reports only the adapter position. The owner
 * tracks selection through setSelectedFontPosition, but neither that setter nor the list setter
 * notifies the adapter, so rows change only when they are rebound. Font fetching runs on one
 * static handler thread shared by every instance of this adapter.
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
import com.dortedex.texttool.textTool.model.CategorizedFontModel;
import com.dortedex.texttool.textTool.model.FontModel;

import java.util.ArrayList;

public class TextFontCategoriesAdapter extends RecyclerView.Adapter<TextFontCategoriesAdapter.ViewHolder> {

    private ArrayList<CategorizedFontModel> categorizedFontModelArrayList = new ArrayList<>();
    /**
     * A starting value of -1 matches no position, so no row is highlighted until
     * setSelectedFontPosition is called.
     */
    private int selectedFontPosition = -1, windowWidth, windowHeight;
    private Activity activity;
    private FontsClickListener fontsClickListener;
    /**
     * Static, so there is one handler, and one thread, for every instance of this adapter.
     */
    private static Handler mHandler = null;

    public interface FontsClickListener {
        void onFontClick(int clickedFontPosition);
    }

    public TextFontCategoriesAdapter(Activity activity, ArrayList<CategorizedFontModel> categorizedFontModelArrayList, int windowWidth, int windowHeight) {
        this.categorizedFontModelArrayList = categorizedFontModelArrayList;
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
        // With recycling off, a holder's binding stays tied to one row, and a late font result
        // writes only into that row.
        holder.setIsRecyclable(false);
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return categorizedFontModelArrayList.size();
    }

    public void setFontsClickListener(FontsClickListener fontsClickListener) {
        this.fontsClickListener = fontsClickListener;
    }

    /**
     * Replaces the list reference without notifying the adapter, so the caller must trigger a
     * refresh.
     */
    public void setCategorizedFontModelArrayList(ArrayList<CategorizedFontModel> categorizedFontModelArrayList) {
        this.categorizedFontModelArrayList = categorizedFontModelArrayList;
    }

    public void setSelectedFontPosition(int selectedFontPosition) {
        this.selectedFontPosition = selectedFontPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFontsBinding binding;

        public ViewHolder(@NonNull ItemFontsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.fontContainer.setOnClickListener(view -> {
                // getAdapterPosition returns -1 when the holder has no current position, and such
                // clicks are dropped.
                if (fontsClickListener != null && getAdapterPosition() >= 0)
                    fontsClickListener.onFontClick(getAdapterPosition());
            });
        }

        public void bind() {
            int position = getAdapterPosition();
            CategorizedFontModel categorizedFontModel = categorizedFontModelArrayList.get(position);
            binding.tvFont.setText(categorizedFontModel.getCategoryName());

            // Only the first font of the category is used for the preview
            for (FontModel fontModel : categorizedFontModel.getFontModelArrayList()) {
                // A category with no fonts skips the loop and keeps the layout's default typeface.
                if (!fontModel.isDownloadableFont()) {
                    binding.tvFont.setTypeface(ResourcesCompat.getFont(activity, fontModel.getFontResource()));
                } else {
                    // A null typeface means no fetch has succeeded yet, so each bind before then
                    // starts another request.
                    if (fontModel.getTypeface() == null)
                        requestDownload(fontModel, binding);
                    else
                        binding.tvFont.setTypeface(fontModel.getTypeface());
                }
                break;
            }

            // The colour is chosen only here, so a change of selection shows once the row is
            // rebound.
            if (selectedFontPosition == position)
                binding.tvFont.setTextColor(ContextCompat.getColor(activity, R.color.selected_blue));
            else
                binding.tvFont.setTextColor(ContextCompat.getColor(activity, R.color.white));
        }

        /**
         * Asks the provider for the family by getFontName. The typeface is stored on the FontModel
         * so later binds can skip the request, and it is drawn into the binding captured here.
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

                // On failure the row keeps its current typeface and the model's typeface stays
                // null, so the next bind tries again.
                @Override
                public void onTypefaceRequestFailed(int reason) {

                }
            };

            FontsContractCompat.requestFont(activity, request, callback, getHandlerThreadHandler());
        }

        /**
         * mHandler is static, so all adapters and holders share one "fonts" thread, which is
         * created on the first request.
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
