package sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

class ConfirmAttachmentDeleteViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    initialState: State,
    private val logger: OnboardingAnalyticsLogger,
    private val dialogController: ConfirmAttachmentDeleteDialogController,
) : BaseViewModel<ConfirmAttachmentDeleteViewModel.State>(
    initialState = initialState,
    dispatcherProvider = dispatcherProvider,
) {

    data class State(
        val attachment: Entrepreneur.Attachment,
    )

    /**
     * The screen is tracked when it opens, using a fixed screen name.
     */
    override fun setup() {
        logger.trackScreen("Naozaj chcete odstrániť nahratý súbor?")
    }

    fun confirmAttachmentDeleteClick() {
        val attachment = state.value.attachment
        // The listener is the controller that opened this dialog
        val listener = dialogController.getTargetController<ConfirmAttachmentDeleteDialogController.Listener>()
        // If no target controller implements Listener, confirming only dismisses the sheet.
        listener?.onDeleteConfirmed(attachment)
        dialogController.dismissInternal()
    }

    fun closeClick() {
        // Closing dismisses the sheet without notifying the listener.
        dialogController.dismissInternal()
    }
}
