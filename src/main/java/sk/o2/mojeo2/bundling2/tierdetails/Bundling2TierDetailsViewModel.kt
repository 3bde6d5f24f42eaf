/*
 * Builds the screen state for one bundling tier from the repository's stream of tier details. Each
 * emission is searched for the tier whose id equals tierId, and that tier's name and a formatted
 * message become the new state. Emissions lacking that tier are skipped, so the previous state
 * stays. Closing is handed straight to the navigator.
 */
package sk.o2.mojeo2.bundling2.tierdetails

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.formatter.formatDataSize
import sk.o2.formatter.format as formatPrice
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.bundling2.tier10Id as TIER_1_ID
import sk.o2.mojeo2.bundling2.tier20Id as TIER_2_ID
import sk.o2.mojeo2.bundling2.tier30Id as TIER_3_ID
import sk.o2.text.Texts

class Bundling2TierDetailsViewModel(
    dispatcherProvider: DispatcherProvider,
    state: State,
    private val tierId: Bundling2.TierId,
    private val repository: Bundling2Repository,
    private val navigator: Bundling2TierDetailNavigator,
) : BaseViewModel<Bundling2TierDetailsViewModel.State>(state, dispatcherProvider) {

    override fun setup() {
        scope.launch {
            repository.tierDetails()
                .mapNotNull { tiers ->
                    // Tiers other than the requested one produce no state
                    val details = tiers.firstOrNull { it.id == tierId } ?: return@mapNotNull null
                    // A missing cashback amount or shared data size becomes an empty string, so
                    // the message still formats instead of being dropped.
                    val price = details.cashbackAmount?.let { formatPrice(it, true) } ?: ""
                    val dataSize = details.sharedData?.let { formatDataSize(it.totalQuantity) } ?: ""
                    // Any tier id other than the three known ones gives an empty message, while
                    // the title still shows the tier name.
                    val message = when (details.id) {
                        // The first tier's text takes only the data size; its price is not used.
                        TIER_1_ID -> Texts.formatOneArg(2131886297, dataSize)
                        TIER_2_ID -> Texts.formatTwoArgs(2131886302, price, dataSize)
                        TIER_3_ID -> Texts.formatTwoArgs(2131886307, price, dataSize)
                        else -> ""
                    }
                    State(details.name, message)
                }
                .collect { newState -> updateState { newState } }
        }
    }

    fun closeClicked() {
        navigator.close()
    }

    data class State(
        val title: String?,
        val message: String?,
    )
}
