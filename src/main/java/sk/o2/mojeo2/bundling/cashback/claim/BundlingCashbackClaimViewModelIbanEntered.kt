/*
 * Hands each newly entered IBAN to the view model's validator, with false as second argument.
 */
package sk.o2.mojeo2.bundling.cashback.claim

internal object BundlingCashbackClaimViewModelIbanEntered {
    suspend fun ibanEntered(bundlingCashbackClaimViewModel: BundlingCashbackClaimViewModel, iban: String) {
        bundlingCashbackClaimViewModel.ibanValidator.validate(iban, false)
    }
}
