/*
 * Lists packs as rows, each with a title and a nested five-column grid of that pack's contents.
 * Every bind builds a new ShapesTypesRecyclerAdapter for the row's contents and routes its item
 * clicks and subscription requests to the ShapesClickListener given to the constructor.
 * setModelNewSetting swaps the pack list and rebinds every row.
 */
package com.dortedex.sketchpro.ui.dialogs.shapesdialog.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.model.Contents;
import com.dortedex.sketchpro.model.Packs;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.ShapeFavouriteListener;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.ShapeOnClickListener;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.ViewChangingOnClickListener;

import java.util.List;

public class ShapesResultRecyclerAdapter extends RecyclerView.Adapter<ShapesResultRecyclerAdapter.ViewHolder> {
    public Context context;
    int windowWidth;
    int windowHeight;
    private List<Packs> shapesDialogListModel;
    int rowIndex = -1;
    private int selectedItem = 0;
    private ShapeOnClickListener shapeOnClickListener;
    private ViewChangingOnClickListener viewChangingOnClickListener;
    private ShapeFavouriteListener shapeFavouriteListener;
    private ShapesClickListener shapesClickListener;


    /**
     * The caller's hook: onContentSelected gets the tapped item from any nested grid, and
     * onShowSubscription forwards the nested adapter's request.
     */
    public interface ShapesClickListener{
        void onContentSelected(Contents contents);
        void onShowSubscription();
    }

    /**
     * Takes height before width; they are passed on to each nested adapter as width then height.
     */
    public ShapesResultRecyclerAdapter(List<Packs> shapesDialogListModel, int windowHeight, int windowWidth,
                                       Context context, ShapesClickListener shapesClickListener){
        this.shapesDialogListModel = shapesDialogListModel;
        this.windowHeight = windowHeight;
        this.windowWidth = windowWidth;
        this.context = context;
        this.shapesClickListener = shapesClickListener;
    }

    @NonNull
    @Override
    public ShapesResultRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                     int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_shapes_search_different_view_recycler, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Unlike the setters in the other adapters, this one notifies, so all rows rebind and each
     * gets a new nested adapter.
     */
    public void setModelNewSetting(List<Packs> shapesDialogListModel) {
        this.shapesDialogListModel = shapesDialogListModel;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView recycleTopic;
        private final RecyclerView recyclerView;
        public ViewHolder(View itemView) {
            super(itemView);
            recycleTopic = itemView.findViewById(R.id.tvInSearchResult);
            recyclerView = itemView.findViewById(R.id.searchItemsInsideView);
        }

        public void setData(String title) {
            recycleTopic.setText(title);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(shapesDialogListModel.get(position).getTITLE());
        // A new nested adapter and grid manager are created on every bind, so a recycled row never
        // keeps the previous pack's items.
        final ShapesTypesRecyclerAdapter adapter = new ShapesTypesRecyclerAdapter(shapesDialogListModel.get(position).getCONTENTS_LIST(),
                windowWidth, windowHeight, context, false, item -> {

        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,5, RecyclerView.VERTICAL, false);
        holder.recyclerView.setLayoutManager(gridLayoutManager);
        holder.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The item-level listener is set after the adapter is attached, replacing any effect of
        // the empty constructor callback; long presses are ignored and the other two events go to
        // shapesClickListener.
        adapter.setShapeClickListenerListener(new ShapeOnClickListener() {
            @Override
            public void onItemIntegrationClicked(Contents content, int itemPosition) {
                shapesClickListener.onContentSelected(content);
            }

            @Override
            public void onLongPressed() {

            }

            @Override
            public void onShowSubscription() {
                shapesClickListener.onShowSubscription();
            }
        });
    }

    @Override
    public int getItemCount() {
        return shapesDialogListModel.size();
    }


}
