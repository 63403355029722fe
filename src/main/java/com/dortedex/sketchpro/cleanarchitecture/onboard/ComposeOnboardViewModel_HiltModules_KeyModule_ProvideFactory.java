/*
 * Supplies KeyModule's constant true to Dagger as a Factory<Boolean>. create returns one shared
 * instance kept in a nested holder class, which the JVM initializes on first access. get boxes the
 * result of the static provide, which delegates to the module method.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ComposeOnboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComposeOnboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComposeOnboardViewModel_HiltModules.KeyModule.provide();
  }

  // The holder idiom creates INSTANCE lazily and thread-safely through class initialization, with
  // no explicit locking.
  private static final class InstanceHolder {
    static final ComposeOnboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComposeOnboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
