package sk.o2.networkbenchmarker.ui

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.other.consent.networkbenchmark.NetworkBenchmarkingSettingsController
import sk.o2.networkbenchmarker.NetworkBenchmarker
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester

/**
 * Starts as disabled until the benchmarker state first emits.
 */
class NetworkBenchmarkingSettingsViewModel(
  dispatcherProvider: DispatcherProviderImpl,
  val networkBenchmarker: NetworkBenchmarker,
  private val systemPermissionRequester: ControllerSystemPermissionRequester,
  private val intentHelper: ControllerIntentHelper,
  private val settingsController: NetworkBenchmarkingSettingsController,
  private val lifecycleState: () -> ErrorDetails,
) : BaseViewModel<NetworkBenchmarkingSettingsViewModel.State>(State(isNetworkBenchmarkingEnabled = false), dispatcherProvider) {

  override fun setup() {
    scope.launch {
      // Every state other than ENABLED counts as disabled, and repeated values are dropped so the
      // screen state updates only when the flag flips.
      networkBenchmarker.state.map { it == NetworkBenchmarker.State.ENABLED }.distinctUntilChanged().collect { isEnabled ->
        updateState { copy(isNetworkBenchmarkingEnabled = isEnabled) }
      }
    }
  }

  fun pop() {
    settingsController.router.popController(settingsController)
  }

  /**
   * Turning off needs nothing more; turning on asks for the location and phone-state permissions
   * first and enables measurement once they are granted.
   */
  fun onNetworkBenchmarkingChanged(checked: Boolean) {
    if (state.value.isNetworkBenchmarkingEnabled) {
      networkBenchmarker.disable()
    } else {
      systemPermissionRequester.requestPermissions(onGranted = ::permissionsGranted)
    }
  }

  fun permissionsGranted() {
    networkBenchmarker.enable()
  }

  /**
   * Measurement stays off. When the system will no longer ask, the app's settings are opened so
   * the permissions can be granted there.
   */
  fun permissionsDenied(alwaysDenied: Boolean) {
    if (alwaysDenied) {
      intentHelper.openAppSettings()
    }
  }

  data class State(
    val isNetworkBenchmarkingEnabled: Boolean,
  )
}
