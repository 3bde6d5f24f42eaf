package sk.o2.mojeo2.bundling2.tierdetails

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.base.util.ext.putValue
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.GoToBundling2InviteMemberListener
import sk.o2.mojeo2.bundling2.tierdetails.di.Bundling2TierDetailsDialogControllerComponent

private const val ARG_TIER_ID = "arg.tier_id"

/**
 * Bottom-sheet dialog for one bundling tier; it acts as its own navigator and reports a screen
 * view.
 */
class Bundling2TierDetailsDialogController : BaseComposeBottomSheetController,
    Bundling2TierDetailNavigator,
    Analytics.TracksScreenView {
    constructor(bundle: Bundle) : super(bundle)

    /**
     * createViewModel reads this argument back with getString, so the TierId must be stored in the
     * bundle as a string.
     */
    constructor(tierId: String) : this(Bundle().apply {
        putValue(ARG_TIER_ID, Bundling2.TierId(tierId))
    })


    override fun componentClass() = Bundling2TierDetailsDialogControllerComponent::class

    override fun createViewModel(component: ScopableComponent, savedState: SavedState?): Bundling2TierDetailsViewModel {
        // A bundle without the tier ID fails here, before the view model is created.
        val tierId = args.getString(ARG_TIER_ID)?.let { Bundling2.TierId(it) }
            ?: error("No Bundling Tier ID provided.")
        return (component as Bundling2TierDetailsDialogControllerComponent)
            .bundling2TierDetailsViewModelFactory.create(
                tierId = tierId,
                navigator = this,
            )
    }
    override fun screenNameAndGroup(): Analytics.ScreenNameAndGroup {
        return Analytics.ScreenNameAndGroup(
            name = "Detail úrovne Example Bundle",
            group = "bundling"
        )
    }
    override fun goToInviteMembers() {
        // The sheet is dismissed first; if the cast to GoToBundling2InviteMemberListener fails, no
        // invite flow starts.
        dismiss()
        (P5() as? GoToBundling2InviteMemberListener)?.onInviteMember()
    }

    @Composable
    override fun Content(viewModel: ViewModel) {
        val vm = viewModel as Bundling2TierDetailsViewModel
        Screen(vm)
    }

    @Composable
    fun Screen(viewModel: Bundling2TierDetailsViewModel) {
        Bundling2TierDetailsScreen(viewModel)
    }
}
