/*
 * Bundles the SmartID launcher factory with the assisted view model factory, so one injected
 * object gives callers both.
 */
package sk.o2.mojeo2.multisim.management.slots.di

import dev.zacsweers.metro.Inject
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl

@Inject
class MultiSimSlotsViewModelFactory internal constructor(
    val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl,
    internal val assistedFactory: AssistedMultiSimSlotsViewModelFactory,
)
