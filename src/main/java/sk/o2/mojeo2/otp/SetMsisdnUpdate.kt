/*
 * State reducer that returns a copy of the OTP state with only msisdn replaced.
 */
package sk.o2.mojeo2.otp

import sk.o2.msisdn.Msisdn

class SetMsisdnUpdate(
    val msisdn: Msisdn,
) : (OtpViewModel.State) -> OtpViewModel.State {
    override fun invoke(state: OtpViewModel.State) = state.copy(
        msisdn = msisdn,
    )
}
