/*
 * Builds invalid-email-domain view models by pairing an injected dispatcher provider with state
 * and a controller passed in by the caller.
 */
package sk.o2.mojeo2.emailverification.invalidemaildomain.di

import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.emailverification.invalidemaildomain.InvalidEmailDomainInfoController
import sk.o2.mojeo2.emailverification.invalidemaildomain.InvalidEmailDomainInfoViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class InvalidEmailDomainInfoViewModelFactory(
    private val dispatcherProvider: DispatcherProviderImpl,
) {
    /**
     * Creates a new view model on each call, so every controller gets its own instance.
     */
    fun build(
        state: InvalidEmailDomainInfoViewModel.State,
        controller: InvalidEmailDomainInfoController,
    ) = InvalidEmailDomainInfoViewModel(dispatcherProvider, state, controller)
}
