/*
 * A RecyclerView adapter for a list of settings names, with the same row layout and window-scaled
 * sizing as the guide list. It does not change the typeface for the selected row. Holders fix text
 * size, margins and icon widths from the window size when they are built. On tablets, binding also
 * applies the current dialog width and height to each row. A tap hands the listener the tapped
 * row's SettingsModel and position, skipping taps on rows that no longer have an adapter position.
 */
package com.dortedex.sketchpro.ui.settings.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.fonttypemanager.FontTypeManager;
import com.dortedex.sketchpro.ui.settings.utils.SettingsModel;

import java.util.ArrayList;

public class SettingsHelpRecyclerAdapter extends RecyclerView.Adapter<SettingsHelpRecyclerAdapter.ViewHolder> {


    private LayoutInflater mInflater;
    private ArrayList<SettingsModel> settingList;
    private ItemClickListener listener;
    /**
     * Set on each click, but binding here does not style rows by it.
     */
    private int selectedPosition = -1;
    private Context mContext;
    private boolean isTab , isSubscribed;
    /**
     * Row sizes; setRvWidthNHeight can replace them without notifying the adapter.
     */
    private int dialogWidth, dialogHeight;
    private int windowWidth, windowHeight;

    public SettingsHelpRecyclerAdapter(Context context, ArrayList<SettingsModel> list,int dialogWidth , int dialogHeight ,int windowWidth, int windowHeight
            , boolean isTab , boolean isSubscribed, ItemClickListener listener) {

        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.settingList = list;
        this.isTab = isTab;
        this.isSubscribed = isSubscribed;
        this.dialogWidth = dialogWidth;
        this.dialogHeight = dialogHeight;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.rv_item_settings_list, parent, false);
        // Only tablet rows get dialogHeight on the root; phone rows keep the layout's height
        // there.
        if (isTab) {
            view.getLayoutParams().height = dialogHeight;
        }
        return new ViewHolder(view);
    }

    public void setSettingList(ArrayList<SettingsModel> settingList) {
        this.settingList = settingList;
    }

    public void setIsSubscribed(boolean isSubscribed){
        this.isSubscribed = isSubscribed;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders never return to the recycled pool, so their constructor-set params persist.
        holder.setIsRecyclable(false);
        position = holder.getAdapterPosition();

        // Uses the holder's adapter position rather than the bind argument to pick the name.
        holder.tvSettingsDetails.setText(settingList.get(position).getSettingName());

        // Applied at every bind, so new dialog sizes reach tablet rows whenever they are rebound.
        if (isTab) {
            holder.adapterParentView.getLayoutParams().width = dialogWidth;
            holder.adapterParentView.getLayoutParams().height = dialogHeight;
            holder.adapterParentView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    /**
     * Callers must refresh the adapter themselves for existing rows to change.
     */
    public void setRvWidthNHeight(int dialogWidth, int dialogHeight) {
        this.dialogWidth = dialogWidth;
        this.dialogHeight = dialogHeight;
    }



    @Override
    public int getItemCount() {
        return settingList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView tvSettingsDetails;
        ImageView imageRight, imageIcon;
        RelativeLayout settingsItemBG;
        LinearLayout adapterParentView;

        /**
         * Sizes are computed once per holder from the adapter's window and dialog fields at
         * creation time.
         */
        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tvSettingsDetails = itemView.findViewById(R.id.tvSettingsDetails);
            imageRight = itemView.findViewById(R.id.imageRight);
            imageIcon = itemView.findViewById(R.id.imageIcon);
            settingsItemBG = itemView.findViewById(R.id.settingsItemBG);
            adapterParentView = itemView.findViewById(R.id.adapterParentView);

            imageIcon.setVisibility(View.GONE);
            imageRight.setVisibility(View.GONE);
            // Tablet rows use the size-15 text style and phone rows the size-14 style.
            if (isTab) {
                tvSettingsDetails.setTextAppearance(R.style.text_size_15);
            } else {
                tvSettingsDetails.setTextAppearance(R.style.text_size_14);
            }

            tvSettingsDetails.setTypeface(FontTypeManager.getRegularTypeFace(mContext));

            // Sizes scaled to the window
            int itemMargin = (8 * windowWidth) / 1994;
            // Icon width scales with height: 834 gives 24 px, 1251 gives 36. itemMargin is 8 per
            // 1994 px of width, so 2388 gives 9.
            int iconWidth = (24 * windowHeight) / 834;

            imageRight.getLayoutParams().width = iconWidth;
            imageIcon.getLayoutParams().width = iconWidth;

            // The casts depend on the row layout's parent types: RelativeLayout for the text and
            // right image, LinearLayout for the left icon.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvSettingsDetails.getLayoutParams();
            layoutParams.setMargins(itemMargin * 2, 0, 0, 0);

            RelativeLayout.LayoutParams layoutParamsIR = (RelativeLayout.LayoutParams) imageRight.getLayoutParams();
            // The right image's end margin is one itemMargin; a 1194 px wide window gives 4.
            layoutParamsIR.setMargins(0, 0, itemMargin, 0);

            LinearLayout.LayoutParams layoutParamsII = (LinearLayout.LayoutParams) imageIcon.getLayoutParams();
            // The icon's start margin is 2.5 times itemMargin, truncated; 9 gives 22.
            layoutParamsII.setMargins((itemMargin * 5) / 2, 0, 0, 0);

            // Full width and dialogHeight tall, with horizontal margins of twice itemMargin and
            // vertical margins of half of it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT
                            , dialogHeight));
            params.setMargins(itemMargin * 2
                    , itemMargin / 2
                    , itemMargin * 2
                    , itemMargin / 2);
            // Replaces the layout's own params on the row parent.
            adapterParentView.setLayoutParams(params);
            adapterParentView.requestLayout();
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the row was removed or is not yet laid out, so the tap is dropped
            // rather than indexing the list with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Passes the row's model object, not just its name. notifyDataSetChanged then rebinds
            // every row.
            listener.onButtonClicked(settingList.get(position), position);
            selectedPosition = position;
            notifyDataSetChanged();
        }

    }


    /**
     * Receives the tapped row's model and its adapter position, which is never NO_POSITION.
     */
    public interface ItemClickListener {
        void onButtonClicked(SettingsModel settingsModel, int position);
    }
}
