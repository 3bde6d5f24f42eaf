/*
 * Implements Dagger's Factory for BonusSlotsPlannedViewModel, with no dependencies and only an
 * empty companion object.
 */
package sk.o2.mojeo2.devicebudget.ui.di

import dagger.internal.Factory
import sk.o2.mojeo2.devicebudget.ui.tabs.BonusSlotsPlannedViewModel

class BonusSlotsModule_BonusSlotsPlannedViewModelFactory : Factory<BonusSlotsPlannedViewModel> {
    override fun get(): BonusSlotsPlannedViewModel {
        throw NullPointerException()
    }

    companion object
}
