/*
 * Implements Dagger's Factory for BonusSlotsOverviewViewModel, with no dependencies and only an
 * empty companion object.
 */
package sk.o2.mojeo2.devicebudget.ui.di

import dagger.internal.Factory
import sk.o2.mojeo2.devicebudget.ui.tabs.BonusSlotsOverviewViewModel

class BonusSlotsModule_BonusSlotsOverviewViewModelFactory : Factory<BonusSlotsOverviewViewModel> {
    override fun get(): BonusSlotsOverviewViewModel {
        throw NullPointerException()
    }

    companion object
}
