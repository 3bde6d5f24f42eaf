/*
 * Hosts the entrepreneur identification number entry as a Compose bottom sheet. createViewModel
 * pulls dependencies from the graph's view model factory and builds a confirmer and a view model.
 * It passes this controller to both, so the confirmer can dismiss the sheet and push the next
 * screen on its router. renderScreen delegates to ShowContent, which draws the screen for the view
 * model.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.di.EntrepreneurIdentificationNumberDialogControllerGraph
import sk.o2.mojeo2.onboarding.validation.IcoValidator

class EntrepreneurIdentificationNumberDialogController :
    BaseComposeBottomSheetController<EntrepreneurIdentificationNumberDialogControllerGraph, EntrepreneurIdentificationNumberViewModel>(),
    EntrepreneurIdentificationNumberNavigator {

    @Composable
    override fun EntrepreneurIdentificationNumberViewModel.renderScreen() {
        ShowContent(model = this)
    }

    /**
     * savedState is not read, so each call builds a fresh view model from the factory's
     * dependencies.
     */
    override fun createViewModel(parentGraph: EntrepreneurIdentificationNumberDialogControllerGraph, savedState: String?): EntrepreneurIdentificationNumberViewModel {
        val viewModelFactory = parentGraph.entrepreneurIdentificationNumberViewModelFactory

        // A new confirmer is built for each view model. It receives this controller so it can
        // navigate after a successful confirmation.
        val confirmer = EntrepreneurIdentificationNumberConfirmer(
            customerSummaryRepository = viewModelFactory.customerSummaryRepository,
            onboardingStateRepository = viewModelFactory.onboardingStateRepository,
            dialogController = this,
        )

        return EntrepreneurIdentificationNumberViewModel(
            impl = viewModelFactory.dispatcherProvider,
            inputValidator = IcoValidator(),
            confirmer = confirmer,
            logger = viewModelFactory.logger,
            dialogController = this,
        )
    }

    /**
     * Names the graph type; it matches the parentGraph parameter type of createViewModel.
     */
    override val parentGraphClass: KClass<EntrepreneurIdentificationNumberDialogControllerGraph>
        get() = EntrepreneurIdentificationNumberDialogControllerGraph::class

    @Composable
    fun ShowContent(model: EntrepreneurIdentificationNumberViewModel) {
        EntrepreneurIdentificationNumberScreen(model)
    }
}
