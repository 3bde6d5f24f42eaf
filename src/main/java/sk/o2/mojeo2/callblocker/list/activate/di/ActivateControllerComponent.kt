/*
 * Defines a Dagger subcomponent that yields ActivateViewModel for the call blocker activation
 * dialog. The subscriber-scoped parent exposes Factory.
 */
package sk.o2.mojeo2.callblocker.list.activate.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.callblocker.list.activate.ActivateDialogController
import sk.o2.mojeo2.callblocker.list.activate.ActivateViewModel

@Subcomponent
interface ActivateControllerComponent {

    val viewModel: ActivateViewModel

    @Subcomponent.Factory
    interface Factory {
        /**
         * The bound dialog controller becomes available to the subcomponent's bindings, and each
         * call builds a fresh subcomponent.
         */
        fun create(
            @BindsInstance dialogController: ActivateDialogController
        ): ActivateControllerComponent
    }

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val activateControllerComponentFactory: Factory
    }

    @dagger.Module
    class Module
}
