package sk.o2.mojeo2.multisim.order.intro.di

import dev.zacsweers.metro.AssistedFactory
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.mojeo2.multisim.order.intro.MultiSimOrderIntroController
import sk.o2.mojeo2.multisim.order.intro.MultiSimOrderIntroViewModel

/**
 * Only smartIdLauncher and controller come from the caller; all other dependencies come from
 * metroFactory providers.
 */
@AssistedFactory
public fun interface AssistedMultiSimOrderIntroViewModelFactory {
  public fun create(smartIdLauncher: SmartIdFlowLauncher, controller: MultiSimOrderIntroController?): MultiSimOrderIntroViewModel

  public class Impl(
    public val metroFactory: MultiSimOrderIntroViewModel.MetroFactory,
  ) : AssistedMultiSimOrderIntroViewModelFactory {
    public override fun create(smartIdLauncher: SmartIdFlowLauncher, controller: MultiSimOrderIntroController?): MultiSimOrderIntroViewModel {
      // Each provider is invoked once per create call.
      val dispatcherProvider = metroFactory.dispatcherProviderFactory.invoke()
      val subscriberRepository = metroFactory.subscriberRepositoryProvider.invoke()
      val multiSimOrderStateRepository = metroFactory.multiSimOrderStateRepositoryProvider.invoke()
      val tariffDetailsRepository = metroFactory.tariffDetailsRepositoryFactory.invoke()
      val smartIdRepository = metroFactory.smartIdRepositoryProvider.invoke()
      val permissionResolver = metroFactory.permissionResolverFactory.invoke()
      val uuidGenerator = metroFactory.uuidGeneratorFactory.invoke()
      // Argument order must follow the constructor; the two caller-supplied values go last, and
      // controller may be null.
      return MultiSimOrderIntroViewModel(dispatcherProvider, subscriberRepository,
          multiSimOrderStateRepository, tariffDetailsRepository, smartIdRepository,
          permissionResolver, uuidGenerator, smartIdLauncher, controller)
    }
  }
}
