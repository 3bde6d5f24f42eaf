/*
 * Contributes a DotInitializer to the onboarding graph, built as DotInitializerImpl from the
 * injected Context and EnvironmentConfig.
 */
package sk.o2.facereco.di

import android.content.Context
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.base.EnvironmentConfig
import sk.o2.facereco.DotInitializer
import sk.o2.facereco.DotInitializerImpl
import sk.o2.facereco.DotLicenceInfo

@ContributesTo(OnboardingScope::class)
internal interface DotInitializerBinding {
    @Provides
    private fun provideDotInitializer(
        context: Context,
        environmentConfig: EnvironmentConfig
    ): DotInitializer {
        // A fresh DotLicenceInfo from its default constructor is created each time this provider
        // runs.
        return DotInitializerImpl(
            context = context,
            licenceInfo = DotLicenceInfo(),
            environmentConfig = environmentConfig
        )
    }
}
