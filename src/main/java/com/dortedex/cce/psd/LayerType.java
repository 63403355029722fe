/*
 * Names three kinds of layer: normal, folder and hidden.
 */
package com.dortedex.cce.psd;

public enum LayerType
{
	NORMAL,
	FOLDER,
	HIDDEN
}
