// Stand-in for PageIndicatorView's AnimationType: how the selected dot changes (NONE: at once, COLOR: the
// colours cross-fade).
package com.rd.animation.type;

public enum AnimationType {
    NONE,
    COLOR
}
