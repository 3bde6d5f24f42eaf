/*
 * Empty Dagger module class that Anvil contributes to the OnboardingScope component.
 */
package sk.o2.mojeo2.onboarding.flow.autocomplete.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
@dagger.Module
class AddressAutoCompleterModule
