/*
 * RecyclerView adapter that shows color categories as swatches. Each swatch is filled with a solid
 * color or a radial gradient taken from its ColorBean, sized from the window height, and marked
 * with a dot when selected. A tap reports its position to the CategoryColorClickListener, stores
 * it as selected and rebinds every row so the dot moves. setSelectedPosition does the same from
 * outside without calling the listener. The listener must be set before the first tap, because
 * onClick calls it directly.
 */
package com.dortedex.coloringview.ColorCategoryPalette;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.coloringview.ColorCategoryPalette.Listeners.CategoryColorClickListener;
import com.dortedex.coloringview.ColorPalette.Bean.ColorBean;
import com.dortedex.sketchpro.R;

import java.util.List;

public class ColorCategoryRecyclerAdapter extends RecyclerView.Adapter<ColorCategoryRecyclerAdapter.MyViewHolder> {

    private final Context context;
    private final int cardViewWidth;
    private List<ColorBean> colorCategoryList;
    private CategoryColorClickListener mListener;
    /**
     * Starts at 0, so the first item shows the dot before any tap or setSelectedPosition call.
     */
    private int selectedPosition = 0;
    private int windowHeight;
    private boolean isTab;


    public ColorCategoryRecyclerAdapter(List<ColorBean> colorCategoryList, Context context,int windowHeight,boolean isTab) {
        this.context = context;
        this.isTab=isTab;
        this.colorCategoryList = colorCategoryList;
        this.windowHeight=windowHeight;
        // Integer division. For example, windowHeight 1800 gives 120 on a tablet and 225 on a
        // phone.
        if(isTab){
            cardViewWidth = windowHeight / 15;
        }else{
            cardViewWidth = windowHeight / 8;
        }
    }

    public void setOnColorClickListener(CategoryColorClickListener colorClickListener) {
        this.mListener = colorClickListener;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Both branches inflate the same layout, so isTab only changes the sizes set in
        // onBindViewHolder.
        if(isTab){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_category_recycler_item, parent, false);
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_category_recycler_item, parent, false);
        }
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holderNew, int position) {

        // A non-recyclable holder is not put back in the pool for reuse, so each bind starts from
        // a freshly inflated layout.
        holderNew.setIsRecyclable(false);
        // This one position feeds both the list lookup and the click listener built below.
        int itemPosition = holderNew.getAdapterPosition();

        if(isTab){
            // Tablet swatches are 3:2 wide and phone swatches 2:3 tall. With cardViewWidth 120
            // that is 180 by 120; with 225 it is 225 by 337. The dot is a quarter of cardViewWidth
            // in both modes, 30 or 56.
            holderNew.colorImage.getLayoutParams().width = (cardViewWidth * 3) / 2;
            holderNew.colorImage.getLayoutParams().height = cardViewWidth ;
            holderNew.dotImage.getLayoutParams().width = (cardViewWidth) / 4;
            holderNew.dotImage.getLayoutParams().height = (cardViewWidth) / 4;
        }else{
            holderNew.colorImage.getLayoutParams().width = cardViewWidth ;
            holderNew.colorImage.getLayoutParams().height = (cardViewWidth * 3) / 2;
            holderNew.dotImage.getLayoutParams().width = (cardViewWidth) / 4;
            holderNew.dotImage.getLayoutParams().height = (cardViewWidth) / 4;
        }

        setDrawableImage(holderNew.colorImage, colorCategoryList.get(itemPosition));
        setOnClick(itemPosition, holderNew.colorImage);

        // Hidden first and shown only for the selected row, so rebinding after a selection change
        // clears the dot from the old row.
        holderNew.dotImage.setVisibility(View.INVISIBLE);
        if (itemPosition == selectedPosition) {
            holderNew.dotImage.setVisibility(View.VISIBLE);
        }
        System.out.println("COLOR CLICK POSITION onBindViewHolder " + selectedPosition);
    }


    /**
     * Replaces the list without notifying, so rows keep their old swatches until the caller
     * triggers a notify method.
     */
    public void setColorList(List<ColorBean> colorCategoryList) {
        this.colorCategoryList = colorCategoryList;
    }

    private void setDrawableImage(ImageView imView, ColorBean colorBean) {
        // Any exception while building the drawable, such as a null or empty colors array, is
        // printed and leaves the ImageView's drawable unchanged.
        try {
            if (colorBean.isGradient()) {
                imView.setImageDrawable(getGradientDrawable(colorBean.getColors()));
            } else {
                // Solid swatches use only the first entry of colors; any further entries are
                // ignored.
                imView.setImageDrawable(new ColorDrawable(colorBean.getColors()[0]));
            }
        } catch (Exception e) {
            System.out.println("error " + e.getMessage());
        }
    }


    /**
     * For a radial gradient the orientation passed in has no effect, so the look comes from the
     * default center and the radius. That radius is windowHeight / 18, for example 100 px for a
     * height of 1800.
     */
    private GradientDrawable getGradientDrawable(int[] color) {
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,color);
        gd.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        gd.setGradientRadius(windowHeight/18.0f);
        gd.setCornerRadius(0f);
        return gd;
    }

    /**
     * currentPos is fixed when the row is bound. Because every click calls notifyDataSetChanged,
     * all rows are bound again and get listeners with fresh positions.
     */
    private void setOnClick(final int currentPos, ImageView imView) {

        imView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                System.out.println("COLOR CLICK POSITION " + currentPos);
                mListener.onCategoryColorClick(currentPos);
                selectedPosition = currentPos;
                ColorCategoryRecyclerAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return colorCategoryList.size();
    }

    /**
     * colorImage shows the swatch and dotImage is the selection marker toggled in
     * onBindViewHolder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView colorImage;
        ImageView dotImage;


        MyViewHolder(View view) {
            super(view);
            colorImage = view.findViewById(R.id.imCategoryColor);
            dotImage = view.findViewById(R.id.tvCategoryTick);
        }
    }

}
