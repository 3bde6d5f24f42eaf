/*
 * Shows a bottom sheet of subscriptions for one tariff. The secondary constructor packs the tariff
 * id and analytics group into the Bundle. createViewModel reads them back, builds an intent helper
 * that opens URLs with ACTION_VIEW, and wires the view model from the graph's factory, passing the
 * controller itself. renderScreen then draws SubscriptionsDialogScreen through ComposeContent.
 */
package sk.o2.mojeo2.tariffdetails.ui.subscriptions

import android.os.Bundle
import androidx.compose.runtime.Composable
import android.content.Intent
import android.net.Uri
import sk.o2.base.android.putId
import sk.o2.base.viewmodel.ViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.tariffdetails.ui.subscriptions.di.TariffSelectionSubscriptionsDialogControllerGraph
import sk.o2.tariff.TariffId

class TariffSelectionSubscriptionsDialogController(
    bundle: Bundle,
) : BaseComposeBottomSheetController<
    TariffSelectionSubscriptionsDialogControllerGraph,
    TariffSelectionSubscriptionsDialogViewModel>(bundle), TariffSelectionSubscriptionNavigator {

    constructor(
        tariffId: TariffId,
        analyticsGroup: String,
    ) : this(
        Bundle().apply {
            // Both values are read back in createViewModel under the companion keys, so writer and
            // reader must use the same constants.
            putId(KEY_TARIFF_ID, tariffId)
            putString(KEY_ANALYTICS_GROUP, analyticsGroup)
        }
    )

    @Composable
    override fun TariffSelectionSubscriptionsDialogViewModel.renderScreen() {
        // The receiver is the view model createViewModel returned.
        ComposeContent(this)
    }

    override fun createViewModel(
        graph: TariffSelectionSubscriptionsDialogControllerGraph,
        savedState: String?,
    ): TariffSelectionSubscriptionsDialogViewModel {
        // A missing argument throws IllegalStateException, so a bundle that skipped the secondary
        // constructor fails here.
        val tariffId = args.getString(KEY_TARIFF_ID)?.let { TariffId(it) }
            ?: error("No tariff id.")

        // The analytics group is handed to the view model as tariffName.
        val analyticsGroup = args.getString(KEY_ANALYTICS_GROUP)
            ?: error("No analytics group.")

        // The first lambda argument is ignored; only the URL string is parsed into the intent.
        val intentHelper = ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) }
        val viewModelFactory = graph.tariffSelectionSubscriptionsDialogViewModelFactory
        // The view model starts with an empty list of items.
        return TariffSelectionSubscriptionsDialogViewModel(
            state = TariffSelectionSubscriptionsDialogViewModel.State(emptyList()),
            dispatcherProvider = viewModelFactory.dispatcherProvider,
            tariffId = tariffId,
            tariffName = analyticsGroup,
            tariffDetailsRepository = viewModelFactory.tariffDetailsRepository,
            subscriptionDetailsRepository = viewModelFactory.subscriptionDetailsRepository,
            intentHelper = intentHelper,
            analytics = viewModelFactory.analytics,
            controller = this,
        )
    }

    override val parentGraphClass = TariffSelectionSubscriptionsDialogControllerGraph::class

    @Composable
    internal fun ComposeContent(viewModel: TariffSelectionSubscriptionsDialogViewModel) {
        SubscriptionsDialogScreen(viewModel)
    }

    companion object {
        private const val KEY_TARIFF_ID = "key.tariff_id"
        private const val KEY_ANALYTICS_GROUP = "key.analytics_group"
    }
}
