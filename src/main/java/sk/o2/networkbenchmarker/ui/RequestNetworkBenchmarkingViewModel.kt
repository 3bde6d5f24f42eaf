package sk.o2.networkbenchmarker.ui

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.dashboard.networkbenchmarker.RequestNetworkBenchmarkingController
import sk.o2.networkbenchmarker.NetworkBenchmarker
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester

class RequestNetworkBenchmarkingViewModel(
  dispatchers: DispatcherProviderImpl,
  val networkBenchmarker: NetworkBenchmarker,
  val controller: RequestNetworkBenchmarkingController,
  private val systemPermissionRequester: ControllerSystemPermissionRequester,
) : BaseViewModel<RequestNetworkBenchmarkingViewModel.State>(State.DEFAULT, dispatchers) {

  override fun setup() {
    scope.launch {
      // Calls injectDependencies for each emitted state except NOT_REQUESTED, so it can run more
      // than once.
      networkBenchmarker.state.filter { it != NetworkBenchmarker.State.NOT_REQUESTED }.collect {
        controller.goBack()
      }
    }
  }

  /**
   * Has no fields; DEFAULT is the one shared instance.
   */
  class State {
    companion object {
      val DEFAULT = State()
    }
  }
}
