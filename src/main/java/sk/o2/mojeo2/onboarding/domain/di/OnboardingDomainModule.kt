/*
 * Declares an empty Dagger module that Anvil contributes into the onboarding scope.
 */
package sk.o2.mojeo2.onboarding.domain.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.onboarding.di.OnboardingScope

@Module
@ContributesTo(OnboardingScope::class)
class OnboardingDomainModule {

}
