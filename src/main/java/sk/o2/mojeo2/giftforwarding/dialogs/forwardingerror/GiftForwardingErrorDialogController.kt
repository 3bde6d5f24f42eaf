/*
 * Shows a bottom-sheet dialog for a failed gift forwarding and builds its view model from the
 * bundle arguments. The error type and target number are stored in the bundle when the dialog is
 * created. They are read back when the view model is made and again for the analytics screen name.
 * Cancelling the sheet reports back to the target controller through Listener.
 */
package sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.android.putEnum
import sk.o2.base.android.putId
import sk.o2.formatter.formatMsisdn
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror.di.GiftForwardingErrorDialogControllerGraph
import sk.o2.msisdn.Msisdn

class GiftForwardingErrorDialogController : BaseComposeBottomSheetController<GiftForwardingErrorDialogControllerGraph, GiftForwardingErrorViewModel>,
    GiftForwardingErrorNavigator,
    Analytics.TracksScreenView {

    /**
     * Writes both arguments to the bundle, so they are kept when the controller is rebuilt from
     * saved state through the Bundle constructor.
     */
    constructor(type: GiftForwardingErrorType, targetMsisdn: Msisdn) : this(
        Bundle().apply {
            putEnum("arg.error_type", type)
            putId("arg.target_msisdn", targetMsisdn)
        }
    )

    constructor(bundle: Bundle) : super(bundle)

    override val parentGraphClass = GiftForwardingErrorDialogControllerGraph::class

    override fun createViewModel(parentGraph : GiftForwardingErrorDialogControllerGraph, savedState : String?) : GiftForwardingErrorViewModel {
        // A missing or negative stored value falls back to BONUS_ALREADY_USED_OR_ACTIVE. Any other
        // value is used as an index into entries.
        val type = args.getInt("arg.error_type", -1).takeIf { it >= 0 }?.let { GiftForwardingErrorType.entries[it] } ?: GiftForwardingErrorType.BONUS_ALREADY_USED_OR_ACTIVE
        // The target number is required, so building the view model fails with an
        // IllegalStateException when the argument is absent.
        val targetMsisdn = args.getString("arg.target_msisdn")?.let { Msisdn(it) } ?: error("No target MSISDN.")

        // The badge starts with the formatted target number. The conditions link starts as null in
        // the state.
        return with(parentGraph.giftForwardingErrorViewModelFactory) {
            GiftForwardingErrorViewModel(
                state = GiftForwardingErrorViewModel.State(
                    errorType = type,
                    badgeText = targetMsisdn.formatMsisdn(),
                    conditionsUrl = null,
                ),
                dispatcherProvider = dispatcherProvider,
                msisdn = targetMsisdn,
                contactsManager = contactsManager,
                urlDao = urlDao,
                intentHelper = ControllerIntentHelper(this@GiftForwardingErrorDialogController) { _, url ->
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                },
                dialogController = this@GiftForwardingErrorDialogController,
            )
        }
    }

    @Composable
    override fun GiftForwardingErrorViewModel.renderScreen() {
        GiftForwardingErrorScreen(this)
    }

    override fun getScreenNameAndGroup() : Analytics.ScreenNameAndGroup {
        val group = "gift_offering"
        // If the argument is absent, the default of 0 selects the first entry. Only
        // BONUS_ALREADY_USED_OR_ACTIVE gets its own screen name, and every other type shares one
        // name.
        return when (GiftForwardingErrorType.entries[args.getInt("arg.error_type", 0)]) {
            GiftForwardingErrorType.BONUS_ALREADY_USED_OR_ACTIVE -> Analytics.ScreenNameAndGroup(screenName = "Číslo už využíva vianočné nekonečné dáta", group = group)
            else -> Analytics.ScreenNameAndGroup(screenName = "Číslo nespĺňa podmienky", group = group)
        }
    }

    /**
     * Dismissing the sheet calls onConfirm on the target controller, but only if that controller
     * implements Listener.
     */
    override fun onCancel(dialog : DialogInterface) {
        (targetController as? Listener)?.onConfirm()
    }

    /**
     * A target controller implements this to learn that the dialog was cancelled.
     */
    interface Listener {

        fun onConfirm()
    }
}
