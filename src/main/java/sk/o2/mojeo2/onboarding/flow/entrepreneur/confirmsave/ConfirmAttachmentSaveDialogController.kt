/*
 * Bottom-sheet controller that rebuilds a picked attachment from its argument bundle and builds
 * the confirm-save view model around it. The view model is handed this controller so that clicks
 * can reach the target controller through the Listener interface. Rendering delegates to the view
 * model's confirm dialog.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker.Attachment
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave.di.ConfirmAttachmentSaveDialogControllerGraph

internal class ConfirmAttachmentSaveDialogController(
    bundle: Bundle,
) : BaseComposeBottomSheetController<ConfirmAttachmentSaveDialogControllerGraph, ConfirmAttachmentSaveViewModel>(
    bundle,
), ConfirmAttachmentSaveNavigator {

    /**
     * The base class uses this class to look up the graph that supplies the view-model factory.
     */
    override val parentGraphClass: KClass<ConfirmAttachmentSaveDialogControllerGraph>
        get() = ConfirmAttachmentSaveDialogControllerGraph::class

    /**
     * The savedState argument is ignored, and the attachment is rebuilt from args each time.
     */
    override fun createViewModel(graph: ConfirmAttachmentSaveDialogControllerGraph, savedState: String?): ConfirmAttachmentSaveViewModel {
        // The origin is stored as an enum ordinal, and a missing key reads as -1, which falls back
        // to CAMERA; for example 1 maps to entries[1], while a value at or above the entry count
        // throws. A missing URI, name or mime type throws IllegalStateException, and a missing
        // size reads as 0.
        val attachment = AttachmentPicker.Attachment(
            origin = args.getInt(ATTACHMENT_ORIGIN, -1).takeUnless { it < 0 }
                ?.let { Attachment.Origin.entries[it] }
                ?: Attachment.Origin.CAMERA,
            uri = BundleCompat.getParcelable(args, ATTACHMENT_URI, Uri::class.java)
                ?: error("No attachment URI provided."),
            name = args.getString(ATTACHMENT_NAME)
                ?: error("No attachment name provided."),
            size = args.getLong(ATTACHMENT_SIZE),
            mimeType = args.getString(ATTACHMENT_MIME_TYPE)
                ?: error("No attachment mime type provided."),
        )

        // The factory supplies only the dispatcher and logger, and the attachment and this
        // controller are passed in directly.
        val factory = graph.confirmAttachmentSaveViewModelFactory
        return ConfirmAttachmentSaveViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            state = ConfirmAttachmentSaveViewModel.State(
                attachment = attachment,
            ),
            analyticsLogger = factory.logger,
            dialogController = this,
        )
    }

    /**
     * Delegates drawing to the view model's extension composable.
     */
    @Composable
    override fun ConfirmAttachmentSaveViewModel.renderScreen() {
        this.showConfirmDialog()
    }

    /**
     * Implemented by the target controller, which the view model casts to this type before
     * forwarding clicks. If the cast fails, the clicks do nothing.
     */
    interface Listener {

        /**
         * Called when the user taps the replace button under the preview.
         */
        fun onReplaceRequested()
        /**
         * Receives the attachment from the view model's current state when the primary button is
         * tapped.
         */
        fun onConfirmRequested(attachment: Attachment)
    }
}

/**
 * The bundle keys read in createViewModel: the origin ordinal, URI, name, size and mime type.
 */
private const val ATTACHMENT_ORIGIN = "key.attachment_origin"
private const val ATTACHMENT_URI = "key.attachment_uri"
private const val ATTACHMENT_NAME = "key.attachment_name"
private const val ATTACHMENT_SIZE = "key.attachment_size"
private const val ATTACHMENT_MIME_TYPE = "key.attachment_mime_type"
