/*
 * Joins the promo code list with the member-get-member data into the screen's item list and
 * eligibility, and writes both into state through PromoCodesStateUpdate. The mapping runs on the
 * default dispatcher because of flowOn, while collect and setState run in the caller's context.
 */
package sk.o2.mojeo2.promocodes

import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

internal class PromoCodesItemsSetup(
    private val viewModel: PromoCodesViewModel,
) {

    suspend fun run() {
        combine(
            viewModel.promoCodesRepository.promoCodes(),
            viewModel.memberGetMemberRepository.memberGetMember(),
        ) { promoCodes, member ->
            if (member == null) {
                // With no member data, both the list and eligibility become null even when promo
                // codes exist, and PromoCodesStateUpdate writes these nulls into state.
                null to null
            } else {
                promoCodes
                    .map {
                        // Branches follow the declaration order of PromoCode.Type
                        when (it.type.ordinal) {
                            // Mapping by ordinal ties each branch to the position of a type, so
                            // reordering PromoCode.Type changes which item a code becomes.
                            0 -> PromoCodesViewModel.State.Item.Available(it.id, it.code, it.validUntil)
                            1 -> {
                                // A code of the second type becomes Used only while the member is
                                // active. Missing revenue or rewards become 0, so revenue null
                                // with rewards 5 gives Used(id, 0, 5). An inactive member turns
                                // the code into Cancelled.
                                if (member.isActive) {
                                    PromoCodesViewModel.State.Item.Applied.Used(
                                        promoCodeId = it.id,
                                        revenue = member.revenue ?: 0L,
                                        rewards = member.rewards ?: 0L,
                                    )
                                } else {
                                    PromoCodesViewModel.State.Item.Applied.Cancelled(it.id)
                                }
                            }
                            // Any ordinal above 2 throws, and the exception ends the collection in
                            // run.
                            2 -> PromoCodesViewModel.State.Item.Reserved(it.id)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } to member.eligibility
            }
        }
            .flowOn(viewModel.dispatcherProvider.default)
            .collect { (promoCodes, eligibility) ->
                viewModel.setState(PromoCodesStateUpdate(promoCodes, eligibility))
            }
    }
}
