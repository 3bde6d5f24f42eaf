package sk.o2.subscriber.smartid

import kotlinx.coroutines.launch
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.smartid.SmartIdController

class SmartIdViewModel(
    initialState: State,

    dispatcherProvider: DispatcherProviderImpl,

    private val phoneNumber: String,
    private val nationalId: String,
    private val smartIdRepository: SmartIdRepository,
    private val smartIdController: SmartIdController,
) : BaseViewModel<SmartIdViewModel.State>(initialState, dispatcherProvider) {
    data class State(
        val signal: Signal,
    )
    override fun setup() {
        scope.launch {
            signalFlow { smartIdRepository.submit(phoneNumber, nationalId) }
                .collect { signal ->
                    if(signal is Success) {
                        // Only Success closes the controller; every other signal leaves it open.
                        smartIdController.close()
                    }
                    // Every signal, Success included, replaces the whole state, so the UI always
                    // shows the latest one.
                    updateState { State(signal) }
                }
        }
    }
}
