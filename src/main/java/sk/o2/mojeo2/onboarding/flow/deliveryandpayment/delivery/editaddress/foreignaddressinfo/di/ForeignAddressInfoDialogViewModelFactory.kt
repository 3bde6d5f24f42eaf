/*
 * Assisted factory for the foreign address info dialog view model: the graph supplies the other
 * dependencies, and the caller passes in the controller at creation.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.foreignaddressinfo.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.foreignaddressinfo.ForeignAddressInfoDialogController
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.foreignaddressinfo.ForeignAddressInfoDialogViewModel

@AssistedFactory
fun interface ForeignAddressInfoDialogViewModelFactory {
    fun create(
        controller: ForeignAddressInfoDialogController,
    ): ForeignAddressInfoDialogViewModel
}
