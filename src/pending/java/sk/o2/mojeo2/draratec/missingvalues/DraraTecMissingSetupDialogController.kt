package sk.o2.mojeo2.draratec.missingvalues

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.android.getEnum
import sk.o2.base.android.putEnum
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.draratec.DraraTecSetupStep
import sk.o2.mojeo2.draratec.missingvalues.di.DraraTecMissingSetupDialogControllerGraph

class DraraTecMissingSetupDialogController(
    bundle: Bundle,
) :
    BaseComposeBottomSheetController<DraraTecMissingSetupDialogControllerGraph, DraraTecMissingSetupViewModel>(bundle),
    DraraTecMissingSetupNavigator {

    /**
     * Stores the step in the bundle so the controller can be rebuilt from its args alone.
     */
    constructor(missingSetupType: DraraTecSetupStep) : this(
        Bundle().also {
            it.putEnum(ARG_MISSING_SETUP_TYPE, missingSetupType)
        }
    )

    /**
     * The controller passes itself as dialogController, so the screen can dismiss it and look up
     * its target.
     */
    override fun createViewModel(parentGraph: DraraTecMissingSetupDialogControllerGraph, savedState: String?): DraraTecMissingSetupViewModel {
        // A bundle without the argument falls back to FREE_MSISDNS instead of failing.
        val step = args.getEnum<DraraTecSetupStep>(ARG_MISSING_SETUP_TYPE) ?: DraraTecSetupStep.FREE_MSISDNS
        val viewModelFactory = parentGraph.draraTecMissingSetupViewModelFactory
        return DraraTecMissingSetupViewModel(
            dispatcherProvider = viewModelFactory.dispatcherProvider,
            setupStep = step,
            dialogController = this,
            analytics = viewModelFactory.analytics
        )
    }

    @Composable
    override fun DraraTecMissingSetupViewModel.renderScreen() {
        DraraTecMissingSetupScreen(this)
    }

    override val parentGraphClass: KClass<DraraTecMissingSetupDialogControllerGraph>
        get() = DraraTecMissingSetupDialogControllerGraph::class

    /**
     * Both callbacks default to no-ops, so a target implements only the ones it needs.
     */
    interface Listener {
        fun onVoiceMessagesSetupRequested() {
        }

        fun onAdditionalDataSetupRequested() {
        }
    }

    private companion object {
        const val ARG_MISSING_SETUP_TYPE = "arg.missing_setup_type"
    }
}
