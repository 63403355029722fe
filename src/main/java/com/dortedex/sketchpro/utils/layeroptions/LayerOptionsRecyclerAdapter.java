/*
 * A RecyclerView adapter for the layer panel that binds each LayerOptionsModel to a row. The
 * trailing isLast row shows the add-new container and the background row shows its color swatch
 * and transparency toggle. Other rows show the thumbnail, the visibility icon and the lock badges,
 * and the selected position gets a deskColor stroke. Each ViewHolder wires its click listeners
 * once and routes them to LayerOptionsListener or LayerBGOptionsListener. ItemMoveCallback drives
 * dragging: rows shrink their margins when picked up, onRowMoved reorders the shared list step by
 * step, and onRowClear reports the end. The list is the caller's ArrayList and is changed in
 * place. layerOptionsListener is called without a null check, so it must be set before any click
 * or drag.
 */
package com.dortedex.sketchpro.utils.layeroptions;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.constants.DeskID;
import com.dortedex.sketchpro.databinding.RvItemLayerOptionsBinding;
import com.dortedex.sketchpro.managers.layermanager.LayerID;
import com.dortedex.sketchpro.ui.dialogs.layersettingsdialog.LayerSettingsDialogTab;
import com.dortedex.sketchpro.utils.layeroptions.utils.ItemMoveCallback;

import java.util.ArrayList;
import java.util.Collections;

public class LayerOptionsRecyclerAdapter extends RecyclerView.Adapter<LayerOptionsRecyclerAdapter.ViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {
    private LayerOptionsListener layerOptionsListener;
    private LayerBGOptionsListener layerBGOptionsListener;
    private ArrayList<LayerOptionsModel> layerOptionsList;
    private LayoutInflater mInflater;
    /**
     * Position that gets the deskColor stroke. A click only reports onLayerSelect and does not
     * change this, so the caller updates it through setSelectedLayer and rebinds.
     */
    private int selectedLayerPosition;
    private Context mContext;
    private LayerSettingsDialogTab layerSettingsDialog;
    /**
     * rvWidth and rvHeight are the row size in pixels. They also set the margins and the button
     * sizes.
     */
    private int rvWidth,rvHeight,windowWidth,windowHeight,deskColor,deskID;
    private boolean isTab;

    public LayerOptionsRecyclerAdapter(Context context, ArrayList<LayerOptionsModel> layerOptionsList, int windowWidth, int windowHeight, int rvWidth, int rvHeight, boolean isTab,int deskColor,int deskID,LayerSettingsDialogTab layerSettingsDialog) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.layerOptionsList = layerOptionsList;
        this.isTab = isTab;
        this.rvWidth = rvWidth;
        this.rvHeight =rvHeight;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.deskColor=deskColor;
        this.deskID=deskID;
        this.layerSettingsDialog=layerSettingsDialog;

        // The sketch desk starts with position 1 selected; other desks start with position 0.
        if (deskID==DeskID.SKETCH_DESK){
            selectedLayerPosition=1;
        }else {
            selectedLayerPosition=0;
        }
    }

    /**
     * Replaces the reference only and sends no notification, so rows redraw only after the caller
     * notifies the adapter.
     */
    public void setLayerOptionsList(ArrayList<LayerOptionsModel> layerOptionsList) {
        this.layerOptionsList = layerOptionsList;
    }

    public void setLayerOptionsListener(LayerOptionsListener layerOptionsListener) {
        this.layerOptionsListener = layerOptionsListener;
    }

    public void setLayerBGOptionsListener(LayerBGOptionsListener layerBGOptionsListener) {
        this.layerBGOptionsListener = layerBGOptionsListener;
    }

    public void setSelectedLayer(int position) {
        this.selectedLayerPosition = position;
    }


    @NonNull
    @Override
    public LayerOptionsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so layout params exist and can be forced to
        // the fixed rvWidth × rvHeight row size.
        RvItemLayerOptionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.rv_item_layer_options, parent, false);
        binding.getRoot().getLayoutParams().height = rvHeight;
        binding.getRoot().getLayoutParams().width = rvWidth;

        LayerOptionsRecyclerAdapter.ViewHolder viewHolder = new LayerOptionsRecyclerAdapter.ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LayerOptionsRecyclerAdapter.ViewHolder holder, final int position) {
        // Marks the holder non-recyclable, so RecyclerView will not put its view back in the pool
        // for another position.
        holder.setIsRecyclable(false);

        // Uses the holder's current adapter position rather than the position argument to pick the
        // model.
        int pos = holder.getAdapterPosition();
        LayerOptionsModel layerOptionsModel = layerOptionsList.get(pos);
        // Add-new rows hide the background container. Background rows tint the swatch with their
        // color. Ordinary rows hide the background container and show the item container.
        if (layerOptionsModel.isLast()) {
            holder.binding.addNewContainer.setVisibility(View.VISIBLE);
            holder.binding.bgLayerContainer.setVisibility(View.GONE);
        }else {
            if (layerOptionsModel.isBackgroundLayer()){
                holder.binding.bgLayerContainer.setVisibility(View.VISIBLE);
                holder.binding.bgImLayerImage.setColorFilter(layerOptionsModel.getBackgroundColor(), PorterDuff.Mode.SRC_ATOP);
            }else {
                holder.binding.bgLayerContainer.setVisibility(View.GONE);
                holder.binding.rvItemContainer.setVisibility(View.VISIBLE);
            }
        }
        // The radio shows on for an opaque background and off for a transparent one.
        if (layerOptionsModel.isBackgroundTransparent()){
            holder.binding.bgImLayerTransparent.setImageResource(R.drawable.skp_layer_radio_button_off);
        }else {
            holder.binding.bgImLayerTransparent.setImageResource(R.drawable.skp_layer_radio_button_on);
        }
        // With no thumbnail, the image view keeps whatever it already shows.
        if (layerOptionsModel.getLayerImage() != null) {
            holder.binding.imLayerImage.setImageBitmap(layerOptionsModel.getLayerImage());
        }

        if (pos == selectedLayerPosition){
            holder.binding.selectedStroke.setBackgroundColor(deskColor);
        }else {
            holder.binding.selectedStroke.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        }

        // Only drawing and image layers get opacity on the thumbnail. The float cast matters:
        // opacity 50 gives 0.5f, while integer division would give 0. Other types leave the alpha
        // untouched.
        if (layerOptionsModel.getLayerType()==LayerID.drawingLayer || layerOptionsModel.getLayerType()==LayerID.imageLayer){
            holder.binding.imLayerImage.setAlpha((float) layerOptionsModel.getLayerOpacity()/100);
        }


        if (layerOptionsModel.isLayerVisible()) {
            holder.binding.imLayerVisible.setImageResource(R.drawable.ic_layer_visible);
        }else {
            holder.binding.imLayerVisible.setImageResource(R.drawable.ic_layer_invisible);
        }

        if (layerOptionsModel.isLockLayer()){
            holder.binding.btnLayerLock.setVisibility(View.VISIBLE);
        }else {
            holder.binding.btnLayerLock.setVisibility(View.GONE);
        }
        if (layerOptionsModel.isLockAlpha()){
            holder.binding.btnLayerLockAlpha.setVisibility(View.VISIBLE);
        }else {
            holder.binding.btnLayerLockAlpha.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return layerOptionsList.size();
    }

    private boolean checkIsMaximumDrawingLayers() {
        boolean isMax = false;
        int counter = 0;
        for (LayerOptionsModel model : layerOptionsList) {
            if (model.getLayerType() == 1)
                counter++;
        }
        if (counter < 52)
            isMax = true;

        return isMax;
    }

    /**
     * Bubbles the item one slot at a time so the items in between shift by one. For [A,B,C,D]
     * moved from 1 to 3, swapping (1,2) then (2,3) gives [A,C,D,B]. Each call then notifies the
     * view and reports the step through onSwapLayer.
     */
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {

            for (int i = fromPosition; i < toPosition; i++) {

                Collections.swap(layerOptionsList, i, i + 1);
            }

        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(layerOptionsList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        layerOptionsListener.onSwapLayer(fromPosition,toPosition);
    }

    /**
     * Passes on the positions from the move callback together with the list, which onRowMoved has
     * already reordered.
     */
    @Override
    public void onRowClear(ViewHolder myViewHolder, int moverStart, int moveEnd) {
        layerOptionsListener.onSwapLayerEnd(moverStart,moveEnd,layerOptionsList);
    }

    @Override
    public void onRowDeselected(ViewHolder myViewHolder) {
        // rvWidth / 30 is the same margin the ViewHolder sets at creation, so dropping a row
        // restores its resting size.
        int margin = rvWidth / 30;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) myViewHolder.binding.rvItemContainer.getLayoutParams();
        params.setMargins(margin,margin / 2,margin,margin / 2);
        myViewHolder.binding.rvItemContainer.requestLayout();
        myViewHolder.binding.rvItemContainer.invalidate();


    }

    @Override
    public void onRowSelected(ViewHolder myViewHolder) {
        // A smaller margin than at rest enlarges the card while it is dragged. With rvWidth 900
        // that is 20 px sides and 10 px top and bottom, against 30 and 15 at rest.
        int margin = rvWidth / 45;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) myViewHolder.binding.rvItemContainer.getLayoutParams();
        params.setMargins(margin,margin / 2,margin,margin / 2);
        myViewHolder.binding.rvItemContainer.requestLayout();
        myViewHolder.binding.rvItemContainer.invalidate();

    }


    /**
     * For distinct positions the three swap steps together move the item at fromPosition to
     * toPosition, as onRowMoved does. For example, [A,B,C,D] from 1 to 3 goes to [A,D,C,B], then
     * [A,C,B,D], then [A,C,D,B]. Only onSwapLayerEnd is raised, with -1 for both positions, not
     * onSwapLayer.
     */
    public void onRowMovedFromUndoRedo(int fromPosition, int toPosition) {

        notifyItemMoved(fromPosition, toPosition);
        if (toPosition < fromPosition) {
            Collections.swap(layerOptionsList, fromPosition, toPosition);
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(layerOptionsList, i, i - 1);
            }
            Collections.swap(layerOptionsList, toPosition, toPosition + 1);
        } else {
            Collections.swap(layerOptionsList, fromPosition, toPosition);
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(layerOptionsList, i, i + 1);
            }
            Collections.swap(layerOptionsList, toPosition, toPosition - 1);
        }

        layerOptionsListener.onSwapLayerEnd(-1,-1,layerOptionsList);
    }

    private void changeMarginWithAnimation(final ViewHolder myViewHolder, final int marginVertical, final int marginHorizontal) {

        final Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) myViewHolder.binding.rvItemContainer.getLayoutParams();
                params.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
                myViewHolder.binding.rvItemContainer.requestLayout();
                myViewHolder.binding.rvItemContainer.invalidate();
            }
        };
        a.setDuration(500);
        myViewHolder.binding.rvItemContainer.startAnimation(a);
    }


    /**
     * Wires its listeners once per holder and sizes its child views from rvWidth and rvHeight.
     * Since rows are not recycled, each holder keeps these settings for its own view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RvItemLayerOptionsBinding binding;

        ViewHolder(final RvItemLayerOptionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The transparent-layer image appears only on the sketch desk.
            if (deskID==DeskID.SKETCH_DESK){
                binding.imTransparentLayer.setVisibility(View.VISIBLE);
            }else {
                binding.imTransparentLayer.setVisibility(View.GONE);
            }

            binding.rvItemContainer.setOnClickListener(view -> {
                // getAdapterPosition can be -1 or stale while the holder is being removed or a
                // layout is pending, so each handler checks the bounds before reading the list.
                if (getAdapterPosition()<layerOptionsList.size() && getAdapterPosition()>=0){
                    if (layerOptionsList.get(getAdapterPosition()).isLast()) {
                        // The count includes the add-new and background rows. At 52 entries the
                        // add icon fades to 0.2 and the listener is told the maximum is reached;
                        // the listener is called in both cases.
                        if (layerOptionsList.size()>=52){
                            binding.imAddNew.setAlpha(0.2f);
                            layerOptionsListener.onLayerAdded(itemView, true);
                        }else {

                            layerOptionsListener.onLayerAdded(itemView, false);
                        }

                    } else if (!layerOptionsList.get(getAdapterPosition()).isBackgroundLayer()) {
                        layerOptionsListener.onLayerSelect(getAdapterPosition());
                    }
                }

            });

            // Hands the listener the model itself, so changes it makes land in the shared list.
            binding.btnLayerSettings.setOnClickListener(view -> {
                if (getAdapterPosition()<layerOptionsList.size() && getAdapterPosition()>=0){
                    layerOptionsListener.onLayerSettingsClicked(layerOptionsList.get(getAdapterPosition()),getAdapterPosition());
                }
            });
            binding.btnLayerVisible.setOnClickListener(view -> {
                if (getAdapterPosition()<layerOptionsList.size() && getAdapterPosition()>=0){
                    layerOptionsListener.onLayerVisibleClicked(getAdapterPosition());
                }


            });

            //background Layer
            binding.bgBtnColorPicker.setOnClickListener(view -> {
                if (layerBGOptionsListener !=null){
                    layerBGOptionsListener.onLayerBGColor();
                }
            });

            binding.bgBtnLayerTransparent.setOnClickListener(view -> {
                if (getAdapterPosition()>=layerOptionsList.size() || getAdapterPosition()<0){
                    return;
                }
                // Flips the flag in the shared model before the listener reads it back. The radio
                // icon is only set in onBindViewHolder, so it shows the change after the row is
                // rebound.
                layerOptionsList.get(getAdapterPosition()).setBackgroundTransparent(!layerOptionsList.get(getAdapterPosition()).isBackgroundTransparent());

                if (layerBGOptionsListener !=null){
                    layerBGOptionsListener.onLayerBGTransparent(layerOptionsList.get(getAdapterPosition()).isBackgroundTransparent());
                }
            });



            //container
            int extraSpaceForTablet = rvWidth / 30;
            // The resting margin is rvWidth / 30 at the sides and half that at top and bottom,
            // matching onRowDeselected.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.rvItemContainer.getLayoutParams();
            params.setMargins(extraSpaceForTablet,extraSpaceForTablet / 2,extraSpaceForTablet,extraSpaceForTablet / 2);

            //Setting sizes for rv layer item

            int btnWidth = rvHeight / 3;
            //common part
            binding.btnLayerVisible.getLayoutParams().width = btnWidth;
            binding.btnLayerVisible.getLayoutParams().height = btnWidth;
            binding.imLayerVisible.getLayoutParams().width = btnWidth / 2;

            binding.btnLayerSettings.getLayoutParams().width = btnWidth;
            binding.btnLayerSettings.getLayoutParams().height = btnWidth;
            binding.imLayerSettings.getLayoutParams().width = btnWidth / 2;
            //background layer part
            binding.bgBtnColorPicker.getLayoutParams().width = btnWidth;
            binding.bgBtnColorPicker.getLayoutParams().height = btnWidth;
            binding.bgImColorPicker.getLayoutParams().width = btnWidth / 2;

            binding.bgBtnLayerTransparent.getLayoutParams().width = btnWidth;
            binding.bgBtnLayerTransparent.getLayoutParams().height = btnWidth;
            binding.bgImLayerTransparent.getLayoutParams().width = btnWidth / 2;
            //others
            binding.btnLayerLockAlpha.getLayoutParams().width = btnWidth;
            binding.btnLayerLockAlpha.getLayoutParams().height = btnWidth;
            binding.imLayerLockAlpha.getLayoutParams().width = (int) (btnWidth * 0.60f);

            binding.btnLayerLock.getLayoutParams().width = btnWidth;
            binding.btnLayerLock.getLayoutParams().height = btnWidth;
            binding.imLayerLock.getLayoutParams().width = (int) (btnWidth * 0.60f);

            //add new container
            binding.imAddNew.getLayoutParams().width = rvWidth/4;


        }


    }
}
