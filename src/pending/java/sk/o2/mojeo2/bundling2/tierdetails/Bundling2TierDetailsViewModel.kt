package sk.o2.mojeo2.bundling2.tierdetails

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.formatter.formatDataSize
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.bundling2.TIER_1_ID
import sk.o2.mojeo2.bundling2.TIER_2_ID
import sk.o2.mojeo2.bundling2.TIER_3_ID
import sk.o2.text.Texts

class Bundling2TierDetailsViewModel(
    dispatcherProvider: DispatcherProvider,
    state: State?,
    private val tierId: String,
    private val repository: Bundling2Repository,
    private val navigator: Bundling2TierDetailNavigator,
) : BaseViewModel<Bundling2TierDetailsViewModel.State>(state, dispatcherProvider) {

    override fun setup() {
        scope.launch {
            // An emission without the requested tier is skipped, so the previous state stays on
            // screen; every matching emission replaces the whole state.
            repository.tierDetails()
                .mapNotNull { tiers ->
                    // Tiers other than the requested one produce no state
                    val details = tiers.firstOrNull { it.id == tierId } ?: return@mapNotNull null
                    // A missing price or shared data becomes an empty string, so the message is
                    // still built, with a blank in its place.
                    val price = details.price?.let { formatPrice(it, true) } ?: ""
                    val dataSize = details.sharedData?.let { formatDataSize(it.dataSize) } ?: ""
                    // Tier 1 shows only the data size, and tiers 2 and 3 also show the price. Any
                    // other id gives an empty message.
                    val message = when (details.id) {
                        TIER_1_ID -> Texts.withArg(2131886297, dataSize)
                        TIER_2_ID -> Texts.withArgs(2131886302, price, dataSize)
                        TIER_3_ID -> Texts.withArgs(2131886307, price, dataSize)
                        else -> ""
                    }
                    State(details.title, message)
                }
                .collect { newState -> setState { newState } }
        }
    }

    data class State(
        val title: String?,
        val message: String?,
    )
}
