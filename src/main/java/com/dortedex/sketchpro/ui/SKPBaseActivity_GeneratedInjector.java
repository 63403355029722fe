/*
 * Hilt injector interface declaring member injection for SKPBaseActivity instances.
 */
package com.dortedex.sketchpro.ui;

public interface SKPBaseActivity_GeneratedInjector {
  void injectSKPBaseActivity(SKPBaseActivity skpBaseActivity);
}
