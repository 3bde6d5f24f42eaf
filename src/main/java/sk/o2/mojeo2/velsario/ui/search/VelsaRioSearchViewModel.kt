/*
 * Keeps the IMEI search screen's state and runs a repository search, turning each emitted signal
 * into a processing flag, an error message or a hand-off to the controller. The search uses the
 * Imei passed by the caller rather than the typed text held in state.
 */
package sk.o2.mojeo2.velsario.ui.search

import kotlinx.coroutines.launch
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.signalFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.velsario.VelsaRio
import sk.o2.mojeo2.velsario.VelsaRioRepository

class VelsaRioSearchViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val velsaRioRepository: VelsaRioRepository,
    private val controller: VelsaRioSearchController,
) : BaseViewModel<VelsaRioSearchViewModel.State>(
    State(imei = "", isProcessing = false, errorMessage = null),
    dispatcherProvider,
) {

    /**
     * Clearing errorMessage here hides a stale failure as soon as the user edits the IMEI.
     */
    fun imeiChanged(imei: String) {
        updateState { copy(imei = imei, errorMessage = null) }
    }

    fun searchClicked(imei: VelsaRio.Imei) {
        // Each click starts its own collection in scope, so repeated clicks can run searches side
        // by side.
        scope.launch {
            signalFlow { velsaRioRepository.searchVelsaRio(imei) }.collect {
                when (it) {
                    // Both the not-yet-started and the loading signals show processing.
                    Uninitialized, Loading -> {
                        updateState { copy(isProcessing = true) }
                    }

                    is Success -> {
                        // Found insurance opens its detail screen
                        updateState { copy(isProcessing = false) }
                        // Navigation uses the IMEI from the returned result, not the typed one.
                        controller.showDetail(it.value.imei)
                    }

                    is Fail -> {
                        // If the throwable has no message, errorMessage stays null.
                        updateState { copy(isProcessing = false, errorMessage = it.throwable.message) }
                    }
                }
            }
        }
    }

    data class State(
        val imei: String,
        val isProcessing: Boolean,
        val errorMessage: String?,
    )
}
