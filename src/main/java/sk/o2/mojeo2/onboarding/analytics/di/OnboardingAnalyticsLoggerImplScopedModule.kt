/*
 * Declares an empty Dagger module with a no-argument constructor, which Anvil contributes to
 * AppScope.
 */
package sk.o2.mojeo2.onboarding.analytics.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
@Module
public class OnboardingAnalyticsLoggerImplScopedModule()
