/*
 * Declares the one injection method that SingletonC takes on by implementing this interface.
 */
package com.dortedex.sketchpro;

public interface SketchProApplication_GeneratedInjector {
  void injectSketchProApplication(SketchProApplication sketchProApplication);
}
