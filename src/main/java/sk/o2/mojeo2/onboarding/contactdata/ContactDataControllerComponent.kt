/*
 * Contributes to the OnboardingScope component, so code holding that component can fetch a
 * ContactDataViewModelFactory from its graph.
 */
package sk.o2.mojeo2.onboarding.contactdata

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.mojeo2.onboarding.contactdata.ContactDataViewModelFactory
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
internal interface ContactDataControllerComponent {
  val contactDataViewModelFactory: ContactDataViewModelFactory
}
