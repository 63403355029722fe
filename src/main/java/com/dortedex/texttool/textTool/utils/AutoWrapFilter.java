package com.dortedex.texttool.textTool.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Input filter that breaks the text of an EditText after a fixed number of characters per line.
 * With one character per line it writes the text vertically. Typed line breaks are kept.
 */
public class AutoWrapFilter implements InputFilter {

    /**
     * The text as it stood when wrapping was turned on; null while wrapping is off. The screen
     * shortens it when text is deleted, so it never holds more than the field.
     */
    public static String startingText;

    private final int maxCharsPerLine;

    public AutoWrapFilter(int maxCharsPerLine) {
        this.maxCharsPerLine = maxCharsPerLine;
    }

    public static void setStartingText(String text) {
        startingText = text;
    }

    /**
     * Turns wrapping on or off for the field. Turning it on only installs the filter, so it
     * applies to text entered or set from then on; turning it off removes the filter and takes out
     * the line breaks the wrapping added.
     */
    public static void applyAutoWrap(EditText editText, int maxCharsPerLine, boolean enable) {
        ArrayList<InputFilter> filters = new ArrayList<>(Arrays.asList(editText.getFilters()));
        for (int i = filters.size() - 1; i >= 0; i--) {
            if (filters.get(i) instanceof AutoWrapFilter) {
                filters.remove(i);
            }
        }
        if (enable) {
            startingText = editText.getText().toString();
            filters.add(new AutoWrapFilter(maxCharsPerLine));
            editText.setFilters(filters.toArray(new InputFilter[0]));
        } else {
            startingText = null;
            editText.setFilters(filters.toArray(new InputFilter[0]));
            editText.setText(unwrap(editText.getText().toString(), maxCharsPerLine));
        }
    }

    /**
     * Removes each line break that follows a line of at least maxCharsPerLine characters, which is
     * where wrapping breaks; empty lines and breaks after shorter lines stay.
     */
    private static String unwrap(String text, int maxCharsPerLine) {
        StringBuilder builder = new StringBuilder();
        int lineLength = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n') {
                if (lineLength >= maxCharsPerLine && i + 1 < text.length() && text.charAt(i + 1) != '\n') {
                    // A wrap break: the next line continues this one.
                    lineLength = 0;
                    continue;
                }
                builder.append(c);
                lineLength = 0;
            } else {
                builder.append(c);
                lineLength++;
            }
        }
        return builder.toString();
    }

    /**
     * Wraps the inserted text, counting the characters already on the line where it goes in.
     * Returns null (accept as is) when nothing needs a break.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (maxCharsPerLine <= 0 || start == end) {
            return null;
        }
        int lineLength = 0;
        for (int i = dstart - 1; i >= 0 && dest.charAt(i) != '\n'; i--) {
            lineLength++;
        }
        StringBuilder builder = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c == '\n') {
                lineLength = 0;
            } else {
                if (lineLength >= maxCharsPerLine) {
                    builder.append('\n');
                    lineLength = 0;
                    changed = true;
                }
                lineLength++;
            }
            builder.append(c);
        }
        return changed ? builder.toString() : null;
    }
}
