/*
 * Shows the retention step of a tariff change as a Compose screen and passes a confirmed change
 * back to the screen that opened it. createViewModel reads the target tariff ID from the
 * arguments, builds the view model from the component's factory, and passes in the controller
 * itself as retentionController. A confirmation arrives through the dialog listener callback. The
 * controller then pops itself and forwards the tariff ID to its target, but only if that target
 * implements Listener.
 */
package sk.o2.mojeo2.tariffchange.ui.retention

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.tariffchange.ui.change.confirmation.TariffChangeConfirmationDialogController
import sk.o2.mojeo2.tariffchange.ui.retention.di.TariffChangeRetentionControllerComponent
import sk.o2.tariff.TariffId

class TariffChangeRetentionController(bundle: Bundle) :
    BaseComposeController<TariffChangeRetentionControllerComponent, TariffChangeRetentionViewModel>(
        bundle
    ),
    TariffChangeRetentionNavigator,
    TariffChangeConfirmationDialogController.Listener,
    Analytics.TracksScreenView {

    /**
     * Contract for the screen that opened this one; it receives the tariff ID of a change
     * confirmed here.
     */
    interface Listener {
        fun onTariffChangeConfirmed(tariffId: TariffId)
    }

    override val parentGraphClass =
        TariffChangeRetentionControllerComponent::class

    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup("Zmena programu - retencia", "more")

    @Composable
    override fun TariffChangeRetentionViewModel.renderScreen() =
        Content(this)

    @Composable
    fun Content(model: TariffChangeRetentionViewModel) {
        TariffChangeRetentionScreen(model)
    }

    override fun createViewModel(graph: TariffChangeRetentionControllerComponent, savedState: String?): TariffChangeRetentionViewModel {
        // If the argument is missing, creation fails with IllegalStateException. savedState is
        // never read, so every creation starts from the same all-null, false state below.
        val targetTariffId = args.getString("arg.target_tariffId")?.let(::TariffId)
            ?: throw IllegalStateException("Target tariff ID is null.")

        return with(graph.viewModelFactory) {
            // Any URL the view model opens becomes a plain ACTION_VIEW intent, and the helper's
            // first lambda parameter is ignored.
            TariffChangeRetentionViewModel(
                state = TariffChangeRetentionViewModel.State(null, null, null, null, null, false),
                dispatcherProvider = dispatcherProvider,
                tariffId = targetTariffId,
                subscriberRepository = subscriberRepository,
                tariffChangeRepository = tariffChangeRepository,
                serviceRepository = serviceRepository,
                serviceDetailsRepository = serviceDetailsRepository,
                subscriptionRepository = subscriptionRepository,
                bundlingRepository = bundlingRepository,
                multiSimRepository = multiSimRepository,
                globalProcessingRepository = globalProcessingRepository,
                controllerIntentHelper = ControllerIntentHelper(this@TariffChangeRetentionController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
                retentionController = this@TariffChangeRetentionController,
            )
        }
    }

    /**
     * Pops only this screen and does not notify the target, unlike onTariffChangeConfirmed.
     */
    fun navigateBack() {
        router.popController(this)
    }

    /**
     * This screen pops itself before telling the screen that opened it (its target). If that does
     * not implement Listener, the confirmation is silently dropped.
     */
    override fun onTariffChangeConfirmed(targetTariffId: TariffId) {
        // The target is cast before the pop, so it is resolved while this controller is still on
        // the router's stack.
        val listener = targetController as? Listener
        router.popController(this)
        listener?.onTariffChangeConfirmed(targetTariffId)
    }
}
