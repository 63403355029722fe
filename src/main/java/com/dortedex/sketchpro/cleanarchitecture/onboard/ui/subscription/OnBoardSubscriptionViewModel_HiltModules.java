/*
 * Registers OnBoardSubscriptionViewModel with Hilt's view-model maps through two Dagger modules
 * that share one lazy class key. BindsModule maps the key to the view model, typed as ViewModel,
 * and KeyModule maps the same key to the constant true.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnBoardSubscriptionViewModel_HiltModules {
  private OnBoardSubscriptionViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Typing the binding as ViewModel lets this entry join one map together with other view models
     * under their class keys.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OnBoardSubscriptionViewModel.class)
    public abstract ViewModel binds(OnBoardSubscriptionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the entry under this key carries no varying data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OnBoardSubscriptionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
