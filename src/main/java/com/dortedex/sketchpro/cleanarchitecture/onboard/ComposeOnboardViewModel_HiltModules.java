/*
 * Registers ComposeOnboardViewModel with Hilt's view-model maps through two Dagger modules that
 * share one lazy class key. BindsModule maps the key to the view model, typed as ViewModel, and
 * KeyModule maps the same key to the constant true. The outer class only groups the modules.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ComposeOnboardViewModel_HiltModules {
  /**
   * The private constructor keeps the grouping class from being created outside itself.
   */
  private ComposeOnboardViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ComposeOnboardViewModel.class)
    public abstract ViewModel binds(ComposeOnboardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ComposeOnboardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
