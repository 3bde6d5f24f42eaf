/*
 * Records the OTP flow id that the view model's OTP collector waits for, and optionally replaces
 * the IBAN value. A null ibanValue keeps the current one.
 */
package sk.o2.mojeo2.bundling2.cashback.management

import sk.o2.mojeo2.otp.OtpValidationFlowId

private class ClaimConfirmedUpdate(
    private val ibanValue: Bundling2CashbackViewModel.State.IbanValue?,
    private val otpFlowId: OtpValidationFlowId,
) : (Bundling2CashbackViewModel.State) -> Bundling2CashbackViewModel.State {
    override fun invoke(state: Bundling2CashbackViewModel.State) =
        state.copy(
            ibanValue = ibanValue ?: state.ibanValue,
            pendingOtpValidationFlowId = otpFlowId,
        )
}
