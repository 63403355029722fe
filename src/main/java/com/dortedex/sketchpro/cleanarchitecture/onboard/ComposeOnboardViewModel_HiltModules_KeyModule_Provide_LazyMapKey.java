/*
 * Holds the fully qualified name that keys ComposeOnboardViewModel's KeyModule map entry, next to
 * a field of that type.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard;

public final class ComposeOnboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ComposeOnboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dortedex.sketchpro.cleanarchitecture.onboard.ComposeOnboardViewModel";
}
