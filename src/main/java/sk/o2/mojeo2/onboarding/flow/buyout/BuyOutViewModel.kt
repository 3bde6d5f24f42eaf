/*
 * Drives a buy-out screen where the user types an IBAN and then confirms or rejects the buy-out.
 * Typed text goes into state and to the validator, whose status flow is copied back into state
 * once setup runs. Confirm and reject each call the selector, then navigate to SIM type choice,
 * and show any error through the controller.
 */
package sk.o2.mojeo2.onboarding.flow.buyout

import androidx.compose.runtime.Immutable
import sk.o2.base.ext.ifError
import sk.o2.base.ext.resultOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.validation.InputValidator
import sk.o2.validation.ValidatorStatus
import kotlinx.coroutines.launch

class BuyOutViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val validator: InputValidator,
    private val selector: BuyOutSelector,
    private val analytics: OnboardingAnalyticsLogger,
    private val controller: BuyOutController,
): BaseViewModel<BuyOutViewModel.State>(
    initialState,
    dispatcherProvider,
) {

    @Immutable
    data class State(
        val ibanValue: String,
        val ibanValidationStatus: ValidatorStatus,
        val isProcessing: Boolean,
    )

    override fun setup() {
        analytics.trackScreen("Preplatenie pokuty")

        scope.launch {
            // The collector runs for the life of the scope, so validation results reach state
            // through this flow rather than as a return value of validate.
            validator.statusFlow.collect { status ->
                updateState { copy(ibanValidationStatus = status) }
            }
        }
    }

    fun ibanEntered(iban: String) {
        updateState { copy(ibanValue = iban) }
        scope.launch {
            validator.validate(iban, false)
        }
    }

    fun rejectCLicked() {
        scope.launch {
            val result = resultOf {
                selector.rejectBuyOut()
                // Navigation follows only a selector call that finishes, so a failed reject keeps
                // the user on this screen.
                controller.navigateToChooseSimType()
            }
            result.ifError {
                controller.showError(it)
            }
        }
    }

    fun confirmClicked() {
        scope.launch {
            updateState { copy(isProcessing = true) }
            // Reads the IBAN from state at launch, so the last text passed to ibanEntered is what
            // gets confirmed.
            val iban = state.value.ibanValue

            val result = resultOf {
                selector.confirmBuyOut(iban)
                controller.navigateToChooseSimType()
            }
            result.ifError {
                controller.showError(it)
            }

            // Runs after both the success and error paths, so the processing flag clears either
            // way.
            updateState { copy(isProcessing = false) }
        }
    }

    fun infoClicked() {
        controller.openInfo()
    }

    fun backClicked() {
        controller.router.handleBack()
    }

    fun exitClicked() {
        controller.openExit()
    }
}
