/*
 * Exposes the contact-data view-model factory from the graph contributed to OnboardingScope.
 */
package sk.o2.mojeo2.onboarding.contactdata.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
internal interface ContactDataControllerGraph {
    val contactDataViewModelFactory: ContactDataViewModelFactory
}
