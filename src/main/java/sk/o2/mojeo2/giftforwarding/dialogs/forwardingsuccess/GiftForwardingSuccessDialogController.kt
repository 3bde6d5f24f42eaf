/*
 * Hosts the gift-forwarding success bottom sheet. createViewModel reads the target MSISDN from the
 * bundle and seeds the badge with its formatted form. It also wires the view model back to this
 * controller, and renderScreen then draws GiftForwardingSuccessScreen. Cancelling the sheet tells
 * a target controller that implements Listener it was dismissed. The analytics screen name and
 * group are reported through Analytics.TracksScreenView.
 */
package sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess.di.GiftForwardingSuccessDialogControllerGraph
import sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess.di.GiftForwardingSuccessViewModelFactory
import sk.o2.msisdn.Msisdn

public class GiftForwardingSuccessDialogController(bundle: Bundle) : BaseComposeBottomSheetController<GiftForwardingSuccessDialogControllerGraph, GiftForwardingSuccessViewModel>(bundle), GiftForwardingSuccessNavigator, Analytics.TracksScreenView {
    public override val parentGraphClass: KClass<GiftForwardingSuccessDialogControllerGraph>
        get() = GiftForwardingSuccessDialogControllerGraph::class

    @Composable
    public override fun GiftForwardingSuccessViewModel.renderScreen(): Unit {
        ScreenContent(this)
    }

    /**
     * Throws IllegalStateException when the bundle lacks "arg.target_msisdn", so whoever opens
     * this sheet must put that argument in first. Passing this as dialogController lets the view
     * model dismiss the sheet and reach its target controller.
     */
    public override fun createViewModel(parentGraph: GiftForwardingSuccessDialogControllerGraph, savedState: String?): GiftForwardingSuccessViewModel {
        val targetMsisdn: Msisdn? =  args
          .getString("arg.target_msisdn")
          ?.let(::Msisdn)


        if ( targetMsisdn == null) error("No target MSISDN.")

        val vmFactory: GiftForwardingSuccessViewModelFactory =  parentGraph.giftForwardingSuccessViewModelFactory

        // The formatted number is only the starting badge; once the permissions flow emits, setup
        // in the view model replaces it with a contact label.
        return GiftForwardingSuccessViewModel(
          initialState = GiftForwardingSuccessViewModel
            .State(
              badgeText =  targetMsisdn.formatMsisdn(),
            ),
          dispatcherProvider =
            vmFactory.dispatcherProvider,
          msisdn =  targetMsisdn,
          contactsManager = vmFactory.contactsManager,
          dialogController =  this
        )
    }

    @Composable
    public fun ScreenContent(model: GiftForwardingSuccessViewModel): Unit {
        GiftForwardingSuccessScreen(model)
    }

    public override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Skvelé, darovali ste nekonečné dáta", "gift_offering")

    /**
     * A target that is not a Listener gets no call, and the cancel still closes the sheet.
     */
    public override fun onCancel(dialog: DialogInterface): Unit {
        (targetController as? Listener)?.onDismissed()
    }

    /**
     * Implemented by the target controller to learn that the sheet closed, either through onCancel
     * here or through the OK button in the view model.
     */
    public interface Listener {
        public fun onDismissed(): Unit
    }
}
