package sk.o2.mojeo2.onboarding.domain

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import sk.o2.scoped.Scoped

/**
 * Lets the entrepreneur attach documents to the purchase: a photo from the camera, an image from
 * the gallery or any file; each pick is emitted once its metadata has been read.
 */
interface AttachmentPicker : Scoped {
    val attachments: Flow<Attachment>

    fun launchCamera()

    data class Attachment(
        val origin: Origin,
        val uri: Uri,
        val name: String,
        val size: Long,
        val mimeType: String,
    ) {
        enum class Origin {
            CAMERA,
            GALLERY,
            FILE,
        }
    }
}
