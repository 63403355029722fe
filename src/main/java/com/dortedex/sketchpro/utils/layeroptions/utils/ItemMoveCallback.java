package com.dortedex.sketchpro.utils.layeroptions.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.utils.layeroptions.LayerOptionsRecyclerAdapter;

/**
 * Drag-to-reorder for the tablet layer list: long press on a layer row starts a vertical drag, no
 * swipe. Each step of the drag is reported with onRowMoved; when the row is released the contract
 * gets onRowDeselected and onRowClear with the position where the drag started and where it ended.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;
    private int moveStart = -1;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (!isLayerRow(recyclerView, viewHolder.getAdapterPosition())) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        if (!isLayerRow(recyclerView, target.getAdapterPosition())) {
            return false;
        }
        mAdapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * The background row (first) and the add-new row (last) stay where they are: only the layer
     * rows between them are dragged or passed over.
     */
    private static boolean isLayerRow(RecyclerView recyclerView, int position) {
        return position > 0 && position < recyclerView.getAdapter().getItemCount() - 1;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof LayerOptionsRecyclerAdapter.ViewHolder) {
                moveStart = viewHolder.getAdapterPosition();
                LayerOptionsRecyclerAdapter.ViewHolder myViewHolder = (LayerOptionsRecyclerAdapter.ViewHolder) viewHolder;
                mAdapter.onRowSelected(myViewHolder);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof LayerOptionsRecyclerAdapter.ViewHolder) {
            LayerOptionsRecyclerAdapter.ViewHolder myViewHolder = (LayerOptionsRecyclerAdapter.ViewHolder) viewHolder;
            mAdapter.onRowDeselected(myViewHolder);
            mAdapter.onRowClear(myViewHolder, moveStart, viewHolder.getAdapterPosition());
        }
    }

    public interface ItemTouchHelperContract {

        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(LayerOptionsRecyclerAdapter.ViewHolder myViewHolder);

        void onRowDeselected(LayerOptionsRecyclerAdapter.ViewHolder myViewHolder);

        void onRowClear(LayerOptionsRecyclerAdapter.ViewHolder myViewHolder, int moveStart, int moveEnd);
    }
}
