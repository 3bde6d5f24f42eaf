/*
 * Builds the title and message for one bundling tier's details by watching the repository's
 * bundling list. setup starts a collector in the view model scope. Each emitted list is searched
 * for the tier matching tierId, turned into a State and pushed through updateState. Lists without
 * that tier are dropped, so the previous state stays visible.
 */
package sk.o2.mojeo2.bundling.about.tier

import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.format
import sk.o2.formatter.formatDataSize
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.tier10Id
import sk.o2.mojeo2.bundling.tier20Id
import sk.o2.mojeo2.bundling.tier30Id
import sk.o2.text.Texts

class BundlingTierDetailsViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    initialState: State,
    private val tierId: Bundling.TierId,
    private val bundlingRepository: BundlingRepository,
    val dialogController: BundlingTierDetailsDialogController,
) : BaseViewModel<BundlingTierDetailsViewModel.State>(initialState, dispatcherProvider) {

    /**
     * message stays null for any tier other than the three handled below.
     */
    data class State(
        val title: String?,
        val message: String?,
    )

    override fun setup() {
        scope.launch {
            bundlingRepository
                .observeBundlingList()
                .mapNotNull { bundlingList ->
                    val bundling = bundlingList.firstOrNull { bundling -> bundling.id == tierId } ?: return@mapNotNull null

                    // A missing cashback or shared-data value becomes an empty string, so the text
                    // is still formatted with a blank in its place.
                    val formattedPrice = bundling.cashbackAmount?.let { format(it, includeEuroCents = true) }.orEmpty()
                    val formattedSharedData = bundling.sharedData?.let { formatDataSize(it.totalQuantity) }.orEmpty()
                    // Only the known tiers have a description text
                    val message = when (bundling.id) {
                        // The tier 10 text takes only the data size. Tiers 20 and 30 take the
                        // price first, then the data size.
                        tier10Id -> Texts.formatOneArg(2131886515, formattedSharedData)
                        tier20Id -> Texts.formatTwoArgs(2131886516, formattedPrice, formattedSharedData)
                        tier30Id -> Texts.formatTwoArgs(2131886517, formattedPrice, formattedSharedData)
                        else -> null
                    }

                    // Each emission replaces the whole state rather than merging it with the
                    // previous one.
                    State(
                        title = bundling.name,
                        message = message,
                    )
                }
                .collect { newState -> updateState { newState } }
        }
    }
}
