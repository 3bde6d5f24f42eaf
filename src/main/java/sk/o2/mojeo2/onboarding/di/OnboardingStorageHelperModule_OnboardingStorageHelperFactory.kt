package sk.o2.mojeo2.onboarding.di

import android.content.Context
import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.mojeo2.onboarding.OnboardingStorageHelper
import sk.o2.mojeo2.onboarding.OnboardingStorageHelperImpl

/**
 * Dagger factory of OnboardingStorageHelperModule.provideOnboardingStorageHelper: builds a new
 * OnboardingStorageHelperImpl from the provided Context on every get().
 */
class OnboardingStorageHelperModule_OnboardingStorageHelperFactory(
  private val contextProvider: Provider<Context>,
) : Factory<OnboardingStorageHelper> {
  override fun get(): OnboardingStorageHelper = OnboardingStorageHelperImpl(contextProvider.get())
}
