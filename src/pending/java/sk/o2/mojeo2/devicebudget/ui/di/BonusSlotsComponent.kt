/*
 * Dagger subcomponent that exposes the four bonus slots view models: overview, activated, planned
 * and tabs. A caller gets it through Parent, which Anvil adds to the SubscriberScope component.
 * Parent's Factory creates a new instance with the calling Conductor Controller bound, so anything
 * inside can inject that controller.
 */
package sk.o2.mojeo2.devicebudget.ui.di

import com.bluelinelabs.conductor.Controller
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.devicebudget.ui.BonusSlotsTabsViewModel
import sk.o2.mojeo2.devicebudget.ui.tabs.BonusSlotsActivatedViewModel
import sk.o2.mojeo2.devicebudget.ui.tabs.BonusSlotsOverviewViewModel
import sk.o2.mojeo2.devicebudget.ui.tabs.BonusSlotsPlannedViewModel

@Subcomponent
interface BonusSlotsComponent {

    val bonusSlotsOverviewViewModel: BonusSlotsOverviewViewModel
    val bonusSlotsActivatedViewModel: BonusSlotsActivatedViewModel
    val bonusSlotsPlannedViewModel: BonusSlotsPlannedViewModel
    val bonusSlotsTabsViewModel: BonusSlotsTabsViewModel

    @ContributesTo(SubscriberScope::class)
    interface Parent {
        val factory: Factory
    }

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call builds a separate subcomponent for the given controller.
         */
        fun create(@BindsInstance controller: Controller): BonusSlotsComponent
    }
}
