// Stand-in for JellyToggleButton's State: which side the thumb rests on.
package com.nightonke.jellytogglebutton;

public enum State {
    LEFT,
    RIGHT
}
