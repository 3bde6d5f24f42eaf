/*
 * Collects validated OTP flow ids from the OTP repository and hands each to a collector that may
 * submit the cashback claim.
 */
package sk.o2.mojeo2.bundling.cashback.claim

internal object BundlingCashbackClaimViewModelSetup3 {
    suspend fun collectOtpFlowIds(bundlingCashbackClaimViewModel: BundlingCashbackClaimViewModel) {
        val bundlingCashbackClaimViewModelSetup3Collector = BundlingCashbackClaimViewModelSetup3Collector(bundlingCashbackClaimViewModel)
        bundlingCashbackClaimViewModel.otpRepository.getValidationFlow().collect(bundlingCashbackClaimViewModelSetup3Collector)
    }
}
