/*
 * Subcomponent that exposes ConsentSelfCareViewModel for one dialog controller; callers read the
 * factory from the SubscriberScope component through ParentComponent, call create with the
 * controller, then read viewModel.
 */
package sk.o2.mojeo2.dashboard.consent.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.consent.ui.ConsentSelfCareViewModel
import sk.o2.mojeo2.dashboard.consent.ConsentSelfCareDialogController

@Subcomponent
interface ConsentSelfCareDialogControllerComponent {
    val viewModel: ConsentSelfCareViewModel

    @Subcomponent.Factory
    interface Factory {
        /**
         * The controller passed here becomes injectable inside this subcomponent, so each dialog
         * gets its own graph.
         */
        fun create(@BindsInstance controller: ConsentSelfCareDialogController): ConsentSelfCareDialogControllerComponent
    }

    @dagger.Module
    class Module

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val consentSelfCareDialogControllerComponentFactory: Factory
    }
}
