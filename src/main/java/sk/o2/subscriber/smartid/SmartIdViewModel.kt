/*
 * Submits the code and optional action id through the repository when setup runs, stores every
 * emitted signal in state, and closes the screen through the navigator on success. The user can
 * also close it directly.
 */
package sk.o2.subscriber.smartid

import kotlinx.coroutines.launch
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class SmartIdViewModel(
    initialState: State,

    dispatcherProvider: DispatcherProviderImpl,

    private val code: String,
    private val actionId: String?,
    private val smartIdRepository: SmartIdRepository,
    private val navigator: SmartIdNavigator,
) : BaseViewModel<SmartIdViewModel.State>(initialState, dispatcherProvider) {
    data class State(
        val signal: Signal<*>,
    )
    override fun setup() {
        scope.launch {
            signalFlow { smartIdRepository.submit(code, actionId) }
                .collect { signal ->
                    if(signal is Success) {
                        // Close runs before the state update, so the Success signal is still
                        // written into state afterwards.
                        navigator.close()
                    }
                    updateState { State(signal) }
                }
        }
    }

    fun close() {
        navigator.close()
    }
}
