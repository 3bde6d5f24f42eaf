/*
 * Holds the email shown in the domain notice and handles both buttons by dismissing the
 * controller. Only confirmation also passes the email on to the target controller.
 */
package sk.o2.mojeo2.onboarding.emailverification.invalidemaildomain

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.base.value.Email
import sk.o2.mojeo2.onboarding.EmailDomainVerificationListener

class InvalidEmailDomainInfoViewModel(
    dispatcherProvider: DispatcherProvider,
    state: State,
    val controller: InvalidEmailDomainInfoController,
) : BaseViewModel<InvalidEmailDomainInfoViewModel.State>(
    initialState = state,
    dispatcherProvider = dispatcherProvider,
) {

    fun confirmClicked() {
        val email = state.value.email
        // The email is read before dismissing. The target is notified only if it implements
        // EmailDomainVerificationListener; otherwise confirming acts like closing.
        controller.dismiss()
        (controller.targetController as? EmailDomainVerificationListener)?.onEmailDomainChanged(email.value)
    }

    fun closeClick() {
        controller.dismiss()
    }

    data class State(val email: Email)
}
