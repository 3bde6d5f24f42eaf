/*
 * Constructor-injected holder that lets a controller graph supply the dispatcher provider, NBO
 * repository and analytics together.
 */
package sk.o2.mojeo2.nbo.confirmactivation.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.nbo.NboRepository

@Inject
class NboConfirmActivationViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val nboRepository: NboRepository,
    val analytics: Analytics
)
