/*
 * Shows the gift-offering error bottom sheet. The type constructor stores the error enum in the
 * args Bundle, createViewModel reads it back into the view model's state, and renderScreen draws
 * that state. Cancelling the dialog reports the close to the target controller through Listener.
 */
package sk.o2.mojeo2.nbo.gift.error

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.android.putEnum
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.nbo.gift.error.di.GiftOfferingErrorDialogControllerGraph

internal class GiftOfferingErrorDialogController: BaseComposeBottomSheetController<GiftOfferingErrorDialogControllerGraph, GiftOfferingErrorViewModel>,
    GiftOfferingErrorNavigator, Analytics.TracksScreenView {

    constructor(type: GiftOfferingErrorType) : this(Bundle().apply {
        putEnum(ARG_ERROR_TYPE, type)
    })

    constructor(args: Bundle) : super(args) {}

    override fun createViewModel(parentGraph: GiftOfferingErrorDialogControllerGraph, savedState: String?): GiftOfferingErrorViewModel {
        // The enum is stored as its ordinal; a negative value means it is missing
        val errorType = args.getInt(ARG_ERROR_TYPE, -1)
            .takeIf { it >= 0 }
            ?.let { GiftOfferingErrorType.entries[it] }
            ?: GiftOfferingErrorType.BONUS_ALREADY_USED

        // The factory is read only for its dispatcher provider, and the view model is built here
        // with this controller as its controller.
        return parentGraph.giftOfferingErrorViewModelFactory.let {
            GiftOfferingErrorViewModel(
                state = GiftOfferingErrorViewModel.State(errorType = errorType),
                dispatcherProvider = it.dispatcherProvider,
                controller = this
            )
        }
    }

    override val parentGraphClass = GiftOfferingErrorDialogControllerGraph::class

    @Composable
    override fun GiftOfferingErrorViewModel.renderScreen() {
        GiftOfferingErrorDialogScreen(this)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup(
            screenName = "Vaše číslo už nespĺňa podmienky",
            group = "gift_offering"
        )

    interface Listener {
        fun onCloseRequested()
    }

    /**
     * A cancelled dialog calls back only when the target controller implements Listener; any other
     * target gets no callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        (targetController as? Listener)?.onCloseRequested()
    }
}

private const val ARG_ERROR_TYPE = "arg.error_type"
