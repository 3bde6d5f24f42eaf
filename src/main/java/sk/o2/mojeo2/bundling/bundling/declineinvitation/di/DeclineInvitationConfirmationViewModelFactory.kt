/*
 * Injectable holder that passes the dispatcher provider into the decline-invitation confirmation
 * view model.
 */
package sk.o2.mojeo2.bundling.bundling.declineinvitation.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class DeclineInvitationConfirmationViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
)
