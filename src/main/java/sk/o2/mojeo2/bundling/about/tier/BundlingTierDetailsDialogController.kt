/*
 * Shows a bottom sheet for one tier. The tier id travels in the controller's argument bundle and
 * is read back when the view model is created. The view model gets the repository, the dispatcher
 * provider and this controller, which the screen uses to dismiss the sheet. If the id is missing,
 * view model creation fails.
 */
package sk.o2.mojeo2.bundling.about.tier

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.about.tier.di.BundlingTierDetailsDialogControllerGraph

private const val ArgKeyTierId = "arg.tier_id"

class BundlingTierDetailsDialogController(
    bundle: Bundle,
) : BaseComposeBottomSheetController<BundlingTierDetailsDialogControllerGraph, BundlingTierDetailsViewModel>(
    bundle = bundle
),
    BundlingTierDetailNavigator,
    Analytics.TracksScreenView {

    /**
     * Stores the id under ArgKeyTierId. For example, TierId("t1") gives a bundle holding "t1"
     * under that key, which createViewModel reads back.
     */
    constructor(tierId: Bundling.TierId) : this(Bundle().apply { putString(ArgKeyTierId, tierId.value) })

    override val parentGraphClass = BundlingTierDetailsDialogControllerGraph::class

    override fun createViewModel(parentGraph: BundlingTierDetailsDialogControllerGraph, savedState: String?): BundlingTierDetailsViewModel {
        val graph = parentGraph

        val tierIdValue = args.getString(ArgKeyTierId)
        // A null string means the key was never set, and error then throws an
        // IllegalStateException.
        val tierId = tierIdValue?.let(Bundling::TierId)
            ?: error("No Bundling Tier ID provided.")

        return BundlingTierDetailsViewModel(
            dispatcherProvider = graph.bundlingTierDetailsViewModelFactory.dispatcherProvider,
            initialState = BundlingTierDetailsViewModel.State(null, null),
            tierId = tierId,
            bundlingRepository = graph.bundlingTierDetailsViewModelFactory.bundlingRepository,
            dialogController = this
        )
    }

    @Composable
    override fun BundlingTierDetailsViewModel.renderScreen() {
        BundlingTierDetailsScreen()
    }

    override fun getScreenNameAndGroup() =
        Analytics.ScreenNameAndGroup("Detail úrovne Bundle Plus", "bundling")

}
