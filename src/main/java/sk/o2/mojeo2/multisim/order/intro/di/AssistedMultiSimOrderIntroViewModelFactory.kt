package sk.o2.mojeo2.multisim.order.intro.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.mojeo2.multisim.order.intro.MultiSimOrderIntroController
import sk.o2.mojeo2.multisim.order.intro.MultiSimOrderIntroViewModel

/**
 * Only smartIdLauncher and controller come from the caller; Metro generates the implementation and
 * takes all other dependencies from the graph.
 */
@AssistedFactory
public fun interface AssistedMultiSimOrderIntroViewModelFactory {
  public fun create(smartIdLauncher: SmartIdFlowLauncher, controller: MultiSimOrderIntroController): MultiSimOrderIntroViewModel
}
