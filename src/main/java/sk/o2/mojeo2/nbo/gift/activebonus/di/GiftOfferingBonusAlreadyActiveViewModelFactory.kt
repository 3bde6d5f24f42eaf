/*
 * Builds the bonus-already-active view model by joining the injected dispatcher provider with the
 * state and controller given by the caller.
 */
package sk.o2.mojeo2.nbo.gift.activebonus.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.nbo.gift.activebonus.GiftOfferingBonusAlreadyActiveDialogController
import sk.o2.mojeo2.nbo.gift.activebonus.GiftOfferingBonusAlreadyActiveViewModel

/**
 * Carries the dispatcher provider; the controller passes itself per call.
 */
@Inject
class GiftOfferingBonusAlreadyActiveViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
) {
    /**
     * Each call creates a new view model, and the factory keeps no per-dialog state.
     */
    fun giftOfferingBonusAlreadyActiveViewModel(
        state: GiftOfferingBonusAlreadyActiveViewModel.State,
        controller: GiftOfferingBonusAlreadyActiveDialogController,
    ) = GiftOfferingBonusAlreadyActiveViewModel(state, dispatcherProvider, controller)
}
