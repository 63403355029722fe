/*
 * Supplies a PaidAnalyticsUserManager. get() resolves a Context and a FirebaseFirestore from the
 * stored providers and delegates to SketchProModule's providesPaidAnalyticsUserManager, and the
 * result is checked for null. It has the same shape as the other module factories and differs only
 * in its inputs and the type it returns.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.di;

import android.content.Context;

import com.dortedex.sketchpro.cleanarchitecture.core.domain.manager.PaidAnalyticsUserManager;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SketchProModule_ProvidesPaidAnalyticsUserManagerFactory implements Factory<PaidAnalyticsUserManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public SketchProModule_ProvidesPaidAnalyticsUserManagerFactory(
      Provider<Context> contextProvider, Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.contextProvider = contextProvider;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public PaidAnalyticsUserManager get() {
    // Dependencies are resolved per call, so nothing is requested until something asks for a
    // manager, and repeated calls are not deduplicated here.
    return providesPaidAnalyticsUserManager(contextProvider.get(), firebaseFirestoreProvider.get());
  }

  public static SketchProModule_ProvidesPaidAnalyticsUserManagerFactory create(
      Provider<Context> contextProvider, Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new SketchProModule_ProvidesPaidAnalyticsUserManagerFactory(contextProvider, firebaseFirestoreProvider);
  }

  public static PaidAnalyticsUserManager providesPaidAnalyticsUserManager(Context context,
      FirebaseFirestore firebaseFirestore) {
    // A null return from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(SketchProModule.INSTANCE.providesPaidAnalyticsUserManager(context, firebaseFirestore));
  }
}
