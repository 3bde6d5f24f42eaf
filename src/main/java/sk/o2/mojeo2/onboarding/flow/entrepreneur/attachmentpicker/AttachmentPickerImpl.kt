/*
 * Lets the user attach an image or document from the camera, the gallery or a file picker, and
 * publishes each picked item with its name, size and MIME type on a shared flow. setup must run
 * first: it registers three result launchers on the edit-details controller's activity, and their
 * callbacks all feed into setValue. launchCamera creates a temp file on the IO dispatcher before
 * it starts the capture. clear runs the base cleanup and then unregisters all three launchers.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStorageHelper
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurEditDetailsController
import sk.o2.scoped.BaseScoped

public class AttachmentPickerImpl(
    private val dispatcherProvider: DispatcherProviderImpl,
    private val storageHelper: OnboardingStorageHelper,
    private val editDetailsController: EntrepreneurEditDetailsController,
) : BaseScoped(dispatcherProvider.main), AttachmentPicker {
    private lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    internal lateinit var galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    internal lateinit var fileLauncher: ActivityResultLauncher<Array<String>>

    /**
     * A MutableSharedFlow with no replay or buffer: emit suspends until collectors take the item,
     * and an attachment picked while nobody collects is lost.
     */
    override val attachments = MutableSharedFlow<AttachmentPicker.Attachment>()

    /**
     * Must run before any launch or clear call, because all three launchers are lateinit and would
     * throw UninitializedPropertyAccessException; the cast fails if the activity is not an
     * AppCompatActivity.
     */
    public override fun setup() {
        (editDetailsController.activity as AppCompatActivity).activityResultRegistry.apply {
            cameraLauncher = register(
                "launch_camera",
                ActivityResultContracts.TakePicture(),
            ) { success ->
                val uri = cameraUri
                // TakePicture only reports success; the image is at the URI passed to launch, so
                // it is read back from cameraUri.
                if (success && uri != null) {
                    setValue(AttachmentPicker.Attachment.Origin.CAMERA, uri)
                }
            }
            galleryLauncher = register(
                "open_gallery",
                ActivityResultContracts.PickVisualMedia(),
            ) { uri ->
                if (uri != null) {
                    setValue(AttachmentPicker.Attachment.Origin.GALLERY, uri)
                }
            }
            fileLauncher = register(
                "open_file_picker",
                ActivityResultContracts.OpenDocument(),
            ) { uri ->
                if (uri != null) {
                    setValue(AttachmentPicker.Attachment.Origin.FILE, uri)
                }
            }
        }
    }

    // Target file of the running camera capture
    @Volatile
    private var cameraUri: Uri? = null

    public override fun launchCamera() {
        scope.launch {
            val uri = withContext(dispatcherProvider.io) { storageHelper.createTempImageUri() }

            // Stored before launching so the result callback can find the captured file.
            cameraUri = uri
            cameraLauncher.launch(uri)
        }
    }

    private fun setValue(
        origin: AttachmentPicker.Attachment.Origin,
        uri: Uri,
    ) {
        scope.launch {
            val metadata = withContext(dispatcherProvider.io) { storageHelper.getMetadata(uri) }
            // Items whose metadata cannot be read are dropped without notice.
            if (metadata != null) {
                attachments.emit(
                    AttachmentPicker.Attachment(
                        origin = origin,
                        uri = uri,
                        name = metadata.name,
                        size = metadata.size,
                        mimeType = metadata.mimeType,
                    )
                )
            }
        }
    }

    public override fun clear() {
        super.clear()

        cameraLauncher.unregister()
        galleryLauncher.unregister()
        fileLauncher.unregister()
    }
}
