/*
 * A state transform that returns a copy of the secured URL state with only its authorization
 * signal replaced.
 */
package sk.o2.mojeo2.securedurl

import sk.o2.base.Signal
import sk.o2.url.Url

class AuthorizeUrlStateReducer(
    val authorizeUrlSignal: Signal<Url>,
) : (SecuredUrlViewModel.State) -> SecuredUrlViewModel.State {

    override fun invoke(oldState: SecuredUrlViewModel.State) = oldState.copy(
        authorizeUrlSignal = authorizeUrlSignal,
    )
}
