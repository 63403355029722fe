/*
 * Shows pack titles as a row of topic tabs and marks the one whose title matches selectedItem with
 * bold white text, plus a bottom line on phones. Full binds compare each title with selectedItem,
 * while partial binds carry an Integer payload that only switches a row's style. A tap records the
 * title and position and reports the pack to a CateogryOnClickListener; restyling rows is left to
 * whoever notifies the adapter next.
 */
package com.dortedex.sketchpro.ui.dialogs.shapesdialog.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.model.Packs;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.CateogryOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShapesDialogTopicRecyclerAdapter extends RecyclerView.Adapter<ShapesDialogTopicRecyclerAdapter.ViewHolder> {

    public Context context;
    int windowWidth;
    int windowHeight;
    private boolean isTab = false;
    private List<Packs> shapesCateogryList = new ArrayList<>();
    /**
     * Selection is matched by title text with equals, so this default only highlights a pack whose
     * title is exactly this string.
     */
    private String selectedItem = "Basic Shapes";
    private int selectedId = 1;
    private final CateogryOnClickListener cateogryOnClickListener;
    Typeface atkivTypeFace;

    public ShapesDialogTopicRecyclerAdapter(Context context,int windowWidth,int windowHeight,boolean isTab,List<Packs> shapesDialogListModel,CateogryOnClickListener cateogryOnClickListener){
        this.context = context;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.isTab = isTab;
        this.shapesCateogryList = shapesDialogListModel;
        this.cateogryOnClickListener = cateogryOnClickListener;
        // The font is loaded from assets once per adapter and shared by every row for both
        // selected and unselected styles.
        atkivTypeFace = Typeface.createFromAsset(context.getAssets(),"fonts/aktiv_grotesk_regular.ttf");
    }


    @NonNull
    @Override
    public ShapesDialogTopicRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_shapes_topic_recycler,parent,false);
        return new ViewHolder(v);
    }

    /**
     * Replaces the list without notifying; the caller must refresh the adapter.
     */
    public void setShapesCategoryList(List<Packs> shapesCateogryList){
        this.shapesCateogryList = shapesCateogryList;
    }

    /**
     * Only changes what the next full bind compares against; rows already on screen keep their
     * style until rebound.
     */
    public void setSelectedItem(String title) {
        selectedItem = title;
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A payload of Integer 105 selects the row and 106 clears it without rebinding the title;
        // any other payload, or a Long, matches neither and changes nothing.
        if (!payloads.isEmpty()) {
            if (payloads.get(0).equals(105)) {
                holder.setSelection();
            } else {
                if (payloads.get(0).equals(106)) {
                    holder.removeSelection();
                }
            }
        } else {
            // With no payload the row is fully bound: title set, then styled by comparing it with
            // selectedItem.
            holder.setData(shapesCateogryList.get(position).getTITLE());
            if (selectedItem.equals(shapesCateogryList.get(position).getTITLE())) {
                holder.setSelection();
            } else {
                holder.removeSelection();
            }
        }
    }

    /**
     * RecyclerView calls the payload overload above, so all binding happens there.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView recycleTopic;
        private final View bottomLine;
        public ViewHolder(View itemView){
            super(itemView);
            recycleTopic = itemView.findViewById(R.id.textViewShapesTopic);
            bottomLine = itemView.findViewById(R.id.bottomLine);
            itemView.setOnClickListener(view -> {
                // Guards against a tap on a row being removed or not yet laid out, where the
                // position would be -1.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                selectedItem = shapesCateogryList.get(getAdapterPosition()).getTITLE();
                selectedId = getAdapterPosition();
                // selectedItem and selectedId are updated before the listener runs, so the
                // listener can read the new selection via getSelectedItem.
                cateogryOnClickListener.onItemClickListener(shapesCateogryList.get(selectedId), getAdapterPosition());
            });
        }

        public void setSelection() {
            recycleTopic.setTypeface(atkivTypeFace, Typeface.BOLD);
            recycleTopic.setTextColor(context.getColor(R.color.white));
            // Tablets show selection by font and colour alone; phones also show the bottom line.
            if(isTab)
                bottomLine.setVisibility(View.GONE);
            else
                bottomLine.setVisibility(View.VISIBLE);
        }

        public void removeSelection() {
            recycleTopic.setTypeface(atkivTypeFace, Typeface.NORMAL);
            recycleTopic.setTextColor(context.getColor(R.color.myArtworksTextColor));
            bottomLine.setVisibility(View.GONE);
        }

        public void setData(String title) {
            recycleTopic.setText(title);
        }
    }

    @Override
    public int getItemCount() {
        return shapesCateogryList.size();
    }

}
