package sk.o2.mojeo2.otp

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.otp.di.OtpControllerGraph

class OtpController(
  bundle: Bundle,
) :
  BaseComposeController<OtpControllerGraph, OtpViewModel>(bundle),
  OtpNavigator,
  Analytics.TracksScreenView {
  @Composable
  override fun renderScreen(model: ViewModel) {
    Content(model as OtpViewModel)
  }

  override fun createViewModel(
    graph: Graph,
    key: String,
  ): ViewModel {
    // A missing flow ID argument fails fast here, before any view model exists.
    val requestId = args.getString(SCREEN_ARG_VALIDATION_FLOW_ID)?.let { OtpValidationFlowId(it) }?.value
      ?: throw IllegalStateException("No OTP validation flow ID provided.")
    // Throws ClassCastException if the graph doesn't match getParentGraphClass.
    graph as OtpControllerGraph
    val otpViewModelFactory = graph.otpViewModelFactory
    // The controller passes itself as navigator, so the view model holds it directly.
    return OtpViewModel(
      initialState = OtpViewModel.State(),
      dispatcherProvider = otpViewModelFactory.dispatcherProvider,
      validationFlowId = requestId,
      otpRepository = otpViewModelFactory.otpRepository,
      subscriberRepository = otpViewModelFactory.subscriberRepository,
      navigator = this,
    )
  }

  override fun getParentGraphClass(): KClass<OtpControllerGraph> {
    return OtpControllerGraph::class
  }

  @Composable
  fun Content(model: OtpViewModel) {
    OtpScreen(model)
  }

  fun navigateBack() {
    D.y(this)
  }

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup? {
    // Screen name and group reported through Analytics.TracksScreenView.
    return Analytics.ScreenNameAndGroup("Potvrdenie", "otp")
  }
}
