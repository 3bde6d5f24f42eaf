/*
 * Hosts the network benchmarking settings screen. It builds the view model from the graph's
 * factory, renders it through the Compose screen, reports a fixed screen name and group to
 * analytics, and sends permission results back into the view model. The controller is also the
 * navigator, the host of the permission requester and intent helper, and the settings controller
 * handed to the view model, so those callbacks all come back here.
 */
package sk.o2.mojeo2.other.consent.networkbenchmark

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.other.consent.networkbenchmark.di.NetworkBenchmarkingSettingsControllerGraph
import sk.o2.networkbenchmarker.ui.NetworkBenchmarkingSettingsNavigator
import sk.o2.networkbenchmarker.ui.NetworkBenchmarkingSettingsViewModel
import sk.o2.networkbenchmarker.ui.onRequestPermissionsResult
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester

class NetworkBenchmarkingSettingsController :
    BaseComposeController<NetworkBenchmarkingSettingsControllerGraph, NetworkBenchmarkingSettingsViewModel>(),
    NetworkBenchmarkingSettingsNavigator,
    Analytics.TracksScreenView {

  override fun getScreenNameAndGroup() =
    Analytics.ScreenNameAndGroup("Zlepšovanie O2 siete", "approval_management")

  @Composable
  override fun NetworkBenchmarkingSettingsViewModel.renderScreen() {
    NetworkBenchmarkingSettingsScreen(this)
  }

  /**
   * Only the dispatcher provider and benchmarker come from the factory; every other dependency
   * wraps this controller. The intent helper's fallback lambda throws IllegalStateException
   * whenever it is invoked, and the trailing lambda makes error details from a new Exception with
   * no message.
   */
  override fun createViewModel(graph: NetworkBenchmarkingSettingsControllerGraph, savedState: String?): NetworkBenchmarkingSettingsViewModel {
    val factory = graph.networkBenchmarkingSettingsViewModelFactory
    return NetworkBenchmarkingSettingsViewModel(
        dispatcherProvider = factory.dispatcherProvider,
        networkBenchmarker = factory.networkBenchmarker,
        systemPermissionRequester = ControllerSystemPermissionRequester(this),
        intentHelper = ControllerIntentHelper(this) { _, _ -> throw IllegalStateException("Missing WebView Activity Intent.") },
        settingsController = this,
    ) { Exception().toErrorDetails() }
  }

  override val parentGraphClass
    get() = NetworkBenchmarkingSettingsControllerGraph::class

  override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<String>,
      grantResults: IntArray,
  ) {
    // The superclass handles the result first; then the shared helper routes it to
    // permissionsGranted on a grant and to permissionsDenied as the general result callback.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    onRequestPermissionsResult(
        requestCode = requestCode,
        grantResults = grantResults,
        permissions = permissions,
        onGranted = viewModel::permissionsGranted,
        onResult = viewModel::permissionsDenied,
    )
  }
}
