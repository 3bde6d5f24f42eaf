/*
 * Routes the picker's clicks. Close dismisses the owning dialog controller. Each attachment choice
 * is forwarded to that controller's target controller, through the Listener interface. The screen
 * is also tracked in analytics on setup.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

internal class AttachmentTypePickerViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val logger: OnboardingAnalyticsLogger,
    val dialogController: AttachmentTypeTypePickerDialogController,
) : BaseViewModel<AttachmentTypePickerViewModel.State>(AttachmentTypePickerViewModel.State, dispatcherProvider) {
    /**
     * An empty singleton state is passed as the initial state, so the view model holds no screen
     * data.
     */
    object State

    fun closeClick() {
        dialogController.dismissInternal()
    }

    /**
     * The target is cast to a nullable Listener. A null target makes the tap do nothing, but a
     * non-null target that does not implement Listener throws ClassCastException. The same holds
     * for the gallery and file choices.
     */
    fun cameraClick() {
        (dialogController.getTargetController() as AttachmentTypeTypePickerDialogController.Listener?)?.onCameraClick()
    }

    fun galleryClick() {
        (dialogController.getTargetController() as AttachmentTypeTypePickerDialogController.Listener?)?.onGalleryClick()
    }

    fun filePickerClick() {
        (dialogController.getTargetController() as AttachmentTypeTypePickerDialogController.Listener?)?.onFilePickerClick()
    }

    /**
     * The screen is tracked once, when it opens.
     */
    override fun setup() {
        logger.trackScreen("Ako chcete nahrať dokument?")
    }
}
