/*
 * View model of the signature confirmation dialog. It holds one fixed State, logs a screen view in
 * setup and closes the dialog through the controller it holds.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.summary.confirm

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

class ConfirmContractDocumentsSignatureViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val logger: OnboardingAnalyticsLogger,
    val dialogController: ConfirmContractDocumentsSignatureDialogController,
) : BaseViewModel<ConfirmContractDocumentsSignatureViewModel.State>(
    initialState = ConfirmContractDocumentsSignatureViewModel.State,
    dispatcherProvider = dispatcherProvider,
) {
    /**
     * Screen name sent to the analytics logger.
     */
    private val SCREEN = "Potvrdenie podpisu"

    /**
     * The screen is tracked when it opens.
     */
    override fun setup() {
        logger.trackScreen(SCREEN)
    }

    /**
     * Closing goes through the held controller, not through the screen.
     */
    fun closeClick() {
        dialogController.dismiss()
    }

    /**
     * A single object, so the state carries no data.
     */
    data object State
}
