/*
 * Three device categories; declaration order sets their ordinals, TAB 0, PHONE 1 and NOT_RELEVANT
 * 2.
 */
package com.dortedex.sketchpro.constants;

public enum DeviceType {
    TAB,
    PHONE,
    NOT_RELEVANT
}
