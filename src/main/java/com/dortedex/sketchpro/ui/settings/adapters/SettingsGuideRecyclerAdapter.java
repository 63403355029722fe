/*
 * A RecyclerView adapter that shows a list of settings as text rows with both row icons hidden.
 * Text size, margins and icon widths are fixed when each holder is built, derived from the window
 * size. Rows are dialogHeight tall, and on tablets they are also dialogWidth wide and centered at
 * bind time. A tap tells the listener the row position, records it as selected and rebinds every
 * row, so only that row is drawn in the medium typeface.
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

public class SettingsGuideRecyclerAdapter extends RecyclerView.Adapter<SettingsGuideRecyclerAdapter.ViewHolder> {


    private LayoutInflater mInflater;
    private ArrayList<SettingsModel> settingList;
    private ItemClickListener listener;
    /**
     * -1 means no row is selected, so every row binds with the regular typeface.
     */
    private int selectedPosition = -1;
    private Context mContext;
    private boolean isTab , isSubscribed;
    /**
     * Row sizes; setRvWidthNHeight can replace them later.
     */
    private int dialogWidth, dialogHeight;
    /**
     * Read only in the holder constructor to scale margins and icon widths.
     */
    private int windowWidth, windowHeight;

    public SettingsGuideRecyclerAdapter(Context context, ArrayList<SettingsModel> list, int dialogWidth, int dialogHeight,
                                        int windowWidth, int windowHeight, boolean isTab, boolean isSubscribed, ItemClickListener listener) {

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
        // Every row root gets dialogHeight as its height, on phones and tablets alike.
        view.getLayoutParams().height = dialogHeight;
        if(isTab){
            view.getLayoutParams().height = dialogHeight;
        }
        return new ViewHolder(view);
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for rows to refresh.
     */
    public void setSettingList(ArrayList<SettingsModel> settingList) {
        this.settingList = settingList;
    }


    public void setIsSubscribed(boolean isSubscribed){
        this.isSubscribed = isSubscribed;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are kept out of the recycled pool, so each bound row keeps the layout params its
        // constructor set.
        holder.setIsRecyclable(false);
        // The passed position is replaced by the holder's current adapter position before it is
        // used for selection and text.
        position = holder.getAdapterPosition();
        // The selected row gets the medium typeface and all others get the regular one. The right
        // image stays hidden either way.
        if(selectedPosition == position){
            holder.tvSettingsDetails.setTypeface(FontTypeManager.getMediumTypeFace(mContext));
            holder.imageRight.setVisibility(View.GONE);
        }else{
            holder.tvSettingsDetails.setTypeface(FontTypeManager.getRegularTypeFace(mContext));
            holder.imageRight.setVisibility(View.GONE);
        }

        // Tablet rows take the current dialog size at each bind, so a change from
        // setRvWidthNHeight reaches rows as they rebind.
        if(isTab){
            holder.adapterParentView.getLayoutParams().width = dialogWidth;
            holder.adapterParentView.getLayoutParams().height = dialogHeight;
            holder.adapterParentView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        holder.tvSettingsDetails.setText(settingList.get(position).getSettingName());
    }

    /**
     * Does not notify the adapter. Holder constructors and tablet binds pick the values up only
     * when they next run.
     */
    public void setRvWidthNHeight(int dialogWidth, int dialogHeight) {
        this.dialogWidth = dialogWidth;
        this.dialogHeight = dialogHeight;
    }

    @Override
    public int getItemCount() {
        return settingList.size();
    }


    /**
     * The whole row is the click target. Sizes are worked out once here from the adapter's fields
     * as they are at creation time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView tvSettingsDetails;
        ImageView imageRight, imageIcon;
        RelativeLayout settingsItemBG;
        LinearLayout adapterParentView;

        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            tvSettingsDetails = itemView.findViewById(R.id.tvSettingsDetails);
            imageRight = itemView.findViewById(R.id.imageRight);
            imageIcon = itemView.findViewById(R.id.imageIcon);
            settingsItemBG = itemView.findViewById(R.id.settingsItemBG);
            adapterParentView = itemView.findViewById(R.id.adapterParentView);


            // Both icons are hidden for every row, but they are still sized below.
            imageIcon.setVisibility(View.GONE);
            imageRight.setVisibility(View.GONE);
            // Tablets use the size-15 text style and phones the size-14 one. The regular typeface
            // is applied after it.
            if (isTab) {
                tvSettingsDetails.setTextAppearance(R.style.text_size_15);
            } else {
                tvSettingsDetails.setTextAppearance(R.style.text_size_14);
            }

            tvSettingsDetails.setTypeface(FontTypeManager.getRegularTypeFace(mContext));

            // Sizes scaled to the window
            int itemMargin = (8 * windowWidth) / 1994;
            // Icons are 24 px wide at windowHeight 834 and 48 px at 1668. itemMargin above is 8
            // per 1994 px of width, truncated, so 2388 gives 9.
            int iconWidth = (24 * windowHeight) / 834;

            imageRight.getLayoutParams().width = iconWidth;
            imageIcon.getLayoutParams().width = iconWidth;

            // These casts require the text and right image to sit in a RelativeLayout and the left
            // icon in a LinearLayout, as the row layout defines.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvSettingsDetails.getLayoutParams();
            layoutParams.setMargins(itemMargin * 2, 0, 0, 0);

            RelativeLayout.LayoutParams layoutParamsIR = (RelativeLayout.LayoutParams) imageRight.getLayoutParams();
            // The right image gets an end margin of one itemMargin, which is 4 for a 1194 px wide
            // window.
            layoutParamsIR.setMargins(0, 0, itemMargin, 0);

            LinearLayout.LayoutParams layoutParamsII = (LinearLayout.LayoutParams) imageIcon.getLayoutParams();
            // The icon's start margin is two and a half margins; itemMargin 9 gives 22.
            layoutParamsII.setMargins((itemMargin * 5) / 2, 0, 0, 0);

            // Row parent is MATCH_PARENT wide and dialogHeight tall. Vertical margins are half of
            // itemMargin, so 9 gives 4.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT
                            , dialogHeight));
            params.setMargins(itemMargin * 2
                    , itemMargin / 2
                    , itemMargin * 2
                    , itemMargin / 2);
            // These params replace whatever the layout declared. They use dialogHeight as it was
            // when this holder was created.
            adapterParentView.setLayoutParams(params);
            adapterParentView.requestLayout();
        }

        @Override
        public void onClick(View view) {
            // Sends the fixed string "name" with the adapter position, then stores that position.
            // notifyDataSetChanged rebinds all rows, so the previous selection goes back to the
            // regular typeface.
            listener.onButtonClicked("name", getAdapterPosition());
            selectedPosition = getAdapterPosition();
            notifyDataSetChanged();
        }

    }


    /**
     * The first argument is always the literal "name" from onClick, so the position is what
     * identifies the row.
     */
    public interface ItemClickListener {
        void onButtonClicked(String settingName, int position);
    }
}
