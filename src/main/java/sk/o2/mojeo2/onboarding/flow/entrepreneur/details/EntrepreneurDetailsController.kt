/*
 * Hosts the entrepreneur-details Compose screen on a Conductor router and serves as its navigator.
 * createViewModel takes its dependencies from the parent graph's factory, builds a confirmer that
 * holds this controller, and also passes the controller itself to the view model. Edit details is
 * pushed with a clip-rect transaction, while exit is pushed only when no exit transaction is
 * already on the back stack.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.details

import androidx.compose.runtime.Composable
import com.bluelinelabs.conductor.RouterTransaction
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurEditDetailsController
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.details.di.EntrepreneurDetailsControllerGraph

class EntrepreneurDetailsController :
    BaseComposeController<EntrepreneurDetailsControllerGraph, EntrepreneurDetailsViewModel>(),
    EntrepreneurDetailsNavigator {

    /**
     * Must name the same graph type that createViewModel receives as its parentGraph parameter.
     */
    override val parentGraphClass: KClass<EntrepreneurDetailsControllerGraph> = EntrepreneurDetailsControllerGraph::class

    override fun createViewModel(parentGraph: EntrepreneurDetailsControllerGraph, savedState: String?): EntrepreneurDetailsViewModel {
        val factory = parentGraph.entrepreneurDetailsViewModelFactory
        val confirmer = EntrepreneurDetailsConfirmer(this)
        // Initial state always starts from null, and the savedState argument is not read.
        return EntrepreneurDetailsViewModel(
            EntrepreneurDetailsViewModel.State(null),
            factory.dispatcherProvider,
            factory.onboardingStateRepository,
            confirmer,
            factory.logger,
            this
        )
    }

    @Composable
    override fun EntrepreneurDetailsViewModel.renderScreen() {
        renderEntrepreneurDetails(this)
    }

    @Composable
    fun renderEntrepreneurDetails(model: EntrepreneurDetailsViewModel) {
        EntrepreneurDetailsScreen(model)
    }

    /**
     * Pushes a new edit-details controller on every call, using the same clip-rect transition as
     * the confirmer's push.
     */
    fun openEditDetails() {
        router.pushController(EntrepreneurEditDetailsController().toClipRectTransaction())
    }

    fun openExit() {
        // Tagged, so repeated exit clicks don't stack a second confirmation.
        if (router.backstack.none { it.tag() == "exit" }) {
            // The tag set below is what the check above searches for, so both "exit" strings must
            // stay equal.
            router.pushController(
                RouterTransaction.with(
                    controllerRegistryOf(this).openExit(OnboardingExitSourceScreen.ENTREPRENEUR_DATA),
                ).tag("exit"),
            )
        }
    }
}
