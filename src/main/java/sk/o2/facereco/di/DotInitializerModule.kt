/*
 * An empty Dagger module that Anvil adds to OnboardingScope components.
 */
package sk.o2.facereco.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
@Module
public class DotInitializerModule
