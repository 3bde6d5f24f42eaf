/*
 * Hosts the biometric check screen as a Compose-rendered controller and builds its view model from
 * the graph's factory plus helpers bound to this instance. It also handles the promotion dialogs'
 * callbacks: continuing rejects the promotion through the view model, and terminating pushes the
 * onboarding exit screen. A back press can lead to the same exit push. Exit and error screens are
 * pushed with tags, so a second push is skipped while the first is still on the back stack.
 */
package sk.o2.mojeo2.onboarding.facereco.biometriccheck

import kotlin.reflect.KClass

import androidx.compose.runtime.Composable

import sk.o2.base.viewmodel.ErrorDetails
import android.content.Intent
import android.net.Uri
import sk.o2.conductor.util.buildTransaction
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.fromErrorDetails
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.di.BiometricCheckControllerGraph
import sk.o2.mojeo2.onboarding.facereco.biometriccheck.promotionineligible.OnboardingPromotionIneligibleDialogController
import sk.o2.mojeo2.onboarding.promotion.OnboardingInvalidPromoCodeDialogListener

class BiometricCheckController :
    BaseComposeController<BiometricCheckControllerGraph, BiometricCheckViewModel>(),
    OnboardingPromotionIneligibleDialogController.Listener,
    OnboardingInvalidPromoCodeDialogListener,
    BiometricCheckNavigator {
    override fun createViewModel(parentGraph: BiometricCheckControllerGraph, savedState: String?): BiometricCheckViewModel {
        val factory = parentGraph.biometricCheckViewModelFactory
        // The intent helper and controller are passed by hand because both are bound to this
        // controller instance.
        return BiometricCheckViewModel(
            dispatcherProvider = factory.dispatcherProvider,
            onboardingStateRepository = factory.onboardingStateRepository,
            biometricCheckRepository = factory.biometricCheckRepository,
            customerInfoConfirmer = factory.customerInfoConfirmer,
            analyticsLogger = factory.logger,
            clock = factory.clock,
            urlDao = factory.urlDao,
            intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            controller = this,
            promotionRemover = factory.promotionRemover,
            promotionApplier = factory.promotionApplier,
        )
    }

    override val parentGraphClass: KClass<BiometricCheckControllerGraph>
        get() = BiometricCheckControllerGraph::class

    @Composable
    override fun BiometricCheckViewModel.renderScreen() {
        content()
    }

    @Composable
    fun BiometricCheckViewModel.content() {
        BiometricCheckScreen(this)
    }

    fun exitOnboarding() {
        // avoid push screen if exit is already pushed
        if (router.backstack.none { transaction -> transaction.tag() == "exit" }) {
            // The transaction is tagged "exit", the same tag the check above searches for, so the
            // guard holds only while both strings match.
            router.pushController(
                controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.BIOMETRIC_CHECK).buildTransaction("exit")
            )
        }
    }

    fun showErrorDialog(errorDetails: ErrorDetails) {
        // avoid pushing the error dialog if one tagged "biometric_check" is already pushed
        if (router.backstack.none { transaction -> transaction.tag() == "biometric_check" }) {
            // Tagged with the same string the guard looks for, so an error raised while this
            // dialog is still stacked is dropped instead of opening a second one.
            router.pushController(
                fromErrorDetails(errorDetails, null).buildTransaction("biometric_check"),
            )
        }
    }

    override fun handleBack(): Boolean {
        // When the onboarding rule asks for exit confirmation, back opens the exit screen and
        // returns true to consume the press; otherwise the default back handling decides.
        if (shouldShowExitDialogOnBackClick()) {
            exitOnboarding()
            return true
        }
        return super.handleBack()
    }

    override fun onContinueClicked() {
        // Continuing from the dialog drops the promotion and proceeds through the view model, with
        // no navigation done here.
        viewModel.rejectPromotionAndContinueClicked()
    }

    override fun onTerminateClicked() {
        exitOnboarding()
    }
}
