/*
 * Shows a bottom sheet where the user fills in a service's parameters and confirms its terms. The
 * service id travels in the controller's argument bundle, and `createViewModel` reads it back to
 * build the view model through the DI graph. `renderScreen` draws `ParametersDialogScreen` for
 * that model. `confirm` hands the entered inputs to whichever `Listener` `findListener` returns.
 */
package sk.o2.mojeo2.services.detail.parametersdialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.conductor.util.findListener
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.services.detail.parametersdialog.di.ParametersDialogControllerGraph
import sk.o2.services.ServiceId

private const val KEY_SERVICE_ID = "key.service_id"

class ParametersDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<ParametersDialogControllerGraph, ParametersDialogViewModel>(bundle),
    ParametersDialogNavigator,
    Analytics.TracksScreenView {

    /**
     * Stores the id's string value in the bundle so that the bundle constructor can rebuild the
     * controller.
     */
    constructor(serviceId: ServiceId) : this(Bundle().apply { putString(KEY_SERVICE_ID, serviceId.value) })

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        screenName = "Aktivovať?",
        group = "packages_and_services",
    )

    /**
     * Implemented by whoever should receive the entered inputs.
     */
    interface Listener {
        fun onConfirm(inputs: List<Input>)
    }

    @Composable
    override fun ParametersDialogViewModel.renderScreen() {
        renderContent(this)
    }

    @Composable
    fun renderContent(
        model: ParametersDialogViewModel,
    ) {
        ParametersDialogScreen(
            model = model,
        )
    }

    override fun createViewModel(graph: ParametersDialogControllerGraph, savedState: String?): ParametersDialogViewModel {
        // A missing id makes the bundle lookup return null, and the `?:` turns that into an
        // `IllegalStateException`.
        val serviceId = args.getString(KEY_SERVICE_ID)?.let(::ServiceId)
            ?: error("Service ID not set.")

        return graph.parametersDialogViewModelFactory.create(
            serviceId,
            ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            this,
        )
    }

    override val parentGraphClass = ParametersDialogControllerGraph::class

    // Hands the entered inputs over to the listening controller, if there is one.
    fun confirm(inputs: List<Input>) {
        // If no listener is found, the inputs are dropped and nothing else happens.
        val listener = findListener<Listener>()
        listener?.onConfirm(inputs)
    }
}
