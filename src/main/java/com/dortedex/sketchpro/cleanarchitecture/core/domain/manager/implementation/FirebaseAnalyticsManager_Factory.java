/*
 * Builds a FirebaseAnalyticsManager by calling its constructor directly with a Context and a
 * FirebaseAnalytics drawn from two providers, with no module method and no null check in between.
 * create() and the constructor only store the providers, and get() resolves them each time it
 * runs.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.implementation;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseAnalyticsManager_Factory implements Factory<FirebaseAnalyticsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseAnalyticsManager_Factory(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsManager get() {
    return newInstance(contextProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static FirebaseAnalyticsManager_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsManager_Factory(contextProvider, firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsManager newInstance(Context context,
      FirebaseAnalytics firebaseAnalytics) {
    // Because the constructor is called directly, every call returns a new object, and neither
    // argument is checked here.
    return new FirebaseAnalyticsManager(context, firebaseAnalytics);
  }
}
