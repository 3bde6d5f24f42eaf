/*
 * Drives the bundling approvals screen by merging the resolved permission and consent changes into
 * State, and by navigating back through the controller when an approval flow emits false. User
 * actions go to the saver, the Smart-ID launcher or the controller.
 */
package sk.o2.mojeo2.other.consent.bundling

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.tupleOf
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.bundling.BundlingConsentAndApprovalsSaver
import sk.o2.mojeo2.bundling.bundlingApprovalsPermissionMappers
import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionResolver

class BundlingApprovalsManagementViewModel(
  initialState: State,
  dispatcherProvider: DispatcherProviderImpl,
  private val permissionResolver: PermissionResolver,
  private val consentAndApprovalsSaver: BundlingConsentAndApprovalsSaver,
  val smartIdLauncher: SmartIdFlowLauncher,
  private val controller: BundlingApprovalsManagementController,
) : BaseViewModel<BundlingApprovalsManagementViewModel.State>(initialState, dispatcherProvider) {

  data class State(
    val consentAndApprovalsPermission: Permission,
    val isInvoiceVisibilityApprovalChecked: Boolean,
  )

  override fun setup() {
    val permissionFlow = permissionResolver.permission(bundlingApprovalsPermissionMappers)

    scope.launch {
      // combine emits only once both flows have emitted, then on each change of either, so State
      // keeps its initial values until then.
      permissionFlow
        .combine(consentAndApprovalsSaver.observeConsentChanges(), ::tupleOf)
        .collect { (permission, isInvoiceVisibilityApprovalChecked) ->
          updateState {
            copy(
              consentAndApprovalsPermission = permission,
              isInvoiceVisibilityApprovalChecked = isInvoiceVisibilityApprovalChecked
            )
          }
        }
    }

    scope.launch {
      consentAndApprovalsSaver.observeApprovals()
        .filter { approved ->
          approved == false
        }
        .collectLatest {
          // The suspension point lets collectLatest cancel this pending goBack when a newer
          // emission arrives first.
          yield()
          controller.goBack()
        }
    }
  }

  fun goBack() {
    controller.goBack()
  }

  /** Saves the invoice visibility approval together with the text the user saw next to it. */
  fun approvalChecked(checked: Boolean, uiText: String) {
    // State is not changed here; it only follows the consent flow collected in setup.
    consentAndApprovalsSaver.saveInvoiceVisibilityApproval(uiText, checked)
  }

  fun launchSmartIdClicked() {
    scope.launch {
      smartIdLauncher.launch()
    }
  }
}
