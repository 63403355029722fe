/*
 * Declares the single hook a Hilt component uses to fill in a ComposeOnBoardActivity's injected
 * fields.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard;

public interface ComposeOnBoardActivity_GeneratedInjector {
  void injectComposeOnBoardActivity(ComposeOnBoardActivity composeOnBoardActivity);
}
