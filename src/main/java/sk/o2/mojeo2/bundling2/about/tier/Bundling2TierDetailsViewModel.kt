/*
 * Shows the title and summary text for one bundling tier in a dialog. setup starts a coroutine
 * that watches the repository's tier details, picks the member whose id equals tierId, formats its
 * cashback and shared data into a tier-specific text, and pushes the result as a new State.
 * closeClicked only asks the dialog controller to dismiss.
 */
package sk.o2.mojeo2.bundling2.about.tier

import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.formatter.formatDataSize
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.bundling2.tier10Id
import sk.o2.mojeo2.bundling2.tier20Id
import sk.o2.mojeo2.bundling2.tier30Id
import sk.o2.text.Texts

internal class Bundling2TierDetailsViewModel(
    dispatcherProvider: DispatcherProvider,
    initialState: State,
    private val tierId: Bundling2.TierId,
    private val bundling2Repository: Bundling2Repository,
    private val dialogController: Bundling2TierDetailsDialogController,
) : BaseViewModel<Bundling2TierDetailsViewModel.State>(
    initialState = initialState,
    dispatcherProvider = dispatcherProvider,
) {

    /**
     * title is the member's name. message is null when the tier id is not one of the three known
     * tiers.
     */
    data class State(
        val title: String?,
        val message: String?,
    )

    override fun setup() {
        scope.launch {
            // Emissions without a tier matching tierId are dropped, so the state keeps its last
            // value (at first initialState) until that tier appears.
            bundling2Repository.tierDetails()
                .mapNotNull { members ->
                    val member = members.firstOrNull { it.id == tierId } ?: return@mapNotNull null
                    // A missing cashback or shared data value becomes an empty string, so the text
                    // is still formatted, with a blank in that place.
                    val tierPrice = member.cashbackAmount?.formatPrice(true) ?: ""
                    val tierDataLimit = member.sharedData?.let { formatDataSize(it.totalQuantity) } ?: ""
                    val tierMessage = when (member.id) {
                        // The tier 10 text takes only the data size, while the tier 20 and 30
                        // texts take the price first and then the data size.
                        tier10Id -> Texts.formatOneArg(R.string.plan_bundling_2_popup_spropis_summary_tier_10, tierDataLimit)
                        tier20Id -> Texts.formatTwoArgs(R.string.plan_bundling_2_popup_spropis_summary_tier_20, tierPrice, tierDataLimit)
                        tier30Id -> Texts.formatTwoArgs(R.string.plan_bundling_2_popup_spropis_summary_tier_30, tierPrice, tierDataLimit)
                        else -> null
                    }
                    State(member.name, tierMessage)
                }
                .collect { newState -> updateState { newState } }
        }
    }

    fun closeClicked() {
        dialogController.dismiss()
    }
}
