/*
 * Holds the SmartId launcher factory and the assisted view-model factory, both injected by Metro,
 * so callers get both from one object.
 */
package sk.o2.mojeo2.multisim.order.intro.di

import dev.zacsweers.metro.Inject
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl

@Inject
public class MultiSimOrderIntroViewModelFactory(
  public val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl,
  public val assistedFactory: AssistedMultiSimOrderIntroViewModelFactory,
)
