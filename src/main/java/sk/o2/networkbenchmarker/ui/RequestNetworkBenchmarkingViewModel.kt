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
      // Closes the pop-up once the user's choice is stored (ENABLED or DISABLED); the null emitted
      // before the stored value is read is no choice. Can run more than once.
      networkBenchmarker.state.filter { it != null && it != NetworkBenchmarker.State.NOT_REQUESTED }.collect {
        controller.dismiss()
      }
    }
  }

  /** Asks for the permissions; measurement is enabled once they are granted. */
  fun allowSystemRequest() {
    systemPermissionRequester.requestPermissions(onGranted = ::permissionsGranted)
  }

  /** Enabling changes the state, which closes the pop-up (see [setup]). */
  fun permissionsGranted() {
    networkBenchmarker.enable()
  }

  /** The user declines; the choice is stored, so the pop-up is not offered again. */
  fun breakNetworkBenchmarking() {
    networkBenchmarker.disable()
  }

  fun onBackPressed() {
    breakNetworkBenchmarking()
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
