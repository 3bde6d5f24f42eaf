/*
 * Bottom-sheet controller that shows the details of one bundling tier. The tier ID is kept as a
 * string in the controller's argument Bundle. createViewModel reads it back and builds the view
 * model with this controller as its navigator, and the Compose content renders that view model.
 * Both navigator callbacks dismiss the sheet, and inviting members also notifies the target
 * controller.
 */
package sk.o2.mojeo2.bundling2.tierdetails

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.GoToBundling2InviteMemberListener
import sk.o2.mojeo2.bundling2.tierdetails.di.Bundling2TierDetailsDialogControllerComponent

/**
 * Bundle key for the tier ID string; createViewModel reads it back with the same key.
 */
private const val ARG_TIER_ID = "arg.tier_id"

class Bundling2TierDetailsDialogController : BaseComposeBottomSheetController<Bundling2TierDetailsDialogControllerComponent, Bundling2TierDetailsViewModel>,
    Bundling2TierDetailNavigator,
    Analytics.TracksScreenView {
    constructor(bundle: Bundle) : super(bundle)

    /**
     * The ID goes through Bundling2.TierId and only its value is stored, so both constructors end
     * up with the same Bundle layout.
     */
    constructor(tierId: String) : this(Bundle().apply {
        putString(ARG_TIER_ID, Bundling2.TierId(tierId).value)
    })


    override val parentGraphClass = Bundling2TierDetailsDialogControllerComponent::class

    override fun createViewModel(parentGraph: Bundling2TierDetailsDialogControllerComponent, savedState: String?): Bundling2TierDetailsViewModel {
        // A Bundle without the key makes error() throw IllegalStateException, so the controller
        // must always be given a tier ID.
        val tierId = args.getString(ARG_TIER_ID)?.let { Bundling2.TierId(it) }
            ?: error("No Bundling Tier ID provided.")
        return with(parentGraph.bundling2TierDetailsViewModelFactory) {
            // The view model starts from State(null, null), and the dispatcher provider and
            // repository come from the factory exposed by the parent graph.
            Bundling2TierDetailsViewModel(
                dispatcherProvider, Bundling2TierDetailsViewModel.State(null, null),
                tierId = tierId,
                repository = bundling2Repository,
                navigator = this@Bundling2TierDetailsDialogController,
            )
        }
    }
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup {
        return Analytics.ScreenNameAndGroup(
            "Detail úrovne Example Bundle",
            "bundling"
        )
    }
    override fun close() {
        dismiss()
    }

    override fun goToInviteMembers() {
        // Dismisses first, then forwards only if the target controller implements
        // GoToBundling2InviteMemberListener; otherwise the sheet just closes.
        dismiss()
        (targetController as? GoToBundling2InviteMemberListener)?.onInviteMember()
    }

    @Composable
    override fun Bundling2TierDetailsViewModel.renderScreen() {
        Screen(this)
    }

    @Composable
    fun Screen(viewModel: Bundling2TierDetailsViewModel) {
        Bundling2TierDetailsScreen(viewModel)
    }
}
