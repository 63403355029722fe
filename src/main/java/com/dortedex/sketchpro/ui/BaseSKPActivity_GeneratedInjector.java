/*
 * Hilt injector interface declaring member injection for an SKPBaseActivity instance.
 */
package com.dortedex.sketchpro.ui;

public interface BaseSKPActivity_GeneratedInjector {
  void injectBaseSKPActivity(SKPBaseActivity baseSKPActivity);
}
