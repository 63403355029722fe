/*
 * Adapts OnBoardModule's provideReviewManagerHelper method into a Dagger Factory. The factory
 * keeps the module instance and a Context provider. Each get call fetches a Context and calls the
 * module method through the static provideReviewManagerHelper, which can also be used directly
 * with an explicit module and Context.
 */
package com.dortedex.sketchpro.cleanarchitecture.onboard.di;

import android.content.Context;

import com.dortedex.sketchpro.cleanarchitecture.onboard.domain.helper.ReviewManagerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OnBoardModule_ProvideReviewManagerHelperFactory implements Factory<ReviewManagerHelper> {
  private final OnBoardModule module;

  private final Provider<Context> contextProvider;

  public OnBoardModule_ProvideReviewManagerHelperFactory(OnBoardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManagerHelper get() {
    return provideReviewManagerHelper(module, contextProvider.get());
  }

  public static OnBoardModule_ProvideReviewManagerHelperFactory create(OnBoardModule module,
      Provider<Context> contextProvider) {
    return new OnBoardModule_ProvideReviewManagerHelperFactory(module, contextProvider);
  }

  public static ReviewManagerHelper provideReviewManagerHelper(OnBoardModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null helper is
    // reported here rather than at the field that receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewManagerHelper(context));
  }
}
