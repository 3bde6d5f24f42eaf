/*
 * Builds a PermissionDeniedViewModel for a single dialog. The app scope exposes the Factory.
 * Callers pass the dialog controller and permission type to create. The Module wraps the type in
 * State and combines it with the app-level dispatcher provider, analytics and intent helper.
 */
package sk.o2.mojeo2.permissions.denied.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Provides
import dagger.Subcomponent
import sk.o2.analytics.Analytics
import sk.o2.base.DispatcherProvider
import sk.o2.base.di.AppScope
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.permissions.denied.PermissionDeniedDialogController
import sk.o2.mojeo2.permissions.denied.PermissionDeniedType
import sk.o2.mojeo2.permissions.denied.PermissionDeniedViewModel

@Subcomponent(modules = [PermissionDeniedDialogControllerComponent.Module::class])
interface PermissionDeniedDialogControllerComponent {
    val viewModel: PermissionDeniedViewModel

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance controller: PermissionDeniedDialogController,
            @BindsInstance type: PermissionDeniedType
        ): PermissionDeniedDialogControllerComponent
    }

    @dagger.Module
    class Module {
        @Provides
        fun viewModel(
            type: PermissionDeniedType,
            controller: PermissionDeniedDialogController,
            dispatcherProvider: DispatcherProvider,
            analytics: Analytics,
            intentHelper: ControllerIntentHelper
        ) = PermissionDeniedViewModel(PermissionDeniedViewModel.State(type), dispatcherProvider, intentHelper, controller, analytics)
    }

    @ContributesTo(AppScope::class)
    interface ParentComponent {
        /**
         * Anvil adds this interface to the AppScope component so callers can reach the Factory,
         * and that Factory takes any PermissionDeniedType, not just contacts.
         */
        val contactsPermissionDeniedDialogControllerComponentFactory: Factory
    }
}
