/*
 * Declares the injection hook that fills OnBoardActivityTab's `@Inject` fields.
 */
package com.dortedex.sketchpro.ui.onboardview;

/**
 * Injector for OnBoardActivityTab.
 */
public interface OnBoardActivityTab_GeneratedInjector {
  void injectOnBoardActivityTab(OnBoardActivityTab onBoardActivityTab);
}
