/*
 * Dagger subcomponent built from a BundlingBenefitController that exposes the benefit view model;
 * Anvil adds its factory to the subscriber-scoped parent component.
 */
package sk.o2.mojeo2.bundling.benefit.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling.benefit.BundlingBenefitController
import sk.o2.mojeo2.bundling.benefit.BundlingBenefitViewModel

@Subcomponent
interface BundlingBenefitControllerComponent {
    @Subcomponent.Factory
    fun interface Factory {
        /**
         * The given controller is bound into this graph, so anything injected here can depend on
         * it.
         */
        fun create(@BindsInstance bundlingBenefitController: BundlingBenefitController): BundlingBenefitControllerComponent
    }

    val viewModel: BundlingBenefitViewModel

    @dagger.Module
    class Module

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val bundlingBenefitControllerComponentFactory: Factory
    }
}
