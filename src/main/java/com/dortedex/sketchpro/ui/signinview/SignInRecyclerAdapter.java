/*
 * Shows one Lottie animation per cell from a list of animation names, and gives every cell the
 * fixed width and height the caller passes in. RecyclerView calls onCreateViewHolder to inflate
 * and size a cell. The inner ViewHolder then sizes the animation view from the same height, and
 * onBindViewHolder loads the animation for the cell's position.
 */
package com.dortedex.sketchpro.ui.signinview;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dortedex.sketchpro.R;

import java.util.ArrayList;

public class SignInRecyclerAdapter extends RecyclerView.Adapter<SignInRecyclerAdapter.ViewHolder> {

    ArrayList<String> textList;
    private LayoutInflater mInflater;
    private Context mContext;
    private Point windowSize;
    private int windowHeight;
    private int rvWidth;
    private int rvHeight;
    private boolean isTab;
    private int windowWidth;
    private int cellWidth;
    private int cellHeight;

    public SignInRecyclerAdapter(Context context,
                                 ArrayList<String> textList,
                                 Point windowSize,
                                 boolean isTab,
                                 int rvWidth, int rvHeight) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.textList = textList;
        this.isTab = isTab;
        this.rvWidth = rvWidth;
        this.rvHeight = rvHeight;
        this.windowSize = windowSize;
        windowWidth = windowSize.x;
        windowHeight = windowSize.y;
    }


    // inflates the cell layout from xml when needed
    @Override
    public SignInRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.rv_item_sign_in, parent, false);
        // Replaces whatever size the layout xml sets, so each cell is exactly rvWidth by rvHeight
        // pixels.
        view.getLayoutParams().height = rvHeight;
        view.getLayoutParams().width = rvWidth;
        return new SignInRecyclerAdapter.ViewHolder(view);
    }

    // binds the animation to the lottie view in each cell
    @Override
    public void onBindViewHolder(SignInRecyclerAdapter.ViewHolder holder, int position) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
        // position while this flag stays false.
        holder.setIsRecyclable(false);

        int pos = holder.getAdapterPosition();

        // The string at this position goes to setAnimation, which loads it as an asset file name.
        holder.lottieView.setAnimation(textList.get(pos));
    }

    // total number of cells
    @Override
    public int getItemCount() {
        return textList.size();
    }


    // holds the views of a cell
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text1;
        LottieAnimationView lottieView;

        /**
         * The class is not static so it can read the adapter's rvHeight.
         */
        ViewHolder(View itemView) {
            super(itemView);
            text1 = itemView.findViewById(R.id.text1);

            lottieView = itemView.findViewById(R.id.lottieView);
            // Integer maths multiplies first, which gives half of rvHeight rounded down: rvHeight
            // 601 gives 1803 / 6 = 300, so the animation is a square half the cell's height.
            lottieView.getLayoutParams().width = 3 * rvHeight / 6;
            lottieView.getLayoutParams().height = 3 * rvHeight / 6;
        }
    }
}
