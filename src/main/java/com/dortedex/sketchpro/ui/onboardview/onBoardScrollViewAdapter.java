/*
 * Displays onboarding tool cards in a RecyclerView, each card an image and a caption taken from a
 * CardItemOnboard. Every view holder sizes its card, image container and image from the window
 * dimensions passed in, using tablet or phone reference proportions chosen by isTab. Sizing
 * therefore happens once, when the holder is created, and binding only swaps the text and image.
 */
package com.dortedex.sketchpro.ui.onboardview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;

import java.util.List;

public class onBoardScrollViewAdapter extends RecyclerView.Adapter<onBoardScrollViewAdapter.ViewHolder> {

    private int windowWidth;
    private int windowHeight;

    private List<CardItemOnboard> cardItems;
    /**
     * When true, the 1194 by 834 reference layout is used; otherwise 375 by 812.
     */
    private boolean isTab;

    public onBoardScrollViewAdapter(List<CardItemOnboard> cardItems, int wWidth, int wHeight, boolean isTab) {
        this.windowWidth = wWidth;
        this.windowHeight = wHeight;
        this.cardItems = cardItems;
        this.isTab = isTab;
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        public CardView mainCardView;
        public RelativeLayout imageCardRl, textViewRL;
        public CardView imageCardView;
        public ImageView imageView;
        public TextView textView;

        public ConstraintLayout constraintLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            constraintLayout = itemView.findViewById(R.id.constraintLayout);
            mainCardView = itemView.findViewById(R.id.mainCardView);
            imageCardRl = itemView.findViewById(R.id.imageCardRl);
            imageCardView = itemView.findViewById(R.id.imageCardView);
            imageView = itemView.findViewById(R.id.imageView);
            textViewRL = itemView.findViewById(R.id.textViewRL);
            textView = itemView.findViewById(R.id.textView);

            // Sizes are scaled from the reference design dimensions for tablet or phone
            int cardImageW, cardImageH, imageCardRlH, mainViewW, mainViewH;

            // Phone example for a 750 by 1624 window: cardImageW = 750*72/375 = 144, cardImageH =
            // 1624*72/812 = 144, imageCardRlH = 210, mainViewW = 252 and mainViewH = 334. A tablet
            // window 2388 wide gives the same 144 image width, from 2388*72/1194.
            if (isTab) {
                cardImageW = (windowWidth * 72) / 1194;
                cardImageH = (windowHeight * 72) / 834;
                imageCardRlH = (windowHeight * 105) / 834;
                mainViewW = (windowWidth * 126) / 1194;
                mainViewH = (windowHeight * 167) / 834;
            } else {
                cardImageW = (windowWidth * 72) / 375;
                cardImageH = (windowHeight * 72) / 812;
                imageCardRlH = (windowHeight * 105) / 812;
                mainViewW = (windowWidth * 126) / 375;
                mainViewH = (windowHeight * 167) / 812;
            }

            imageCardRl.getLayoutParams().height = imageCardRlH;
            mainCardView.getLayoutParams().width = mainViewW;
            mainCardView.getLayoutParams().height = mainViewH;
            imageCardView.getLayoutParams().width = cardImageW;
            imageCardView.getLayoutParams().height = cardImageH;
            // Only the image width is set, to half the image card width (72 in the example above);
            // the image height is left to the layout.
            imageView.getLayoutParams().width = cardImageW / 2;

            // The cast expects the main card's layout params to support margins. Each horizontal
            // margin is one ninth of the image card width, 144/9 = 16 in the example.
            ConstraintLayout.MarginLayoutParams marginLayoutParams = (ConstraintLayout.MarginLayoutParams) mainCardView.getLayoutParams();
            marginLayoutParams.setMargins(cardImageW / 9, 0, cardImageW / 9, 0);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding only replaces the caption and drawable; the sizes set in the holder constructor
        // carry over when holders are recycled.
        CardItemOnboard cardItem = cardItems.get(position);
        holder.textView.setText(cardItem.getText());
        holder.imageView.setImageResource(cardItem.getImageResource());
    }

    @Override
    public int getItemCount() {
        return cardItems.size();
    }

    @NonNull
    @Override
    public onBoardScrollViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.onboard_animation_objects, parent, false);
        return new onBoardScrollViewAdapter.ViewHolder(view);
    }
}
