/*
 * Dagger subcomponent that provides the device budget screen's tab view model and three per-tab
 * view models. A SubscriberScope graph exposes its factory through Parent. Callers create the
 * component with a BaseController, then ask it for the view models.
 */
package sk.o2.mojeo2.devicebudget.ui.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.conductor.BaseController
import sk.o2.mojeo2.devicebudget.ui.DeviceBudgetTabsViewModel
import sk.o2.mojeo2.devicebudget.ui.tabs.DeviceBudgetActivatedViewModel
import sk.o2.mojeo2.devicebudget.ui.tabs.DeviceBudgetOverviewViewModel
import sk.o2.mojeo2.devicebudget.ui.tabs.DeviceBudgetPlannedViewModel

@Subcomponent
internal interface DeviceBudgetTabsComponent {
    /**
     * Each getter returns whatever the graph binds for that type.
     */
    fun getDeviceBudgetTabsViewModel(): DeviceBudgetTabsViewModel
    fun getDeviceBudgetOverviewViewModel(): DeviceBudgetOverviewViewModel
    fun getDeviceBudgetActivatedViewModel(): DeviceBudgetActivatedViewModel
    fun getDeviceBudgetPlannedViewModel(): DeviceBudgetPlannedViewModel

    @Subcomponent.Factory
    fun interface Factory {
        /**
         * The controller becomes bound as an instance, so bindings inside this subcomponent can
         * inject it.
         */
        fun create(@BindsInstance controller: BaseController<*, *, *>): DeviceBudgetTabsComponent
    }

    /**
     * Gets merged into the SubscriberScope component. That is how callers holding that component
     * obtain the factory.
     */
    @ContributesTo(SubscriberScope::class)
    interface Parent {
        fun getDeviceBudgetTabsComponentFactory(): DeviceBudgetTabsComponent.Factory
    }
}
