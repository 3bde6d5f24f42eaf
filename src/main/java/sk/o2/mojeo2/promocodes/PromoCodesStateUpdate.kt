/*
 * A state reducer that replaces the screen state's promo code list and member eligibility with the
 * values it was built with and keeps every other field; null values are written too.
 */
package sk.o2.mojeo2.promocodes

import sk.o2.mojeo2.membergetmember.data.MemberGetMember

internal class PromoCodesStateUpdate(
    val promoCodes: List<PromoCodesViewModel.State.Item>?,
    val eligibility: MemberGetMember.Eligibility?,
) : (PromoCodesViewModel.State) -> PromoCodesViewModel.State {

    override fun invoke(state: PromoCodesViewModel.State): PromoCodesViewModel.State {
        return state.copy(
            promoCodes = promoCodes,
            eligibility = eligibility,
        )
    }
}
