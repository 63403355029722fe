/*
 * Supplies an AnalyticsManager by passing a Context and a FirebaseAnalytics from the two stored
 * providers to SketchProModule's provider method, and rejects a null result. The constructor and
 * create() only keep the providers, so no dependency is resolved until get() is called.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.di;

import android.content.Context;

import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.AnalyticsManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SketchProModule_ProvidesFirebaseAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public SketchProModule_ProvidesFirebaseAnalyticsManagerFactory(
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Every call requests both dependencies again and calls the module again, with the context
    // first to match the static method's parameters.
    return providesFirebaseAnalyticsManager(contextProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static SketchProModule_ProvidesFirebaseAnalyticsManagerFactory create(
      Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SketchProModule_ProvidesFirebaseAnalyticsManagerFactory(contextProvider, firebaseAnalyticsProvider);
  }

  public static AnalyticsManager providesFirebaseAnalyticsManager(Context context,
      FirebaseAnalytics firebaseAnalytics) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SketchProModule.INSTANCE.providesFirebaseAnalyticsManager(context, firebaseAnalytics));
  }
}
