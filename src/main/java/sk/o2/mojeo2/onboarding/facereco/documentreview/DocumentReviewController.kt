/*
 * Hosts the document review screen: it builds the view model from the graph's factory, renders it
 * with Compose and serves as that view model's navigator. It also receives picks from the
 * issuing-country and citizenship pickers and feeds them into the view model's state as update
 * objects. Back presses are diverted to the onboarding exit screen whenever
 * shouldShowExitDialogOnBackClick holds.
 */
package sk.o2.mojeo2.onboarding.facereco.documentreview

import kotlin.reflect.KClass

import androidx.compose.runtime.Composable

import sk.o2.conductor.SystemBarStyle
import sk.o2.conductor.util.buildTransaction
import sk.o2.country.Country
import sk.o2.facereco.documentreview.DocumentReviewCountryUpdate
import sk.o2.facereco.documentreview.DocumentReviewNationalityUpdate
import sk.o2.facereco.documentreview.DocumentReviewNavigator
import sk.o2.facereco.documentreview.DocumentReviewViewModel
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.mojeo2.onboarding.facereco.documentreview.citizenshipselection.CitizenshipSelectionListener
import sk.o2.mojeo2.onboarding.facereco.documentreview.countryselection.DocumentIssuingCountrySelectionListener

class DocumentReviewController :
    BaseComposeController<DocumentReviewControllerGraph, DocumentReviewViewModel>(),
    DocumentReviewNavigator,
    DocumentIssuingCountrySelectionListener,
    CitizenshipSelectionListener {

    override val parentGraphClass: KClass<DocumentReviewControllerGraph>
        get() = DocumentReviewControllerGraph::class

    override val statusBarStyle: SystemBarStyle
        get() = SystemBarStyle.DARK

    /**
     * Returning true tells the router the press was consumed, so nothing is popped while the exit
     * screen opens; otherwise the base handling decides.
     */
    override fun handleBack(): Boolean {
        return when {
            shouldShowExitDialogOnBackClick() -> {
                handleExit()
                true
            }
            else -> {
                super.handleBack()
            }
        }
    }

    fun handleExit() {
        // If the exit screen is already in the back stack, we don't push it again.
        if (router.backstack.any { it.tag() == "exit" }) return
        // The tag given to buildTransaction must stay equal to the one checked above, or repeated
        // back presses would stack several exit screens.
        router.pushController(
            controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.DOCUMENT_REVIEW).buildTransaction("exit")
        )
    }

    override fun createViewModel(parentGraph: DocumentReviewControllerGraph, savedState: String?): DocumentReviewViewModel {
        // Inside with, the bare names are the factory's properties and this is the factory, hence
        // the qualified this@DocumentReviewController passed in as the navigator.
        return with(parentGraph.documentReviewViewModelFactory) {
            DocumentReviewViewModel(
                dispatcherProvider = dispatcherProvider,
                checkpointSetter = checkpointSetter,
                repository = repository,
                logger = logger,
                environmentConfig = environmentConfig,
                errorDetailsMapper = errorDetailsMapper,
                controller = this@DocumentReviewController,
            )
        }
    }

    @Composable
    override fun DocumentReviewViewModel.renderScreen() {
        DocumentReviewScreen(this)
    }

    /**
     * The country picker sets the address country (and with it whether nationality can be
     * changed); the citizenship picker sets the nationality.
     */
    override fun onCountrySelected(country: Country) {
        // Each pick builds a fresh update and invokes it on the state the updateState lambda
        // receives.
        viewModel.updateState { DocumentReviewCountryUpdate(country).invoke(this) }
    }

    override fun onCitizenshipSelected(country: Country) {
        viewModel.updateState { DocumentReviewNationalityUpdate(country).invoke(this) }
    }
}
