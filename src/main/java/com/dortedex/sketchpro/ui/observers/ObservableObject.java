package com.dortedex.sketchpro.ui.observers;

import java.util.Observable;

/**
 * Process-wide observable that hands the subscription broadcast received by
 * SubscriptionStatusReceiver to every registered screen.
 */
public class ObservableObject extends Observable {
    private static ObservableObject instance = new ObservableObject();

    public static ObservableObject getInstance() {
        return instance;
    }

    private ObservableObject() {
    }

    public void updateValue(Object data) {
        setChanged();
        notifyObservers(data);
    }
}
