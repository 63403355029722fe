package com.dortedex.colorpickerlibs.managers;

import android.content.Context;
import android.graphics.Color;

import com.dortedex.colorpickerlibs.R;
import com.dortedex.colorpickerlibs.models.ColorModelLibs;

import java.util.ArrayList;

/**
 * Keeps the palette list in memory for all picker views (one instance per process) and writes it
 * through SharedPrefLibs. On first use it starts with the recent-colours palette followed by the
 * built-in palettes.
 */
public class CPManagerLibs {

    private static CPManagerLibs instance;
    private final Context context;
    private final SharedPrefLibs sharedPrefLibs;
    private ArrayList<ColorModelLibs> colorPalletsList;
    private int selectedPalletId;

    private CPManagerLibs(Context context) {
        this.context = context;
        sharedPrefLibs = SharedPrefLibs.getInstance(context);
        colorPalletsList = sharedPrefLibs.readPaletteList();
        if (colorPalletsList == null || colorPalletsList.isEmpty()) {
            colorPalletsList = getDefaultPalettes();
        }
        selectedPalletId = sharedPrefLibs.readSelectedPaletteIndex();
    }

    public static CPManagerLibs getInstance(Context context) {
        if (instance == null) {
            instance = new CPManagerLibs(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /**
     * The live list: changes made to it are kept by the next saveColorPalletsList.
     */
    public ArrayList<ColorModelLibs> getColorPalletsList() {
        return colorPalletsList;
    }

    /**
     * Index in getColorPalletsList of the palette shown under the pickers, always inside the list.
     */
    public int getSelectedPalletId() {
        if (selectedPalletId < 0 || selectedPalletId >= colorPalletsList.size()) {
            selectedPalletId = 0;
        }
        return selectedPalletId;
    }

    public void setSelectedPalletId(int selectedPalletId) {
        this.selectedPalletId = selectedPalletId;
        sharedPrefLibs.writeSelectedPaletteIndex(selectedPalletId);
    }

    public void saveColorPalletsList() {
        sharedPrefLibs.writePaletteList(colorPalletsList);
        sharedPrefLibs.writeSelectedPaletteIndex(getSelectedPalletId());
    }

    /**
     * Stores the recent colours and copies them into the recent-colours palette.
     */
    public void saveRecentPalletList(ArrayList<Integer> recentPalette) {
        sharedPrefLibs.writeRecentPalette(recentPalette);
        String recentTitle = context.getString(R.string.RECENT_COLORS);
        for (ColorModelLibs colorModel : colorPalletsList) {
            if (recentTitle.equals(colorModel.getTitle())) {
                colorModel.setColorCodes(new ArrayList<>(recentPalette));
            }
        }
        sharedPrefLibs.writePaletteList(colorPalletsList);
    }

    private ArrayList<ColorModelLibs> getDefaultPalettes() {
        ArrayList<ColorModelLibs> palettes = new ArrayList<>();
        palettes.add(new ColorModelLibs(context.getString(R.string.RECENT_COLORS), null, 0, true, false, false,
                sharedPrefLibs.readRecentPalette()));
        addRamp(palettes, R.string.SHADES_OF_GREY, 0, 0, new float[]{0, 0, 0}, new float[]{1f, 0.66f, 0.33f});
        addRamp(palettes, R.string.WARM, 0, 50, new float[]{1f, 0.75f, 0.5f}, new float[]{1f, 0.9f, 0.75f});
        addRamp(palettes, R.string.BRIGHT_ORANGE_COLOR, 12, 42, new float[]{1f, 0.85f, 0.65f}, new float[]{1f, 1f, 0.9f});
        addRamp(palettes, R.string.COOL_BLUE, 185, 240, new float[]{0.9f, 0.65f, 0.4f}, new float[]{0.95f, 0.8f, 0.6f});
        addRamp(palettes, R.string.WATERY_BLUE, 170, 210, new float[]{0.6f, 0.4f, 0.2f}, new float[]{0.8f, 0.9f, 1f});
        addRamp(palettes, R.string.SHADES_OF_PURPLE, 255, 300, new float[]{0.85f, 0.6f, 0.35f}, new float[]{0.55f, 0.75f, 0.95f});
        addRamp(palettes, R.string.SKIN, 14, 34, new float[]{0.25f, 0.45f, 0.6f}, new float[]{0.98f, 0.8f, 0.55f});
        addRamp(palettes, R.string.DARK_AND_EARTHY, 10, 50, new float[]{0.45f, 0.6f, 0.75f}, new float[]{0.6f, 0.42f, 0.25f});
        addRamp(palettes, R.string.OUTDOORS_NATURE, 40, 150, new float[]{0.45f, 0.65f, 0.8f}, new float[]{0.85f, 0.65f, 0.45f});
        palettes.add(new ColorModelLibs(context.getString(R.string.USA_COLOR), null, palettes.size(), true, false, false, getUsaColors()));
        return palettes;
    }

    /**
     * A built-in palette of three rows of ten: the hue runs from hueFrom to hueTo along each row,
     * each row has its own saturation and value.
     */
    private void addRamp(ArrayList<ColorModelLibs> palettes, int titleRes, float hueFrom, float hueTo, float[] saturation, float[] value) {
        ArrayList<Integer> colors = new ArrayList<>();
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 10; column++) {
                float hue = hueFrom + (hueTo - hueFrom) * column / 9f;
                float v = value[row];
                if (hueFrom == hueTo) {
                    // a grey ramp: the value runs along the row instead of the hue
                    v = value[row] - 0.33f * column / 9f;
                }
                colors.add(Color.HSVToColor(new float[]{hue % 360f, saturation[row], Math.max(0f, v)}));
            }
        }
        palettes.add(new ColorModelLibs(context.getString(titleRes), null, palettes.size(), true, false, false, colors));
    }

    private ArrayList<Integer> getUsaColors() {
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < 10; i++) colors.add(Color.HSVToColor(new float[]{355f, 0.95f - i * 0.07f, 0.75f + i * 0.02f}));
        for (int i = 0; i < 10; i++) colors.add(Color.HSVToColor(new float[]{220f, 0.05f * i / 9f, 1f - i * 0.01f}));
        for (int i = 0; i < 10; i++) colors.add(Color.HSVToColor(new float[]{222f, 0.95f - i * 0.07f, 0.35f + i * 0.05f}));
        return colors;
    }
}
