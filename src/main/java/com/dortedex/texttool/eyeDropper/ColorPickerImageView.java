package com.dortedex.texttool.eyeDropper;

/**
 * Empty class with no fields, constructors or methods.
 */
public class ColorPickerImageView {
}
