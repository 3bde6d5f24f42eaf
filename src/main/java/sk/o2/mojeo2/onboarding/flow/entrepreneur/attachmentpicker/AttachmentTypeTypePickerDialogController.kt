/*
 * Hosts the picker as a bottom sheet. It renders the screen from its view model and builds that
 * view model from its graph's factory. It passes itself to the view model, so the view model can
 * dismiss the sheet and reach the sheet's target controller. The nested Listener is what that
 * target must implement to receive the chosen attachment type.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.di.AttachmentTypePickerDialogControllerGraph

internal class AttachmentTypeTypePickerDialogController :
    BaseComposeBottomSheetController<AttachmentTypePickerDialogControllerGraph, AttachmentTypePickerViewModel>(),
    AttachmentTypePickerNavigator {
    @Composable
    override fun AttachmentTypePickerViewModel.renderScreen() {
        AttachmentTypePickerScreen(this)
    }

    /**
     * Only the dispatcher provider and logger come from the graph's factory. The dialog controller
     * is this instance, supplied here.
     */
    override fun createViewModel(
        graph: AttachmentTypePickerDialogControllerGraph,
        savedState: String?,
    ): AttachmentTypePickerViewModel {
        val factory = graph.attachmentTypePickerViewModelFactory
        return AttachmentTypePickerViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            logger = factory.logger,
            dialogController = this,
        )
    }

    /**
     * Returns the same graph type as the first generic argument, so the graph handed to
     * createViewModel has that type.
     */
    override val parentGraphClass: KClass<AttachmentTypePickerDialogControllerGraph>
        get() = AttachmentTypePickerDialogControllerGraph::class

    /**
     * A target controller implements this to learn which option was tapped. The view model calls
     * one method per tap.
     */
    internal interface Listener {
        fun onCameraClick()
        fun onGalleryClick()
        fun onFilePickerClick()
    }
}
