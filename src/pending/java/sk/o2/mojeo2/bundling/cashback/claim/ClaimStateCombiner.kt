package sk.o2.mojeo2.bundling.cashback.claim

import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.SapOperationalState
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel.State
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel.State.ClaimEligibility
import sk.o2.mojeo2.bundling.cashback.claim.BundlingCashbackClaimViewModel.State.IbanValue
import sk.o2.mojeo2.bundling.findSelfMember
import sk.o2.mojeo2.subscriber.LoadedSubscriber

// Builds the claim screen state from the subscriber, the bundling group and the SAP state.
internal class ClaimStateCombiner(
    private val viewModel: BundlingCashbackClaimViewModel,
) : (
    LoadedSubscriber?,
    Bundling?,
    Boolean,
    Boolean,
    SapOperationalState,
) -> State? {

    override fun invoke(
        currentlyAuthorizedSubscriber: LoadedSubscriber?,
        bundling: Bundling?,
        isAtLeastOneVoucherLoading: Boolean,
        hasPendingCashbackClaim: Boolean,
        sapOperationalState: SapOperationalState,
    ): State? {
        // User choices are read back from the current state so they survive each recombination.
        val previousState = viewModel.state.value

        // If the subscriber, an eligible bundling or its group is missing, the result is null.
        val subscriber = currentlyAuthorizedSubscriber ?: return null
        val eligible = bundling as? Bundling.Eligible ?: return null
        val claimEligibility = eligible.group ?: return null

        // A missing balance counts as 0.0, which leads to InsufficientOpenAmount below.
        val voucherUnitPrice = claimEligibility.sharedCashbackBalance?.amount ?: 0.0
        val selectedVoucherTotal = when {
            // A kept selection is capped at the current unit price, e.g. a previous 30.0 with a
            // price of 20.0 gives 20.0. A previous total of zero or less gives the full price.
            previousState.selectedTotal > 0.0 -> minOf(previousState.selectedTotal, voucherUnitPrice)
            else -> voucherUnitPrice
        }

        val savedIban = findSelfMember(claimEligibility.members, subscriber)?.iban
        val ibanValue = when {
            savedIban != null -> IbanValue.Saved(maskedIban = savedIban)
            // If the saved IBAN disappears, the field resets to an empty editable one instead of
            // showing the old masked value.
            previousState.ibanValue is IbanValue.Saved -> IbanValue.Editable()
            else -> previousState.ibanValue
        }

        val claimEligibilityState = when {
            // A pending claim takes precedence over both a SAP outage and a zero balance.
            hasPendingCashbackClaim -> ClaimEligibility.Ineligible.BlockedByPendingClaim
            voucherUnitPrice > 0.0 -> when (val sapState = sapOperationalState) {
                is SapOperationalState.Down -> ClaimEligibility.Ineligible.SapOutage(reason = sapState.reason)
                SapOperationalState.Up -> ClaimEligibility.Eligible
            }
            else -> ClaimEligibility.Ineligible.InsufficientOpenAmount
        }

        return State(
            payoutMethod = previousState.payoutMethod,
            voucherUnitPrice = voucherUnitPrice,
            selectedTotal = selectedVoucherTotal,
            ibanValue = ibanValue,
            cashbackVoucher = previousState.cashbackVoucher,
            claimEligibility = claimEligibilityState,
            isRefreshing = isAtLeastOneVoucherLoading,
        )
    }
}
