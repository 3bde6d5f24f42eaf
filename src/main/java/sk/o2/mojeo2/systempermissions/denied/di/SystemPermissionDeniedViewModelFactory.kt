/*
 * Holds the injected dispatcher provider and analytics, which a create extension combines with
 * per-dialog arguments to build the view model.
 */
package sk.o2.mojeo2.systempermissions.denied.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class SystemPermissionDeniedViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val analytics: Analytics,
)
