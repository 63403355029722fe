/*
 * Dagger members injector for SKPBaseActivity. On each call, injectMembers takes a UserManager
 * from the provider and assigns it to the activity's userManager field. The static helpers let
 * generated code build the injector, or set that field directly, without holding an instance.
 */
package com.dortedex.sketchpro.ui;

import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseSKPActivity_MembersInjector implements MembersInjector<SKPBaseActivity> {
  private final Provider<UserManager> userManagerProvider;

  public BaseSKPActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SKPBaseActivity> create(Provider<UserManager> userManagerProvider) {
    return new BaseSKPActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(SKPBaseActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(SKPBaseActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
