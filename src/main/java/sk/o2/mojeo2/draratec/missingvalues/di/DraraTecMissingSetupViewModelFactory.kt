/*
 * Bundles a dispatcher provider and an analytics instance, both supplied through Metro constructor
 * injection, as public properties.
 */
package sk.o2.mojeo2.draratec.missingvalues.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class DraraTecMissingSetupViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val analytics: Analytics,
)
