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
        isProcessing: Boolean,
        hasPendingCashbackClaim: Boolean,
        sapOperationalState: SapOperationalState,
    ): State? {
        // User choices are read back from the current state so they survive each recombination.
        val previousState = viewModel.state.value

        // If the subscriber or an eligible bundling is missing, the result is null.
        val subscriber = currentlyAuthorizedSubscriber ?: return null
        val group = (bundling as? Bundling.Eligible)?.group ?: return null

        // A missing balance counts as 0.0, which leads to InsufficientOpenAmount below.
        val maxAmount = group.sharedCashbackBalance?.openAmount ?: 0.0
        val selectedCashbackAmount = when {
            // A kept selection is capped at the current open amount, e.g. a previous 30.0 with an
            // open amount of 20.0 gives 20.0. A previous amount of zero or less gives the full one.
            previousState.selectedCashbackAmount > 0.0 -> minOf(previousState.selectedCashbackAmount, maxAmount)
            else -> maxAmount
        }

        val savedIban = group.members.findSelfMember(subscriber)?.iban
        val ibanValue = when {
            savedIban != null -> IbanValue.Saved(savedIban.value)
            // If the saved IBAN disappears, the field resets to an empty editable one instead of
            // showing the old value.
            previousState.ibanValue is IbanValue.Saved -> IbanValue.Editable()
            else -> previousState.ibanValue
        }

        val claimEligibility = when {
            // A pending claim takes precedence over both a SAP outage and a zero balance.
            hasPendingCashbackClaim -> ClaimEligibility.Ineligible.BlockedByPendingClaim
            maxAmount > 0.0 -> when (sapOperationalState) {
                is SapOperationalState.Down -> ClaimEligibility.Ineligible.SapOutage(timestamp = sapOperationalState.endTimestamp)
                SapOperationalState.Up -> ClaimEligibility.Eligible
            }
            else -> ClaimEligibility.Ineligible.InsufficientOpenAmount
        }

        return previousState.copy(
            selectedCashbackAmount = selectedCashbackAmount,
            maxAmount = maxAmount,
            ibanValue = ibanValue,
            claimEligibility = claimEligibility,
            isProcessing = isProcessing,
        )
    }
}
