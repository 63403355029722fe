/*
 * Holds the fully qualified name that keys OnBoardSubscriptionViewModel's BindsModule map entry as
 * a string, next to a field of that type.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription;

public final class OnBoardSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnBoardSubscriptionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dortedex.sketchpro.cleanarchitecture.onboard.ui.subscription.OnBoardSubscriptionViewModel";
}
