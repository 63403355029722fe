/*
 * A RecyclerView adapter shows custom canvas presets as cards, each with a name, a "W X H type"
 * label and a preview frame shaped to the preset's aspect ratio. Box sizes come from the window
 * height once, in the constructor, and every ViewHolder applies them at creation. A click sends
 * the model, position and view to CustomCanvasOnClickListner. A single touch flag shared by all
 * holders blocks further clicks for one second after each click. setDismiss hides the selection
 * icon, re-enables touches and rebinds every row.
 */
package com.dortedex.sketchpro.ui.dialogs.customcanvasdialog;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.listeners.CustomCanvasOnClickListner;
import com.dortedex.sketchpro.ui.dialogs.customcanvasdialog.models.CustomCanvasModel;

import java.util.List;

public class CustomCanvasAdapter extends RecyclerView.Adapter<CustomCanvasAdapter.ViewHolder> {

    private List<CustomCanvasModel> customCanvasModelList;
    private final CustomCanvasOnClickListner customCanvasOnClickListner;
    private CustomCanvasModel selectedCustomCanvasModel = null;
    private final int recyclerViewBoxWidth;
    private final int recyclerViewBoxHeight;
    private boolean touch = true;
    private int selectedItem = -1;
    private int windowWidth, windowHeight;

    public CustomCanvasAdapter(List<CustomCanvasModel> customCanvasModels, CustomCanvasOnClickListner onClickListner,
                               int windowWidth, int windowHeight) {
        this.customCanvasModelList = customCanvasModels;
        this.customCanvasOnClickListner = onClickListner;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;

        // Both sizes scale from a reference height of 834, so the card keeps its proportions on
        // any screen. For example, windowHeight 1668 gives a 256 px wide card and a 200 px square
        // preview box.
        this.recyclerViewBoxWidth = windowHeight * 128/834;
        this.recyclerViewBoxHeight = windowHeight * 100/834;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_canvas_recyclerview, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The list is swapped without any notify call, so the caller must notify the adapter
     * afterwards.
     */
    public void setModelCustomCanvasList(List<CustomCanvasModel> customCanvasModelList) {
        this.customCanvasModelList = customCanvasModelList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener is reattached on every bind. It reads the position when the click
        // happens, not when the row was bound.
        holder.setupThumbnail(customCanvasModelList.get(position));
        holder.setOnClickListener();
        if (selectedCustomCanvasModel != null) {
            if (selectedCustomCanvasModel.equals(customCanvasModelList.get(holder.getAdapterPosition()))) {
                holder.imSelectedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.imSelectedIcon.setVisibility(View.GONE);
            }
        } else {
            holder.imSelectedIcon.setVisibility(View.GONE);
        }

        if(selectedItem == holder.getAdapterPosition()){
            holder.imSelectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.imSelectedIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return customCanvasModelList.size();
    }

    /**
     * The view passed in must contain imSelectedIcon, which in practice means an item view. touch
     * is reset at once rather than waiting for the delayed reset, and notifyDataSetChanged rebinds
     * every row so the icons update.
     */
    public void setDismiss(View view) {
        selectedItem = -1;
        view.findViewById(R.id.imSelectedIcon).setVisibility(View.GONE);
        touch = true;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvCustomCanvasName, tvCustomCanvasRatio;
        private final ImageView imSelectedIcon, imCCPreview;
        private final LinearLayout layoutCustomCanvasRecyclerView;
        private final FrameLayout FLCCView, FLInsideView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvCustomCanvasName = itemView.findViewById(R.id.tvCustomCanvasName);
            tvCustomCanvasRatio = itemView.findViewById(R.id.tvCustomCanvasRatio);
            imSelectedIcon = itemView.findViewById(R.id.imSelectedIcon);
            imCCPreview = itemView.findViewById(R.id.imCCPreview);
            layoutCustomCanvasRecyclerView = itemView.findViewById(R.id.layoutCustomCanvasRecyclerView);
            FLCCView = itemView.findViewById(R.id.FLCCView);
            FLInsideView = itemView.findViewById(R.id.FLInsideView);

            // The card width is set once here. FLCCView becomes a square with sides of
            // recyclerViewBoxHeight, and setupThumbnail fits the inner frame into that square.
            layoutCustomCanvasRecyclerView.getLayoutParams().width = recyclerViewBoxWidth;

            FLCCView.getLayoutParams().width = recyclerViewBoxHeight;
            FLCCView.getLayoutParams().height = recyclerViewBoxHeight;

        }

        public void setOnClickListener() {

            itemView.setOnClickListener(view -> {

                // touch is adapter-wide, so a click on any row blocks clicks on every row until
                // the delayed reset runs.
                if (touch) {
                    touch = false;
                    selectedCustomCanvasModel = customCanvasModelList.get(getAdapterPosition());
                    customCanvasOnClickListner.onItemClickListener(customCanvasModelList.get(getAdapterPosition()), getAdapterPosition(), view);

                    // After 1000 ms the handler re-enables clicks and clears the selected model.
                    // This callback is never cancelled, so it also runs after setDismiss.
                    new Handler().postDelayed(() -> {
                        touch = true;
                        selectedCustomCanvasModel = null;
                    }, 1000);
                }
            });
        }

        @SuppressLint("SetTextI18n")
        public void setupThumbnail(CustomCanvasModel customCanvasModel) {
            float ccWidth = customCanvasModel.getCustomCanvasWidth();
            float ccHeight = customCanvasModel.getCustomCanvasHeight();

            tvCustomCanvasName.setText(customCanvasModel.getCustomCanvasDescription());
            // Both dimensions are truncated to int before display. For example, 1920.7 x 1080
            // becomes "1920 X 1080 " followed by the type string.
            String ccText = ((int)ccWidth)+" X "+((int)ccHeight)+" " + customCanvasModel.getCcType();
            tvCustomCanvasRatio.setText(ccText);

            // scaling purposes only
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) FLInsideView.getLayoutParams();
            // The preview is fitted inside the square box. A landscape preset fills the width and
            // scales the height: in a 200 px box, 1920 x 1080 gives a height of 112. A portrait
            // preset fills the height instead, so 1080 x 1920 gives a width of 112. Equal sides
            // fill both directions.
            if(ccWidth > ccHeight){
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = (int)((ccHeight * recyclerViewBoxHeight)/ccWidth);
            } else if (ccWidth == ccHeight){
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            } else {
                layoutParams.width = (int)((ccWidth * recyclerViewBoxHeight)/ccHeight);
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            // The layout params were changed in place, so a new layout pass is needed for them to
            // take effect.
            FLInsideView.requestLayout();

        }

    }
}
