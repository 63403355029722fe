/*
 * Holds StartupActivityViewModel's fully qualified class name, the string form of key that the
 * BindsModule @LazyClassKey map entry uses.
 */
package com.dortedex.sketchpro.cleanarchitecture.startup.viewmodel;

public final class StartupActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dortedex.sketchpro.cleanarchitecture.startup.viewmodel.StartupActivityViewModel";

  static StartupActivityViewModel keepFieldType;
}
