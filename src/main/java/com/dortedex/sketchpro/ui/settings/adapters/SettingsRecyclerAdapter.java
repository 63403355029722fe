/*
 * Adapts a list of NewSettingDialogModel entries into RecyclerView rows that show each entry's
 * name, laid out either as tab items or as plain list rows depending on isTab. Sizes and margins
 * are computed once per row in the ViewHolder constructor from the item and window dimensions
 * given to the adapter, while onBindViewHolder sets the text, the tab highlight and icon
 * visibility. A click updates selectedSettingID from the entry's id, reports the entry to the
 * ItemClickListener, then rebinds every row so the highlight follows the selection.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.managers.fonttypemanager.FontTypeManager;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.models.NewSettingDialogModel;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

public class SettingsRecyclerAdapter extends RecyclerView.Adapter<SettingsRecyclerAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show only after one
     * of the notify calls below.
     */
    private ArrayList<NewSettingDialogModel> settingList;
    private LayoutInflater mInflater;
    private ItemClickListener listener;
    private boolean isTab, isSubscribed, isSubItem;
    private Context mContext;
    /**
     * Id of the highlighted tab entry, or -1 when none is; compared against model.getId() in
     * onBindViewHolder and only acted on when isTab is true.
     */
    private int selectedSettingID = -1;
    /**
     * Row size in pixels; itemHeight sizes every row, itemWidth is applied only in tab mode.
     */
    private int itemWidth, itemHeight;
    /**
     * Window size in pixels, used only in tab mode to scale icon size and margins.
     */
    private int windowWidth, windowHeight;

    /**
     * Builds an adapter for top-level rows; isSubItem is fixed to false, so each ViewHolder
     * constructor makes both icons visible.
     */
    public SettingsRecyclerAdapter(Context context, ArrayList<NewSettingDialogModel> settingList, int itemWidth, int itemHeight,
                                   int windowWidth, int windowHeight, boolean isTab, boolean isSubscribed, ItemClickListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;

        this.settingList = settingList;
        this.isTab = isTab;
        this.isSubscribed = isSubscribed;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;

        this.listener = listener;
        this.isSubItem = false;
    }

    /**
     * Same as the other constructor but lets the caller mark rows as sub-items, which hides both
     * icons when each ViewHolder is created.
     */
    public SettingsRecyclerAdapter(Context context, ArrayList<NewSettingDialogModel> settingList, int itemWidth, int itemHeight,
                                   int windowWidth, int windowHeight, boolean isTab, boolean isSubscribed, boolean isSubItem, ItemClickListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;

        this.settingList = settingList;
        this.isTab = isTab;
        this.isSubscribed = isSubscribed;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;

        this.listener = listener;
        this.isSubItem = isSubItem;
    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.rv_item_settings_list, parent, false);
        // The height is fixed here, at creation, so a later setRvWidthNHeight only reaches non-tab
        // rows once new holders are created.
        view.getLayoutParams().height = itemHeight;
        return new ViewHolder(view);
    }

    /**
     * Replaces the backing list and rebinds all rows; selectedSettingID is kept, so a matching id
     * in the new list stays highlighted.
     */
    public void setSettingList(ArrayList<NewSettingDialogModel> settingList) {
        this.settingList = settingList;
        notifyDataSetChanged();
    }

    /**
     * Only stores the new size without notifying; tab rows pick it up on their next bind, while
     * non-tab rows keep the height set when they were created.
     */
    public void setRvWidthNHeight(int dialogWidth, int dialogHeight) {
        this.itemWidth = dialogWidth;
        this.itemHeight = dialogHeight;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }


    // binds the data to the textView in each row
    @Override
    public void onBindViewHolder(@NonNull SettingsRecyclerAdapter.ViewHolder holder, int position) {
        // A non-recyclable holder is not handed to another position, so the sizes and visibility
        // set in its constructor stay with this entry.
        holder.setIsRecyclable(false);
        // Uses the holder's own adapter position instead of the parameter, so the entry matches
        // the position the holder currently reports.
        position = holder.getAdapterPosition();
        NewSettingDialogModel model = settingList.get(position);
        if (isTab) {
            // The matching tab gets the medium typeface and theme color on text and icon; every
            // other tab is reset to the regular look, which matters because rows are rebound after
            // each selection change.
            if (selectedSettingID == model.getId()) {
                holder.tvSettingsDetails.setTypeface(FontTypeManager.getMediumTypeFace(mContext));
                holder.tvSettingsDetails.setTextColor(mContext.getColor(R.color.themColor));
                holder.imageIcon.setColorFilter(mContext.getColor(R.color.themColor));
            } else {
                holder.tvSettingsDetails.setTypeface(FontTypeManager.getRegularTypeFace(mContext));
                holder.tvSettingsDetails.setTextColor(mContext.getColor(R.color.myArtworksTextColor));
                holder.imageIcon.setColorFilter(mContext.getColor(R.color.myArtworksTextColor));
            }
        }
        if (isTab) {
            // Tab rows take the current itemWidth and itemHeight on every bind, unlike non-tab
            // rows whose height is set only at creation.
            holder.adapterParentView.getLayoutParams().width = itemWidth;
            holder.adapterParentView.getLayoutParams().height = itemHeight;
            holder.adapterParentView.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        // Both icons are hidden on every bind, whatever visibility the ViewHolder constructor
        // chose from isSubItem.
        holder.imageIcon.setVisibility(View.GONE);
        holder.imageRight.setVisibility(View.GONE);
        holder.tvSettingsDetails.setText(model.getName());
    }


    // total number of rows
    @Override
    public int getItemCount() {
        return settingList.size();
    }

    /**
     * Clears the highlight and rebinds all rows; in non-tab mode the rebind changes no styling.
     */
    public void deselectAllSelectedTabs() {

        selectedSettingID = -1;
        notifyDataSetChanged();
    }

    public void setSelectedSettingID(int selectedSettingID) {
        this.selectedSettingID = selectedSettingID;
        notifyDataSetChanged();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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

            int imageSize;
            int imageMargin;

            if (isTab) {
                tvSettingsDetails.setTextAppearance(R.style.text_size_15);
                tvSettingsDetails.setTypeface(FontTypeManager.getRegularTypeFace(mContext));

                // Tab metrics scale with the window using integer division; for example a 2000 px
                // wide, 1668 px high window gives imageMargin 16000 / 1994 = 8 and imageSize 40032
                // / 834 = 48.
                imageMargin = (windowWidth * 8) / 1994;
                imageSize = (windowHeight * 24) / 834;

                // Fresh params with full width and itemHeight replace the inflated ones, with
                // horizontal margins of twice imageMargin and vertical margins of half of it, 16
                // and 4 px in the example above.
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
                linearLayoutParams.setMargins(imageMargin * 2, imageMargin / 2, imageMargin * 2, imageMargin / 2);

                adapterParentView.setLayoutParams(linearLayoutParams);
                adapterParentView.requestLayout();

            } else {
                tvSettingsDetails.setTextAppearance(R.style.text_size_14);
                tvSettingsDetails.setTypeface(FontTypeManager.getRegularTypeFace(mContext));

                // Non-tab metrics derive from the row height; with itemHeight 100 the margin is 10
                // and the icon width 50, giving 5 px above and below each row.
                imageMargin = itemHeight / 10;
                imageSize = itemHeight / 2;

                // This cast throws ClassCastException unless adapterParentView's params are
                // RecyclerView.LayoutParams.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) adapterParentView.getLayoutParams();
                lp.setMargins(0, imageMargin / 2, 0, imageMargin / 2);

            }
            imageRight.getLayoutParams().width = imageSize;
            imageIcon.getLayoutParams().width = imageSize;

            // The text view and right image must sit in a RelativeLayout and the left icon in a
            // LinearLayout for these casts to succeed; with imageMargin 10 the text gets a 40 px
            // left margin, the right image 10 px on its right and the icon 10 * 5 / 2 = 25 px on
            // its left.
            RelativeLayout.LayoutParams rlpSettingsDetailsTV = (RelativeLayout.LayoutParams) tvSettingsDetails.getLayoutParams();
            rlpSettingsDetailsTV.setMargins(imageMargin * 4,0,0,0);

            RelativeLayout.LayoutParams rlpSettingsImage = (RelativeLayout.LayoutParams) imageRight.getLayoutParams();
            rlpSettingsImage.setMargins(0, 0, imageMargin,0);

            LinearLayout.LayoutParams llpSettingsIcon = (LinearLayout.LayoutParams) imageIcon.getLayoutParams();
            llpSettingsIcon.setMargins(imageMargin * 5 / 2, 0, 0, 0);

            if (isSubItem) {
                imageIcon.setVisibility(View.GONE);
                imageRight.setVisibility(View.GONE);
            } else {
                imageIcon.setVisibility(View.VISIBLE);
                imageRight.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // When the holder has no adapter position, returning here avoids reading the list at
            // index -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            int id = settingList.get(getAdapterPosition()).getId();
            // Selection is reset first, so any id not matched below leaves no row highlighted. Ids
            // 3, 6 and 7 are SettingsIDs Preferences, Guide and Help; id 4, ManageProfile, is
            // selected only while FirebaseAuth reports a signed-in user.
            selectedSettingID = -1;
            if (id == 3 || id == 6 || id == 7) {
                selectedSettingID = id;
            } else if (id == 4) {
                if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                    selectedSettingID = id;
                }
            }
            // The listener runs before the rebind, so it sees the new selectedSettingID while rows
            // still show the old highlight until notifyDataSetChanged.
            listener.onButtonClicked(settingList.get(getAdapterPosition()), getAdapterPosition());
            notifyDataSetChanged();
        }

    }

    // callback for item click events
    public interface ItemClickListener {
        void onButtonClicked(NewSettingDialogModel model, int position);
    }
}
