/*
 * Backs the prospect main screen with a view model whose only state is the fieldless State object,
 * so it carries no screen data.
 */
package sk.o2.mojeo2.prospect.main

import dev.zacsweers.metro.AssistedInject
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider

@AssistedInject
public class MainProspectViewModel(
  dispatcherProvider: DispatcherProvider,
) : BaseViewModel<MainProspectViewModel.State>(MainProspectViewModel.State, dispatcherProvider) {
  public data object State
}
