/*
 * Builds SmartIdViewModel instances by hand. The graph injects the repository and dispatcher
 * provider into the factory, and each create call supplies the code, the optional action id and
 * the navigator.
 */
package sk.o2.mojeo2.smartid.di

import dev.zacsweers.metro.Inject
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.base.Uninitialized
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.subscriber.smartid.SmartIdNavigator
import sk.o2.subscriber.smartid.SmartIdViewModel

/**
 * Bundles the injected dependencies; [create] adds the screen's own arguments.
 */
@Inject
class SmartIdViewModelFactory(
    val smartIdRepository: SmartIdRepository,
    val dispatcherProvider: DispatcherProviderImpl,
) {
    /**
     * Each call returns a new view model that starts in the Uninitialized state. The controller
     * argument becomes its navigator, and a null actionId is passed through unchanged.
     */
    fun create(code: String, actionId: String?, controller: SmartIdNavigator): SmartIdViewModel =
        SmartIdViewModel(
            initialState = SmartIdViewModel.State(Uninitialized),
            dispatcherProvider = dispatcherProvider,
            code = code,
            actionId = actionId,
            smartIdRepository = smartIdRepository,
            navigator = controller,
        )
}
