/*
 * Shows the export options as a list of tappable rows, each with an icon and a label.
 * onCreateViewHolder inflates a row and forces its height to itemHeight, and the ViewHolder
 * constructor sizes the icon area from that same height. onBindViewHolder copies the model's icon
 * and label into the row and sets margins scaled from the row height. A tap on a row goes through
 * ViewHolder.onClick to ItemClickListener, which receives the model and its position.
 */
package com.dortedex.sketchpro.ui.dialogs.exportdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.exportdialog.utils.ExportModel;

import java.util.ArrayList;

public class ExportRecyclerAdapter extends RecyclerView.Adapter<ExportRecyclerAdapter.ViewHolder> {

    /**
     * Backing list for the rows: getItemCount returns its size, and both binding and clicks index
     * into it by adapter position.
     */
    private ArrayList<ExportModel> exportModelArrayList;
    private LayoutInflater mInflater;
    private ItemClickListener listener;
    private Context mContext;
    private boolean isSubscribed;
    private int itemWidth;
    /**
     * Row height in pixels; it also sets the icon container width, the icon width and every margin
     * gap.
     */
    private int itemHeight;

    //--Constructor
    public ExportRecyclerAdapter(Context context, ArrayList<ExportModel> exportModelArrayList,
                                 int itemWidth, int itemHeight, boolean isSubscribed, ItemClickListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.exportModelArrayList = exportModelArrayList;
        this.isSubscribed = isSubscribed;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.rv_item_export_list, parent, false);
        // Inflating with the parent but without attaching gives the view layout params from the
        // RecyclerView, so getLayoutParams is non-null here and the fixed height overrides the one
        // in the layout.
        view.getLayoutParams().height = itemHeight;
        return new ViewHolder(view);
    }

    public void setIsSubscribed(boolean isSubscribed){
        this.isSubscribed = isSubscribed;
    }

    //--Binds the data to our Template views -->
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The icon is only set when the model has one, so a reused holder could keep another
        // item's drawable; marking holders non-recyclable means each view serves just one
        // position.
        holder.setIsRecyclable(false);

        final int adapterPosition = holder.getAdapterPosition();
        final ExportModel exportModel = exportModelArrayList.get(adapterPosition);
        if (exportModel.getIcon()!=null){
            holder.imageIcon.setImageDrawable(exportModel.getIcon());
        }
        holder.tvExportDetails.setText(exportModel.getExportOptionName());

        // Integer division, so heights below 12 give a gap of 0; for example, itemHeight 120 gives
        // a gap of 10.
        final int gap = itemHeight/12;

        // The cast holds only while adapterParentView is the row's root view, whose params are
        // supplied by the RecyclerView.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.adapterParentView.getLayoutParams();
        // With a gap of 10, a gap row gets margins 10, 5, 10, 20 (left, top, right, bottom), while
        // other rows get 10, 5, 10, 5, so a gap row opens wider space below it.
        if (exportModelArrayList.get(adapterPosition).isHasGap()){
            params.setMargins(gap,gap/2,gap,gap*2);
        }
        else {
            params.setMargins(gap,gap/2,gap,gap/2);
        }
    }

    @Override
    public int getItemCount() {
        return exportModelArrayList.size();
    }

    /**
     * Caches the row's child views once per holder and acts as the click listener for the whole
     * row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        RelativeLayout exportItemBG,iconContainer;
        ImageView imageIcon;
        TextView tvExportDetails;
        LinearLayout adapterParentView;

        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            adapterParentView = itemView.findViewById(R.id.adapterParentView);
            iconContainer = itemView.findViewById(R.id.iconContainer);
            imageIcon = itemView.findViewById(R.id.imageIcon);
            exportItemBG = itemView.findViewById(R.id.exportItemBG);
            tvExportDetails = itemView.findViewById(R.id.tvExportDetails);
            // The icon container becomes a square the height of the row, and the icon inside it
            // takes half that width.
            iconContainer.getLayoutParams().width = itemHeight;
            imageIcon.getLayoutParams().width = itemHeight/2;
        }

        @Override
        public void onClick(View v) {
            // Reads the position at the moment of the tap and passes the model at that index
            // together with the index.
            listener.onButtonClicked(exportModelArrayList.get(getAdapterPosition()),getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    public interface ItemClickListener {
        /**
         * Receives the tapped option and its position; its getExportOptionID tells the options
         * apart.
         */
        void onButtonClicked(ExportModel exportModel,int position);
    }

}
