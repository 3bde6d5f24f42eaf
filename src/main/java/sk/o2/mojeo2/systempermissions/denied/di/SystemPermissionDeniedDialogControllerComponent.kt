/*
 * A Dagger subcomponent created per dialog from its controller and a SystemPermissionDeniedType,
 * which exposes the SystemPermissionDeniedViewModel. The AppScope component publishes its Factory
 * through ParentComponent, so callers fetch the factory there, call create, and then read
 * viewModel.
 */
package sk.o2.mojeo2.systempermissions.denied.di

import com.squareup.anvil.annotations.ContributesTo

import dagger.Subcomponent

import sk.o2.base.di.AppScope
import sk.o2.mojeo2.systempermissions.denied.SystemPermissionDeniedDialogController
import sk.o2.mojeo2.systempermissions.denied.SystemPermissionDeniedType
import sk.o2.mojeo2.systempermissions.denied.SystemPermissionDeniedViewModel

@Subcomponent
interface SystemPermissionDeniedDialogControllerComponent {
    val viewModel: SystemPermissionDeniedViewModel

    @Subcomponent.Factory
    interface Factory {
        /**
         * Both values are passed on every call, so each subcomponent is tied to one controller and
         * one denial type.
         */
        fun create(
            controller: SystemPermissionDeniedDialogController,
            systemPermissionDeniedType: SystemPermissionDeniedType,
        ): SystemPermissionDeniedDialogControllerComponent
    }

    /**
     * A nested Dagger module. The body shown here declares no members.
     */
    @dagger.Module
    class Module

    @ContributesTo(AppScope::class)
    interface ParentComponent {
        val contactsPermissionDeniedDialogControllerComponentFactory: SystemPermissionDeniedDialogControllerComponent.Factory
    }
}
