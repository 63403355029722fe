/*
 * Runs field injection for OnBoardActivityPhone once the activity's context becomes available. The
 * constructor registers a context listener, and that listener calls inject. inject treats the
 * activity as a component holder and hands it to its component's
 * OnBoardActivityPhone_GeneratedInjector.
 */
package com.dortedex.sketchpro.ui.onboardview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dortedex.sketchpro.ui.SKPBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_OnBoardActivityPhone extends SKPBaseActivity {
  private boolean injected = false;

  Hilt_OnBoardActivityPhone() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The injected flag limits injection to once per instance, even if inject is also called from
    // elsewhere.
    if (!injected) {
      injected = true;
      ((OnBoardActivityPhone_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOnBoardActivityPhone(UnsafeCasts.<OnBoardActivityPhone>unsafeCast(this));
    }
  }
}
