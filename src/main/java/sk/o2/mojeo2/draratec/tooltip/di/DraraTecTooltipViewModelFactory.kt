/*
 * Injectable holder that bundles the dispatcher provider and analytics needed to build the tooltip
 * view model.
 */
package sk.o2.mojeo2.draratec.tooltip.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class DraraTecTooltipViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl, val analytics: Analytics,
)
