/*
 * Drives the reset-success dialog by merging the observed service for one serviceId with the
 * observed subscribers and publishing the mapped result as screen state. Both state fields stay
 * null until each source has emitted once. Closing is forwarded to the dialog controller.
 */
package sk.o2.mojeo2.usage.resetsuccess

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.msisdn.Msisdn
import sk.o2.services.ServiceId
import sk.o2.services.ServiceRepository

class ServiceUsageResetSuccessViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val serviceId: ServiceId,
    private val subscriberRepository: SubscriberRepository,
    private val serviceRepository: ServiceRepository,
    private val dialogController: ServiceUsageResetSuccessDialogController,
) : BaseViewModel<ServiceUsageResetSuccessViewModel.State>(
  initialState = State(
    msisdn = null,
    resetSuccessDetails = null,
  ),
  dispatcherProvider = dispatcherProvider,
) {
  override fun setup() {
    scope.launch {
      // combine waits for a first value from both flows, then re-runs the mapper on each later
      // emission from either; each result replaces the whole state.
      combine(
        serviceRepository.observeService(serviceId),
        subscriberRepository.observeSubscribers(),
        ::ServiceUsageResetSuccessStateMapper,
      ).collect { state ->
        updateState { state }
      }
    }
  }

  fun closeClicked() {
    dialogController.dismissInternal()
  }

  data class State(
    val msisdn: Msisdn?,
    val resetSuccessDetails: ResetSuccessDetails?,
  )
}
