/*
 * Shows a list of setting entries as RecyclerView rows, each with the entry's name in a TextView.
 * The adapter reads the list given to the constructor or to setModelNewSetting. Each row's height
 * is scaled from the window height passed in at construction. A row tap sends that entry's id to
 * the SettingsItemClickListener from setSettingsClickListener, which must be set before any row is
 * tapped.
 */
package com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.listeners.SettingsItemClickListener;
import com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.models.NewSettingDialogModel;

import java.util.List;

public class NewSettingDialogRecyclerAdapter extends RecyclerView.Adapter<NewSettingDialogRecyclerAdapter.ViewHolder> {

    private List<NewSettingDialogModel> newSettingDialogModelList;
    NewSettingDialogModel model= new NewSettingDialogModel();
    LinearLayout linearLayout;
    int windowHeight, windowWidth;
    private SettingsItemClickListener settingsItemClickListener;

    public NewSettingDialogRecyclerAdapter(List<NewSettingDialogModel> newSettingDialogModelList, int windowHeight, int windowWidth) {
        this.newSettingDialogModelList = newSettingDialogModelList;
        this.windowHeight=windowHeight;
        this.windowWidth=windowWidth;
    }

    public void setSettingsClickListener(SettingsItemClickListener listener){
        settingsItemClickListener=listener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_new_setting_tab_recycler, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Swaps the backing list without notifying the adapter, so the caller must request a refresh
     * before the rows change.
     */
    public void setModelNewSetting(List<NewSettingDialogModel> newSettingDialogModelList )
    {
        this.newSettingDialogModelList=newSettingDialogModelList;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData((newSettingDialogModelList.get(position).getName()));
    }

    @Override
    public int getItemCount() {
        return newSettingDialogModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView settingsText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            settingsText = itemView.findViewById(R.id.recyclerTextInSetting);
            // linearLayout is an adapter field, so it ends up holding the layout of the most
            // recently created row. With a window height of 1668, the row height is 1668*45/834 =
            // 90, and integer division truncates any remainder.
            linearLayout = itemView.findViewById(R.id.layoutCustomCanvasRecyclerView);
            // row height scales with the window height
            linearLayout.getLayoutParams().height = (windowHeight * 45) / 834;
            itemView.setOnClickListener(view -> {
                // The position is read when the tap happens, so the id comes from the entry
                // currently bound to this recycled holder.
                settingsItemClickListener.onItemClicked(newSettingDialogModelList.get(getAdapterPosition()).getId());
            });

        }

        public void setData(String text) {
            settingsText.setText(text);

        }


    }
}
