/*
 * Reducer that replaces only the verification status in a view model state, keeping every other
 * field as copy leaves it.
 */
package sk.o2.mojeo2.emailverification

import sk.o2.mojeo2.emaildetails.EmailDetails

internal class StatusStateUpdater(
    private val status: EmailDetails.Status
) : (EmailVerificationViewModel.State) -> EmailVerificationViewModel.State {
    override fun invoke(state: EmailVerificationViewModel.State): EmailVerificationViewModel.State {
        return state.copy(verificationStatus = status)
    }
}
