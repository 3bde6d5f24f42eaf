/*
 * Metro constructs this class with the graph's DispatcherProvider and keeps it as a public
 * property.
 */
package sk.o2.mojeo2.draratec.setupwizard.teaser.di

import dev.zacsweers.metro.Inject
import sk.o2.base.DispatcherProvider

@Inject
class DraraTecSetupBundling2TeaserViewModelFactory(
    val dispatcherProvider: DispatcherProvider
)
