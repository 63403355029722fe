/*
 * Serves the KeyModule flag as a Dagger Factory of Boolean. create hands out one shared instance.
 * get boxes the value from the static provide, which forwards to KeyModule.provide and so yields
 * true.
 */
package com.dortedex.sketchpro.cleanarchitecture.startup.viewmodel;

import dagger.internal.Factory;

public final class StartupActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StartupActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StartupActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class, and JVM class
   * initialization runs that creation once, even with several threads.
   */
  private static final class InstanceHolder {
    static final StartupActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartupActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
