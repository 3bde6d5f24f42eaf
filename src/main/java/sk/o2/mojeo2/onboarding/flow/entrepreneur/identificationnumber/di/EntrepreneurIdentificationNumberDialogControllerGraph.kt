/*
 * Exposes the entrepreneur identification number view model factory to graphs of the onboarding
 * scope.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface EntrepreneurIdentificationNumberDialogControllerGraph {
  val entrepreneurIdentificationNumberViewModelFactory: EntrepreneurIdentificationNumberViewModelFactory
}
