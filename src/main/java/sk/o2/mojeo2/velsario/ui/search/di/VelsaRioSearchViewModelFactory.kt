/*
 * Injected holder exposing the concrete DispatcherProviderImpl and the VelsaRio repository as
 * public properties.
 */
package sk.o2.mojeo2.velsario.ui.search.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.velsario.VelsaRioRepository

@Inject
public class VelsaRioSearchViewModelFactory(
  public val dispatcherProvider: DispatcherProviderImpl,
  public val velsaRioRepository: VelsaRioRepository,
)
