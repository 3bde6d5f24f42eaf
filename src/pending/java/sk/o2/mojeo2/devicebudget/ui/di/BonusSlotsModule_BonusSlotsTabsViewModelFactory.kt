/*
 * Implements Dagger's Factory for BonusSlotsTabsViewModel, holding no dependencies and only an
 * empty companion object.
 */
package sk.o2.mojeo2.devicebudget.ui.di

import dagger.internal.Factory
import sk.o2.mojeo2.devicebudget.ui.BonusSlotsTabsViewModel

class BonusSlotsModule_BonusSlotsTabsViewModelFactory : Factory<BonusSlotsTabsViewModel> {
    override fun get(): BonusSlotsTabsViewModel {
        throw NullPointerException()
    }

    companion object
}
