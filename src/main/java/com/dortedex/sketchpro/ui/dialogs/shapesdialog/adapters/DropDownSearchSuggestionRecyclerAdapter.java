/*
 * Lists search suggestion strings for a drop-down, one text row each, and reports a tapped row to
 * a SearchSuggestionClickListener. A tap stores the row's position in selectedItem, asks the list
 * to rebind, and passes the suggestion text, position and view to the listener. The suggestion
 * list can be swapped with setSearchSuggestionList, which does not notify the adapter.
 */
package com.dortedex.sketchpro.ui.dialogs.shapesdialog.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.dialogs.shapesdialog.listeners.SearchSuggestionClickListener;

import java.util.List;

public class DropDownSearchSuggestionRecyclerAdapter extends RecyclerView.Adapter<DropDownSearchSuggestionRecyclerAdapter.ViewHolder> {

    public Context context;
    int windowWidth;
    int windowHeight;
    private final int ITEM_LOAD_COUNT = 3;
    private List<String> searchSuggestionList;
    private boolean isTab = false;
    int rowIndex = -1;
    private int selectedItem = 0;
    private final SearchSuggestionClickListener searchSuggestClickListener;

    /**
     * Takes width before height and sets isTab from the caller.
     */
    public DropDownSearchSuggestionRecyclerAdapter(Context context, int windowWidth, int windowHeight, boolean isTab, List<String> searchSuggestionList, SearchSuggestionClickListener listener) {
        this.context = context;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.isTab = isTab;
        this.searchSuggestionList = searchSuggestionList;
        this.searchSuggestClickListener = listener;
    }


    /**
     * Takes height before width, unlike the other constructor, and leaves isTab at false.
     */
    public DropDownSearchSuggestionRecyclerAdapter(List<String> searchSuggestionList, int windowHeight,
                                                   int windowWidth, SearchSuggestionClickListener
                                                           searchSuggestClickListener, Context context) {
        this.searchSuggestionList = searchSuggestionList;
        this.searchSuggestClickListener = searchSuggestClickListener;
        this.windowHeight = windowHeight;
        this.windowWidth = windowWidth;
        this.context = context;
    }


    @NonNull
    @Override
    public DropDownSearchSuggestionRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                                 int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_search_shapes, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Does not notify the RecyclerView, so the caller must call a notify method for rows to
     * refresh.
     */
    public void setSearchSuggestionList(List<String> searchSuggestionList) {
        this.searchSuggestionList = searchSuggestionList;
    }


    @Override
    public void onBindViewHolder(@NonNull DropDownSearchSuggestionRecyclerAdapter.ViewHolder holder, final int position) {
        // The list must hold at least getItemCount entries; the text is the only state bound per
        // row.
        holder.setData(searchSuggestionList.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView suggestionText;

        public ViewHolder(View itemView) {
            super(itemView);
            suggestionText = itemView.findViewById(R.id.textViewShapesTopic);
            itemView.setOnClickListener(view -> {
                // The position is NO_POSITION while a row is being removed or before layout
                // settles; returning avoids reading the list at index -1.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                selectedItem = getAdapterPosition();
                notifyDataSetChanged();
                // The position read after notifyDataSetChanged is the stored one, so the listener
                // gets the text and index the user tapped.
                searchSuggestClickListener.onItemClickListener(searchSuggestionList.get(selectedItem), selectedItem, view);
            });
        }

        public void setData(String suggestion) {
            suggestionText.setText(suggestion);
        }
    }


    @Override
    public int getItemCount() {
        // A null list throws here, so one must be set through a constructor before the
        // RecyclerView asks for items.
        return searchSuggestionList.size();
    }

}
