/*
 * Hosts the contact-data onboarding screen on a Conductor router, building its view model from the
 * graph's factory and rendering it through Compose. When an email domain check finishes, it reads
 * the view model's current state and asks the view model to save the contact data. Error and exit
 * screens are pushed as tagged transactions, and the backstack is first scanned for that tag so
 * each appears at most once. A back press opens the exit screen when
 * shouldShowExitDialogOnBackClick allows it.
 */
package sk.o2.mojeo2.onboarding.contactdata

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.ViewModel
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.base.EmailDomainVerificationListener
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.createFromThrowable
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.onboarding.contactdata.di.ContactDataControllerGraph
import sk.o2.mojeo2.onboarding.domain.shouldShowExitDialogOnBackClick
import sk.o2.msisdn.parseSecondary

internal class ContactDataController :
    BaseComposeController<
        ContactDataControllerGraph,
        ContactDataViewModel
    >(),
    EmailDomainVerificationListener,
    ContactDataNavigator {

    @Composable
    override fun ContactDataViewModel.renderScreen() = Content(this)

    // Builds the view model from the graph's factory and passes this controller in as its
    // controller argument; the state argument is not read here.
    override fun createViewModel(graph: ContactDataControllerGraph, state: String?) =
        with(graph.contactDataViewModelFactory) {
            ContactDataViewModel(
                dispatcherProvider = dispatcherProvider,
                onboardingStateRepository = onboardingStateRepository,
                userDataProvider = onboardingUserDataProvider,
                contactDataSaver = contactDataSaver,
                emailVerifier = emailVerifier,
                emailDomainVerifier = emailDomainVerifier,
                analyticsLogger = analyticsLogger,
                nextStepResolver = nextStepResolver,
                environmentConfig = environmentConfig,
                controller = this@ContactDataController,
            )
        }

    override val parentGraphClass: KClass<ContactDataControllerGraph>
        get() = ContactDataControllerGraph::class

    // Stops without saving and without showing anything if the MSISDN does not parse as secondary
    // or if the consent text or button text is still null.
    override fun onEmailDomainChecked(email: String) {
        val state = viewModel.state.value
        val parsedMsisdn = state.msisdn.parseSecondary() ?: return
        val consentInputValue = state.consentUiText ?: return
        val proceedButtonTextValue = state.proceedButtonText ?: return
        // Saving goes through the view model, which receives the exact consent and button texts
        // currently on screen.
        viewModel.saveContactData(email, consentInputValue, proceedButtonTextValue, parsedMsisdn)
    }

    @Composable
    fun Content(viewModel: ContactDataViewModel) = ContactDataScreen(viewModel)

    fun showErrorDialog(t: Throwable) {
        // This tag is used both to mark the pushed transaction and to find it on the backstack.
        val errorTag = "contact_data_error"
        // Do not stack the same error dialog twice
        val isAlreadyShown = router
            .backstack
            .any { it.tag() == errorTag }

        if (!isAlreadyShown) {
            // The error screen is built from the throwable with this controller as its target.
            val errorController = createFromThrowable(throwable = t, target = this)
                .buildTransaction(errorTag)
            router.pushController(errorController)
        }
    }

    fun exitOnboarding() {
        val isAlreadyShown = router
            .backstack
            .any { it.tag() == "exit" }

        if (!isAlreadyShown) {
            // The transaction is tagged "exit" so the backstack check above can find it on a later
            // call.
            router.pushController(
                com.bluelinelabs.conductor.RouterTransaction.with(
                    controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.CONTACT),
                ).tag("exit"),
            )
        }
    }

    override fun handleBack(): Boolean {
        // Returning true consumes the back press, so the default back handling does not pop this
        // screen.
        return if (shouldShowExitDialogOnBackClick()) {
            exitOnboarding()
            true
        } else {
            super.handleBack()
        }
    }
}
