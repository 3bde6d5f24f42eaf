/*
 * Declares a Dagger Factory typed to ConsentManagementPartnersOffersViewModel, the value the
 * partners offers subcomponent exposes through viewModel, with an empty companion object.
 */
package sk.o2.mojeo2.other.consent.partners.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import sk.o2.mojeo2.other.consent.partners.ConsentManagementPartnersOffersViewModel

@StabilityInferred(parameters = 0)
public class ConsentManagementPartnersOffersControllerComponent_Module_ViewModelFactory :
    Factory<ConsentManagementPartnersOffersViewModel> {
    override fun `get`(): ConsentManagementPartnersOffersViewModel =
        throw NullPointerException()

    public companion object
}
