package com.dortedex.sketchpro.ui.dialogs.newsettingsdialog.models;

import com.dortedex.cce.gesturecontrol.GestureControlData;

/**
 * One row of a gesture control list: its id, the topic and description shown, and the engine's
 * GestureControlData for the tool. The rows of one list share the same data object.
 */
public class NewSettingGestureControlModel {

    private int id;
    private String topic;
    private String description;
    private GestureControlData gestureControlData;

    public NewSettingGestureControlModel(int id, String topic, String description, GestureControlData gestureControlData) {
        this.id = id;
        this.topic = topic;
        this.description = description;
        this.gestureControlData = gestureControlData;
    }

    public int getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public String getDescription() {
        return description;
    }

    public GestureControlData getGestureControlData() {
        return gestureControlData;
    }
}
