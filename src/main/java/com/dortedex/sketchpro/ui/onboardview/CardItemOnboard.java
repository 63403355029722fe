package com.dortedex.sketchpro.ui.onboardview;

/**
 * One tool card of the onboarding scroll: a drawable resource id for the icon and its label.
 */
public class CardItemOnboard {

    private int imageResource;
    private String text;

    public CardItemOnboard(int imageResource, String text) {
        this.imageResource = imageResource;
        this.text = text;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getText() {
        return text;
    }
}
