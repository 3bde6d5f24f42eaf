/*
 * Implements Dagger's Factory for BonusSlotsActivatedViewModel, taking no dependencies and
 * declaring only an empty companion object.
 */
package sk.o2.mojeo2.devicebudget.ui.di

import dagger.internal.Factory
import sk.o2.mojeo2.devicebudget.ui.tabs.BonusSlotsActivatedViewModel

class BonusSlotsModule_BonusSlotsActivatedViewModelFactory : Factory<BonusSlotsActivatedViewModel> {
    override fun get(): BonusSlotsActivatedViewModel {
        throw NullPointerException()
    }

    companion object
}
