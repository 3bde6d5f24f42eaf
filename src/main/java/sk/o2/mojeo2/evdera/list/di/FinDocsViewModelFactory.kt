/*
 * Injected holder that bundles a dispatcher provider, the fin-docs manager and repository, and
 * analytics, so one graph entry supplies what a view model needs.
 */
package sk.o2.mojeo2.evdera.list.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.evdera.FinDocsManager
import sk.o2.mojeo2.evdera.FinDocsRepository

@Inject
class FinDocsViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val finDocsManager: FinDocsManager,
    val finDocsRepository: FinDocsRepository,
    val analytics: Analytics,
)
