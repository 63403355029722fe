/*
 * Base activity that has ComposeOnBoardActivity inject itself once a Context is available. The
 * constructor registers a context-available listener that calls inject. inject casts this activity
 * to a component holder, gets its component as the activity's injector interface, and passes the
 * activity to injectComposeOnBoardActivity.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dortedex.sketchpro.ui.SKPBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ComposeOnBoardActivity extends SKPBaseActivity {
  private boolean injected = false;

  Hilt_ComposeOnBoardActivity() {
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
    // The flag is set before injecting, so later calls to inject do nothing and the fields are
    // assigned only once per activity.
    if (!injected) {
      injected = true;
      ((ComposeOnBoardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectComposeOnBoardActivity(((ComposeOnBoardActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
