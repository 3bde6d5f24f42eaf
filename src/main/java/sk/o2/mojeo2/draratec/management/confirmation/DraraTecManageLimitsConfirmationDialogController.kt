/*
 * Hosts the limit-change confirmation as a Compose bottom sheet. The arguments hold the
 * confirmation type and the new limit. createViewModel builds the view model from those arguments
 * plus the dependencies held by the graph's factory, and renderScreen draws that view model. The
 * controller also passes itself to the view model as its dialog controller.
 */
package sk.o2.mojeo2.draratec.management.confirmation

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.base.android.getEnum
import sk.o2.base.android.putEnum
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.draratec.management.confirmation.di.DraraTecManageLimitsConfirmationDialogControllerGraph

class DraraTecManageLimitsConfirmationDialogController(bundle: Bundle) :
    BaseComposeBottomSheetController<DraraTecManageLimitsConfirmationDialogControllerGraph, DraraTecManageLimitsConfirmationViewModel>(bundle),
    DraraTecManageLimitsConfirmationNavigator {

    /**
     * Packs both values into the Bundle, so the bundle constructor can rebuild the same dialog
     * from its arguments.
     */
    constructor(type: ConfirmationType, newLimit: Int) : this(
        Bundle().apply {
            putEnum(ARG_CONFIRM_TYPE, type)
            putInt(ARG_NEW_LIMIT, newLimit)
        }
    )

    override val parentGraphClass = DraraTecManageLimitsConfirmationDialogControllerGraph::class

    override fun createViewModel(parentGraph: DraraTecManageLimitsConfirmationDialogControllerGraph, key: String?) =
        parentGraph.draraTecManageLimitsConfirmationViewModelFactory.run {
            // A missing new limit reads as 0, because Bundle.getInt defaults to 0, and a missing
            // type falls back to ADDITIONAL_DATA.
            DraraTecManageLimitsConfirmationViewModel(
                dispatcherProvider = dispatcherProvider,
                // The type is stored as its ordinal; a negative value means it is missing.
                confirmationType = args.getEnum<ConfirmationType>(ARG_CONFIRM_TYPE)
                    ?: ConfirmationType.ADDITIONAL_DATA,
                quantity = args.getInt(ARG_NEW_LIMIT),
                subscriberRepository = subscriberRepository,
                serviceRepository = serviceRepository,
                dialogController = this@DraraTecManageLimitsConfirmationDialogController,
                analytics = analytics
            )
        }

    @Composable
    override fun DraraTecManageLimitsConfirmationViewModel.renderScreen() {
        DraraTecManageLimitsConfirmationScreen(this)
    }

    companion object {
        /**
         * The secondary constructor writes these keys and createViewModel reads them, so both
         * places must use the same constants.
         */
        private const val ARG_CONFIRM_TYPE = "arg.confirm_type"
        private const val ARG_NEW_LIMIT = "arg.new_limit"
    }

    interface Listener {
        fun onConfirm()
    }
}
