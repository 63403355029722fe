package com.dortedex.sketchpro;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Parent of SketchProApplication. It owns the SingletonC component, which is built on the first
 * generatedComponent() call, and injects the application's fields in onCreate.
 */
public abstract class Hilt_SketchProApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  // The supplier runs once, on the first generatedComponent() call, and wraps this application as
  // the @ApplicationContext of the whole graph.
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerSketchProApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_SketchProApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Injection runs before super.onCreate, so the @Inject fields are set when the body of
   * SketchProApplication.onCreate runs after its own super call.
   */
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes a second call a no-op, so fields are injected once per process.
    if (!injected) {
      injected = true;
      ((SketchProApplication_GeneratedInjector) generatedComponent()).injectSketchProApplication(UnsafeCasts.<SketchProApplication>unsafeCast(this));
    }
  }
}
