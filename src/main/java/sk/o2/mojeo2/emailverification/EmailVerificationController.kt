/*
 * Hosts email verification: builds the view model from the parent graph's factory, renders it with
 * EmailVerificationScreen and reports a screen view to analytics. It passes itself to the view
 * model and to an intent helper that opens URLs with ACTION_VIEW intents.
 */
package sk.o2.mojeo2.emailverification

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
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
   * savedState is ignored, so each creation starts with no status and not processing. The screen
   * then shows only the toolbar until a status arrives.
   */
  override fun createViewModel(
    parentGraph: EmailVerificationControllerGraph,
    savedState: String?,
  ): EmailVerificationViewModel =
      with(parentGraph.emailVerificationViewModelFactory) {
        EmailVerificationViewModel(
          initialState = EmailVerificationViewModel.State(
            verificationStatus = null,
            isProcessing = false
          ),
          dispatcherProviderImpl = dispatcherProvider,
          emailDetailsRepository = repository,
          controller = this@EmailVerificationController,
          intentHelper = ControllerIntentHelper(this@EmailVerificationController) { _, url ->
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
          },
        )
      }

  override val parentGraphClass = EmailVerificationControllerGraph::class

  /**
   * Removes this controller from the router's back stack.
   */
  fun dismiss() {
    router.popController(this)
  }

  override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Overte svoju e-mailov\u00fa adresu", "notification")
}
