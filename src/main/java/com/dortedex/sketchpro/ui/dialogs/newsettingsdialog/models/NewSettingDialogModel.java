package com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.models;

/**
 * One row of a settings list: the id that the click listeners report (SettingTypes and the
 * NewSettingManager ids, not the list position) and the label shown.
 */
public class NewSettingDialogModel {

    private int id;
    private String name;

    public NewSettingDialogModel() {
    }

    public NewSettingDialogModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
