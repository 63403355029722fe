/*
 * Lazily creates one shared filter that loads a word list from the asset swear_words.txt and
 * checks user prompts against it. Each line is trimmed and lowercased once at load time. A prompt
 * is split on whitespace, and each lowercased word must exactly equal a list entry to count.
 */
package com.dortedex.sketchpro.ui.superPowerTools.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class SwearWordFilter {
    private static SwearWordFilter instance;
    ArrayList<String> swearWords = new ArrayList<>();
    private Context context;

    private SwearWordFilter(Context context) {
        this.context = context;

        loadSwearWords();
    }

    /**
     * The first caller's Context is kept for the instance's lifetime; contexts passed later are
     * ignored.
     */
    public static SwearWordFilter getInstance(Context context) {
        if (instance == null) {
            instance = new SwearWordFilter(context);
        }

        return instance;
    }

    /**
     * Returns at once if entries are already loaded. On IOException the stack trace is printed and
     * any lines read so far stay, so an empty list lets a later call try again.
     */
    public void loadSwearWords() {
        if (!swearWords.isEmpty())
            return;

        try {
            InputStream inputStream = context.getAssets().open("swear_words.txt");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            String line;
            while ((line = reader.readLine()) != null) {
                swearWords.add(line.trim().toLowerCase());
            }

            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true at the first word that matches, so "Draw a CAT" checks "draw", "a", then "cat".
     * Punctuation stays part of a word.
     */
    public boolean checkIfSwearWordsAvailable(String userPrompt) {
        if (userPrompt.isEmpty())
            return false;

        String[] words = userPrompt.split("\\s+");
        for (String word : words) {
            if (swearWords.contains(word.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
