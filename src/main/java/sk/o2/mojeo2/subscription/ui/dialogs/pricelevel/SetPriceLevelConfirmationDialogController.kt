/*
 * A Compose bottom sheet that asks the user to confirm setting a subscription's price level.
 * Arguments travel in a Bundle. The secondary constructor writes the subscription id and the
 * price-level ordinal, and createViewModel reads them back. It then builds the view model from the
 * graph factory's dependencies, passing this controller as the dialog controller.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.pricelevel

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.mojeo2.subscription.ui.dialogs.pricelevel.SetPriceLevelConfirmationViewModel.State
import sk.o2.mojeo2.subscription.ui.dialogs.pricelevel.di.SetPriceLevelConfirmationDialogControllerGraph
import kotlin.reflect.KClass

class SetPriceLevelConfirmationDialogController(
    bundle: Bundle,
) :
    BaseComposeBottomSheetController<SetPriceLevelConfirmationDialogControllerGraph, SetPriceLevelConfirmationViewModel>(bundle),
    SetPriceLevelConfirmationNavigator,
    Analytics.TracksScreenView {

    /**
     * Reports this dialog to analytics under the subscription group with a fixed screen name.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        screenName = "Predplatiť? / Zmeniť predplatné?",
        group = "subscription"
    )

    override val parentGraphClass: KClass<SetPriceLevelConfirmationDialogControllerGraph>
        get() = SetPriceLevelConfirmationDialogControllerGraph::class

    override fun createViewModel(graph: SetPriceLevelConfirmationDialogControllerGraph, savedState: String?): SetPriceLevelConfirmationViewModel {
        // A missing subscription id stops creation with an error, because the dialog has nothing
        // to act on without it.
        val subscriptionId = args.getString("key.subscription_id")?.let(::SubscriptionId)
            ?: error("No subscription ID")

        // The type is stored as its enum ordinal, so writer and reader depend on the same entry
        // order. A missing key reads as -1, fails the check and falls back to PAID; a stored 0
        // maps to the first entry of Type.entries.
        val priceLevelType = args.getInt("key.price_level_type", -1)
            .takeIf { it >= 0 }
            ?.let { SubscriptionPriceLevel.Type.entries[it] }
            ?: SubscriptionPriceLevel.Type.PAID

        return with(graph.setPriceLevelConfirmationViewModelFactory) {
            // The view model is constructed directly with all six state fields null. Only the
            // factory's dependency properties are used here.
            SetPriceLevelConfirmationViewModel(
                state = SetPriceLevelConfirmationViewModel.State(null, null, null, null, null, null),
                dispatcherProvider,
                subscriptionId = subscriptionId,
                priceLevelType = priceLevelType,
                subscriptionManager = subscriptionManager,
                subscriptionRepository = subscriptionRepository,
                subscriptionDetailsRepository = subscriptionDetailsRepository,
                globalProcessingRepository = globalProcessingRepository,
                dialogController = this@SetPriceLevelConfirmationDialogController,
            )
        }
    }

    @Composable
    override fun SetPriceLevelConfirmationViewModel.renderScreen() =
        SetPriceLevelConfirmationScreen(this)

    /**
     * Writes exactly the keys createViewModel reads, so the key names here and there must stay
     * identical.
     */
    constructor(subscriptionId: SubscriptionId, priceLevelType: SubscriptionPriceLevel.Type) : this(Bundle().apply {
        putString("key.subscription_id", subscriptionId.value)
        putInt("key.price_level_type", priceLevelType.ordinal)
    })
}
