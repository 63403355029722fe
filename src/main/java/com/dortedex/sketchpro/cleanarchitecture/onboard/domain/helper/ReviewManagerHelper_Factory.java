/*
 * Builds ReviewManagerHelper instances for Dagger through the helper's own constructor. get
 * fetches a Context from the provider on each call and hands it to newInstance, which constructs a
 * new helper every time.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.domain.helper;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReviewManagerHelper_Factory implements Factory<ReviewManagerHelper> {
  private final Provider<Context> contextProvider;

  public ReviewManagerHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManagerHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ReviewManagerHelper_Factory create(Provider<Context> contextProvider) {
    return new ReviewManagerHelper_Factory(contextProvider);
  }

  public static ReviewManagerHelper newInstance(Context context) {
    return new ReviewManagerHelper(context);
  }
}
