/*
 * Registers StartupActivityViewModel with Dagger through two modules that add entries keyed by its
 * class. KeyModule puts a true flag into a map of class keys to booleans. BindsModule binds the
 * view model as a ViewModel into a map keyed the same way. The outer class only groups the two,
 * and its private constructor stops it from being instantiated.
 */
package com.dortedex.sketchpro.cleanarchitecture.startup.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StartupActivityViewModel_HiltModules {
  private StartupActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StartupActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StartupActivityViewModel.class)
    public abstract ViewModel binds(StartupActivityViewModel vm);
  }
}
