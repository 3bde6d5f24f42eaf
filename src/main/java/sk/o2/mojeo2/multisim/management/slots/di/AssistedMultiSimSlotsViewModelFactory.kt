/*
 * Declares the assisted factory that builds a MultiSimSlotsViewModel from a SmartID launcher, an
 * intent helper and a slots controller, all supplied by the caller rather than by the graph.
 */
package sk.o2.mojeo2.multisim.management.slots.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.multisim.management.slots.MultiSimSlotsController
import sk.o2.mojeo2.multisim.management.slots.MultiSimSlotsViewModel

@AssistedFactory
internal interface AssistedMultiSimSlotsViewModelFactory {
  fun create(
      smartIdLauncher: SmartIdFlowLauncher,
      controllerIntentHelper: ControllerIntentHelper,
      multiSimSlotsController: MultiSimSlotsController
  ): MultiSimSlotsViewModel
}
