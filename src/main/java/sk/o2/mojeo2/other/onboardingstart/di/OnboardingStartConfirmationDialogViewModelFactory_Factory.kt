/*
 * Declares a Dagger Factory typed to OnboardingStartConfirmationDialogViewModelFactory, the type
 * the onboarding start dialog component exposes, with an empty companion object.
 */
package sk.o2.mojeo2.other.onboardingstart.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class OnboardingStartConfirmationDialogViewModelFactory_Factory :
    Factory<OnboardingStartConfirmationDialogViewModelFactory> {
    override fun `get`(): OnboardingStartConfirmationDialogViewModelFactory =
        throw NullPointerException()

    public companion object
}
