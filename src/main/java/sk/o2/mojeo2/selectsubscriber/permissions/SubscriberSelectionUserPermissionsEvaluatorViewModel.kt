/*
 * Decides where subscriber selection goes next, based on whether the subscriber still exists and
 * what permission the user holds. The outcome is to open the loader screen, start the Smart-ID
 * flow, or close the selection, and an analytics event is tracked for each outcome. setup runs one
 * evaluation and also collects Smart-ID updates to run it again. retryClick runs it again on
 * demand.
 */
package sk.o2.mojeo2.selectsubscriber.permissions

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sk.o2.analytics.Analytics
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.selectsubscriber.loading.SelectSubscriberLoaderController
import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionResolver
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.createPermissionMappers

class SubscriberSelectionUserPermissionsEvaluatorViewModel(
  dispatcherProvider: DispatcherProviderImpl,
  private val subscriberId: SubscriberId,
  private val subscriberDao: SubscriberDao,
  private val permissionResolver: PermissionResolver,
  private val smartIdRepository: SmartIdRepository,
  private val smartIdFlowLauncher: SmartIdFlowLauncher,
  private val analytics: Analytics,
  private val selectionController: SubscriberSelectionUserPermissionsEvaluatorController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

  override fun setup() {
    // This first run uses the default smartIdAuthorized = false, so a GRANTED result is tracked as
    // "granted" rather than "authorized".
    scope.launch {
      evaluatePermission()
    }
    // Re-evaluate once a Smart-ID authorization finishes
    scope.launch {
      // collectLatest cancels an evaluation still in progress when a newer update arrives, so only
      // the latest one finishes.
      smartIdRepository.updates.collectLatest {
        evaluatePermission(smartIdAuthorized = true)
      }
    }
  }

  fun backClick() {
    selectionController.close()
  }

  fun retryClick() {
    scope.launch {
      evaluatePermission(smartIdAuthorized = false)
    }
  }

  private suspend fun evaluatePermission(smartIdAuthorized: Boolean = false) {
    // The database lookup runs on the io dispatcher, and a null row means the subscriber is gone.
    val isExistingSubscriber = withContext(dispatcherProvider.io) { subscriberDao.getSubscriberById(subscriberId) != null }

    if (!isExistingSubscriber) {
      analytics.trackEvent("no_subscriber_to_match", null)
      selectionController.close()
      return
    }

    // first() takes only the current permission value, so later changes are not observed here.
    val permission = permissionResolver.permission(createPermissionMappers()).first()

    when (permission) {
      Permission.GRANTED -> {
        val trackValue = if (smartIdAuthorized) "subscriber_switch_permissions_authorized" else "subscriber_switch_permissions_granted"
        analytics.trackEvent(trackValue, null)
        // The loader is given the same subscriberId and replaces this screen at the top of the
        // stack with a clip-rect transition.
        selectionController.router.replaceTopController(SelectSubscriberLoaderController(subscriberId).toClipRectTransaction())
      }

      Permission.NEEDS_ELEVATION -> {
        analytics.trackEvent("subscriber_switch_permissions_requesting", null)
        // This screen stays open, and evaluation runs again when smartIdRepository.updates emits.
        smartIdFlowLauncher.launch()
      }

      Permission.DENIED -> {
        analytics.trackEvent("subscriber_switch_permissions_denied", null)
        selectionController.close()
      }
    }
  }
}
