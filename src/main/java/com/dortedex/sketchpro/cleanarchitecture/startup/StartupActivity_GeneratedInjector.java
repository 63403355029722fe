/*
 * Declares the single method that injects dependencies into a StartupActivity instance.
 */
package com.dortedex.sketchpro.cleanarchitecture.startup;

public interface StartupActivity_GeneratedInjector {
  void injectStartupActivity(StartupActivity startupActivity);
}
