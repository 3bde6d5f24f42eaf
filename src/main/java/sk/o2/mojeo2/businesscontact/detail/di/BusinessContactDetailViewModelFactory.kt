/*
 * Metro generates the implementation of this interface. Each create call returns a new view model
 * bound to the controller passed in.
 */
package sk.o2.mojeo2.businesscontact.detail.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.mojeo2.businesscontact.detail.BusinessContactDetailController
import sk.o2.mojeo2.businesscontact.detail.BusinessContactDetailViewModel

@AssistedFactory
interface BusinessContactDetailViewModelFactory {
    fun create(
        businessContactDetailController: BusinessContactDetailController,
    ): BusinessContactDetailViewModel
}
