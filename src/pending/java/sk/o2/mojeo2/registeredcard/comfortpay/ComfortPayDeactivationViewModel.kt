/*
 * Backs a ComfortPay deactivation dialog. setup mirrors the repository's permission stream into
 * State, and deactivationClicked either runs deactivation, closing the dialog when it finishes, or
 * launches the Smart-ID flow.
 */
package sk.o2.mojeo2.registeredcard.comfortpay

import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.DispatcherProvider
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.ext.suspendToFlow
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.comfortpay.ComfortPayRepository
import sk.o2.user.UserPermission

class ComfortPayDeactivationViewModel(
    dispatcherProvider: DispatcherProvider,
    private val comfortPayRepository: ComfortPayRepository,
    private val analytics: Analytics,
    private val smartIdFlowLauncher: SmartIdFlowLauncher,
    private val dialogController: ComfortPayDeactivationDialogController,
) : BaseViewModel<ComfortPayDeactivationViewModel.State>(ComfortPayDeactivationViewModel.State(), dispatcherProvider) {

    /**
     * Both fields start at their defaults, false and DENIED, until the repository flow first
     * emits.
     */
    data class State(
        val isProcessing: Boolean = false,
        val permission: UserPermission = UserPermission.DENIED,
    )

    override fun setup() {
        scope.launch {
            // Collects for the life of scope, so each later permission change replaces the stored
            // value.
            comfortPayRepository.permissionFlow().collect { permission ->
                updateState { copy(permission = permission) }
            }
        }
    }

    fun deactivationClicked(permission: UserPermission) {
        scope.launch {
            // Branches on the caller's argument rather than State.permission; any value other than
            // GRANTED or DENIED does nothing.
            when (permission) {
                UserPermission.GRANTED -> {
                    analytics.trackEvent("Deaktivovať") {
                        put("content_group", "ComfortPay")
                    }
                    // Turns the suspend deactivation call into a flow of resource states, handled
                    // in emission order.
                    comfortPayRepository::deactivateComfortPay.suspendToFlow().collect { resource ->
                        when {
                            resource is Loading || resource is Uninitialized -> updateState { copy(isProcessing = true) }
                            // Success and failure both close the dialog; failure also passes
                            // converted error details for an error dialog.
                            resource is Success -> dialogController.dismiss()
                            resource is Fail -> dialogController.closeAndShowErrorDialog(resource.error.toErrorDetails())
                        }
                    }
                }

                // Without permission, the Smart-ID flow runs instead of deactivation.
                UserPermission.DENIED -> smartIdFlowLauncher.launch()

                else -> Unit
            }
        }
    }
}
