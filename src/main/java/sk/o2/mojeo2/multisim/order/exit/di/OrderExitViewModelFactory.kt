/*
 * Injectable holder that hands the assisted exit view model factory to callers.
 */
package sk.o2.mojeo2.multisim.order.exit.di

import dev.zacsweers.metro.Inject

@Inject
class OrderExitViewModelFactory internal constructor(
    internal val assistedFactory: AssistedOrderExitViewModelFactory,
)
