/*
 * Hosts the onboarding email-verification screen as a Compose controller whose view model takes
 * this controller as its emailVerificationController. That makes the navigation and dialog methods
 * here reachable from the view model. On each attach it asks the view model to check the
 * verification status, unless a check is already running. Error and exit dialogs are pushed onto
 * the router only when no backstack entry has their tag. The verified and verify dialogs are keyed
 * by their own tags. Continue from the verified dialog and openNextScreen both lead to document
 * type selection.
 */
package sk.o2.mojeo2.onboarding.emailverification

import androidx.compose.runtime.Composable
import android.view.View
import kotlin.reflect.KClass
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.emailverification.di.EmailVerificationControllerGraph
import sk.o2.mojeo2.onboarding.emailverification.verifiedemail.VerifiedEmailDialogController
import sk.o2.mojeo2.onboarding.emailverification.verifyemail.VerifyEmailDialogController

public class EmailVerificationController : BaseComposeController<EmailVerificationControllerGraph, EmailVerificationViewModel>(), EmailVerificationNavigator, VerifiedEmailDialogController.Listener {
  @Composable
  public override fun EmailVerificationViewModel.renderScreen() {
    EmailVerificationScreen(this)
  }

  /**
   * The view model starts with an empty email, 30 remaining seconds and both flags false. It is
   * never restored from savedViewModelState.
   */
  public override fun createViewModel(graph: EmailVerificationControllerGraph, savedViewModelState: String?): EmailVerificationViewModel {
    val factory = graph.emailVerificationViewModelFactory
    return EmailVerificationViewModel(
      state = sk.o2.mojeo2.onboarding.emailverification.EmailVerificationViewModel.State(
        email = "",
        isProcessing = false,
        remainingSeconds = 30,
        isEmailVerified = false,
      ),
      dispatcherProvider = factory.dispatcherProvider,
      onboardingStateRepository = factory.onboardingStateRepository,
      emailVerifier = factory.emailVerifier,
      emailVerificationController = this,
      logger = factory.analyticsLogger,
    )
  }

  public override val parentGraphClass: KClass<EmailVerificationControllerGraph>
        get() = EmailVerificationControllerGraph::class

  public fun openNextScreen() {
    // The next screen is pushed on top with a clip-rect transition, so this controller stays below
    // it on the backstack.
    val transaction = controllerRegistryOf(this).openDocumentTypeSelection().toClipRectTransaction()
    this@EmailVerificationController.router.pushController(transaction)
  }

  public fun showEmailVerifiedDialog(email: String) {
    router.showIfAbsent(tag = "email_verified_dialog") {
      // The factory result is cast. If verified = true does not yield a
      // VerifiedEmailDialogController, the cast throws ClassCastException.
      EmailDialogControllerFactory(verified = true, emailAddress = email, controller = this@EmailVerificationController)() as VerifiedEmailDialogController
    }
  }

  public fun showEmailVerificationDialog(email: String) {
    router.showIfAbsent(tag = "email_verification_dialog") {
      EmailDialogControllerFactory(verified = false, emailAddress = email, controller = this@EmailVerificationController)() as VerifyEmailDialogController
    }
  }

  public fun showEditEmailDialog() {
    router.showEditEmailDialog()
  }

  public fun showErrorDialog(t: Throwable) {
    // Only one error dialog at a time
    if (router.backstack.any { (it.tag() == "email_verification_error") }) return
    // This tag must stay equal to the one checked above, or the check stops blocking a second
    // error dialog.
    router.pushController(createFromThrowable(throwable = t, target = null).buildTransaction("email_verification_error"))
  }

  /**
   * Returning true consumes the back press when the exit dialog is used instead of normal back
   * handling.
   */
  public override fun handleBack(): Boolean {
    if (!shouldShowExitDialogOnBackClick()) return super.handleBack()
    showExit()
    return true
  }

  public fun showExit() {
    // The exit dialog is already shown
    if (router.backstack.any { (it.tag() == "exit") }) return
    // The "exit" tag given here is what the backstack check above looks for.
    router.pushController(
      controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.EMAIL_VERIFICATION).buildTransaction("exit")
    )
  }

  /**
   * This is the VerifiedEmailDialogController.Listener callback. It goes to the same next screen
   * as openNextScreen.
   */
  public override fun onContinueClicked() {
    openNextScreen()
  }

  override fun onAttach(view: View) {
    super.onAttach(view)
    val vm = viewModel
    // Skips the status check while one is in flight, so reattaching the view starts no duplicate
    // request.
    if (vm.state.value.isProcessing) return
    vm.checkEmailVerificationStatus(false)
  }
}
