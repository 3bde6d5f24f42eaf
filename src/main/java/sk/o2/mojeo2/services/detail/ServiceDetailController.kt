/*
 * Hosts the service detail screen. It reads the service remote id from its arguments, builds the
 * view model, and renders ServiceDetailScreen. It opens confirmation, parameter, success and error
 * dialogs on the router. As each dialog's listener, it forwards the user's choices to the view
 * model. Dialogs get this controller as targetController, and each is opened through showIfAbsent
 * under a fixed tag.
 */
package sk.o2.mojeo2.services.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.android.putId
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ServiceUsageResetConfirmationListener
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.fromException
import sk.o2.mojeo2.services.detail.di.ServiceDetailControllerGraph
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.services.detail.dialog.ServiceDialogController
import sk.o2.mojeo2.services.detail.dialog.ServiceDialogType
import sk.o2.mojeo2.services.detail.parametersdialog.Input
import sk.o2.mojeo2.services.detail.successdialog.SuccessServiceDialogController
import sk.o2.services.AffectedService
import sk.o2.mojeo2.services.detail.parametersdialog.ParametersDialogController
import sk.o2.mojeo2.services.detail.retentiondialog.ServiceRetentionOfferDialogController
import sk.o2.nbo.NboId
import sk.o2.services.ServiceId
import sk.o2.services.ServiceOptionItemId
import sk.o2.services.ServiceRemoteId
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester

/**
 * The constructor writes the id under this key and createViewModel reads it back, so both must use
 * the same key.
 */
private const val KEY_SERVICE_ID = "key.service_id"

class ServiceDetailController(
    args: Bundle
) : BaseComposeController<ServiceDetailControllerGraph, ServiceDetailViewModel>(args),
    ServiceDetailNavigator,
    ServiceUsageResetConfirmationListener,
    ServiceDialogController.Listener,
    ParametersDialogController.Listener,
    ServiceRetentionOfferDialogController.Listener {

    /**
     * The id is stored in the args Bundle, which is the only place createViewModel looks for it.
     */
    constructor(id: ServiceRemoteId) : this(Bundle().apply { putId(KEY_SERVICE_ID, id) })

    override fun createViewModel(
        parentGraph: ServiceDetailControllerGraph,
        savedState: String?
    ): ServiceDetailViewModel {
        // A missing id fails at once with IllegalStateException, for example when the Bundle
        // constructor gets args without KEY_SERVICE_ID.
        val id = args.getString(KEY_SERVICE_ID)?.let { ServiceRemoteId(it) }
            ?: throw IllegalStateException("Service ID not set.")
        // The intent helper's lambda ignores its first argument and turns the url into an
        // ACTION_VIEW intent. The controller itself is also passed to the factory.
        return parentGraph.serviceDetailViewModelFactory.create(
            id,
            ControllerSystemPermissionRequester(this),
            ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            this
        )
    }

    override val parentGraphClass: KClass<ServiceDetailControllerGraph> = ServiceDetailControllerGraph::class

    @Composable
    override fun ServiceDetailViewModel.renderScreen() {
        ServiceDetailScreen(model = this)
    }

    override fun popSelf() {
        // Removes this controller specifically, rather than whatever is on top of the backstack.
        router.popController(this)
    }

    //region: navigation (listener)
    override fun showActionSuccess() = router.showIfAbsent("service_action_success") { SuccessServiceDialogController() }

    override fun showError(throwable: Throwable) {
        val exception = throwable as Exception
        // Only one error dialog is shown at a time.
        if (router.backstack.none { it.tag() == "service_error_dialog" }) {
            // The transaction uses the same tag the check above looks for, which is what lets the
            // check detect an error dialog that is already open.
            router.pushController(fromException(exception).buildTransaction("service_error_dialog"))
        }
    }

    /**
     * Activation and deactivation share ServiceDialogController and differ only in dialog type and
     * tag.
     */
    override fun activateService(serviceId: ServiceId, affectedServices: List<AffectedService>?) = router.showIfAbsent("activate_service") { ServiceDialogController(ServiceDialogType.ACTIVATE, serviceId, affectedServices).also { it.targetController = this } }
    override fun deactivateService(serviceId: ServiceId, affectedServices: List<AffectedService>?) = router.showIfAbsent("deactivate_service") { ServiceDialogController(ServiceDialogType.CANCEL, serviceId, affectedServices).also { it.targetController = this } }

    /**
     * Values entered in this dialog come back as a list of Input through onConfirm.
     */
    fun showParameters(serviceId: ServiceId) = router.showIfAbsent("service_parameters") { ParametersDialogController(serviceId).also { it.targetController = this } }

    /**
     * Modify reuses the service dialog with the POSTPONE type and a null affected-services list.
     */
    fun showModify(serviceId: ServiceId) = router.showIfAbsent("modify_service") { ServiceDialogController(ServiceDialogType.POSTPONE, serviceId, null).also { it.targetController = this } }

    /**
     * This dialog comes from the controller registry rather than a direct constructor. Its
     * confirmation reaches onResetConfirmed.
     */
    fun showUsageResetConfirmation(serviceId: ServiceId) = router.showIfAbsent("usage_reset_confirmation") { controllerRegistryOf().openServiceUsageResetConfirmation(serviceId).also { it.targetController = this } }
    //endregion

    //region: service activation
    override fun onActivateConfirmed() = viewModel.activateWithParameters(null)

    /**
     * Confirmed parameters follow the same activation path as onActivateConfirmed, which passes
     * null instead of inputs.
     */
    override fun onConfirm(inputs: List<Input>) = viewModel.activateWithParameters(inputs)

    /**
     * Dismissal only resets the optional parameter in the view model; no activation is started.
     */
    override fun onDismissed() = viewModel.resetOptionalParameter()
    //endregion

    //region: service deactivation
    override fun onDeactivateConfirmed() = viewModel.deactivate()

    /**
     * Accepting a retention offer calls retainService with the offer's NboId instead of
     * deactivating the service.
     */
    override fun onOfferAccepted(nboId: NboId) = viewModel.retainService(nboId)
    //endregion

    //region: general service actions
    override fun onModifyConfirmed() = viewModel.modify()

    override fun onResetConfirmed(serviceId: ServiceId) = viewModel.resetServiceUsage()

    //endregion
}
