package sk.o2.mojeo2.bundling2.bundling.tierupgrade.di

import javax.inject.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.Bundling2Repository

/**
 * Injected holder for two of the view model's four constructor arguments; the initial state and
 * the dialog controller come from elsewhere.
 */
class TierUpgradeSuccessViewModelFactory @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
    val bundling2Repository: Bundling2Repository,
)
