/*
 * Binds RecyclerData items into cards that each show a title and an icon, and turns a tap into a
 * quick-shape edit. A tap stores the card's title in a static selection, paints every tracked
 * holder in the default color, paints the tapped card blue, and then passes a shape number picked
 * from the title to CCEApp.editQuickShape. That call runs on a background thread. The static
 * holder list and selection are shared by every adapter instance, and each constructor resets
 * them. setExecutor must be called before any tap on a title other than Ellipse.
 */
package com.dortedex.sketchpro.ui.colorpicker.utils;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.cce.CCEApp;
import com.dortedex.sketchpro.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.RecyclerViewHolder> {

    /**
     * Backing list that is read by position. Its size also decides the two-item alignment in
     * onBindViewHolder.
     */
    private ArrayList<RecyclerData> recyclerDataArrayList;
    /**
     * Runs the quick-shape edits off the UI thread. It is null until setExecutor is called.
     */
    private Executor executorService;

    // constructor class for our Adapter
    public RecyclerViewAdapter(ArrayList<RecyclerData> recyclerDataArrayList, Context context) {
        this.recyclerDataArrayList = recyclerDataArrayList;
        // Because both fields are static, building a new adapter also clears the holders and
        // selection seen by any earlier instance.
        RecyclerViewAdapter._holderList = new ArrayList<RecyclerViewHolder>();
        RecyclerViewAdapter.selectedTitle = null;
        this.mcontext=context;
    }

    /**
     * Gets one entry per bind, so a recycled holder can appear more than once. The tap loop
     * recolors each entry.
     */
    private static ArrayList<RecyclerViewHolder> _holderList;
    private Context mcontext;
    /**
     * Title of the last tapped card, or null when nothing has been tapped. onBindViewHolder
     * compares against it so a rebound view keeps its highlight.
     */
    private static String selectedTitle;

    // creating View Holder class for our Adapter
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        // creating variables for our different views
        private TextView titleTV;
        private ImageView iconIV;
        private LinearLayout optionPosition;

        public RecyclerViewHolder(@NonNull View itemView) {
            super(itemView);

            // initializing our different views with their ids
            titleTV = itemView.findViewById(R.id.tvQuickShapeSquare);
            iconIV = itemView.findViewById(R.id.imQuickShapeSquare);
             optionPosition = itemView.<LinearLayout>findViewById(R.id.optionView);
            // The listener closes over this holder's views, so the card turned blue is the one
            // that was tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String s = (String) titleTV.getText();
                    selectedTitle = s;
                    Log.e("Itemview", (String) titleTV.getText());
                    // Clears any earlier highlight before the tapped card is marked.
                    for (RecyclerViewHolder item : _holderList) {
                        TextView tv = item.itemView.findViewById(R.id.tvQuickShapeSquare);
                        ImageView iv = item.itemView.findViewById(R.id.imQuickShapeSquare);
                        tv.setTextColor(mcontext.getColor(R.color.myArtworksActionIcon));
                        iv.setColorFilter(mcontext.getColor(R.color.myArtworksActionIcon));
                    }
                    iconIV.setColorFilter(mcontext.getColor(R.color.colorBlue));
                    titleTV.setTextColor(mcontext.getColor(R.color.colorBlue));
                    // the selected shape title decides which quick shape is applied
                    if(Objects.equals(s, "Square"))
                    {
                        executorService.execute(() -> CCEApp.editQuickShape(1));
                    }else if(Objects.equals(s, "Hexagon")) {
                        executorService.execute(() -> CCEApp.editQuickShape(3));
                      }else if(Objects.equals(s, "Pentagon")){
                        executorService.execute(() -> CCEApp.editQuickShape(2));
                    }else if(Objects.equals(s, "Rectangle")){
                        executorService.execute(() -> CCEApp.editQuickShape(4));
                    }else if(Objects.equals(s, "Circle")){
                        executorService.execute(() -> CCEApp.editQuickShape(6));
                    }else if(Objects.equals(s, "Ellipse")){
                        // Ellipse runs on its own daemon thread instead of the executor, so this
                        // branch works even before setExecutor. Being a daemon, the thread does
                        // not keep the process alive.
                        Thread t1 = new Thread(() -> CCEApp.editQuickShape(5));
                        t1.setDaemon(true);
                        t1.start();
                    }else if(Objects.equals(s, "Polyline")){
                        executorService.execute(() -> CCEApp.editQuickShape(8));
                    }
                }
            });
        }
    }
    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflating our layout file on below line.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_layout, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

        // setting data to our views of recycler view item.
        RecyclerData recyclerData = recyclerDataArrayList.get(position);
        // Registers the holder so a later tap can reset its colors.
        _holderList.add(holder);
        holder.titleTV.setText(recyclerData.getTitle());
        holder.iconIV.setImageResource(recyclerData.getImgid());
        // For example, when selectedTitle is "Circle", a card titled "Circle" is tinted blue and
        // every other card gets myArtworksActionIcon. A null selection matches no non-null title.
        int color = mcontext.getColor(Objects.equals(recyclerData.getTitle(), selectedTitle)
                ? R.color.colorBlue : R.color.myArtworksActionIcon);
        holder.titleTV.setTextColor(color);
        holder.iconIV.setColorFilter(color);
        // Only a list of exactly two items changes the option view's layout. Other sizes keep
        // whatever params the view already has.
        if(recyclerDataArrayList.size()==2)
        {
            // Position 0 is aligned right and position 1 is aligned left within the frame.
            if(position % 2 == 0) {
                FrameLayout.LayoutParams lp =  new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                lp.gravity = Gravity.RIGHT;
                holder.optionPosition.setLayoutParams(lp);
            }else {
                FrameLayout.LayoutParams lp =  new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                lp.gravity = Gravity.LEFT;
                holder.optionPosition.setLayoutParams(lp);
            }
        }
    }

    @Override
    public int getItemCount() {
        // returning the size of our array list
        return recyclerDataArrayList.size();
    }

    /**
     * Sets the executor used by the tap handler for every title except Ellipse.
     */
    public void setExecutor(ExecutorService executorService) {
        this.executorService = executorService;
    }
}
