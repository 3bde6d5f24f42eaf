/*
 * Injected holder of a dispatcher provider, a permission resolver and a Smart ID flow launcher
 * factory. It declares no methods, so callers read these fields directly.
 */
package sk.o2.mojeo2.invoicedelivery.selection.di

import dev.zacsweers.metro.Inject
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.permissions.PermissionResolver

@Inject
class InvoiceDeliverySelectionViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val permissionResolver: PermissionResolver,
    val smartIdLauncherFactory: SmartIdFlowLauncherFactoryImpl,
)
