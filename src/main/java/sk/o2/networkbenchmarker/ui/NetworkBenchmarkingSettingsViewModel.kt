package sk.o2.networkbenchmarker.ui

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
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
  private val lifecycleState: () -> Any?,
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

  data class State(
    val isNetworkBenchmarkingEnabled: Boolean,
  )
}
