/*
 * Declares a Dagger Factory typed to ConsentManagementOffersViewModel, the value the offers
 * subcomponent hands out through viewModel, with an empty companion object.
 */
package sk.o2.mojeo2.other.consent.mo2.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import sk.o2.mojeo2.other.consent.offers.ConsentManagementOffersViewModel

@StabilityInferred(parameters = 0)
public class ConsentManagementOffersControllerComponent_Module_ViewModelFactory :
    Factory<ConsentManagementOffersViewModel> {
    override fun `get`(): ConsentManagementOffersViewModel =
        throw NullPointerException()

    public companion object
}
