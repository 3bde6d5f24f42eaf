package sk.o2.mojeo2.callblocker.list.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.callblocker.list.CallBlockerController
import sk.o2.mojeo2.callblocker.list.CallBlockerViewModel

/**
 * Subcomponent built for each CallBlockerController. Its factory is exposed from a SubscriberScope
 * component, so it can use that component's bindings.
 */
@Subcomponent
interface CallBlockerControllerComponent {

    /**
     * Whenever a [CallBlockerViewModel] is needed, inject it from here.
     */
    val viewModel: CallBlockerViewModel

    /**
     * Factory for [CallBlockerControllerComponent].
     */
    @Subcomponent.Factory
    interface Factory {
        /**
         * Whatever controller is passed here can be injected into anything this subcomponent
         * builds, including the view model.
         */
        fun create(
            @BindsInstance
            callBlockerController: CallBlockerController,
        ): CallBlockerControllerComponent
    }

    @dagger.Module
    class Module

    /**
     * Exposes the [Factory] from the subscriber-scoped parent component.
     */
    @ContributesTo(scope = SubscriberScope::class)
    interface ParentComponent {
        val callBlockerControllerComponentFactory: Factory
    }
}
