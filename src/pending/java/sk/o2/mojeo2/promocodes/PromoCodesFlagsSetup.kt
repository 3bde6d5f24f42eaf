/*
 * Merges the applier's applying flag and the fetcher's fetching flag into the single
 * blockingRequest state field, which is true while either is true; combine emits only after both
 * flows have produced a value.
 */
package sk.o2.mojeo2.promocodes

import kotlinx.coroutines.flow.combine

internal class PromoCodesFlagsSetup(
    private val viewModel: PromoCodesViewModel,
) {

    suspend fun run() {
        combine(
            viewModel.promoCodeApplier.isApplying(),
            viewModel.promoCodeFetcher.isFetching(),
        ) { isApplyingCode, isFetchingCode ->
            isApplyingCode || isFetchingCode
        }
            .collect { blockingRequest ->
                viewModel.setState { it.copy(blockingRequest = blockingRequest) }
            }
    }
}
