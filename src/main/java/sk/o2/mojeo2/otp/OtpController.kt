/*
 * Hosts the OTP entry screen. The base controller takes the graph class from parentGraphClass,
 * builds the view model through createViewModel, and renders it with OtpScreen. The validation
 * flow ID must be present in the bundle arguments, and the controller passes itself to the view
 * model as its navigator.
 */
package sk.o2.mojeo2.otp

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.otp.di.OtpControllerGraph

class OtpController(
  bundle: Bundle,
) :
  BaseComposeController<OtpControllerGraph, OtpViewModel>(bundle),
  OtpNavigator,
  Analytics.TracksScreenView {
  @Composable
  override fun OtpViewModel.renderScreen() {
    Content(this)
  }

  override fun createViewModel(
    graph: OtpControllerGraph,
    savedState: String?,
  ): OtpViewModel {
    // Throws when the argument is missing. Wrapping the string in OtpValidationFlowId and then
    // reading value returns the same string.
    val requestId = args.getString(SCREEN_ARG_VALIDATION_FLOW_ID)?.let { OtpValidationFlowId(it) }?.value
      ?: throw IllegalStateException("No OTP validation flow ID provided.")
    val otpViewModelFactory = graph.otpViewModelFactory
    return OtpViewModel(
      state = OtpViewModel.State(),
      dispatcherProvider = otpViewModelFactory.dispatcherProvider,
      requestId = requestId,
      otpRepository = otpViewModelFactory.otpRepository,
      subscriberRepository = otpViewModelFactory.subscriberRepository,
      otpController = this,
    )
  }

  override val parentGraphClass: KClass<OtpControllerGraph>
    get() = OtpControllerGraph::class

  @Composable
  fun Content(model: OtpViewModel) {
    OtpScreen(model)
  }

  fun navigateBack() {
    router.popController(this)
  }

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
    return Analytics.ScreenNameAndGroup("Potvrdenie", "otp")
  }
}
