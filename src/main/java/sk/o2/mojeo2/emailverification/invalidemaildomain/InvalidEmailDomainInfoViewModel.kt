/*
 * View model whose only state is the email to show. It exposes the owning controller so the screen
 * can dismiss it and notify its target.
 */
package sk.o2.mojeo2.emailverification.invalidemaildomain

import sk.o2.base.value.Email
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

public class InvalidEmailDomainInfoViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    state: State,
    public val controller: InvalidEmailDomainInfoController,
) : BaseViewModel<InvalidEmailDomainInfoViewModel.State>(state, dispatcherProvider) {

    data class State(
        val email: Email,
    )
}
