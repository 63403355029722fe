/*
 * Builds a horizontal RecyclerView over one onboarding card, measures and lays it out at exactly
 * 375 by 812, and checks the single child for its label and for the width the adapter gave its
 * card view.
 */
package com.dortedex.sketchpro.ui.onboardview;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.sketchpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The onboarding tool cards: a RecyclerView lays out a card with its label, sized from the window
 * (a 375 x 812 phone window gives the reference card width, 126).
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardScrollViewAdapterTest {

    @Test
    public void aCardShowsItsLabelAtItsScaledWidth() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter receives the same 375 and 812 that the measure specs use below, so the
        // expected card width of 126 follows from these two numbers.
        list.setAdapter(new onBoardScrollViewAdapter(Collections.singletonList(
                new CardItemOnboard(R.drawable.ph_picture, "Brushes")), 375, 812, false));
        list.measure(View.MeasureSpec.makeMeasureSpec(375, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(812, View.MeasureSpec.EXACTLY));
        // Layout is the step in which RecyclerView binds and attaches its children; without it
        // getChildAt(0) would return no card.
        list.layout(0, 0, 375, 812);

        View card = list.getChildAt(0);
        assertEquals("Brushes", ((TextView) card.findViewById(R.id.textView)).getText().toString());
        assertEquals(126, card.findViewById(R.id.mainCardView).getLayoutParams().width);
    }
}
