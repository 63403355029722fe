/*
 * Shows onboarding survey options as fixed-size cards in a RecyclerView and reports taps to a
 * listener with the option's position and id. Each view holder computes its card size once, from
 * the window size given to the constructor. Full content is bound only when no payload is sent. A
 * later notify call that carries OPTION_SELECTED or OPTION_UNSELECTED as its payload only
 * recolours the image and title, and leaves the text, image and click handler as they were.
 */
package com.dortedex.sketchpro.ui.onboardview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.ui.onboardview.models.OnBoardSurveyOptionModel;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class OnBoardSurveyViewAdapter extends RecyclerView.Adapter<OnBoardSurveyViewAdapter.ViewHolder> {

    private Activity activity;
    private int windowWidth;
    private int windowHeight;
    /**
     * The list is kept by reference, so getItemCount and the click lookup see later changes to it;
     * notifying the adapter of those changes is the caller's job.
     */
    private ArrayList<OnBoardSurveyOptionModel> surveyOptions;
    private OnBoardSurveyClickListener listener;

    public OnBoardSurveyViewAdapter(Activity activity, int windowWidth, int windowHeight, ArrayList<OnBoardSurveyOptionModel> surveyOptions, OnBoardSurveyClickListener listener) {
        this.activity = activity;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.surveyOptions = surveyOptions;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_onboard_survey_option, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. The click handler reads getAdapterPosition when
        // the tap happens, not the position passed in here, so it reports the holder's current
        // slot after items shift.
        if (payloads.isEmpty()) {
            holder.optionImageView.setImageResource(surveyOptions.get(position).getOptionImageId());
            holder.optionTextView.setText(surveyOptions.get(position).getOptionTitle());
            holder.mainView.setOnClickListener(v -> listener.onOptionClicked(holder.getAdapterPosition(), surveyOptions.get(holder.getAdapterPosition()).getOptionId()));
        } else {
            // Only the first payload is examined, and only if it is an Integer. Its equals call
            // compares against the autoboxed int constants, so 1001 applies the yellow tint, 1002
            // restores the default item colour, and any other value changes nothing.
            if (payloads.get(0) instanceof Integer) {
                if (payloads.get(0).equals(SurveySelectionOptions.OPTION_SELECTED)) {
                    holder.optionImageView.setColorFilter(activity.getColor(R.color.onboardSurveySelectYellow));
                    holder.optionTextView.setTextColor(activity.getColor(R.color.onboardSurveySelectYellow));
                } else if (payloads.get(0).equals(SurveySelectionOptions.OPTION_UNSELECTED)) {
                    holder.optionImageView.setColorFilter(activity.getColor(R.color.onBoardSurveyItemColor));
                    holder.optionTextView.setTextColor(activity.getColor(R.color.onBoardSurveyItemColor));
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return surveyOptions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout mainView;
        public MaterialCardView mainCardView;
        public ImageView optionImageView;
        public TextView optionTextView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mainView = itemView.findViewById(R.id.surveyOptionMainView);
            mainCardView = itemView.findViewById(R.id.surveryMainCardView);
            optionImageView = itemView.findViewById(R.id.surveyImageView);
            optionTextView = itemView.findViewById(R.id.surveyTextView);

            // Scales the card from a 375 by 812 reference size. For a 750 by 1624 window the
            // height is 1624*147/812 = 294 and the width is 750*163/375 = 326. Multiplying before
            // dividing keeps precision in integer maths.
            mainView.getLayoutParams().height = (windowHeight * 147) / 812;
            mainView.getLayoutParams().width = (windowWidth * 163) / 375;
        }
    }

    public interface OnBoardSurveyClickListener {
        void onOptionClicked(int optionPosition, int optionId);
    }

    public static class SurveySelectionOptions {
        public static final int OPTION_SELECTED = 1001;
        public static final int OPTION_UNSELECTED = 1002;
    }
}
