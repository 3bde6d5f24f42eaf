/*
 * Holds the dialog's state, which is only whether all sections show and is fixed at construction
 * from the assisted flag. It logs a screen view in setup and dismisses the controller that created
 * it when close is clicked. The dispatcher provider is only passed on to BaseViewModel.
 */
package sk.o2.mojeo2.onboarding.documentcapturereasoning

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

/**
 * Both assisted values come from the controller's createViewModel: the controller itself and the
 * flag read from its args.
 */
class DocumentCaptureReasoningViewModel @AssistedInject constructor(
    dispatcherProvider: DispatcherProvider,
    private val analyticsLogger: OnboardingAnalyticsLogger,
    @Assisted private val dialogController: DocumentCaptureReasoningDialogController,
    @Assisted showAllSections: Boolean,
) : BaseViewModel<DocumentCaptureReasoningViewModel.State>(
    initialState = DocumentCaptureReasoningViewModel.State(
        showAllSections = showAllSections,
    ),
    dispatcherProvider = dispatcherProvider
) {
    data class State(
        val showAllSections: Boolean,
    )

    /**
     * Logs the screen name when the screen opens.
     */
    override fun setup() {
        analyticsLogger.trackScreen("Prečo potrebujeme občiansky preukaz?")
    }

    fun closeClicked() {
        dialogController.dismiss()
    }
}
