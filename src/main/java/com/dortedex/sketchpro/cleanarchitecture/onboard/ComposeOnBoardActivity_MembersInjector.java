/*
 * Fills the dependency fields of a ComposeOnBoardActivity from five Dagger providers. create wraps
 * the providers in a new injector, and injectMembers then takes one value from each provider and
 * writes it into the activity. The three fields that SKPBaseActivity declares are written through
 * SKPBaseActivity_MembersInjector's static setters. The two fields the activity declares itself
 * are written through this class's own static setters, which can also be called alone without
 * building an injector.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard;

import com.dortedex.sketchpro.cleanarchitecture.AdaptyAndOneSignal.managers.UserManager;
import com.dortedex.sketchpro.cleanarchitecture.appsflyer.managers.AppsFlyerManager;
import com.dortedex.sketchpro.cleanarchitecture.core.data.datasources.AppPreferencesDataSource;
import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.helper.ReviewManagerHelper;
import com.dortedex.sketchpro.ui.SKPBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ComposeOnBoardActivity_MembersInjector implements MembersInjector<ComposeOnBoardActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  // Feeds the AppPreferencesDataSource field declared on SKPBaseActivity.
  private final Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider;

  private final Provider<ReviewManagerHelper> reviewManagerHelperProvider;

  // Feeds the activity's own AppPreferencesDataSource field. It is a separate provider from
  // appPreferencesDataSourceProvider, and each provider's get is called on its own.
  private final Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider2;

  // Stores the providers without resolving them, so no dependency is built until injectMembers
  // runs; a null provider fails only at that point.
  public ComposeOnBoardActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider,
      Provider<ReviewManagerHelper> reviewManagerHelperProvider,
      Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider2) {
    this.userManagerProvider = userManagerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.appPreferencesDataSourceProvider = appPreferencesDataSourceProvider;
    this.reviewManagerHelperProvider = reviewManagerHelperProvider;
    this.appPreferencesDataSourceProvider2 = appPreferencesDataSourceProvider2;
  }

  public static MembersInjector<ComposeOnBoardActivity> create(
      Provider<UserManager> userManagerProvider, Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider,
      Provider<ReviewManagerHelper> reviewManagerHelperProvider,
      Provider<AppPreferencesDataSource> appPreferencesDataSourceProvider2) {
    return new ComposeOnBoardActivity_MembersInjector(userManagerProvider, appsFlyerManagerProvider, appPreferencesDataSourceProvider, reviewManagerHelperProvider, appPreferencesDataSourceProvider2);
  }

  @Override
  public void injectMembers(ComposeOnBoardActivity instance) {
    // Base-class fields are set before subclass fields. Each provider's get runs once per call, so
    // an unscoped binding gives fresh objects every time an activity is injected, and the two
    // AppPreferencesDataSource fields may then hold different instances.
    SKPBaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    SKPBaseActivity_MembersInjector.injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    SKPBaseActivity_MembersInjector.injectAppPreferencesDataSource(instance, appPreferencesDataSourceProvider.get());
    injectReviewManagerHelper(instance, reviewManagerHelperProvider.get());
    injectAppPreferencesDataSource(instance, appPreferencesDataSourceProvider2.get());
  }

  // Assigns the field directly, so reviewManagerHelper must not be private on
  // ComposeOnBoardActivity; the value is not null-checked here.
  public static void injectReviewManagerHelper(ComposeOnBoardActivity instance,
      ReviewManagerHelper reviewManagerHelper) {
    instance.reviewManagerHelper = reviewManagerHelper;
  }

  // Sets the subclass field, not the SKPBaseActivity one of the same type.
  public static void injectAppPreferencesDataSource(ComposeOnBoardActivity instance,
      AppPreferencesDataSource appPreferencesDataSource) {
    instance.appPreferencesDataSource = appPreferencesDataSource;
  }
}
