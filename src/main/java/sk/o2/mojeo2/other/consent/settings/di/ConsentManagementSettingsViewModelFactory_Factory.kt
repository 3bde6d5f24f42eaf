/*
 * Declares a Dagger Factory typed to ConsentManagementSettingsViewModelFactory, the type the
 * consent settings component exposes, with an empty companion object.
 */
package sk.o2.mojeo2.other.consent.settings.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class ConsentManagementSettingsViewModelFactory_Factory :
    Factory<ConsentManagementSettingsViewModelFactory> {
    override fun `get`(): ConsentManagementSettingsViewModelFactory =
        throw NullPointerException()

    public companion object
}
