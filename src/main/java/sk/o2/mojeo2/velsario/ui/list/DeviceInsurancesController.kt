/*
 * Hosts the device insurances screen by building its view model from the parent graph's factory
 * and rendering it through DeviceInsurancesScreen. A boolean read from the bundle picks which tab
 * the view model starts on, and the controller passes itself in as the navigator.
 */
package sk.o2.mojeo2.velsario.ui.list

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.velsario.ui.list.di.DeviceInsurancesControllerGraph

class DeviceInsurancesController(
    bundle: Bundle,
) : BaseComposeController<DeviceInsurancesControllerGraph, DeviceInsurancesViewModel>(bundle),
    DeviceInsurancesNavigator {
    /**
     * Writes the flag into a new Bundle so that createViewModel reads it back from args; true
     * starts on Tab.ACTIVE, false on Tab.INACTIVE.
     */
    internal constructor(isInsuredFocused: Boolean) : this(
        bundle = Bundle().apply { putBoolean(ARG_IS_INSURED_FOCUSED, isInsuredFocused) },
    )

    override val parentGraphClass = DeviceInsurancesControllerGraph::class

    override fun createViewModel(parentGraph: DeviceInsurancesControllerGraph, savedState: String?): DeviceInsurancesViewModel =
        with(parentGraph.deviceInsurancesViewModelFactory) {
            // If the key is missing, this defaults to false, so a bare bundle opens the INACTIVE
            // tab.
            val isInsuredFocused = args.getBoolean(ARG_IS_INSURED_FOCUSED, false)
            DeviceInsurancesViewModel(
                DeviceInsurancesViewModel.State(if (isInsuredFocused) Tab.ACTIVE else Tab.INACTIVE, null, null, false),
                dispatcherProvider,
                velsaRioRepository,
                this@DeviceInsurancesController,
            )
        }

    @Composable
    override fun DeviceInsurancesViewModel.renderScreen() {
        showScreen(this)
    }

    @Composable
    internal fun showScreen(model: DeviceInsurancesViewModel) {
        DeviceInsurancesScreen(model)
    }
}

/**
 * The secondary constructor writes under this key and createViewModel reads from it.
 */
private const val ARG_IS_INSURED_FOCUSED = "arg.is_insured_focused"
