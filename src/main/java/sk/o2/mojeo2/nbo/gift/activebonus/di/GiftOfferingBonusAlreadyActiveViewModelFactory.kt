package sk.o2.mojeo2.nbo.gift.activebonus.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

/**
 * Carries only the dispatcher provider, not a ready-made view model.
 */
@Inject
class GiftOfferingBonusAlreadyActiveViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
)
