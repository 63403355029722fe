/*
 * Shows layer cards on a phone layout from a shared list of LayerOptionsModel, sizing each card
 * from the window width and height given at construction. A full bind fills a card from its model,
 * attaches click handlers and applies selection styling. Integer payloads apply narrower updates:
 * selection, lock, alpha lock, visibility, preview and keyboard focus. User actions are sent to a
 * LayerItemListenerPhone. The adapter also writes back to the models itself: renames change the
 * model and CCEApp, and selecting through a card records currentSelectedLayerIndex.
 */
package com.dortedex.sketchpro.utils.layeroptions;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.databinding.RvItemLayerCardPhoneBinding;
import com.dortedex.sketchpro.utils.KeyboardUtils;
import com.dortedex.sketchpro.utils.layeroptions.listeners.LayerItemListenerPhone;

import java.util.ArrayList;
import java.util.List;

public class LayersPhoneRecyclerAdapter extends RecyclerView.Adapter<LayersPhoneRecyclerAdapter.LayerOptionViewHolder> {

    /**
     * Shared with the caller and read by index in every handler; setLayerName also writes new
     * names into its models.
     */
    private ArrayList<LayerOptionsModel> layerOptionsList;
    private LayerItemListenerPhone layerItemListener;
    /**
     * -1 means no selection is known yet, so bindTo leaves selection styling alone; handlers and
     * setSelection overwrite it.
     */
    private int currentSelectedLayerIndex = -1;
    private Activity activity;
    private InputMethodManager imm;

    /**
     * Reference sizes used only by the ViewHolder constructor to scale card parts.
     */
    private int windowWidth, windowHeight;

    public LayersPhoneRecyclerAdapter(Activity activity, int width, int height, ArrayList<LayerOptionsModel> layerOptionsModels, LayerItemListenerPhone layerItemListener) {
        this.activity = activity;
        this.windowWidth = width;
        this.windowHeight = height;
        this.layerOptionsList = layerOptionsModels;
        this.layerItemListener = layerItemListener;
        // Fetched once here and reused by each card's focus listener to show or hide the soft
        // keyboard.
        this.imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Replaces only the reference and does not notify RecyclerView, so the caller must trigger any
     * rebind.
     */
    public void setLayerOptionsList(ArrayList<LayerOptionsModel> layerOptionsList) {
        this.layerOptionsList = layerOptionsList;
    }

    /**
     * Changes no views; rows pick it up on their next full bind or 101 payload.
     */
    public void setCurrentSelectedLayerIndex(int index) {
        this.currentSelectedLayerIndex = index;
    }

    @NonNull
    @Override
    public LayerOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemLayerCardPhoneBinding binding = RvItemLayerCardPhoneBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LayerOptionViewHolder(binding);
    }

    // Payloads: 101 select, 102 deselect, 103 lock, 104 alpha lock, 105 visibility,
    // 106 preview, 107 hide keyboard, 108 show keyboard
    @Override
    public void onBindViewHolder(@NonNull LayerOptionViewHolder holder, int i, @NonNull List<Object> payloads) {
        // Only the first payload is examined, and any further entries in the list are ignored.
        if (!payloads.isEmpty()) {
            // equals against a boxed Integer matches only Integer payloads, so a Long 101, for
            // example, falls through every branch and nothing happens.
            if (payloads.get(0).equals(101)) {
                holder.setSelection(holder.getAdapterPosition());
            } else if (payloads.get(0).equals(102)) {
                holder.removeSelection();
                holder.clearEditTextFocus();
            } else if (payloads.get(0).equals(103)) {
                holder.setLayerLocked(holder.getAdapterPosition());
            }  else if (payloads.get(0).equals(104)) {
                holder.setLayerAlphaLocked(holder.getAdapterPosition());
            } else if (payloads.get(0).equals(105)) {
                holder.layerVisibilityChanged();
            } else if (payloads.get(0).equals(106)) {
                holder.setLayerPreviewChange(holder.getAdapterPosition());
            } else if (payloads.get(0).equals(107)) {
                holder.clearEditTextFocus();
            } else if (payloads.get(0).equals(108)) {
                holder.requestEditTextFocus();
            }
        } else {
            // Uses the holder's current adapter position, not the i argument, as the index for
            // data and for the click handlers.
            holder.bindTo(holder.getAdapterPosition());
        }
    }

    // Binding is done in the payload overload
    @Override
    public void onBindViewHolder(@NonNull LayerOptionViewHolder holder, int i) {
    }

    @Override
    public int getItemCount() {
        return layerOptionsList.size();
    }

    /**
     * Non-static so it can read the adapter's list, listener, activity, IME manager and selection
     * index directly.
     */
    public class LayerOptionViewHolder extends RecyclerView.ViewHolder {

        RvItemLayerCardPhoneBinding binding;

        public LayerOptionViewHolder(RvItemLayerCardPhoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Sizes scaled from a 375x812 design reference
            int topLayoutHeight = (windowHeight * 76) / 812;
            int bottomLayoutHeight = (windowHeight * 44) / 812;
            int layerImageWidth = (windowWidth * 64) / 375;
            int layerImageHeight = (windowHeight * 64) / 812;
            int buttonWidth = (windowWidth * 24) / 375;
            int buttonHeight = (windowHeight * 24) / 812;

            // Multiplying before dividing keeps precision, then integer division truncates. For
            // example, height 2340 gives topLayoutHeight 2340*76/812 = 219 and buttonHeight 69, and width 1080
            // gives layerImageWidth 184.
            binding.topConstraintLayout.getLayoutParams().height = topLayoutHeight;
            binding.bottomConstraintLayout.getLayoutParams().height = bottomLayoutHeight;
            binding.imLayerImage.getLayoutParams().width = layerImageWidth;
            binding.imLayerImage.getLayoutParams().height = layerImageHeight;
            binding.btnLayerVisible.getLayoutParams().width = buttonWidth;
            binding.btnLayerVisible.getLayoutParams().height = buttonHeight;
            binding.btnMoreOptions.getLayoutParams().width = buttonWidth;
            binding.btnMoreOptions.getLayoutParams().height = buttonHeight;
            binding.btnBgColorPicker.getLayoutParams().width = buttonWidth;
            binding.btnBgColorPicker.getLayoutParams().height = buttonHeight;
            binding.btnBgLayerTransparent.getLayoutParams().width = buttonWidth;
            binding.btnBgLayerTransparent.getLayoutParams().height = buttonHeight;
        }

        /**
         * setLayerWiseData resets the stroke to transparent, so when no layer is selected (-1)
         * every card ends unhighlighted.
         */
        public void bindTo(final int position) {
            setOnClicks(position);
            setLayerWiseData(position);

            if (currentSelectedLayerIndex >= 0) {
                if (currentSelectedLayerIndex == position) {
                    binding.mainCardView.setStrokeColor(activity.getColor(R.color.themColor));
                    binding.evLayerName.setVisibility(View.VISIBLE);
                    binding.tvLayerName.setVisibility(View.GONE);
                    // Shows the editable name without focusing it, so binding the selected row
                    // does not open the keyboard.
                    binding.evLayerName.clearFocus();
                } else {
                    binding.mainCardView.setStrokeColor(activity.getColor(R.color.transparent));
                    binding.evLayerName.setVisibility(View.GONE);
                    binding.tvLayerName.setVisibility(View.VISIBLE);
                }
                // Every fully bound row starts collapsed with the arrow unrotated; this branch
                // runs only while the index is 0 or higher.
                binding.bottomConstraintLayout.setVisibility(View.GONE);
                binding.imMoreOptions.setRotation(0f);
            }
        }

        /**
         * Each lambda captures this position at bind time, and a later full bind replaces the
         * handlers with new ones.
         */
        private void setOnClicks(final int position) {
            binding.mainCardView.setOnClickListener(view -> {
                // Background rows cannot be selected from the card.
                if (!layerOptionsList.get(position).isBackgroundLayer()) {
                    layerItemListener.onLayerSelect(position);
                    // Records the index only, without restyling any row.
                    currentSelectedLayerIndex = position;
                }
            });

            binding.evLayerName.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    // Focus loss is the single point where a rename is committed, through
                    // setLayerName.
                    imm.showSoftInput(binding.evLayerName, InputMethodManager.SHOW_IMPLICIT);
                } else {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    setLayerName(position);
                }
            });

            binding.evLayerName.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Clearing focus runs the focus listener above, which hides the keyboard and
                    // saves the name; returning true consumes the Done action.
                    binding.evLayerName.clearFocus();
                    return true;
                }
                return false;
            });

            binding.btnLayerImage.setOnClickListener(view -> {
                // A tap on the thumbnail of the selected layer opens its settings, and a tap on
                // any other non-background layer selects it.
                if (position == currentSelectedLayerIndex) {
                    layerItemListener.onLayerSettingsClicked(layerOptionsList.get(position), position);
                } else {
                    if (!layerOptionsList.get(position).isBackgroundLayer()) {
                        layerItemListener.onLayerSelect(position);
                        currentSelectedLayerIndex = position;
                    }
                }
            });

            binding.btnLayerVisible.setOnClickListener(view -> {
                // The icon is set from the value read before the callback: a layer that was
                // visible gets the invisible icon.
                boolean isVisible = layerOptionsList.get(position).isLayerVisible();
                layerItemListener.onLayerVisibleClicked(position, !isVisible);
                if (!isVisible) {
                    binding.imLayerVisible.setImageResource(R.drawable.ic_layer_visible_new);
                } else {
                    binding.imLayerVisible.setImageResource(R.drawable.ic_layer_invisible_new);
                }
            });

            binding.btnMoreOptions.setOnClickListener(view -> {
                if (position == currentSelectedLayerIndex) {
                    // The 180° rotation of the arrow serves as the only record of whether the
                    // options panel is expanded.
                    if (binding.imMoreOptions.getRotation() == 180f) {
                        binding.bottomConstraintLayout.setVisibility(View.GONE);
                        binding.imMoreOptions.setRotation(0f);
                    } else {
                        // A background row never expands, though the delete button state is still
                        // refreshed below.
                        if (!layerOptionsList.get(position).isBackgroundLayer()) {
                            binding.bottomConstraintLayout.setVisibility(View.VISIBLE);
                            binding.imMoreOptions.setRotation(180f);
                        }
                    }
                    // Refreshes delete availability each time the selected row's panel is toggled,
                    // because the list size may have changed since the bind.
                    enableDeleteBtn();
                } else {
                    if (!layerOptionsList.get(position).isBackgroundLayer()) {
                        layerItemListener.onLayerSelect(position);
                        currentSelectedLayerIndex = position;
                    }
                }
            });

            binding.btnBgColorPicker.setOnClickListener(v -> layerItemListener.onLayerBgColorPickerClicked());

            binding.btnBgLayerTransparent.setOnClickListener(view -> {
                // The radio shows off when the background is transparent, matching
                // showBackgroundLayerOptions. Turning transparency on therefore sets it off.
                boolean isChecked = layerOptionsList.get(position).isBackgroundTransparent();
                layerItemListener.onLayerBgTransparentClicked(position, !isChecked);
                if (!isChecked) {
                    binding.imBgLayerTransparent.setImageResource(R.drawable.skp_layer_radio_button_off);
                } else {
                    binding.imBgLayerTransparent.setImageResource(R.drawable.skp_layer_radio_button_on);
                }
            });

            binding.btnDuplicate.setOnClickListener(view -> layerItemListener.onLayerDuplicateClicked(layerOptionsList.get(position), position));

            binding.btnLock.setOnClickListener(view -> {
                // The label names the next action: a layer locked by this tap shows UNLOCK_TEXT.
                boolean isLocked = layerOptionsList.get(position).isLockLayer();
                layerItemListener.onLayerLockClicked(position, !isLocked);
                if (!isLocked) {
                    binding.tvLock.setText(activity.getString(R.string.UNLOCK_TEXT));
                } else {
                    binding.tvLock.setText(activity.getString(R.string.LOCK_TEXT));
                }
            });

            binding.btnDelete.setOnClickListener(view -> {
                // Guards against deleting the background layer, even if this button is reachable
                // on such a row.
                if (!layerOptionsList.get(position).isBackgroundLayer()) {
                    layerItemListener.onLayerDeleteClicked(position);
                }
            });
        }

        private void setLayerWiseData(final int position) {
            // Refreshes every per-layer view on each full bind, so recycled cards keep no state
            // from earlier layers.
            final LayerOptionsModel model = layerOptionsList.get(position);

            binding.evLayerName.setText(model.getLayerName());
            binding.tvLayerName.setText(model.getLayerName());

            binding.mainCardView.setStrokeColor(activity.getColor(R.color.transparent));

            if (model.getLayerImage() != null) {
                binding.imLayerImage.setImageBitmap(model.getLayerImage());
            } else {
                // A null image clears the thumbnail, so a recycled card does not keep another
                // layer's bitmap.
                binding.imLayerImage.setImageResource(R.color.transparent);
            }

            if (model.isLayerVisible()) {
                binding.imLayerVisible.setImageResource(R.drawable.ic_layer_visible_new);
            } else {
                binding.imLayerVisible.setImageResource(R.drawable.ic_layer_invisible_new);
            }

            if (model.isLockLayer()) {
                binding.layerLockImageContainer.setVisibility(View.VISIBLE);
                binding.tvLock.setText(activity.getString(R.string.UNLOCK_TEXT));
            } else {
                binding.layerLockImageContainer.setVisibility(View.GONE);
                binding.tvLock.setText(activity.getString(R.string.LOCK_TEXT));
            }

            if (model.isLockAlpha()) {
                binding.lockAlphaImageContainer.setVisibility(View.VISIBLE);
            } else {
                binding.lockAlphaImageContainer.setVisibility(View.GONE);
            }

            // Background rows hide the editable name, and showBackgroundLayerOptions replaces the
            // label text with a fixed title.
            if (model.isBackgroundLayer()) {
                showBackgroundLayerOptions(model.getBackgroundColor(), model);
                binding.evLayerName.setVisibility(View.GONE);
            } else {
                showDrawingLayerOptions();
            }
        }

        /**
         * Bounds-checks the index first, then rejects names that are only whitespace by restoring
         * the model's name. Otherwise it stores the untrimmed text and passes it to CCEApp at
         * index minus one, so list index 3 is sent as 2.
         */
        private void setLayerName(int index) {
            if (index >= 0 && index < layerOptionsList.size()) {
                if (!binding.evLayerName.getText().toString().trim().equals("")) {
                    layerOptionsList.get(index).setLayerName(binding.evLayerName.getText().toString());
                    binding.tvLayerName.setText(layerOptionsList.get(index).getLayerName());
                    CCEApp.setLayerName(index - 1, layerOptionsList.get(index).getLayerName());
                } else {
                    binding.evLayerName.setText(layerOptionsList.get(index).getLayerName());
                }
            }
        }

        /**
         * Marks this row selected and re-enables the name field, which clearEditTextFocus may have
         * disabled. It does not touch other rows.
         */
        public void setSelection(final int index) {
            currentSelectedLayerIndex = index;
            binding.mainCardView.setStrokeColor(activity.getColor(R.color.themColor));
            binding.tvLayerName.setVisibility(View.GONE);
            binding.evLayerName.setVisibility(View.VISIBLE);
            binding.evLayerName.clearFocus();
            binding.evLayerName.setEnabled(true);
        }

        /**
         * Undoes setSelection's styling and collapses the options panel, resetting the arrow so
         * the expanded check reads false again.
         */
        public void removeSelection() {
            binding.mainCardView.setStrokeColor(activity.getColor(R.color.transparent));
            binding.imMoreOptions.setRotation(0f);
            binding.bottomConstraintLayout.setVisibility(View.GONE);
            binding.tvLayerName.setVisibility(View.VISIBLE);
            binding.evLayerName.setVisibility(View.GONE);
        }

        /**
         * Disabling the field stops it taking focus again until requestEditTextFocus enables it.
         */
        public void clearEditTextFocus(){
            binding.evLayerName.clearFocus();
            binding.evLayerName.setEnabled(false);
            KeyboardUtils.hideKeyboard(activity);
        }

        public void requestEditTextFocus(){
            binding.evLayerName.setEnabled(true);
            binding.evLayerName.requestFocus();
            // Puts the cursor after the last character; for the name "Layer 2" the selection lands
            // at 7.
            binding.evLayerName.setSelection(binding.evLayerName.getText().length());
            KeyboardUtils.showKeyboard(activity);
        }

        public void setLayerPreviewChange(int index) {
            // A null image leaves the previous thumbnail in place instead of clearing it.
            if(layerOptionsList.get(index).getLayerImage() != null) {
                binding.imLayerImage.setImageBitmap(layerOptionsList.get(index).getLayerImage());
            }
        }

        public void layerVisibilityChanged() {
            // Always shows the visible icon, whatever the model's visibility flag holds.
            binding.imLayerVisible.setImageResource(R.drawable.ic_layer_visible_new);
        }

        public void setLayerLocked(final int index) {
            if (layerOptionsList.get(index).isLockLayer()) {
                binding.layerLockImageContainer.setVisibility(View.VISIBLE);
                binding.tvLock.setText(activity.getString(R.string.UNLOCK_TEXT));
            } else {
                binding.layerLockImageContainer.setVisibility(View.GONE);
                binding.tvLock.setText(activity.getString(R.string.LOCK_TEXT));
            }
        }

        public void setLayerAlphaLocked(final int index) {
            if(layerOptionsList.get(index).isLockAlpha()){
                binding.lockAlphaImageContainer.setVisibility(View.VISIBLE);
            } else {
                binding.lockAlphaImageContainer.setVisibility(View.GONE);
            }
        }

        private void enableDeleteBtn() {
            // Sizes 0 to 2 dim and disable Delete at 40% alpha, and 3 or more enable it at full
            // alpha.
            if (layerOptionsList.size() <= 2) {
                binding.btnDelete.setClickable(false);
                binding.btnDelete.setAlpha(.4f);
            } else {
                binding.btnDelete.setClickable(true);
                binding.btnDelete.setAlpha(1.0f);
            }
        }

        /**
         * Swaps the visibility and more-options buttons for the color picker and transparency
         * controls, and shows a tinted swatch in place of the thumbnail.
         */
        private void showBackgroundLayerOptions(final int color, final LayerOptionsModel model) {
            binding.btnLayerVisible.setVisibility(View.GONE);
            binding.btnMoreOptions.setVisibility(View.GONE);
            binding.btnBgColorPicker.setVisibility(View.VISIBLE);
            binding.btnBgLayerTransparent.setVisibility(View.VISIBLE);

            binding.imBGLayer.setVisibility(View.VISIBLE);
            binding.imLayerImage.setVisibility(View.GONE);
            // SRC_ATOP paints the layer's color only where the swatch drawable has pixels, keeping
            // its shape.
            binding.imBGLayer.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

            binding.bottomConstraintLayout.setVisibility(View.GONE);

            binding.tvLayerName.setVisibility(View.VISIBLE);
            binding.tvLayerName.setText(activity.getString(R.string.BACKGROUND_CLEAR_TITLE));
            // Transparent shows the radio off, and opaque shows it on.
            if (model.isBackgroundTransparent()) {
                binding.imBgLayerTransparent.setImageResource(R.drawable.skp_layer_radio_button_off);
            } else {
                binding.imBgLayerTransparent.setImageResource(R.drawable.skp_layer_radio_button_on);
            }
        }

        /**
         * Reverses each visibility that showBackgroundLayerOptions sets, so a recycled background
         * card displays correctly as a drawing layer.
         */
        private void showDrawingLayerOptions() {
            binding.btnLayerVisible.setVisibility(View.VISIBLE);
            binding.btnMoreOptions.setVisibility(View.VISIBLE);
            binding.btnBgColorPicker.setVisibility(View.GONE);
            binding.btnBgLayerTransparent.setVisibility(View.GONE);

            binding.imLayerImage.setVisibility(View.VISIBLE);
            binding.imBGLayer.setVisibility(View.GONE);
        }
    }
}
