/*
 * Conductor controller that hosts the Compose screen for editing entrepreneur details. It builds
 * the view model by hand from the graph's factory and passes itself in as the controller, the
 * owner of the attachment picker and the permission requester. The view model calls back into it
 * for navigation, file, gallery and camera picking, and dialogs. Those dialogs answer through the
 * listener interfaces, which forward to the view model. Each dialog push first checks the
 * backstack for its tag, so a repeated tap does not stack a second copy.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.Entrepreneur
import sk.o2.mojeo2.onboarding.R
import sk.o2.mojeo2.onboarding.domain.AttachmentPicker
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressSuggestions
import sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.AttachmentPickerImpl
import sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.AttachmentTypeTypePickerDialogController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.attachmentpicker.supportedFileTypes
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmdelete.ConfirmAttachmentDeleteDialogController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.confirmsave.ConfirmAttachmentSaveDialogController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.di.EntrepreneurEditDetailsControllerGraph
import sk.o2.mojeo2.onboarding.validation.CompanyNameValidator
import sk.o2.mojeo2.onboarding.validation.DicValidator
import sk.o2.mojeo2.onboarding.validation.IcoValidator
import sk.o2.mojeo2.onboarding.validation.VatRegNumberValidator
import sk.o2.systempermissions.SystemPermission
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.systempermissions.requester.SystemPermissionRequester
import sk.o2.systempermissions.requester.ensurePermission
import sk.o2.text.Texts
import sk.o2.validation.cityValidator
import sk.o2.validation.streetNameValidator
import sk.o2.validation.streetNumberValidator
import sk.o2.validation.zipCodeValidator

class EntrepreneurEditDetailsController :
    BaseComposeController<EntrepreneurEditDetailsControllerGraph, EntrepreneurEditDetailsViewModel>(),
    EntrepreneurEditDetailsNavigator,
    AttachmentTypeTypePickerDialogController.Listener,
    ConfirmAttachmentSaveDialogController.Listener,
    ConfirmAttachmentDeleteDialogController.Listener {

    override val parentGraphClass: KClass<EntrepreneurEditDetailsControllerGraph>
        get() = EntrepreneurEditDetailsControllerGraph::class

    /**
     * Starts from an empty form with no attachments and no address suggestions. Validators are
     * created new for each view model, while dispatchers, repositories, saver, autocompleter and
     * logger come from the graph's factory.
     */
    override fun createViewModel(graph: EntrepreneurEditDetailsControllerGraph, savedState: String?): EntrepreneurEditDetailsViewModel {
        val viewModelFactory = graph.entrepreneurEditDetailsViewModelFactory

        // The picker is built here and not taken from the factory because it needs this controller
        // as an argument.
        val attachmentPicker = AttachmentPickerImpl(viewModelFactory.dispatcherProvider, viewModelFactory.filesHelper, this)
        return EntrepreneurEditDetailsViewModel(
            initialState = EntrepreneurEditDetailsViewModel.State(
                form = EntrepreneurDetailsForm(),
                attachments = emptyList(),
                addressSuggestions = AddressSuggestions.IncompleteQuery,
                isSaveProcessing = false,
            ),
            dispatcherProvider = viewModelFactory.dispatcherProvider,
            stateRepository = viewModelFactory.onboardingStateRepository,
            controller = this,
            companyNameValidator = CompanyNameValidator(),
            icoValidator = IcoValidator(),
            dicValidator = DicValidator(),
            vatRegNumberValidator = VatRegNumberValidator(),
            streetValidator = streetNameValidator(),
            streetNumberValidator = streetNumberValidator(),
            cityValidator = cityValidator(),
            postalCodeValidator = zipCodeValidator(),
            permissionRequester = ControllerSystemPermissionRequester(this),
            attachmentPicker = attachmentPicker,
            attachmentHandler = viewModelFactory.attachmentHandler,
            detailsSaver = viewModelFactory.detailsSaver,
            addressAutoCompleter = viewModelFactory.addressAutoCompleter,
            analyticsLogger = viewModelFactory.logger,
        )
    }

    @Composable
    override fun EntrepreneurEditDetailsViewModel.renderScreen() {
        Screen(this)
    }

    @Composable
    fun Screen(model: EntrepreneurEditDetailsViewModel) {
        EntrepreneurEditDetailsScreen(model)
    }

    override fun navigateBack() {
        // Pops only this controller, leaving whatever pushed it on the backstack.
        router.popController(this)
    }

    override fun onFilePickerClick() {
        // The document picker is limited to the types in supportedFileTypes.
        viewModel.attachmentPicker.fileLauncher
            .launch(supportedFileTypes)
    }

    override fun onGalleryClick() {
        // ImageOnly keeps videos out of the gallery picker.
        viewModel.attachmentPicker.galleryLauncher
            .launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly,
                ),
            )
    }

    override fun onCameraClick() {
        // When the permission is already held, the camera opens at once. Otherwise the outcome
        // arrives in onRequestPermissionsResult, which matches on the same request code 987.
        if (viewModel.permissionRequester.ensurePermission(987, SystemPermission.CAMERA)) {
            viewModel.attachmentPicker.launchCamera()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // The base class handles the result first, before this controller reacts to it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 987 && SystemPermissionRequester.allGranted(grantResults)) {
            // The permission is checked again through the requester before the camera launches.
            if (viewModel.permissionRequester.ensurePermission(987, SystemPermission.CAMERA)) {
                viewModel.attachmentPicker.launchCamera()
            }
        } else {
            // Any other outcome pushes the permission-denied dialog, which opens only when no
            // dialog with that tag is on the backstack.
            val controller = viewModel.controller
            val controllerRouter = controller.router
            if (controllerRouter.backstack.none { it.tag() == "camera_permission_denied_dialog" }) {
                controllerRouter.pushController(
                    controllerRegistryOf(controller).openSystemPermissionDeniedDialog()
                        .buildTransaction("camera_permission_denied_dialog"),
                )
            }
        }
    }

    override fun onReplaceRequested() {
        val controller = viewModel.controller
        val controllerRouter = controller.router
        if (controllerRouter.backstack.any { it.tag() == "attachment_type_picker_dialog" }) return

        val dialog = AttachmentTypeTypePickerDialogController()
            .apply { setTargetController(controller) }
        controllerRouter.pushController(
            dialog.buildTransaction("attachment_type_picker_dialog"),
        )
    }

    override fun onConfirmRequested(attachment: AttachmentPicker.Attachment) {
        // Called from the confirm-save dialog; the view model carries out the actual save.
        viewModel.saveAttachmentConfirmed(attachment)
    }

    override fun onDeleteConfirmed(attachment: Entrepreneur.Attachment) {
        viewModel.deleteAttachmentConfirmed(attachment)
    }

    // Asks to confirm the removal; the answer comes back in onDeleteConfirmed.
    fun showDeleteAttachmentConfirmation(attachment: Entrepreneur.Attachment) {
        if (router.backstack.any { it.tag() == "confirm_attachment_delete_dialog" }) return
        val dialog = ConfirmAttachmentDeleteDialogController(
            android.os.Bundle().apply {
                putString("key.attachment_id", attachment.id.value)
                putString("key.attachment_name", attachment.name)
            },
        ).apply { targetController = this@EntrepreneurEditDetailsController }
        router.pushController(dialog.buildTransaction("confirm_attachment_delete_dialog"))
    }

    fun showGeneralError(t: Throwable) {
        // Only one general error dialog is shown at a time. It uses a fixed title, and the
        // throwable is handed to createFromThrowable.
        if (router.backstack.none { it.tag() == "entrepreneur_edit_details_general_error" }) {
            router.pushController(
                createFromThrowable(
                    title = Texts.getText(R.string.onboarding_entrepreneur_attachment_error_general_error),
                    throwable = t,
                    target = this,
                ).buildTransaction("entrepreneur_edit_details_general_error"),
            )
        }
    }
}
