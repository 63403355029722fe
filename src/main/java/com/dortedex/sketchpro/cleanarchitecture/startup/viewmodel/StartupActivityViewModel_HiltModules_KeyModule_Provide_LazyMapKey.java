/*
 * Holds StartupActivityViewModel's fully qualified class name, the string form of key that the
 * KeyModule @LazyClassKey map entry uses.
 */
package com.dortedex.sketchpro.cleanarchitecture.startup.viewmodel;

public final class StartupActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.dortedex.sketchpro.cleanarchitecture.startup.viewmodel.StartupActivityViewModel";

  static StartupActivityViewModel keepFieldType;
}
