/*
 * Injectable holder that exposes only the dispatcher provider the invitation-accepted view model
 * needs.
 */
package sk.o2.mojeo2.bundling.bundling.invitationaccepted.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class InvitationAcceptedViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
)
