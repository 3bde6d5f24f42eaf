/*
 * Holds the picked attachment as immutable state, logs a screen view on setup, and turns the
 * dialog's two clicks into Listener calls on the dialog controller's target. If the target is not
 * a Listener, both clicks are no-ops.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker.Attachment

internal class ConfirmAttachmentSaveViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    state: State,
    private val analyticsLogger: OnboardingAnalyticsLogger,
    private val dialogController: ConfirmAttachmentSaveDialogController,
) : BaseViewModel<ConfirmAttachmentSaveViewModel.State>(
    initialState = state,
    dispatcherProvider = dispatcherProvider,
) {

    override fun setup() {
        // The screen name string is passed to the analytics logger exactly as written.
        analyticsLogger.trackScreen("Vybratý súbor")
    }

    /**
     * Reads the current state value at click time, so the latest attachment is forwarded.
     */
    fun confirmAttachmentClick() {
        val attachment = state.value.attachment
        (dialogController.targetController as? ConfirmAttachmentSaveDialogController.Listener)?.onConfirmRequested(attachment)
    }

    fun replaceAttachmentClick() {
        (dialogController.targetController as? ConfirmAttachmentSaveDialogController.Listener)?.onReplaceRequested()
    }

    /**
     * Only the attachment is held, and no method here changes it after construction.
     */
    data class State(
        val attachment: Attachment,
    )
}
