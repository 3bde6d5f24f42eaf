/*
 * Bottom-sheet controller that asks the user to confirm deleting one attachment. It reads the
 * attachment id and name from its argument bundle, builds the view model from its graph's factory,
 * and renders the confirmation screen. The view model calls back into this controller to dismiss
 * the sheet and to find the target Listener that receives the confirmed attachment.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete

import kotlin.reflect.KClass

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete.di.ConfirmAttachmentDeleteDialogControllerGraph

class ConfirmAttachmentDeleteDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<ConfirmAttachmentDeleteDialogControllerGraph, ConfirmAttachmentDeleteViewModel>(bundle),
    ConfirmAttachmentDeleteNavigator {

    @Composable
    override fun ConfirmAttachmentDeleteViewModel.renderScreen() {
        ConfirmAttachmentDeleteScreen(this)
    }

    override fun createViewModel(
        graph: ConfirmAttachmentDeleteDialogControllerGraph,
        savedState: String?,
    ): ConfirmAttachmentDeleteViewModel {
        // Whoever opens the dialog must set both bundle keys; a missing id or name throws
        // IllegalStateException, so no empty sheet is shown.
        val attachmentId = args.getString("key.attachment_id")?.let { Entrepreneur.Attachment.AttachmentId(it) }
            ?: throw IllegalStateException("No attachment ID provided.")
        val attachmentName = args.getString("key.attachment_name")
            ?: throw IllegalStateException("No attachment name provided.")
        val factory = graph.confirmAttachmentDeleteViewModelFactory
        return ConfirmAttachmentDeleteViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            initialState = ConfirmAttachmentDeleteViewModel.State(
                attachment = Entrepreneur.Attachment(attachmentId, attachmentName),
            ),
            logger = factory.logger,
            dialogController = this,
        )
    }

    override val parentGraphClass: KClass<ConfirmAttachmentDeleteDialogControllerGraph>
        get() = ConfirmAttachmentDeleteDialogControllerGraph::class

    /**
     * The target controller implements this. Its callback gets the attachment rebuilt from the
     * bundle's id and name.
     */
    interface Listener {
        fun onDeleteConfirmed(attachment: Entrepreneur.Attachment)
    }
}
