/*
 * Declares the single call through which a component injects an OnBoardActivityPhone's fields.
 */
package com.dortedex.sketchpro.ui.onboardview;

public interface OnBoardActivityPhone_GeneratedInjector {
  void injectOnBoardActivityPhone(OnBoardActivityPhone onBoardActivityPhone);
}
