package sk.o2.mojeo2.multisim.order.intro.di

import dev.zacsweers.metro.Inject
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl

/**
 * The launcher factory is nullable, so holders must handle its absence.
 */
@Inject
public class MultiSimOrderIntroViewModelFactory(
  public val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl?,
  public val assistedFactory: AssistedMultiSimOrderIntroViewModelFactory,
)
