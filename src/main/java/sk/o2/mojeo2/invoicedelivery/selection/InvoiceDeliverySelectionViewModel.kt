/*
 * Holds the invoice delivery selection screen's permission and starts the Smart ID flow. setup
 * subscribes to the permission resolver, using mappers that both pick invoiceDelivery, and copies
 * each emitted permission into State. Until the first emission, the state reports DENIED.
 */
package sk.o2.mojeo2.invoicedelivery.selection

import kotlinx.coroutines.launch
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.mojeo2.invoicedelivery.invoiceDelivery
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionMappers
import sk.o2.permissions.PermissionResolver

class InvoiceDeliverySelectionViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val controller: InvoiceDeliverySelectionController,
    val permissionResolver: PermissionResolver,
    val smartIdLauncher: SmartIdFlowLauncher
) : BaseViewModel<InvoiceDeliverySelectionViewModel.State>(State(permission = Permission.DENIED), dispatcherProvider) {

    /**
     * The collection keeps running in scope after the first value, so later permission changes
     * keep updating State.
     */
    override fun setup() {
        scope.launch {
            permissionResolver
                .permission(
                    PermissionMappers(
                        { it.invoiceDelivery },
                        { it.invoiceDelivery }
                    )
                )
                .collect { permission ->
                    updateState { copy(permission = permission) }
                }
        }
    }

    fun smartIdClicked() {
        // launch suspends, so it is started in scope instead of running inside the click
        // handler.
        scope.launch {
            smartIdLauncher.launch()
        }
    }

    data class State(val permission : Permission)
}
