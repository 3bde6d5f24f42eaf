/*
 * Defines a Dagger subcomponent that yields DeactivateViewModel for the call blocker deactivation
 * dialog. The subscriber-scoped parent exposes Factory to callers.
 */
package sk.o2.mojeo2.callblocker.list.deactivate.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.callblocker.list.deactivate.DeactivateDialogController
import sk.o2.mojeo2.callblocker.list.deactivate.DeactivateViewModel

@Subcomponent
interface DeactivateControllerComponent {

    val viewModel: DeactivateViewModel

    @Subcomponent.Factory
    interface Factory {
        /**
         * The bound dialog controller becomes available to the subcomponent's bindings, and each
         * call builds a fresh subcomponent.
         */
        fun create(
            @BindsInstance dialogController: DeactivateDialogController
        ): DeactivateControllerComponent
    }

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {
        val deactivateControllerComponentFactory: Factory
    }

    @dagger.Module
    class Module
}
