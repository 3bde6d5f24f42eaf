/*
 * Runs the eSIM installation for the screen. State holds a busy flag and the validation token,
 * which stays fixed after construction. A tap launches a coroutine that wraps
 * repository.installOnDevice in a signal flow and maps each signal onto the busy flag. Success
 * moves to the completion screen with the returned codes, and Fail shows one of two error dialogs.
 * All navigation goes through the held controller's router.
 */
package sk.o2.mojeo2.ui.esim.installation

import android.os.Bundle
import kotlinx.coroutines.launch
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.android.putId
import sk.o2.base.ext.signalFlow
import sk.o2.base.value.PinCode
import sk.o2.base.value.PukCode
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.changehandler.ClipRectChangeHandler
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.esim.EsimValidationToken
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.install.EsimAutomaticInstallationException
import sk.o2.mojeo2.install.EsimCodes
import sk.o2.mojeo2.install.EsimInstallationRepository
import sk.o2.mojeo2.ui.esim.complete.EsimInstallationCompleteController
import sk.o2.text.Texts

internal class EsimInstallationViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    validationToken: EsimValidationToken,
    val repository: EsimInstallationRepository,
    val controller: EsimInstallationController,
) : BaseViewModel<EsimInstallationViewModel.State>(
    State(
        isProcessing = false,
        validationToken = validationToken,
    ),
    dispatcherProvider,
) {
    /**
     * Only isProcessing changes after construction. The token is copied unchanged into every
     * updated State.
     */
    data class State(
        val isProcessing: Boolean,
        val validationToken: EsimValidationToken,
    )

    /**
     * Removes the installation controller from its own router, which is the back action.
     */
    fun popController() {
        controller.router.popController(controller)
    }

    /**
     * Ignored while an installation is already running; otherwise installs the eSIM
     * and navigates to the completion screen or shows an error dialog.
     */
    fun startInstallationClicked() {
        // The state is read once before the coroutine starts, and the installation uses the token
        // captured here.
        val currentState = state.value
        if (currentState.isProcessing) {
            return
        }
        scope.launch {
            signalFlow { repository.installOnDevice(currentState.validationToken) }
                .collect { signal ->
                    when (signal) {
                        // Uninitialized is treated the same as Loading, so the button shows
                        // processing from the flow's first signal onward.
                        Loading, Uninitialized -> updateState { copy(isProcessing = true) }
                        is Success -> {
                            // Processing is cleared before navigation, so the flag is never left
                            // set when the screen is left.
                            updateState { copy(isProcessing = false) }
                            controller.goToCompletion(signal.value)
                        }
                        is Fail -> {
                            updateState { copy(isProcessing = false) }
                            handleFail(signal.throwable)
                        }
                    }
                }
        }
    }

    private fun handleFail(throwable: Throwable) {
        // The automatic-installation failure has its own fixed title and message. The dialog goes
        // through showIfAbsent under the tag "esim_installation_error", and target is null.
        if (throwable is EsimAutomaticInstallationException) {
            val title = Texts.getString(2131887745)
            val message = Texts.getString(2131887747)
            controller.router.showIfAbsent("esim_installation_error") {
                SimpleDialogController<EsimInstallationController>(
                    title = title,
                    message = message,
                    error = true,
                    cancelable = true,
                    target = null,
                )
            }
        } else {
            // Every other failure gets a dialog built from the throwable itself and is pushed as a
            // transaction tagged "esim_installation_eligibility_error".
            val router = controller.router
            // The eligibility error dialog is shown only once
            if (router.backstack.any { it.tag() == "esim_installation_eligibility_error" }) {
                return
            }
            router.pushController(
                createFromThrowable(throwable = throwable, target = null).buildTransaction("esim_installation_eligibility_error"),
            )
        }
    }
}

// Replaces the installation screen with the completion screen
private fun EsimInstallationController.goToCompletion(esimCodes: EsimCodes) {
    // Every EsimInstallationController entry is removed, not only the top one, so back from the
    // completion screen never returns to installation.
    val stack = router.backstack
    stack.removeAll { it.controller is EsimInstallationController }

    val bundle = Bundle()
    // The PIN and PUK from the returned codes are wrapped in their value types and stored under
    // "key.completed.pin" and "key.completed.puk".
    bundle.putId("key.completed.pin", PinCode(esimCodes.pinCode))
    bundle.putId("key.completed.puk", PukCode(esimCodes.pukCode))
    stack.add(EsimInstallationCompleteController(bundle).toClipRectTransaction())
    // The edited stack replaces the router's backstack in one step, animated with a clip-rect
    // change handler.
    router.setBackstack(stack, ClipRectChangeHandler())
}
