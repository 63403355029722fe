/*
 * Hilt entry-point interface whose single method injects MainActivity's dependencies.
 */
package com.dortedex.sketchpro.ui.mainview;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
