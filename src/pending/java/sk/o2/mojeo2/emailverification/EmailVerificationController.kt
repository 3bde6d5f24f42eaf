package sk.o2.mojeo2.emailverification

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.ViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.emailverification.di.EmailVerificationControllerGraph

class EmailVerificationController :
  BaseComposeController<EmailVerificationControllerGraph, EmailVerificationViewModel>(),
  EmailVerificationNavigator,
  Analytics.TracksScreenView {
  @Composable
  override fun EmailVerificationViewModel.renderScreen() {
    EmailVerificationScreen(this)
  }

  /**
   * The view model starts with a null status, so the screen draws only the toolbar until a status
   * is set.
   */
  override fun createViewModel(graph: EmailVerificationControllerGraph, key: String?): ViewModel =
      with(graph.emailVerificationViewModelFactory) {
        EmailVerificationViewModel(
          state = EmailVerificationViewModel.State(
            verificationStatus = null,
            isProcessing = false
          ),
          dispatcherProvider = dispatcherProvider,
          repository = repository,
          navigator = this@EmailVerificationController,
          intentHelper = ControllerIntentHelper(this@EmailVerificationController),
        )
      }

  override val parentGraphClass = EmailVerificationControllerGraph::class

  /**
   * Pops only this controller from its router.
   */
  fun dismiss() {
    router.popController(this)
  }

  /**
   * Screen name and group reported for screen-view tracking.
   */
  override val screenNameAndGroup = Analytics.ScreenNameAndGroup("Overte svoju e-mailov\u00fa adresu", "notification")
}
