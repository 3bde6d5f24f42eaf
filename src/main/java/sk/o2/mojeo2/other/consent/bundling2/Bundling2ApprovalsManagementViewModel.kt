/*
 * Holds a State with the user's permission, mapped from userDao, and the invoice visibility
 * checkbox value, which the UI reads and changes. setup starts two coroutines on scope: one
 * combines the permission flow with the saver's consentState and rebuilds State from each pair,
 * the other navigates back through the controller whenever approvalState emits false. Handlers go
 * back, change the checkbox locally, or start smartIdLauncher.
 */
package sk.o2.mojeo2.other.consent.bundling2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.DispatcherProvider
import sk.o2.base.tupleOf
import sk.o2.base.ui.BaseViewModel
import sk.o2.mojeo2.bundling2.Bundling2ConsentAndApprovalsSaver
import sk.o2.mojeo2.bundling2.toUserPermission
import sk.o2.user.UserDaoImpl
import sk.o2.user.UserPermission
import sk.o2.user.userPermissions

class Bundling2ApprovalsManagementViewModel internal constructor(
  state: State,
  dispatcherProvider: DispatcherProvider,
  private val userDao: UserDaoImpl,
  private val consentAndApprovalsSaver: Bundling2ConsentAndApprovalsSaver,
  private val smartIdLauncher: SmartIdFlowLauncher,
  private val controller: Bundling2ApprovalsManagementController,
) : BaseViewModel<Bundling2ApprovalsManagementViewModel.State>(state, dispatcherProvider) {

  /**
   * Defaults (DENIED, unchecked) apply only until the combined flow first emits.
   */
  data class State(
    val consentAndApprovalsUserPermission: UserPermission = UserPermission.DENIED,
    val isInvoiceVisibilityApprovalChecked: Boolean = false,
  )

  override fun setup() {
    val consentAndApprovalsUserPermissionFlow = userDao.userPermissions { it.toUserPermission() }
    scope.launch {
      val statesFlow =
        consentAndApprovalsUserPermissionFlow.combine(consentAndApprovalsSaver.consentState, ::tupleOf)

      // combine waits until both flows have emitted once, then emits on each new value from
      // either, so every emission replaces the whole State.
      statesFlow.collect { (consentAndApprovalsUserPermission, isInvoiceVisibilityApproved) ->
        updateState {
          State(
            consentAndApprovalsUserPermission = consentAndApprovalsUserPermission,
            isInvoiceVisibilityApprovalChecked = isInvoiceVisibilityApproved,
          )
        }
      }
    }

    scope.launch {
      // Leaves the screen each time approvalState emits false. collectLatest cancels a goBack
      // still waiting in yield() if another false arrives first, so a quick run of false values
      // leaves it only once.
      consentAndApprovalsSaver.approvalState.filter { !it }.collectLatest {
        // Let other pending work run before leaving
        yield()
        controller.goBack()
      }
    }
  }

  fun backClicked() {
    controller.goBack()
  }

  fun invoiceVisibilityApprovalChanged(approved: Boolean) {
    // Keeps the current permission and replaces only the checkbox value; the next emission from
    // the combined flow in setup overwrites it with consentState.
    updateState {
      State(
        consentAndApprovalsUserPermission = consentAndApprovalsUserPermission,
        isInvoiceVisibilityApprovalChecked = approved,
      )
    }
  }

  fun launchSmartIdClicked() {
    // Runs smartIdLauncher.launch() in a coroutine on scope instead of in the click handler
    // itself.
    scope.launch {
      smartIdLauncher.launch()
    }
  }
}
