/*
 * Declares a Dagger Factory typed to ConsentManagementViewModel, the type the management
 * subcomponent exposes through viewModel, with an empty companion object.
 */
package sk.o2.mojeo2.other.consent.management.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import sk.o2.consent.ui.ConsentManagementViewModel

@StabilityInferred(parameters = 0)
public class ConsentManagementControllerComponent_Module_ViewModelFactory :
    Factory<ConsentManagementViewModel> {
    override fun `get`(): ConsentManagementViewModel =
        throw NullPointerException()

    public companion object
}
