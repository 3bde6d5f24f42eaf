package sk.o2.mojeo2.onboarding.facereco.biometriccheck

import kotlin.reflect.KClass

import androidx.compose.runtime.Composable

import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.base.viewmodel.ViewModel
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
    override fun createViewModel(graph: Graph, key: String?): ViewModel {
        // The cast only holds when the graph is the one named by getParentGraphClass.
        val factory = (graph as BiometricCheckControllerGraph).biometricCheckViewModelFactory
        // The intent helper and navigator are passed by hand because both are bound to this
        // controller instance.
        return factory.create(
            controllerIntentHelper = ControllerIntentHelper(controller = this),
            biometricCheckNavigator = this,
        )
    }

    override val parentGraphClass: KClass<BiometricCheckControllerGraph>
        get() = BiometricCheckControllerGraph::class

    @Composable
    override fun renderContent(model: ViewModel) {
        with(model as BiometricCheckViewModel) {
            content()
        }
    }

    @Composable
    fun BiometricCheckViewModel.content() {
        BiometricCheckScreen(this)
    }

    fun exitOnboarding() {
        // avoid push screen if exit is already pushed
        if (router.backstack.none { transaction -> transaction.tag == "exit" }) {
            // The tag "exit" must match the one checked above, or the duplicate guard never
            // matches.
            ApprovalsUtils.pushExitScreen(
                controllerRegistryOf(),
                OnboardingExitSourceScreen.BIOMETRIC_CHECK,
                "exit",
                router,
            )
        }
    }

    fun showErrorDialog(errorDetails: ErrorDetails) {
        // avoid pushing the error dialog if one tagged "biometric_check" is already pushed
        if (router.backstack.none { transaction -> transaction.tag == "biometric_check" }) {
            // This tag is the same one searched for above, so renaming only one of them lets
            // dialogs stack.
            router.pushController(
                buildTransaction(errorDetails.fromErrorDetails(null), "biometric_check"),
            )
        }
    }

    /**
     * Returning true consumes the back press, so the router does not pop this screen while exit is
     * offered.
     */
    override fun handleBack(): Boolean {
        if (shouldShowExitDialogOnBackClick()) {
            exitOnboarding()
            return true
        }
        return super.handleBack()
    }

    /**
     * Called from the promotion-ineligible dialog when the user chooses to go on without the
     * promotion.
     */
    override fun onContinueClicked() {
        viewModel.rejectPromotionAndContinueClicked()
    }

    override fun onTerminateClicked() {
        exitOnboarding()
    }
}
