/*
 * Provides the onboarding storage helper inside OnboardingScope by building an
 * OnboardingStorageHelperImpl from the injected Android Context.
 */
package sk.o2.mojeo2.onboarding.di

import sk.o2.onboarding.di.OnboardingScope

import android.content.Context
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.mojeo2.onboarding.OnboardingStorageHelper
import sk.o2.mojeo2.onboarding.OnboardingStorageHelperImpl

@ContributesTo(OnboardingScope::class)
interface OnboardingStorageHelperModule {
    @Provides
    fun provideOnboardingStorageHelper(context: Context): OnboardingStorageHelper = OnboardingStorageHelperImpl(context)
}
