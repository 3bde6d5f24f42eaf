/*
 * Hosts the tariff confirmation bottom sheet by reading a tariff id from its arguments and
 * building a ConfirmationViewModel from it, using the dispatcher provider and tariff details
 * repository of the component's factory. It then renders ConfirmationScreen from that model, and
 * passes itself to the model as its ConfirmationNavigator.
 */
package sk.o2.mojeo2.onboarding.tariffselection.confirmation

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.tariffselection.confirmation.di.ConfirmationDialogControllerComponent
import sk.o2.tariff.TariffId

class ConfirmationDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<ConfirmationDialogControllerComponent, ConfirmationViewModel>(bundle),
    ConfirmationNavigator {

    interface Listener {
        fun onConfirmClicked()
    }

    override val parentGraphClass: KClass<ConfirmationDialogControllerComponent> = ConfirmationDialogControllerComponent::class

    override fun createViewModel(component: ConfirmationDialogControllerComponent, state: String?): ConfirmationViewModel {
        // Throws an IllegalStateException through error() when no string is stored under
        // ARG_TARIFF_ID, so the controller must be created with a tariff id in its arguments.
        val id = args.getString(ARG_TARIFF_ID)?.let { TariffId(it) } ?: error("No tariff id defined.")
        val factory = component.confirmationViewModelFactory
        return ConfirmationViewModel(id, this, factory.dispatcherProvider, factory.tariffDetailsRepository)
    }

    @Composable
    override fun ConfirmationViewModel.renderScreen() = Screen(this)

    @Composable
    fun Screen(model: ConfirmationViewModel) {
        ConfirmationScreen(model = model)
    }

    companion object {
        private const val ARG_TARIFF_ID = "arg.tariff_id"
    }
}
