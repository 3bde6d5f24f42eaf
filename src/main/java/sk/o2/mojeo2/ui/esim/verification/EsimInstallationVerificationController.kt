/*
 * Hosts the eSIM identity verification step as a Compose controller and carries out the navigation
 * its view model asks for. Bundle arguments decide whether verification runs by email or by SMS to
 * a phone number. The view model is built from the graph factory's dependencies with this
 * controller passed in. A verified PIN pushes the installation screen with the validation token,
 * and a termination reason swaps this screen for the termination screen. Invalid PINs open a
 * tagged dialog, and other failures push a tagged error screen.
 */
package sk.o2.mojeo2.ui.esim.verification

import android.os.Bundle

import androidx.compose.runtime.Composable

import sk.o2.analytics.Analytics
import sk.o2.conductor.changehandler.ClipRectChangeHandler
import sk.o2.conductor.util.buildTransaction
import sk.o2.conductor.util.showIfAbsent
import sk.o2.esim.EsimValidationToken
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.ui.esim.installation.EsimInstallationController
import sk.o2.mojeo2.ui.esim.termination.EsimInstallationTerminationController
import sk.o2.mojeo2.ui.esim.termination.TerminationReason
import sk.o2.text.Texts
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.ui.esim.verification.EsimInstallationVerificationViewModel.State.EsimVerificationType
import sk.o2.mojeo2.ui.esim.verification.di.EsimInstallationVerificationControllerGraph
import sk.o2.msisdn.Msisdn

internal class EsimInstallationVerificationController(bundle: Bundle) :
    BaseComposeController<EsimInstallationVerificationControllerGraph, EsimInstallationVerificationViewModel>(
        bundle,
    ),
    EsimInstallationVerificationNavigator,
    SimpleDialogController.Listener,
    Analytics.TracksScreenView {
    override fun createViewModel(
        parentGraph: EsimInstallationVerificationControllerGraph,
        savedState: String?,
    ): EsimInstallationVerificationViewModel {
        val email = args.getString("key.verification.email")
        val msisdn = args.getString("key.verification.msisdn")?.let { Msisdn(it) }
        // Email wins when both keys are present, and the SMS number is then ignored. If neither
        // key is present, view model creation throws an IllegalStateException.
        val type =
            if (email != null) {
                EsimVerificationType.Email(email)
            } else if (msisdn != null) {
                EsimVerificationType.Sms(msisdn)
            } else {
                error("Missing mandatory verification type parameter.")
            }
        // The controller passes itself so the view model can navigate from it.
        val factory = parentGraph.esimInstallationVerificationViewModelFactory
        return EsimInstallationVerificationViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            type = type,
            repository = factory.repository,
            analytics = factory.analytics,
            controller = this,
        )
    }

    @Composable
    override fun EsimInstallationVerificationViewModel.renderScreen() {
        EsimInstallationVerificationScreen(this)
    }

    override val parentGraphClass = EsimInstallationVerificationControllerGraph::class

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Overenie ldentity", "esim_change")

    /**
     * The verified token leads to the installation itself.
     */
    fun onPinVerified(validationToken: EsimValidationToken) {
        // The token goes to the installation controller only as its raw string value in a fresh
        // argument bundle.
        val args = Bundle()
        args.putString("key.validation.token", validationToken.value)
        router.pushController(EsimInstallationController(args).toClipRectTransaction())
    }

    /**
     * Replaces the verification screen with the termination screen, so Back does not return here.
     */
    fun goToTermination(reason: TerminationReason) {
        // Every verification controller in the stack is removed, not just the top one. The
        // termination screen is then appended, and the whole stack is applied in one clip-rect
        // transition.
        val backstack = router.backstack
        backstack.removeAll { it.controller is EsimInstallationVerificationController }
        backstack.add(EsimInstallationTerminationController(reason).toClipRectTransaction())
        router.setBackstack(backstack, ClipRectChangeHandler())
    }

    fun showInvalidPinCodeError() {
        // The dialog is cancelable, has no secondary button and no target controller. It is
        // registered under this tag, which showIfAbsent checks before showing it.
        router.showIfAbsent("esim_verification_invalid_pin") {
            SimpleDialogController<EsimInstallationVerificationController>(
                title = Texts.getText(R.string.esim_verification_invalid_pin_title),
                message = Texts.getText(R.string.esim_verification_invalid_pin_message),
                secondaryButton = null,
                error = true,
                cancelable = true,
                target = null,
            )
        }
    }

    fun showError(error: Throwable) {
        // The whole back stack is searched for this tag, so repeated failures push at most one
        // error screen until it is gone.
        if (router.backstack.any { it.tag() == "esim_verification_error" }) return
        router.pushController(createFromThrowable(throwable = error, target = null).buildTransaction("esim_verification_error"))
    }
}
